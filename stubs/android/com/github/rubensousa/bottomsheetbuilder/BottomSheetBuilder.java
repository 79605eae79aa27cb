// Stand-in for the unserved BottomSheetBuilder library:
// com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder, which lists a title, dividers and
// menu items (id, title, icon) in a BottomSheetMenuDialog. Only the list mode exists here.
// Buy_Ticket_Confirmation_Activity builds its payment-option sheet with it.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetBuilder {
  public static final int MODE_LIST = 0;

  private final Context mContext;
  private final Menu mMenu;
  // In order: a String for a title, null for a divider, a MenuItem for an item.
  private final List<Object> mRows = new ArrayList<>();
  private BottomSheetItemClickListener mItemClickListener;
  private boolean mExpandOnStart;

  public BottomSheetBuilder(Context context) {
    mContext = context;
    mMenu = new MenuBuilder(context);
  }

  // Only the list mode exists here, so there is nothing to switch.
  public BottomSheetBuilder setMode(int mode) {
    return this;
  }

  public BottomSheetBuilder addTitleItem(String title) {
    mRows.add(title);
    return this;
  }

  public BottomSheetBuilder addDividerItem() {
    mRows.add(null);
    return this;
  }

  public BottomSheetBuilder addItem(int id, String title, int icon) {
    MenuItem item = mMenu.add(Menu.NONE, id, Menu.NONE, title);
    item.setIcon(icon);
    mRows.add(item);
    return this;
  }

  public BottomSheetBuilder expandOnStart(boolean expand) {
    mExpandOnStart = expand;
    return this;
  }

  public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
    mItemClickListener = listener;
    return this;
  }

  public BottomSheetMenuDialog createDialog() {
    final BottomSheetMenuDialog dialog =
        new BottomSheetMenuDialog(mContext, mItemClickListener, mExpandOnStart);
    int pad = dp(16);
    LinearLayout list = new LinearLayout(mContext);
    list.setOrientation(LinearLayout.VERTICAL);
    for (Object row : mRows) {
      if (row == null) {
        View divider = new View(mContext);
        divider.setBackgroundColor(Color.LTGRAY);
        list.addView(divider, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1))));
      } else if (row instanceof String) {
        TextView title = new TextView(mContext);
        title.setText((String) row);
        title.setPadding(pad, pad, pad, pad);
        list.addView(title);
      } else {
        final MenuItem item = (MenuItem) row;
        TextView view = new TextView(mContext);
        view.setText(item.getTitle());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(pad, pad, pad, pad);
        view.setCompoundDrawablePadding(pad);
        Drawable icon = item.getIcon();
        if (icon != null) {
          icon.setBounds(0, 0, dp(24), dp(24));
          view.setCompoundDrawablesRelative(icon, null, null, null);
        }
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.onItemClick(item);
          }
        });
        list.addView(view, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
    }
    ScrollView scroll = new ScrollView(mContext);
    scroll.addView(list);
    dialog.setContentView(scroll);
    return dialog;
  }

  private int dp(int value) {
    return Math.round(value * mContext.getResources().getDisplayMetrics().density);
  }
}

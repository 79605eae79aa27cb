// Stand-in for the unserved PrettyDialog library: libs.mjn.prettydialog.PrettyDialog, an
// AppCompatDialog (as the real one) showing an icon, a title, a message and the added buttons, one
// below the other; a tap on a button calls its PrettyDialogCallback (which dismisses the dialog
// itself when it wants to). Colours and the icon are resource ids, as in the library.
// Show_Main_List_Adapter2 and Buy_Ticket_Confirmation_Activity build it with the setters below,
// setCancelable, addButton, show and dismiss.
package libs.mjn.prettydialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

public class PrettyDialog extends AppCompatDialog {
  private final LinearLayout mButtons;
  private final ImageView mIcon;
  private final TextView mTitle;
  private final TextView mMessage;
  private Typeface mTypeface;

  public PrettyDialog(Context context) {
    super(context);
    int pad = dp(16);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER_HORIZONTAL);
    root.setPadding(pad, pad, pad, pad);
    mIcon = new ImageView(context);
    mIcon.setVisibility(View.GONE);
    root.addView(mIcon, new LinearLayout.LayoutParams(dp(48), dp(48)));
    mTitle = new TextView(context);
    mTitle.setGravity(Gravity.CENTER);
    mTitle.setTextSize(18);
    mTitle.setVisibility(View.GONE);
    root.addView(mTitle, wrap());
    mMessage = new TextView(context);
    mMessage.setGravity(Gravity.CENTER);
    mMessage.setVisibility(View.GONE);
    root.addView(mMessage, wrap());
    mButtons = new LinearLayout(context);
    mButtons.setOrientation(LinearLayout.VERTICAL);
    root.addView(mButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(root);
  }

  public PrettyDialog setTitle(String title) {
    mTitle.setText(title);
    mTitle.setVisibility(View.VISIBLE);
    return this;
  }

  public PrettyDialog setTitleColor(Integer color) {
    mTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    return this;
  }

  public PrettyDialog setMessage(String message) {
    mMessage.setText(message);
    mMessage.setVisibility(View.VISIBLE);
    return this;
  }

  public PrettyDialog setIcon(Integer icon) {
    mIcon.setImageResource(icon);
    mIcon.setVisibility(View.VISIBLE);
    return this;
  }

  // The stand-in does not animate its icon, so there is nothing to switch.
  public PrettyDialog setAnimationEnabled(boolean enabled) {
    return this;
  }

  public PrettyDialog setTypeface(Typeface typeface) {
    mTypeface = typeface;
    mTitle.setTypeface(typeface);
    mMessage.setTypeface(typeface);
    for (int i = 0; i < mButtons.getChildCount(); i++) {
      ((Button) mButtons.getChildAt(i)).setTypeface(typeface);
    }
    return this;
  }

  public PrettyDialog addButton(String text, Integer textColor, Integer backgroundColor,
      final PrettyDialogCallback callback) {
    Button button = new Button(getContext());
    button.setText(text);
    button.setTextColor(ContextCompat.getColor(getContext(), textColor));
    button.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    if (mTypeface != null) {
      button.setTypeface(mTypeface);
    }
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (callback != null) {
          callback.onClick();
        }
      }
    });
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = dp(8);
    mButtons.addView(button, params);
    return this;
  }

  private LinearLayout.LayoutParams wrap() {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = dp(8);
    return params;
  }

  private int dp(int value) {
    return Math.round(value * getContext().getResources().getDisplayMetrics().density);
  }
}

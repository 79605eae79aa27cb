// Stand-in for the unserved BottomSheetBuilder library:
// com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog, a material BottomSheetDialog that
// BottomSheetBuilder.createDialog() fills with the title, dividers and menu items; tapping an item
// closes the sheet and hands the MenuItem to the BottomSheetItemClickListener.
// Buy_Ticket_Confirmation_Activity keeps it and calls setOnCancelListener and show.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.view.MenuItem;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetMenuDialog extends BottomSheetDialog {
  private final BottomSheetItemClickListener mClickListener;
  private final boolean mExpandOnStart;

  BottomSheetMenuDialog(Context context, BottomSheetItemClickListener listener,
      boolean expandOnStart) {
    super(context);
    mClickListener = listener;
    mExpandOnStart = expandOnStart;
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (mExpandOnStart) {
      getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  void onItemClick(MenuItem item) {
    dismiss();
    if (mClickListener != null) {
      mClickListener.onBottomSheetItemClick(item);
    }
  }
}

// Stand-in for the unserved BottomSheetBuilder library:
// com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener, told which menu item
// of a BottomSheetMenuDialog was tapped (Buy_Ticket_Confirmation_Activity matches it by title).
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
  void onBottomSheetItemClick(MenuItem item);
}

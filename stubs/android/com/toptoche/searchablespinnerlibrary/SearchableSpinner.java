// Stand-in for the unserved com.toptoche.searchablespinner library: a spinner that picks its item
// from a dialog with a title and a closing button (the real one adds a search box, which the
// project does not rely on). UserRegistrationPhase3Activity and UserRegistrationPhase4Activity set
// the title and the button text, then the adapter and item listener as on any Spinner.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public class SearchableSpinner extends AppCompatSpinner {
  private String mTitle;
  private String mPositiveButton;

  public SearchableSpinner(Context context) {
    super(context);
  }

  public SearchableSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  public void setPositiveButton(String positiveButton) {
    mPositiveButton = positiveButton;
  }

  /**
   * Opens the picking dialog instead of the drop-down. Choosing an item selects it, which reaches
   * the OnItemSelectedListener as usual; the positive button only closes the dialog.
   */
  @Override
  public boolean performClick() {
    SpinnerAdapter adapter = getAdapter();
    // As in the library, a click before an adapter is set opens nothing of its own.
    if (adapter == null) {
      return super.performClick();
    }
    CharSequence[] items = new CharSequence[adapter.getCount()];
    for (int i = 0; i < items.length; i++) {
      items[i] = String.valueOf(adapter.getItem(i));
    }
    new AlertDialog.Builder(getContext())
        .setTitle(mTitle)
        .setItems(items, (dialog, which) -> setSelection(which))
        .setPositiveButton(mPositiveButton, null)
        .show();
    return true;
  }
}

// Stand-in for the unserved Toasty library: es.dmoral.toasty.Toasty, whose styled toasts are shown
// here as plain android Toasts with the same text and the library's default short duration.
// Show_Main_List_Adapter2 and ForgetPassowodActivity call error(context, text) and
// info(context, text), then show().
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
  private Toasty() {
  }

  public static Toast error(Context context, CharSequence message) {
    return Toast.makeText(context, message, Toast.LENGTH_SHORT);
  }

  public static Toast info(Context context, CharSequence message) {
    return Toast.makeText(context, message, Toast.LENGTH_SHORT);
  }
}

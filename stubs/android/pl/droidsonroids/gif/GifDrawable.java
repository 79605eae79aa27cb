// Stand-in for the served android-gif-drawable library, whose native GIF decoder cannot load on the JVM host (Robolectric): pl.droidsonroids.gif.GifDrawable here shows the resource's first frame as a still BitmapDrawable.
// Payment_Type_List and PurchasedTicketsActivity call new GifDrawable(resources, id) and catch its IOException;
// Buy_Ticket_Confirmation_Activity only declares a field of this type.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, firstFrame(res, id));
    }

    private static Bitmap firstFrame(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("cannot decode resource " + id);
        }
        return bitmap;
    }
}

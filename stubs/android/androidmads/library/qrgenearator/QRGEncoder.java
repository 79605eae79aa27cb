// Stand-in for the unserved QRGenerator library (androidmads): androidmads.library.qrgenearator.
// QRGEncoder, which encodes text ("TEXT_TYPE") into a black-on-white QR code Bitmap of the given
// side with zxing's QRCodeWriter. QrCode_Adapter, Ticket_Elemtent_Child_ViewHolder and
// UserConfirmedTicketsAdapter call new QRGEncoder(serial, null, "TEXT_TYPE", side).encodeAsBitmap()
// and catch the WriterException.
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRGEncoder {
  private static final int WHITE = 0xFFFFFFFF;
  private static final int BLACK = 0xFF000000;

  private final String contents;
  private final int dimension;

  /**
   * Type and bundle are ignored: data is always encoded as text, unlike the library's non-text
   * types.
   */
  public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
    this.contents = data;
    this.dimension = dimension;
  }

  public Bitmap encodeAsBitmap() throws WriterException {
    if (contents == null) {
      return null;
    }
    // As the library: a character set only when the text is not plain ASCII.
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    for (int i = 0; i < contents.length(); i++) {
      if (contents.charAt(i) > 0x7F) {
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        break;
      }
    }
    BitMatrix result = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension,
        dimension, hints);
    int width = result.getWidth();
    int height = result.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      int offset = y * width;
      for (int x = 0; x < width; x++) {
        pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }
}

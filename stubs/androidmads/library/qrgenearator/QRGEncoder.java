// Stand-in for QRGenerator (androidmads.library.qrgenearator.QRGEncoder), which is not served.
// Encodes text as a square QR code bitmap with ZXing core (com.google.zxing:core).
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRGEncoder {
    /** The only content type the project uses: the data is encoded as given. */
    private static final String TEXT_TYPE = "TEXT_TYPE";

    private final String mContents;
    private final int mDimension;

    public QRGEncoder(String data, String type, int dimension) {
        if (!TEXT_TYPE.equals(type)) {
            throw new IllegalArgumentException("Unsupported QR content type: " + type);
        }
        mContents = data;
        mDimension = dimension;
    }

    /** A dimension x dimension bitmap, black modules on white, or null if the text cannot be encoded. */
    public Bitmap getBitmap() {
        if (mContents == null || mContents.isEmpty() || mDimension <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(mContents, BarcodeFormat.QR_CODE, mDimension, mDimension, hints);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.common.util.CodeBitmapUtils;

/**
 * QR code bitmaps: the plain code, a greyed one, and one with a logo in its centre.
 */
public class QrCodeUtil {

    public static Bitmap encode(String content, int width) throws WriterException {
        Bitmap code = CodeBitmapUtils.createQrCode(content, width);
        if (code == null) {
            throw new WriterException("could not encode " + content);
        }
        return code;
    }

    public static Bitmap createQrCode(String content, int width, boolean useGray) {
        return CodeBitmapUtils.createQrCodeWithColor(content, width, useGray);
    }

    /**
     * The logo is drawn over the middle of the code, a fifth of its width wide. A null logo gives
     * the plain code.
     */
    public static Bitmap encodeWithLogo(String content, Bitmap logo, int width) throws WriterException {
        Bitmap code = encode(content, width);
        if (logo == null) {
            return code;
        }
        Bitmap result = code.copy(Bitmap.Config.ARGB_8888, true);
        int size = width / 5;
        int start = (width - size) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(start, start, start + size, start + size), null);
        return result;
    }
}

package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.common.util.CodeBitmapUtils;

/**
 * QR code bitmaps: the plain code, a greyed one, and one with a logo in its centre.
 */
public class QrCodeUtil {

    public static Bitmap encode(String content, int width) {
        return CodeBitmapUtils.createQrCode(content, width);
    }

    public static Bitmap createQrCode(String content, int width, boolean useGray) {
        return CodeBitmapUtils.createQrCodeWithColor(content, width, useGray);
    }

    /**
     * The logo is drawn over the middle of the code, a fifth of its width wide. A null logo gives
     * the plain code.
     */
    public static Bitmap encodeWithLogo(String content, Bitmap logo, int width) {
        Bitmap code = CodeBitmapUtils.createQrCode(content, width);
        if (code == null || logo == null) {
            return code;
        }
        Bitmap result = code.copy(Bitmap.Config.ARGB_8888, true);
        int size = width / 5;
        int start = (width - size) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(start, start, start + size, start + size), null);
        return result;
    }
}

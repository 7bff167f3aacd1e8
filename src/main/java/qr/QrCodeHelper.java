package qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.common.util.CodeBitmapUtils;

import com.google.zxing.WriterException;

/**
 * QR bitmaps for the transfer-procedure screens: the code itself and a rounded frame around it.
 */
public class QrCodeHelper {

    public static Bitmap createQrCode(String url, int width) throws WriterException {
        return CodeBitmapUtils.createQrCode(url, width);
    }

    /**
     * Draws the bitmap centred on a white width x height card with rounded corners and a border of
     * borderWidth in borderColor.
     */
    public static Bitmap addRoundedBorder(Bitmap source, int width, int height, int radius, int borderWidth, int borderColor) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float half = borderWidth / 2f;
        RectF rect = new RectF(half, half, width - half, height - half);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.drawBitmap(source, (width - source.getWidth()) / 2f, (height - source.getHeight()) / 2f, null);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        return result;
    }
}

/*
 * Renders Code 128 barcodes and QR codes into ARGB bitmaps with ZXing. Each builder encodes the
 * text to a BitMatrix, maps set modules to a colour pixel by pixel and copies the array into a
 * bitmap. The barcode variant can also draw the content as text under the bars.
 */
package app.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.module.util.DensityUtil;

import java.util.Hashtable;
import com.google.zxing.oned.Code128Writer;

public abstract class CodeBitmapUtils {
    
    /**
     * 生成条形码（默认不带文字）
     */
    public static Bitmap createBarcode(String content, int width, int height) {
        return createBarcodeWithText(content, width, height, false);
    }
    
    /**
     * 生成条形码（可带底部文字）
     */
    public static Bitmap createBarcodeWithText(String content, int width, int height, boolean withText) {
        try {
            // With text, the bars take three quarters of the height and the rest is left for the
            // text; height 201 gives textHeight 50 and bars 150 high, by integer division.
            int textHeight = height/4;
            
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            
            BitMatrix bitMatrix;
            // Both branches produce CODE_128: content over 80 characters goes to Code128Writer
            // directly, and shorter content goes through MultiFormatWriter.
            if (content != null && content.length() > 80) {
                bitMatrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, withText ? textHeight*3 : height, hints);
            } else {
                bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, withText ? textHeight*3 : height, hints);
            }
            
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            // Set modules become opaque black and the rest fully transparent (0), so the bars sit
            // over whatever is drawn behind the bitmap.
            int[] data = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    data[offset + x] = bitMatrix.get(x, y) ? 0xff000000 : 0;
                }
            }

            Bitmap codeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            codeBitmap.setPixels(data, 0, w, 0, 0, w, h);

            // The result is as wide as the matrix and as tall as the full requested height, and
            // the bars are copied unscaled to its top.
            Bitmap newImage = Bitmap.createBitmap(w, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newImage);
            canvas.drawBitmap(codeBitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h), null);
            
            // 如果需要在底部添加文字
            if (withText) {
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setFilterBitmap(true);
                paint.setAntiAlias(true);
                paint.setTextSize(DensityUtil.dp2px(14.0F));
                // The text is centred on the bitmap's horizontal middle, with its baseline 14 dp
                // below the bars' bottom edge (y = h after the 14 dp shift).
                canvas.translate(w >> 1, DensityUtil.dp2px(14.0F));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(content, 0, content.length(), 0, h, paint);
            }
            
            return newImage;
        } catch (Exception e) {
            // Any exception from encoding or drawing is printed and null is returned.
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 生成二维码
     */
    public static Bitmap createQrCode(String url, int barcodeWidth) {
        return createQrCodeWithColor(url, barcodeWidth, false);
    }
    
    /**
     * 生成二维码（可选半透明颜色）
     */
    public static Bitmap createQrCodeWithColor(String url, int barcodeWidth, boolean useGray) {
        try {
            // Null or empty input returns null before anything is encoded.
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            
            // 0x66000000 is black with alpha 0x66 of 0xFF, about 40% opacity; unlike the barcode,
            // unset modules below are opaque white.
            int qrColor = useGray ? 0x66000000 : Color.BLACK;
            
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, "1");
            
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, barcodeWidth, barcodeWidth, hints);
            
            int[] pixels = new int[barcodeWidth * barcodeWidth];
            for (int y = 0; y < barcodeWidth; y++) {
                for (int x = 0; x < barcodeWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * barcodeWidth + x] = qrColor;
                    } else {
                        pixels[y * barcodeWidth + x] = Color.WHITE;
                    }
                }
            }
            
            Bitmap bitmap = Bitmap.createBitmap(barcodeWidth, barcodeWidth, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, barcodeWidth, 0, 0, barcodeWidth, barcodeWidth);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught here; other runtime exceptions reach the caller.
            e.printStackTrace();
        }
        return null;
    }
}

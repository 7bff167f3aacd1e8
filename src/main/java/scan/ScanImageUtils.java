/*
 * Decodes a QR code from an image given by URI. The bitmap is loaded through the content resolver,
 * shrunk toward 400 × 400 pixels, converted to luminance and binarized, then passed to a ZXing QR
 * reader. Any load or decode failure is logged and turns into a null result.
 */
package scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

public abstract class ScanImageUtils {

    /**
     * Downscale the bitmap to about 400 * 400 pixels once it has at least twice that many
     */
    public static Bitmap scaleDown(Bitmap bitmap) {
        if (bitmap != null) {
            // size is the floored ratio of pixel count to 160000. For 1000 × 900 it is 900000 /
            // 160000 = 5, so both axes scale by 1/√5 ≈ 0.447, giving about 447 × 402, roughly
            // 180000 pixels.
            int size = (bitmap.getWidth() * bitmap.getHeight() / (400 * 400));
            // Up to 319999 pixels the ratio floors to 1 or 0, and the original bitmap is returned
            // unscaled.
            if (size <= 1) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postScale((float) (1.0 / Math.sqrt(size)), (float) (1.0 / Math.sqrt(size)));
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else return null;
    }

    public static Result scanUri(Uri uri, Context context) {
        try {
            Bitmap bitmap = scaleDown(MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri));
            if (bitmap != null) {
                int sourceWidth = bitmap.getWidth();
                int sourceHeight = bitmap.getHeight();
                int[] sourcePixels = new int[sourceWidth * sourceHeight];
                bitmap.getPixels(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
                // RGBLuminanceSource reads the packed ARGB ints filled by getPixels, which used
                // the width as the row stride.
                RGBLuminanceSource source = new RGBLuminanceSource(sourceWidth, sourceHeight, sourcePixels);
                BinaryBitmap mBinaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                Reader mReader = new QRCodeReader();
                try {
                    return mReader.decode(mBinaryBitmap);
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    Log.e("ScanParseUtil", "scanImage: " + e.getMessage());
                }
            }
        } catch (IOException e) {
            Log.e("ScanParseUtil", "scanImage: " + e.getMessage());
        }
        return null;
    }
}

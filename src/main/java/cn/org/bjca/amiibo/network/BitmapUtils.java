/*
 * Decodes image files into bitmaps at reduced size, rotates bitmaps, reads EXIF orientation and
 * re-encodes images as JPEG into the source file or a byte array. Decoding takes two passes. A
 * bounds-only decode fills outWidth and outHeight, a sample-size helper turns them into
 * inSampleSize, and a second decode builds the pixels, so the helpers must run after the first
 * pass. All methods are static and share no state.
 */
package cn.org.bjca.amiibo.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Starts from the larger rounded ratio, bumps an odd value up by one, then adds one until both
     * scaled edges fit. Example: 3000x4000 against 480x800 gives ratios 6 and 5, so 6; 3000/6 is
     * 500, still over 480, so the result is 7. An image already within the request starts at 1 and
     * comes back as 2.
     */
    public static int calculatePowerOfTwoSampleSize(BitmapFactory.Options options, int reqWidth,
                                                    int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            inSampleSize = Math.max(Math.round((float) outHeight / reqHeight),
                    Math.round((float) outWidth / reqWidth));
        }
        if (inSampleSize % 2 == 1) {
            inSampleSize += 1;
        }
        // Integer division truncates, so this loop is what keeps both scaled edges within the
        // request.
        while (outWidth / inSampleSize > reqWidth || outHeight / inSampleSize > reqHeight) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Takes the smaller rounded ratio, so one decoded edge may still exceed the request: 3000x4000
     * against 480x800 gives 5. Rounding can give 0, as for a 500x300 image against 480x800, where
     * the height ratio rounds to 0.
     */
    public static int calculateMinSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            int rationHeight = Math.round((float) outHeight / reqHeight);
            int rationWidth = Math.round((float) outWidth / reqWidth);
            inSampleSize = rationHeight < rationWidth ? rationHeight : rationWidth;
        }
        return inSampleSize;
    }

    /**
     * Returns a new filtered bitmap rotated by degree, or null if creation throws any Error such
     * as running out of memory; the input bitmap is left as it is.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Bitmap bitmap2 = null;
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (Error e) {
            e.printStackTrace();
        }
        return bitmap2;
    }

    /**
     * Samples toward a fixed 480x800 target. An unreadable file yields no usable size, so the
     * sample size stays 1 and the second decode returns null.
     */
    public static Bitmap decodeSampledFile(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateMinSampleSize(options, 480, 800);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Falls back to RGB_565, two bytes per pixel, when no config is given. After an out-of-memory
     * error it retries once with the sample size raised by 2, so 7 becomes 9, and returns null if
     * that fails too.
     */
    public static Bitmap decodeScaledBitmap(String path, int reqWidth, int reqHeight, Bitmap.Config bitmapConfig) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculatePowerOfTwoSampleSize(options, reqWidth, reqHeight);
        Bitmap bm = null;
        try {
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = (bitmapConfig == null ? Bitmap.Config.RGB_565 : bitmapConfig);
            bm = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            try {
                options.inSampleSize += 2;
                // Decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = (bitmapConfig == null ? Bitmap.Config.RGB_565 : bitmapConfig);
                bm = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * 从文件中读入Bitmap对象
     *
     * @param path         文件路径
     * @param reqWidth     目标宽度
     * @param reqHeight    目标高度
     * @param bitmapConfig 位图配置，为空时使用RGB_565
     * @return 位图，解码失败时为null
     */
    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight, Bitmap.Config bitmapConfig) {
        return decodeScaledBitmap(path, reqWidth, reqHeight, bitmapConfig);
    }

    /**
     * 压缩图片，统一文件位图为50质量压缩，输出文件
     *
     * @param path 文件路劲
     * @throws IOException 写文件失败
     */
    public static void compressFileInPlace(String path) throws IOException {
        // The image is decoded in full before the file is opened, because opening the
        // FileOutputStream truncates the file.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File file = new File(path);
        if (!file.exists() || bitmap == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bufferedOutputStream);
            fileOutputStream.flush();
            bufferedOutputStream.flush();
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (bufferedOutputStream != null) {
                bufferedOutputStream.close();
            }
        }
        // The second pass decodes the JPEG just written, subsampled toward 480x800, and overwrites
        // the file again, so the final file is a quality-50 JPEG whatever its original format.
        bitmap = decodeSampledFile(path);
        try {
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bufferedOutputStream);
            fileOutputStream.flush();
            bufferedOutputStream.flush();
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (bufferedOutputStream != null) {
                bufferedOutputStream.close();
            }
        }
    }

    /**
     * Returns null for a null bitmap. Closing a ByteArrayOutputStream does nothing, so the catch
     * only satisfies the checked IOException.
     */
    public static byte[] compressToBytes(Bitmap bm, Bitmap.CompressFormat format, int quality) {
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(format, quality, baos);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 读取照片Exif信息中的角度值.
     */
    public static int readExifRotation(String path) {
        // Rotate-90, 180 and 270 tags map to those degrees; a missing or normal tag, the mirrored
        // and transposed tags, and an unreadable file all give 0.
        try {
            ExifInterface orientation = new ExifInterface(
                    path);
            int jpgRotation;
            int tag = orientation.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (tag) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    jpgRotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    jpgRotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    jpgRotation = 270;
                    break;
                default:
                    jpgRotation = 0;
                    break;
            }
            return jpgRotation;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

}

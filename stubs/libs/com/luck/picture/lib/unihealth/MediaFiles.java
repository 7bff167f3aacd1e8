// Part of the PictureSelector fork stand-in (fork not served): reads a picked image and writes
// processed copies into the app's cache.
package com.luck.picture.lib.unihealth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class MediaFiles {
    private MediaFiles() {
    }

    static Uri uriOf(String path) {
        return path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /** Decodes the image, halving it until its longer side is at most maxSide. */
    static Bitmap decode(Context context, String path, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uriOf(path))) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uriOf(path))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + path);
            }
            return bitmap;
        }
    }

    static File newFile(Context context, String prefix) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    static String writeJpeg(Context context, Bitmap bitmap, String prefix, int quality) throws IOException {
        File file = newFile(context, prefix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file.getAbsolutePath();
    }
}

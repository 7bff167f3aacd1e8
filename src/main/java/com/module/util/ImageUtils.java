/*
 * Saves a bitmap as a new MediaStore image entry, taking its name, extension and MIME type from
 * the chosen compression format.
 */
package com.module.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Inserts the bitmap into the system album (MediaStore images). Returns false when the entry
     * cannot be created or written; a half-written entry is removed.
     */
    public static boolean saveToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) return false;
        // PNG gives png, JPEG gives jpg, and every other format gives webp; for example, JPEG
        // names the entry IMG_<millis>.jpg.
        String ext = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + "." + ext);
        // The MIME subtype spells jpeg instead of the jpg extension, so JPEG yields image/jpeg,
        // while png and webp pass through unchanged.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (ext.equals("jpg") ? "jpeg" : ext));
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(format, 100, out)) return true;
        } catch (IOException ignored) {
        }
        // Reached when the stream is null, compress returns false or writing throws; deleting the
        // inserted row keeps an empty entry out of the album.
        resolver.delete(uri, null, null);
        return false;
    }
}

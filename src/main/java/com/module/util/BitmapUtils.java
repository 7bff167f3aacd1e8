package com.module.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: scaling, drawing a view into a bitmap and writing a bitmap to a file.
 */
public abstract class BitmapUtils {

    public static Bitmap scaleBitmap(Bitmap source, float scaleX, float scaleY) {
        return resizeBitmap(source, Math.round(source.getWidth() * scaleX), Math.round(source.getHeight() * scaleY));
    }

    public static Bitmap resizeBitmap(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /**
     * The view as it is laid out now, drawn at its own size.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns false when the file cannot be written.
     */
    public static boolean saveToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}

// Stand-in for the PictureSelector fork's DefaultCropEngine (fork not served): crops a picked image
// to the centered square (at most 1080 px) and records it as the item's cut path.
package com.luck.picture.lib.unihealth;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.IOException;

public class DefaultCropEngine implements CropFileEngine {
    private final UCrop.Options options;
    private final UCropImageEngine imageEngine;

    public DefaultCropEngine(UCrop.Options options, UCropImageEngine imageEngine) {
        this.options = options;
        this.imageEngine = imageEngine;
    }

    @Override
    public void onStartCrop(Context context, LocalMedia media) {
        if (media.getMimeType() == null || !media.getMimeType().startsWith("image/")) {
            return;
        }
        try {
            // Crops with no user step, ignoring options and imageEngine; a PictureSelector crop
            // engine opens the uCrop screen for the user instead.
            Bitmap bitmap = MediaFiles.decode(context, media.getPath(), 2160);
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            if (side > 1080) {
                square = Bitmap.createScaledBitmap(square, 1080, 1080, true);
            }
            media.setCutPath(MediaFiles.writeJpeg(context, square, "crop_", 90));
        } catch (IOException e) {
            Log.w("PictureSelector", "crop failed: " + e);
        }
    }
}

// Stand-in for PictureSelector's CropFileEngine (fork not served): crops a picked image and records
// the cropped file in the item.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface CropFileEngine {
    void onStartCrop(Context context, LocalMedia media);
}

// Stand-in for PictureSelector's CompressFileEngine (fork not served): compresses a picked image
// and records the compressed file in the item.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface CompressFileEngine {
    void onStartCompress(Context context, LocalMedia media);
}

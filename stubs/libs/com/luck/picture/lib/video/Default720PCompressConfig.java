// Stand-in for the PictureSelector fork's Default720PCompressConfig (fork not served): compress
// videos whose shorter side is over 720 pixels.
package com.luck.picture.lib.video;

import android.media.ExifInterface;

import com.luck.picture.lib.interfaces.OnVideoCompressListener;

public class Default720PCompressConfig implements VideoCompressConfigFactory {
    @Override
    public boolean isCompressByOriginalInfo(int videoWidth, int videoHeight, long totalTime, int rotation, int time,
                                            ExifInterface exifInterface, OnVideoCompressListener listener) {
        return Math.min(videoWidth, videoHeight) > 720;
    }
}

// Stand-in for the PictureSelector fork's VideoCompressConfigFactory (fork not served): decides
// from a video's size and length whether it should be compressed.
package com.luck.picture.lib.video;

import android.media.ExifInterface;

import com.luck.picture.lib.interfaces.OnVideoCompressListener;

public interface VideoCompressConfigFactory {
    boolean isCompressByOriginalInfo(int videoWidth, int videoHeight, long totalTime, int rotation, int time,
                                     ExifInterface exifInterface, OnVideoCompressListener listener);
}

/*
 * Video compression settings handed to the media picker from the record screen. Behaviour is the
 * inherited 720p configuration; the original-info check is only logged and then handed to the
 * superclass unchanged.
 */
package com.aldenex.medical.provider.video;

import android.media.ExifInterface;
import android.util.Log;

import com.luck.picture.lib.interfaces.OnVideoCompressListener;
import com.luck.picture.lib.video.Default720PCompressConfig;

public class RecordCompressConfig extends Default720PCompressConfig {
    /**
     * Activity passed in by the constructor; the shown methods do not read it.
     */
    private final ShortVideoRecordActivity recordActivity;

    public RecordCompressConfig(ShortVideoRecordActivity activity) {
        this.recordActivity = activity;
    }

    /**
     * Logs each call, then returns the superclass decision with all arguments passed through as
     * received.
     */
    @Override
    public boolean isCompressByOriginalInfo(int videoWidth, int videoHeight, long totalTime, int rotation, int time, ExifInterface exifInterface, OnVideoCompressListener onVideoCompressListener) {
        Log.d("ShortVideoRecord", "isCompressByOriginalInfo: ");
        return super.isCompressByOriginalInfo(videoWidth, videoHeight, totalTime, rotation, time, exifInterface, onVideoCompressListener);
    }
}

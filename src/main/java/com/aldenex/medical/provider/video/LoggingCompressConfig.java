/*
 * Keeps the 720p compression settings of Default720PCompressConfig and only adds a debug log each
 * time the picker asks whether a video should be compressed from its original info. It returns the
 * parent's answer unchanged.
 */
package com.aldenex.medical.provider.video;

import android.media.ExifInterface;
import android.util.Log;

import com.luck.picture.lib.interfaces.OnVideoCompressListener;
import com.luck.picture.lib.video.Default720PCompressConfig;

public class LoggingCompressConfig extends Default720PCompressConfig {
    private final ShortVideoRecordFragment fragment;

    public LoggingCompressConfig(ShortVideoRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isCompressByOriginalInfo(int bitrate, int frameRate, long width, int height, int duration, ExifInterface exifInterface, OnVideoCompressListener listener) {
        Log.d("ShortVideoRecord", "isCompressByOriginalInfo: ");
        return super.isCompressByOriginalInfo(bitrate, frameRate, width, height, duration, exifInterface, listener);
    }
}

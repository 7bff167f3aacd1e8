/*
 * Holds one download's source url, local path, byte counts, checksum and state, and exposes the
 * percentage and the state as data-binding properties. setDownloadSize announces a percent change
 * and setState announces a state change. setTotalSize announces nothing, so a bound view
 * recomputes the percentage only on the next setDownloadSize.
 */
package com.module.data.model.base;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class DownloadInfo extends BaseObservable {
    /**
     * State codes are plain ints starting at 1001; setState stores any int without checking that
     * it is one of these.
     */
    public static final int STATE_NOT_DOWNLOAD = 1001;
    public static final int STATE_DOWNLOADING = 1002;
    public static final int STATE_PAUSE = 1003;
    public static final int STATE_FINISH = 1004;
    public static final int STATE_INSTALLED = 1005;
    public static final int STATE_ERROR = 1006;
    private static final String TAG = "DownloadInfo";
    private String name;
    private String url;
    private String path;
    private long totalSize;
    private long downloadSize;
    private String md5;
    /**
     * A new instance starts in the not-downloaded state.
     */
    private int state = STATE_NOT_DOWNLOAD;

    public DownloadInfo() {

    }

    public DownloadInfo(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Bindable
    public int getPercent() {
        // Multiplies before dividing in long arithmetic, then truncates: 512 of 2048 bytes gives
        // 51200 / 2048 = 25. A zero total yields 0 instead of dividing by zero.
        return (int) (totalSize != 0 ? downloadSize * 100 / totalSize : 0);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
        // Percent has no field of its own, so its change is announced here, under the percent id.
        notifyPropertyChanged(BR.percent);
        Log.d(TAG, "setDownloadSize: p = " + getPercent());
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

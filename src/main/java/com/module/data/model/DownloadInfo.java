/*
 * Tracks one download (its URL, target path, checksum and byte counts) as an observable object for
 * data binding. Views can bind to two properties, percent and state. Percent is derived from
 * downloadSize and totalSize, and setDownloadSize refreshes it. setState refreshes state. The
 * other setters change fields without telling bound views.
 */
package com.module.data.model;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class DownloadInfo extends BaseObservable
{
    public static final String TAG = "DownloadInfo";

    /**
     * These six codes are the values stored in state. A new instance starts at STATE_NOT_DOWNLOAD.
     */
    public static final int STATE_NOT_DOWNLOAD = 1001;
    public static final int STATE_DOWNLOADING = 1002;
    public static final int STATE_PAUSE = 1003;
    public static final int STATE_FINISH = 1004;
    public static final int STATE_INSTALLED = 1005;
    public static final int STATE_ERROR = 1006;

    public String name;
    public String url;
    // 路径
    public String path;
    public String md5;

    // 总大小
    public long totalSize;
    // 已下载大小
    public long downloadSize;
    // 下载状态
    public int state = STATE_NOT_DOWNLOAD;

    public DownloadInfo(String url, String path)
    {
        this.url = url;
        this.path = path;
    }

    public DownloadInfo()
    {
    }

    public long getDownloadSize()
    {
        return downloadSize;
    }

    public String getMd5()
    {
        return md5;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }

    /**
     * Uses whole-number long arithmetic before the cast. For example, 512 of 2048 bytes gives
     * 51200 / 2048 = 25. A totalSize of 0 returns 0 and avoids dividing by zero.
     */
    @Bindable
    public int getPercent()
    {
        return totalSize != 0 ? (int) (downloadSize * 100 / totalSize) : 0;
    }

    @Bindable
    public int getState()
    {
        return state;
    }

    public long getTotalSize()
    {
        return totalSize;
    }

    public String getUrl()
    {
        return url;
    }

    public void setDownloadSize(long downloadSize)
    {
        this.downloadSize = downloadSize;
        notifyPropertyChanged(BR.percent);
        Log.d(TAG, "setDownloadSize: p = " + getPercent());
    }

    public void setMd5(String md5)
    {
        this.md5 = md5;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setState(int state)
    {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    /**
     * Changing the total alone does not notify percent. Bound views show the new ratio only after
     * the next setDownloadSize.
     */
    public void setTotalSize(long totalSize)
    {
        this.totalSize = totalSize;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}

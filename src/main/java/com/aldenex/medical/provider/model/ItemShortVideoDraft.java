/*
 * Describes a locally saved short-video draft by title, video path, cover path and creation time,
 * for a bound list row and for passing as a Parcelable. Only those four fields go through the
 * parcel, so expand and selected come back false on the receiving side. Their setters notify data
 * binding. COMPARATOR orders drafts newest first.
 */
package com.aldenex.medical.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.aldenex.medical.provider.R;

import colorbinding.BindingItem;

import java.util.Comparator;

/**
 * 本地缓存视频
 */
public class ItemShortVideoDraft extends BaseObservable implements BindingItem, Parcelable {
    /**
     * Milliseconds since the epoch, taken from the clock when a draft is created and restored
     * unchanged from a parcel.
     */
    public long createTime;

    public String title;
    public String filePath;
    public String coverPath;


    /**
     * UI-only state: never written to the parcel, and excluded from Java serialization by
     * transient.
     */
    public transient boolean expand;
    public transient boolean selected;

    /**
     * Argument order is title, coverPath, then filePath, unlike the field order.
     */
    public ItemShortVideoDraft(String title, String coverPath, String filePath) {
        this.createTime = System.currentTimeMillis();
        this.title = title;
        this.filePath = filePath;
        this.coverPath = coverPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(403);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(1258);
    }

    public static final Parcelable.Creator<ItemShortVideoDraft> CREATOR = new Parcelable.Creator<ItemShortVideoDraft>() {

        @Override
        public ItemShortVideoDraft createFromParcel(Parcel source) {
            return new ItemShortVideoDraft(source);
        }

        @Override
        public ItemShortVideoDraft[] newArray(int size) {
            return new ItemShortVideoDraft[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor, which reads a long then three strings in this
     * sequence; any mismatch shifts values between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(title);
        dest.writeString(filePath);
        dest.writeString(coverPath);
    }

    public ItemShortVideoDraft(Parcel p) {
        this.createTime = p.readLong();
        this.title = p.readString();
        this.filePath = p.readString();
        this.coverPath = p.readString();
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public static int compareByCreateTime(ItemShortVideoDraft first, ItemShortVideoDraft second) {
        // Negation gives descending time: for create times 200 and 100, Long.compare returns 1,
        // negated to -1, so the newer draft sorts first.
        return -Long.compare(first.getCreateTime(), second.getCreateTime());
    }

    public static final Comparator COMPARATOR = (Comparator<ItemShortVideoDraft>) (first, second) -> compareByCreateTime(first, second);
    @Override
    public int getDataId(int posiont) {
        return 394;
    }

    @Override
    public int getLayoutId(int posiont) {
        return R.layout.item_short_video_draft;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return selected;
    }
}

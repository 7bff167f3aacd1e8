package com.module.common.ui.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Parcelable holder of a content layout resource id and its background resource id (0: none). It can
 * only be built from a Parcel.
 */
public class ContentFragmentConfig extends BaseObservable implements Parcelable {

    public int contentLayout;
    public int backgroundRes;

    /**
     * Must read in the same order writeToParcel writes: the content layout, then the background.
     */
    public ContentFragmentConfig(Parcel in) {
        contentLayout = in.readInt();
        backgroundRes = in.readInt();
    }

    public int getContentLayout() {
        return contentLayout;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public static final Creator<ContentFragmentConfig> CREATOR = new Creator<ContentFragmentConfig>() {
        @Override
        public ContentFragmentConfig createFromParcel(Parcel in) {
            return new ContentFragmentConfig(in);
        }

        @Override
        public ContentFragmentConfig[] newArray(int size) {
            return new ContentFragmentConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentLayout);
        dest.writeInt(backgroundRes);
    }


}

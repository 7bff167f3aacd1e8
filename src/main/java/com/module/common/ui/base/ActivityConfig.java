package com.module.common.ui.base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;

/**
 * Parcelable set of resource ids for an activity's background, container background, tint flag and
 * status bar style.
 */
public class ActivityConfig extends BaseObservable implements Parcelable {

    public static class ActivityConfigBuilder {

        /**
         * Defaults used unless the fields are overwritten. statusBarLight and bgTintAccent hold
         * bool resource ids, not boolean values.
         */
        public int backgroundRes = R.drawable.std_bg_accent_in_provider;
        public int statusBarLight = R.bool.common_ui_status_bar_light_default;
        public int containerBgRes = R.drawable.common_ui_container_fragment_bg;
        public int bgTintAccent = R.bool.common_ui_bg_drawable_tint_accent;

        public ActivityConfigBuilder() {
        }

        public ActivityConfig build() {
            return new ActivityConfig(this);
        }
    }

    public ActivityConfig(ActivityConfigBuilder builder) {
        this.backgroundRes = builder.backgroundRes;
        this.lightStatusBar = builder.statusBarLight;
        this.containerBgRes = builder.containerBgRes;
        this.bgTintAccent = builder.bgTintAccent;
    }

    public int backgroundRes;

    /**
     * Resolves the bool resource at call time, so the result follows the given Context's
     * configuration.
     */
    public boolean isStatusBarLight(Context context) {
        return context.getResources().getBoolean(lightStatusBar);
    }

    public int lightStatusBar;
    public int bgTintAccent;
    public int containerBgRes;

    /**
     * Reads fields in the same order writeToParcel writes them, so the two must change together.
     */
    public ActivityConfig(Parcel in) {
        backgroundRes = in.readInt();
        lightStatusBar = in.readInt();
        containerBgRes = in.readInt();
        bgTintAccent = in.readInt();
    }

    public static final Creator<ActivityConfig> CREATOR = new Creator<ActivityConfig>() {
        @Override
        public ActivityConfig createFromParcel(Parcel in) {
            return new ActivityConfig(in);
        }

        @Override
        public ActivityConfig[] newArray(int size) {
            return new ActivityConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backgroundRes);
        dest.writeInt(lightStatusBar);
        dest.writeInt(containerBgRes);
        dest.writeInt(bgTintAccent);
    }

}

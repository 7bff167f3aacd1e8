/*
 * Observable, parcelable set of values a fragment uses to style its host. It holds a background
 * drawable id, the ids of boolean resources for status bar lightness and background tint, and an
 * optional extra resource id that may be null. FragmentConfigBuilder maps plain booleans to the
 * matching bool resources, and build copies every field into a new config. The setters notify data
 * binding so that bound views update, and the isX methods turn the stored ids into booleans
 * through a Context.
 */
package com.module.common.ui.base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.common.ui.R;

public class FragmentConfig extends BaseObservable implements Parcelable {

    public static class FragmentConfigBuilder {

        public int backgroundRes = R.drawable.std_bg_accent_in_provider;
        public int statusBarLight = R.bool.common_ui_status_bar_light_default;
        public int bgTintAccent = R.bool.common_ui_bg_drawable_tint_accent;
        /**
         * Nullable, so null can stand for no extra resource; it stays null unless assigned
         * directly on the builder.
         */
        public Integer optionalRes;

        public FragmentConfigBuilder() {
        }

        public FragmentConfigBuilder withBackgroundRes(int bgRes) {
            this.backgroundRes = bgRes;
            return this;
        }

        public FragmentConfigBuilder withBgTintAccent(boolean bgTintAccent) {
            // true selects the _true bool resource and false the _false one, replacing the default
            // id.
            this.bgTintAccent = bgTintAccent ? R.bool.common_ui_bg_drawable_tint_accent_true : R.bool.common_ui_bg_drawable_tint_accent_false;
            return this;
        }

        public FragmentConfigBuilder withStatusBarLight(boolean lightStatusBar) {
            // Same mapping as withBgTintAccent: true selects the light resource and false the dark
            // one.
            this.statusBarLight = lightStatusBar ? R.bool.common_ui_status_bar_light : R.bool.common_ui_status_bar_dark;
            return this;
        }

        public FragmentConfig build() {
            return new FragmentConfig(this);
        }
    }

    public FragmentConfig(FragmentConfigBuilder builder) {
        backgroundRes = builder.backgroundRes;
        statusBarLight = builder.statusBarLight;
        bgTintAccent = builder.bgTintAccent;
        optionalRes = builder.optionalRes;
    }

    public int backgroundRes;

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public Integer getOptionalRes() {
        return optionalRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        // Notifies data binding so bound views pick up the new background without rebinding.
        notifyPropertyChanged(BR.bgDrawableId);
    }

    public boolean isBgTintAccent(Context context) {
        // Reads the stored id as a bool resource, so the answer comes from resources and can
        // differ by device configuration.
        return context.getResources().getBoolean(bgTintAccent);
    }

    public boolean isStatusBarLight(Context context) {
        return context.getResources().getBoolean(statusBarLight);
    }

    public int statusBarLight;
    public int bgTintAccent;
    public Integer optionalRes;

    public void setBgTintAccent(int bgTintAccent) {
        this.bgTintAccent = bgTintAccent;
        notifyPropertyChanged(BR.bgDrawableTintAccentId);
    }

    public void setStatusBarLight(int statusBarLight) {
        this.statusBarLight = statusBarLight;
        notifyPropertyChanged(BR.statusBarDarkId);
    }

    public FragmentConfig(Parcel in) {
        backgroundRes = in.readInt();
        statusBarLight = in.readInt();
        bgTintAccent = in.readInt();
        // Read as a Serializable to match writeSerializable, so a null optionalRes comes back as
        // null instead of being forced to a number.
        optionalRes = (Integer) in.readSerializable();
    }

    public static final Creator<FragmentConfig> CREATOR = new Creator<FragmentConfig>() {
        @Override
        public FragmentConfig createFromParcel(Parcel in) {
            return new FragmentConfig(in);
        }

        @Override
        public FragmentConfig[] newArray(int size) {
            return new FragmentConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backgroundRes);
        dest.writeInt(statusBarLight);
        dest.writeInt(bgTintAccent);
        dest.writeSerializable(optionalRes);
    }

}

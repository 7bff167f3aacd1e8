/*
 * Parcelable set of resource ids that configure a host activity. It covers the background
 * drawable, status bar style, container background, background tint and the title bar's back
 * button, nav icon and menu icon. ActivityConfigBuilder holds the defaults, Builder adds fluent
 * setters, and build copies every field into a new config. The status bar and tint entries are ids
 * of boolean resources rather than booleans, and isStatusBarLight resolves one against a Context.
 */
package com.module.common.ui.base;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;

public class ActivityConfig extends BaseObservable implements Parcelable {

    public static class ActivityConfigBuilder {

        /**
         * Defaults point at this module's own resources, so a config built without any setter
         * still has a background and a status bar style to resolve.
         */
        public int backgroundRes = R.drawable.std_bg_accent_in_provider;
        public int statusBarLight = R.bool.common_ui_status_bar_light_default;
        public int containerBgRes = R.drawable.common_ui_container_fragment_bg;
        public int bgTintAccent = R.bool.common_ui_bg_drawable_tint_accent;

        public ActivityConfigBuilder() {
        }

        /**
         * The back button is shown unless turned off; both icon ids default to 0.
         */
        public boolean showBack = true;
        public int navIconRes;
        public int menuIconRes;

        public ActivityConfig build() {
            return new ActivityConfig(this);
        }
    }

    /**
     * The builder under its shorter name, with the settings for the host's title bar.
     */
    public static class Builder extends ActivityConfigBuilder {

        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        /**
         * Alias of setShowBack.
         */
        public Builder setCanBack(boolean canBack) { return setShowBack(canBack); }

        public Builder setNavIcon(int navIconRes) {
            this.navIconRes = navIconRes;
            return this;
        }

        public Builder setMenuIcon(int menuIconRes) {
            this.menuIconRes = menuIconRes;
            return this;
        }
    }

    /**
     * The builder's statusBarLight is stored under the name lightStatusBar.
     */
    public ActivityConfig(ActivityConfigBuilder builder) {
        this.backgroundRes = builder.backgroundRes;
        this.lightStatusBar = builder.statusBarLight;
        this.containerBgRes = builder.containerBgRes;
        this.bgTintAccent = builder.bgTintAccent;
        this.showBack = builder.showBack;
        this.navIconRes = builder.navIconRes;
        this.menuIconRes = builder.menuIconRes;
    }

    public int backgroundRes;

    public boolean isStatusBarLight(Context context) {
        // Looks up the stored bool resource id in the context's resources; an id that is 0 or
        // names no bool resource throws Resources.NotFoundException.
        return context.getResources().getBoolean(lightStatusBar);
    }

    public int lightStatusBar;
    public int bgTintAccent;
    public int containerBgRes;
    /**
     * The title bar's back button, its icon (0: the default one) and the right icon (0: none).
     */
    public boolean showBack;
    public int navIconRes;
    public int menuIconRes;

    /**
     * Must read the fields in exactly the order writeToParcel writes them, with showBack as one
     * byte where any non-zero value means true; a change on one side has to be mirrored on the
     * other.
     */
    public ActivityConfig(Parcel in) {
        backgroundRes = in.readInt();
        lightStatusBar = in.readInt();
        containerBgRes = in.readInt();
        bgTintAccent = in.readInt();
        showBack = in.readByte() != 0;
        navIconRes = in.readInt();
        menuIconRes = in.readInt();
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
        // The boolean travels as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (showBack ? 1 : 0));
        dest.writeInt(navIconRes);
        dest.writeInt(menuIconRes);
    }

}

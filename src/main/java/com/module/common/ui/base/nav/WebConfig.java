/*
 * Parcelable options for the web screen, carried through navigation arguments: a title config, a
 * full-screen flag that stops page titles replacing the title text, and a load mode. Instances
 * come from Builder or from a Parcel, and the Parcel constructor restores fields in exactly the
 * order writeToParcel writes them.
 */
package com.module.common.ui.base.nav;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.common.ui.base.TitleConfig;

public class WebConfig implements Parcelable {

    public TitleConfig titleConfig;
    public boolean fullScreen;
    /** 加载模式；为 2 时页面在创建时注册加载回调 */
    public int mode;


    public WebConfig(Builder builder) {
        this.titleConfig = builder.titleConfig;
        this.mode = builder.mode;
        this.fullScreen = builder.fullScreen;
    }

    public int getMode() {
        return mode;
    }

    public TitleConfig getTitleConfig() {
        return titleConfig;
    }

    public boolean getFullScreen() {
        return fullScreen;
    }

    /**
     * Lets the fragment fill in a default title config on an instance restored from arguments.
     */
    public void setTitleConfig(TitleConfig titleConfig) {
        this.titleConfig = titleConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title config, then mode, then the full-screen flag as one byte; the
        // Parcel constructor must read in this same order or the fields get mixed up.
        dest.writeParcelable(this.titleConfig, flags);
        dest.writeInt(this.mode);
        // true is written as 1 and false as 0, and reading treats any nonzero byte as true.
        dest.writeByte(this.fullScreen ? (byte) 1 : (byte) 0);
    }

    public WebConfig(Parcel in) {
        // TitleConfig's class loader is needed to rebuild the nested parcelable.
        this.titleConfig = in.readParcelable(TitleConfig.class.getClassLoader());
        this.mode = in.readInt();
        this.fullScreen = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WebConfig> CREATOR = new Parcelable.Creator<WebConfig>() {
        @Override
        public WebConfig createFromParcel(Parcel source) {
            return new WebConfig(source);
        }

        @Override
        public WebConfig[] newArray(int size) {
            return new WebConfig[size];
        }
    };

    public static class Builder {
        public TitleConfig titleConfig;
        /**
         * Defaults to 1, so a built config uses mode 2 only when setMode asks for it.
         */
        public int mode = 1;
        public boolean fullScreen;

        public WebConfig build() {
            return new WebConfig(this);
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setTitleConfig(TitleConfig titleConfig) {
            this.titleConfig = titleConfig;
            return this;
        }
    }
}

/*
 * Carries an app key, an app secret and a server URL, and implements Parcelable so it can be
 * passed between Android components.
 */
package com.module.entities.voice;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceConfig implements Parcelable {
    private String appKey;
    private String appSecret;
    private String serverUrl;

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public VoiceConfig() {
    }

    /**
     * Reads the three strings in the same order that writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    protected VoiceConfig(Parcel in) {
        appKey = in.readString();
        appSecret = in.readString();
        serverUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<VoiceConfig> CREATOR = new Creator<VoiceConfig>() {
        @Override
        public VoiceConfig createFromParcel(Parcel in) {
            return new VoiceConfig(in);
        }

        @Override
        public VoiceConfig[] newArray(int size) {
            return new VoiceConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appKey);
        dest.writeString(appSecret);
        dest.writeString(serverUrl);
    }
}

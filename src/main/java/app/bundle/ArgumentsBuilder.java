/*
 * Builds a fragment arguments Bundle through chained calls: each put method writes into the one
 * Bundle held in args and returns the builder. getArgs hands out that same Bundle rather than a
 * copy, so later puts still change it. The title setters all write the key "extra_title", and
 * setOrganizationBundle writes the key that OrganizationInfo reads its nested bundle from.
 */
package app.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import com.module.common.ui.base.TitleConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class ArgumentsBuilder {
    /**
     * The reference is final, but the field is public, so callers may still edit the Bundle
     * directly.
     */
    public final Bundle args = new Bundle();

    public ArgumentsBuilder putInt(String key, int value) {
        args.putInt(key, value);
        return this;
    }

    public ArgumentsBuilder putLong(String key, long value) {
        args.putLong(key, value);
        return this;
    }

    public ArgumentsBuilder putBundle(String key, Bundle value) {
        args.putBundle(key, value);
        return this;
    }

    public ArgumentsBuilder putParcelable(String key, Parcelable value) {
        args.putParcelable(key, value);
        return this;
    }

    public ArgumentsBuilder putSerializable(String key, Serializable value) {
        args.putSerializable(key, value);
        return this;
    }

    public ArgumentsBuilder putString(String key, String value) {
        args.putString(key, value);
        return this;
    }

    public ArgumentsBuilder putStringArrayList(String key, ArrayList value) {
        args.putStringArrayList(key, value);
        return this;
    }

    public ArgumentsBuilder putBoolean(String key, boolean value) {
        args.putBoolean(key, value);
        return this;
    }

    public ArgumentsBuilder setOrganizationBundle(Bundle organizationBundle) {
        return putBundle("organizationBundle", organizationBundle);
    }

    public ArgumentsBuilder putParcelableArrayList(String key, ArrayList value) {
        args.putParcelableArrayList(key, value);
        return this;
    }

    public ArgumentsBuilder setTitleResId(int titleResId) {
        // Replaces any title set earlier by setTitle or setTitleConfig, since all three write one
        // key.
        return putParcelable("extra_title", new TitleConfig.TitleConfigBuilder().setTitleTextSize(titleResId).build());
    }

    public ArgumentsBuilder setTitleConfig(TitleConfig config) {
        return putParcelable("extra_title", config);
    }

    public ArgumentsBuilder setTitle(String title) {
        return putParcelable("extra_title", new TitleConfig.TitleConfigBuilder().setTitleText(title).build());
    }


    public Bundle getArgs() {
        return args;
    }

    /**
     * A null source is skipped; otherwise any keys it shares with args are overwritten by its
     * values.
     */
    public ArgumentsBuilder putAll(Bundle fragmentArgs) {
        if (fragmentArgs != null) {
            args.putAll(fragmentArgs);
        }
        return this;
    }

}

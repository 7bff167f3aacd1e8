/*
 * Declares the binding for a version-update layout: two TextViews handed in by a subclass, the
 * fields its setters fill, and abstract setters for latest version, current version, red hint,
 * version name and version code.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSelfVersionUpdateBinding extends ViewDataBinding {
    @Bindable
    protected String mVersionName;
    @Bindable
    protected String mVersionCode;
    @NonNull
    public final TextView versionInfoView;
    @NonNull
    public final TextView redHintView;
    public String mLatestVersion;
    public com.module.data.model.base.UpdateVersionRedHint mVersionRedHint;
    public String mCurrentVersion;
    /**
     * The parameter names differ from the fields: code becomes versionInfoView and patch becomes
     * redHintView, so a subclass must pass the views in that order.
     */
    public LayoutSelfVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView code, TextView patch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionInfoView = code;
        this.redHintView = patch;
    }
    public abstract void setLatestVersion(@Nullable String LatestVersion);
    public abstract void setVersionRedHint(@Nullable com.module.data.model.base.UpdateVersionRedHint VersionRedHint);
    public abstract void setCurrentVersion(@Nullable String CurrentVersion);

  public abstract void setVersionName(String versionName);

  public abstract void setVersionCode(String versionCode);
}

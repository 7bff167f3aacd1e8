package com.module.entities.base;

import androidx.databinding.BaseObservable;

/**
 * The answer of the version check (XAppVersion/versionUpdateInfo): whether a newer release exists,
 * whether it must be installed, where its APK is, and what it brings.
 */
public class Update extends BaseObservable {

    private boolean isUpdate;
    private boolean isForceful;
    private String apkFileUrl;
    private String versionName;
    private String updateDescription;

    public boolean isUpdate() {
        return isUpdate;
    }

    public boolean isForceful() {
        return isForceful;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }
}

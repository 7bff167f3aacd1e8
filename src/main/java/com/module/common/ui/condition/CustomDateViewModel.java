/*
 * Holds the SwitchFilterConfig that CustomDateFragment reads from the previous back-stack entry
 * before it falls back to its launch arguments.
 */
package com.module.common.ui.condition;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class CustomDateViewModel extends NavBaseViewModel {

    public SwitchFilterConfig filterConfig;

    public SwitchFilterConfig getFilterConfig() {
        return filterConfig;
    }

    public CustomDateViewModel(@NonNull Application application) {
        super(application);
    }
}

package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import ui.base.BaseEntity;

public class NavEntryVM extends AndroidViewModel {
    public NavEntryVM(@NonNull Application application) {
        super(application);
    }
    /**
     * Always returns null in this class.
     */
    public BaseEntity getNavHost(){
        return null;
    }

    /**
     * Drops what the entry holds for the page that follows it; this class holds nothing.
     */
    public void clear() {
    }
}

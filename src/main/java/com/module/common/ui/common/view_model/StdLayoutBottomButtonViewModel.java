/*
 * Holds the bottom button's title, visibility, icon and enabled state as LiveData, each written
 * through a setter with setValue, which must run on the main thread. setEnabled also keeps the
 * inverted disabled flag in step. getColor and getText return the icon and title LiveData, so
 * bindings through either name see the same values.
 */
package com.module.common.ui.common.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class StdLayoutBottomButtonViewModel extends AndroidViewModel {

    public MutableLiveData<String> titleData = new MutableLiveData<>();

    public MutableLiveData<Boolean> visibleData = new MutableLiveData<>();

    public MutableLiveData<Integer> iconResData = new MutableLiveData<>();

    public MutableLiveData<Boolean> enabledData = new MutableLiveData<>();

    public MutableLiveData<Integer> getIconResData() {
        return iconResData;
    }

    public MutableLiveData<Boolean> getVisibleData() {
        return visibleData;
    }

    public MutableLiveData<Boolean> getEnabledData() {
        return enabledData;
    }

    public MutableLiveData<String> getTitleData() {
        return titleData;
    }

    public StdLayoutBottomButtonViewModel(@NonNull Application application) {
        super(application);
    }

    public void setIconRes(Integer res) {
        getIconResData().setValue(res);
    }

    public void setVisible(Boolean visible) {
        getVisibleData().setValue(visible);
    }

    public void setEnabled(Boolean enabled) {

        // Mirrors the flag inverted: true gives disabled false, false gives true, and null stays
        // null instead of throwing on unboxing.
        getEnabledData().setValue(enabled);
        // the button's layout reads the flag as disabled
        disabled.setValue(enabled == null ? null : !enabled);

    }

    public void setTitle(String title) {

        getTitleData().setValue(title);

    }

    public final MutableLiveData color = new MutableLiveData();
    public final MutableLiveData disabled = new MutableLiveData();
    public final MutableLiveData gone = new MutableLiveData();
    public final MutableLiveData text = new MutableLiveData();

    /**
     * Returns iconResData, not the color field, so it shares whatever setIconRes writes.
     */
    public MutableLiveData getColor() {
        return iconResData;
    }

    public MutableLiveData getDisabled() {
        return disabled;
    }

    public MutableLiveData getGone() {
        return gone;
    }

    /**
     * Returns titleData, not the text field, so it shares whatever setTitle writes.
     */
    public MutableLiveData getText() {
        return titleData;
    }
}

/*
 * Holds draft readiness flags as LiveData for observers of the video, the cover and the overall
 * draft state. The two boolean checks treat an unset value as false.
 */
package com.aldenex.medical.provider.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class DraftVM extends NavBaseViewModel {

    public final MutableLiveData<Boolean> videoReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> coverReady = new MutableLiveData<>();
    /**
     * This is raw-typed, so isDraftReady casts its value to boolean; any value here other than a
     * Boolean makes that cast fail.
     */
    public final MutableLiveData draftReady = new MutableLiveData<>();

    public DraftVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getVideoReady() {
        return videoReady;
    }

    public MutableLiveData<Boolean> getCoverReady() {
        return coverReady;
    }

    public MutableLiveData getDraftReady() {
        return draftReady;
    }

    public boolean isVideoReady() {
        return getVideoReady().getValue() != null && (boolean) getVideoReady().getValue();
    }

    public boolean isDraftReady() {
        return getDraftReady().getValue() != null && (boolean) getDraftReady().getValue();
    }
}

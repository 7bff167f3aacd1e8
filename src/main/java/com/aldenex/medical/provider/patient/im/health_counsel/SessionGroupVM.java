package com.aldenex.medical.provider.patient.im.health_counsel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

import java.util.List;

/**
 * Shared by the group visit fragment and its nested session fragment; liveData holds the extra
 * name list, which may be null.
 */
public class SessionGroupVM extends NavBaseViewModel {

    public final MutableLiveData<List<String>> liveData = new MutableLiveData<>();

    public SessionGroupVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<String>> getLiveData() {
        return liveData;
    }

    /** Re-posts the name list so the host's observers run again. */
    public void refresh() {
        liveData.setValue(liveData.getValue());
    }

    /** The binding reads the name list under this name. */
    public MutableLiveData<List<String>> getData() {
        return liveData;
    }
}

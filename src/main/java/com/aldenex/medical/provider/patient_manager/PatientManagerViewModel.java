/*
 * Holds the patient-management screen's state as untyped LiveData. PatientManagerFragment writes
 * the config map, entrance counts, visibility flags, scan mode and filter toggle, and reads them
 * back through observers or getValue. The constructor seeds entranceCount and scanCount with 0.
 * The other values start null, which the fragment treats as false through Boolean.TRUE.equals.
 */
package com.aldenex.medical.provider.patient_manager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class PatientManagerViewModel extends NavBaseViewModel {
    /**
     * The values are raw MutableLiveData, so every reader casts to BaseConfigMap, Boolean or
     * Integer itself.
     */
    public final MutableLiveData configMap = new MutableLiveData();
    public final MutableLiveData scanCount = new MutableLiveData();
    public final MutableLiveData refreshing = new MutableLiveData();
    // 入口数量
    public final MutableLiveData entranceCount = new MutableLiveData();
    // 群发入口不为空
    public final MutableLiveData groupEntranceVisible = new MutableLiveData();
    public final MutableLiveData hospitalEntranceVisible = new MutableLiveData();
    public final MutableLiveData scanGroupMode = new MutableLiveData();
    // 扫码患者助手
    public final MutableLiveData scanAssistantEnabled = new MutableLiveData();
    public final MutableLiveData filterToggle = new MutableLiveData();

    public PatientManagerViewModel(@NonNull Application application) {
        super(application);
        getEntranceCount().setValue(0);
        getScanCount().setValue(0);
    }

    public MutableLiveData getScanCount() {
        return scanCount;
    }

    public MutableLiveData getFilterToggle() {
        return filterToggle;
    }

    public MutableLiveData getConfigMap() {
        return configMap;
    }

    public MutableLiveData getEntranceCount() {
        return entranceCount;
    }

    public MutableLiveData getGroupEntranceVisible() {
        return groupEntranceVisible;
    }

    public MutableLiveData getRefreshing() {
        return refreshing;
    }

    public MutableLiveData getScanGroupMode() {
        return scanGroupMode;
    }

    public MutableLiveData getScanAssistantEnabled() {
        return scanAssistantEnabled;
    }

    public MutableLiveData getHospitalEntranceVisible() {
        return hospitalEntranceVisible;
    }
}

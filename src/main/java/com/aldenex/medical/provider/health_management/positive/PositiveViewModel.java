/*
 * Form state for the positive-patient screens, kept as MutableLiveData that the fragments write
 * and their layouts read through data binding. The fields are public, and each is also returned by
 * a getter. getTrackMethod, getTrackPerson and getTrackResult return the same objects as
 * getMethod, getProvider and getResult, so a value written under one name is seen under the other.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemMap;

public class PositiveViewModel extends NavBaseViewModel {
    /**
     * Set to the current date by the track form's onCreate; no other code shown here writes it.
     */
    public final MutableLiveData<String> trackDate = new MutableLiveData<>();
    /**
     * Holds the session user's display name, set in the track form's onCreate.
     */
    public final MutableLiveData<String> provider = new MutableLiveData<>();
    /**
     * Each ItemMap value stays null until a dialog pick; onSubmitClick treats null as not chosen.
     */
    public final MutableLiveData<ItemMap> criticalValue = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> method = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> nextTrackMethod = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> result = new MutableLiveData<>();
    /**
     * A plain date string from the date picker; the submit check treats null and "" alike as
     * missing.
     */
    public final MutableLiveData<String> nextTrackDate = new MutableLiveData<>();
    /**
     * Used only by the physical result screen, filled from its arguments.
     */
    public final MutableLiveData<String> instruction = new MutableLiveData<>();
    public final MutableLiveData<String> physicalExamDate = new MutableLiveData<>();


    public PositiveViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemMap> getCriticalValue() {
        return criticalValue;
    }

    public MutableLiveData<String> getInstruction() {
        return instruction;
    }

    public MutableLiveData<String> getNextTrackDate() {
        return nextTrackDate;
    }

    public MutableLiveData<ItemMap> getNextTrackMethod() {
        return nextTrackMethod;
    }

    public MutableLiveData<String> getPhysicalExamDate() {
        return physicalExamDate;
    }

    public MutableLiveData<String> getTrackDate() {
        return trackDate;
    }

    public MutableLiveData<ItemMap> getMethod() {
        return method;
    }

    public MutableLiveData<String> getProvider() {
        return provider;
    }

    public MutableLiveData<ItemMap> getResult() {
        return result;
    }

    /** The track form's binding reads the picked method, the provider and the picked result under these names. */
    public MutableLiveData<ItemMap> getTrackMethod() {
        return method;
    }

    /**
     * Same object as provider, holding the name set in the track form's onCreate.
     */
    public MutableLiveData<String> getTrackPerson() {
        return provider;
    }

    public MutableLiveData<ItemMap> getTrackResult() {
        return result;
    }
}

/*
 * Holds the entry screen's state as LiveData values for a screen to observe: error message,
 * permission, startup visibility, exit and update requests, and navigation readiness. The fields
 * are public and mutable, so callers can set them directly. The getters return the same instances,
 * and only navigateReady has a setter here.
 */
package com.aldenex.medical.provider.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class MainEntryVM extends AndroidViewModel {

    /**
     * The LiveData fields are raw-typed, so getters hand out values without a type and readers
     * must cast them.
     */
    public final MutableLiveData errorMessage = new MutableLiveData<String>();
    public final MutableLiveData permissionGranted = new MutableLiveData<Boolean>();
    public final MutableLiveData startupVisible = new MutableLiveData<Boolean>();
    public final MutableLiveData exitRequest = new MutableLiveData<Boolean>();
    public final MutableLiveData updateRequired = new MutableLiveData<Boolean>();

    public final MutableLiveData navigateReady = new MutableLiveData<Boolean>();

    public MainEntryVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getExitRequest() {
        return exitRequest;
    }

    public MutableLiveData getUpdateRequired() {
        return updateRequired;
    }

    public MutableLiveData getStartupVisible() {
        return startupVisible;
    }

    public MutableLiveData getPermissionGranted() {
        return permissionGranted;
    }

    public MutableLiveData getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData getNavigateReady() {
        return navigateReady;
    }

    public void setNavigateReady(boolean ready) {
        // setValue must run on the main thread; observers that are active, or become active later,
        // receive the latest value.
        this.navigateReady.setValue(ready);
    }
}

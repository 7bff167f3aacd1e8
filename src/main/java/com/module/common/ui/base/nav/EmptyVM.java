/*
 * Holds three LiveData channels for a page's empty, error and has-data states. It only exposes
 * them and sets no value itself, so whichever code posts to and observes them gives them their
 * meaning.
 */
package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class EmptyVM extends AndroidViewModel {

    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    /**
     * Typed as Object, so any error value can be posted.
     */
    public final MutableLiveData<Object> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLiveData = new MutableLiveData<>();

    public EmptyVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getDataLiveData() {
        return dataLiveData;
    }

    public MutableLiveData<Object> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }
}

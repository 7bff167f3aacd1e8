package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds two untyped LiveData for a list page. Both are created once per ViewModel, and the getters
 * return those same public instances.
 */
public class NavListViewModel extends AndroidViewModel {

    public final MutableLiveData loadState;
    public final MutableLiveData resultState;

    public NavListViewModel(@NonNull Application application) {
        super(application);
        loadState = new MutableLiveData();
        resultState = new MutableLiveData();
    }

    public MutableLiveData getLoadState() {
        return loadState;
    }

    public MutableLiveData getResultState() {
        return resultState;
    }
}

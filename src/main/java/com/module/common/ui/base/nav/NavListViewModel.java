package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds two Integer LiveData for a list page. Both are created once per ViewModel, and the getters
 * return those same public instances.
 */
public class NavListViewModel extends AndroidViewModel {

    public final MutableLiveData<Integer> loadState;
    public final MutableLiveData<Integer> resultState;

    public NavListViewModel(@NonNull Application application) {
        super(application);
        loadState = new MutableLiveData();
        resultState = new MutableLiveData();
    }

    public MutableLiveData<Integer> getLoadState() {
        return loadState;
    }

    public MutableLiveData<Integer> getResultState() {
        return resultState;
    }
}

package com.module.common.ui.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Loading flag of the Page objects that share one ViewModelStoreOwner.
 */
public class PageViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public boolean isFetching() {
        return Boolean.TRUE.equals(loading.getValue());
    }
}

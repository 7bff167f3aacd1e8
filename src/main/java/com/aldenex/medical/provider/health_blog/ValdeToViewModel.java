package com.aldenex.medical.provider.health_blog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The LiveData fields are untyped. A ViewModel outlives configuration changes.
 */
public class ValdeToViewModel extends ViewModel {
    public MutableLiveData listLiveData = new MutableLiveData<>();
    public MutableLiveData stateLiveData = new MutableLiveData<>();
}

/*
 * Holds two LiveData values, a hospital list and a selected hospital, both without a value until
 * other code sets them; both are raw-typed, so readers must cast.
 */
package com.aldenex.medical.provider.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SwitchHospitalViewModel extends AndroidViewModel {
    public MutableLiveData hospitals = new MutableLiveData<>();

    public MutableLiveData selectedHospital = new MutableLiveData<>();

    public SwitchHospitalViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Holds a single LiveData of rating percentages, written by the rating fragment's request callback
 * and observed by that fragment.
 */
package com.aldenex.medical.provider.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.rate.RatingPercentage;

public class ProviderRatingViewModel extends NavBaseViewModel {
    public final MutableLiveData<RatingPercentage> ratingPercentage = new MutableLiveData<>();

    public ProviderRatingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RatingPercentage> getRatingPercentage() {
        return ratingPercentage;
    }
}

/*
 * Keeps the three values the My Points screen displays: the score text and two booleans, summary
 * and empty, all written by MyPointsFragment. The title, selected and completed getters return the
 * same LiveData objects as the score, summary and empty getters, so a write through one name shows
 * through its alias.
 */
package com.aldenex.medical.provider.points;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class MyPointsViewModel extends NavBaseViewModel {

    public final MutableLiveData<Object> availableScore = new MutableLiveData<>();
    public final MutableLiveData<Object> summary = new MutableLiveData<>();
    public final MutableLiveData<Object> empty = new MutableLiveData<>();

    public MyPointsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Object> getEmpty() {
        return empty;
    }

    public MutableLiveData<Object> getSummary() {
        return summary;
    }

    public MutableLiveData<Object> getAvailableScore() {
        return availableScore;
    }

    /** fragment_my_points reads the score as titleData, summary as selectedData and empty as completedData. */
    public MutableLiveData getCompletedData() {
        return empty;
    }

    public MutableLiveData getSelectedData() {
        return summary;
    }

    public MutableLiveData getTitleData() {
        return availableScore;
    }
}

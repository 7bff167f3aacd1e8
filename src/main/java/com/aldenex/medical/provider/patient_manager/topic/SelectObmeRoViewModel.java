/*
 * Holds two LiveData values for the topic picker; NavSelectObmeRoPagerFragment writes the keyword
 * when it is created and again whenever a search is confirmed in its header.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class SelectObmeRoViewModel extends NavBaseViewModel {

    public final MutableLiveData<Object> topics = new MutableLiveData<>();
    public final MutableLiveData<Object> keyword = new MutableLiveData<>();

    public SelectObmeRoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Object> getKeyword() {
        return keyword;
    }

    public MutableLiveData<Object> getTopics() {
        return topics;
    }
}

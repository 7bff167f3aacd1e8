/*
 * Holds the LiveData streams that NavWebFragment observes to drive loading and display. initialUrl
 * starts the first load, request carries loads deferred until a referer is known, url carries HTML
 * text rather than an address, and errorMessage feeds toasts. referer is a plain, unobserved field
 * that lives as long as the view model, so it survives reloads.
 */
package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class NavWebViewModel extends NavBaseViewModel {

    public final MutableLiveData<CharSequence> title = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public final MutableLiveData<String> url = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> initialUrl = new MutableLiveData<String>();
    public final MutableLiveData<NavWebFragment.LoadRequest> request = new MutableLiveData<>();

    /**
     * Stays null until a referer has been fetched; while it is null, payment URLs trigger a fetch
     * instead of loading.
     */
    public String referer;


    public NavWebViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loadingState;
    }

    public MutableLiveData<CharSequence> getTitle() {
        return title;
    }

    public MutableLiveData<String> getUrl() {
        return url;
    }

    public MutableLiveData<String> getInitialUrl() {
        return initialUrl;
    }

    public MutableLiveData<NavWebFragment.LoadRequest> getRequest() {
        return request;
    }

    public void setTitleValue(CharSequence title) {
        getTitle().setValue(title);
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void setLoading(boolean loading) {
        getLoading().setValue(loading);
    }
}

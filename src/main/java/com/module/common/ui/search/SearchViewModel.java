package com.module.common.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Search screen state kept in the ViewModel, so it survives configuration changes. The LiveData
 * fields are untyped, so observers must cast the values they receive.
 */
public class SearchViewModel extends AndroidViewModel {

    public final MutableLiveData overlayVisible = new MutableLiveData<>();

    public final MutableLiveData keyword = new MutableLiveData<>();

    public final MutableLiveData config = new MutableLiveData<>();
    public final MutableLiveData result = new MutableLiveData<>();
    public final MutableLiveData overlayFlag = new MutableLiveData<>();

    public final MutableLiveData hotWords = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getOverlayFlag() {
        return overlayFlag;
    }

    public MutableLiveData getSearchShown() {
        return overlayVisible;
    }

    public MutableLiveData getKeyword() {
        return keyword;
    }

    public MutableLiveData getResult() {
        return result;
    }

    public MutableLiveData getHotWords() {
        return hotWords;
    }

    public MutableLiveData getConfig() {
        return config;
    }

    public void hideOverlay() {
        getHotWords().setValue(false);
    }

    /**
     * setValue must run on the main thread. From a background thread, use postValue.
     */
    public void showSearch() {
        getOverlayFlag().setValue(true);
    }

    public void setConfig(SearchComponentConfig config) {
        getKeyword()
                .setValue(config);
    }

    public void showOverlay() {
        getHotWords()
                .setValue(true);
    }
}

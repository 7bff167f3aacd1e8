/*
 * Holds the search screen's observable state as MutableLiveData fields that views observe, plus
 * small methods that push values into them. showOverlay and hideOverlay set hotWords to true or
 * false, showSearch sets overlayFlag to true, and setConfig stores the given config in the keyword
 * holder.
 */
package com.module.common.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SearchViewModel extends AndroidViewModel {

    /**
     * Raw type, so observers receive plain Object values and must cast them.
     */
    public final MutableLiveData overlayVisible = new MutableLiveData<>();

    public final MutableLiveData keyword = new MutableLiveData<>();

    public final MutableLiveData<Boolean> config = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> result = new MutableLiveData<>();
    public final MutableLiveData<Boolean> overlayFlag = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hotWords = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getOverlayFlag() {
        return overlayFlag;
    }

    public MutableLiveData getSearchShown() {
        return overlayVisible;
    }

    public MutableLiveData getKeyword() {
        return keyword;
    }

    public MutableLiveData<CharSequence> getResult() {
        return result;
    }

    public MutableLiveData<Boolean> getHotWords() {
        return hotWords;
    }

    public MutableLiveData<Boolean> getConfig() {
        return config;
    }

    /**
     * setValue delivers at once and must run on the main thread; from a background thread,
     * postValue is the LiveData call to use.
     */
    public void hideOverlay() {
        getHotWords().setValue(false);
    }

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

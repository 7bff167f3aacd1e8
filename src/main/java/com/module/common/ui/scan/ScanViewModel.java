/*
 * Holds four untyped LiveData slots for a scan screen: a result, content text, tip text and a
 * boolean flag. postResult uses postValue, so it can be called from any thread. updateState uses
 * setValue, so it must run on the main thread. It sets content, then flag, then tip, so observers
 * of each receive the new values one after another rather than all at once.
 */
package com.module.common.ui.scan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ScanViewModel extends NavBaseViewModel {

    public final MutableLiveData resultData = new MutableLiveData();

    public final MutableLiveData contentData = new MutableLiveData();

    public final MutableLiveData tipData = new MutableLiveData();
    public final MutableLiveData flagData = new MutableLiveData();

    public ScanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getContentData() {
        return contentData;
    }

    public MutableLiveData getTipData() {
        return tipData;
    }

    public MutableLiveData getResultData() {
        return resultData;
    }

    public MutableLiveData getFlagData() {
        return flagData;
    }

    public void postResult(String result) {
        getResultData().postValue(result);
    }

    public void updateState(String content, boolean flag, String tip) {
        getContentData().setValue(content);
        getFlagData().setValue(flag);
        getTipData().setValue(tip);
    }
}

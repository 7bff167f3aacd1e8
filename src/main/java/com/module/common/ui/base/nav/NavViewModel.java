package com.module.common.ui.base.nav;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Five LiveData, untyped but for the Boolean result. Only the index and result fields have getters; the others are read
 * through their public fields.
 */
public final class NavViewModel extends AndroidViewModel {

    public final MutableLiveData titleData;
    public final MutableLiveData indexData;
    public final MutableLiveData countData;
    public final MutableLiveData flagData;
    public final MutableLiveData<Boolean> resultData;

    public NavViewModel(@NonNull Application application) {
        super(application);
        titleData = new MutableLiveData();
        indexData = new MutableLiveData();
        countData = new MutableLiveData();
        flagData = new MutableLiveData();
        resultData = new MutableLiveData();
    }

    public MutableLiveData<Boolean> getResultData() {
        return resultData;
    }

    /* true on the result data asks the page to leave (NavFragment pops it); the pages post it
       under these names. */

    public MutableLiveData<Boolean> getNavFlag() { return getResultData(); }
    public MutableLiveData<Boolean> getNavigateBack() { return getResultData(); }
    public MutableLiveData<Boolean> getNavigateUp() { return getResultData(); }
    public MutableLiveData<Boolean> getNeedRefresh() { return getResultData(); }
    public MutableLiveData<Boolean> getCloseEvent() { return getResultData(); }
    public MutableLiveData<Boolean> getEventTrigger() { return getResultData(); }
    public MutableLiveData<Boolean> getSubmitResult() { return getResultData(); }
    public MutableLiveData<Boolean> getResult() { return getResultData(); }
    public MutableLiveData<Boolean> getResultFlag() { return getResultData(); }
    public MutableLiveData<Boolean> getFinishRequested() { return getResultData(); }
    public MutableLiveData<Boolean> getNavViewModel() { return getResultData(); }

    public MutableLiveData getIndexData() {
        return indexData;
    }

    /**
     * LiveData.setValue must be called on the main thread. The index is stored boxed as an
     * Integer.
     */
    public void setIndex(int index) {
        getIndexData().setValue(index);
    }
}

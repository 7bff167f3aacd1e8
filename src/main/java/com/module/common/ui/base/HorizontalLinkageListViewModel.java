/*
 * Holds the title, refresh state and list data for the two-list screen, and derives an empty-state
 * flag from the data for the layout to observe.
 */
package com.module.common.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.module.common.ui.base.nav.NavBaseViewModel;

import java.util.List;

public class HorizontalLinkageListViewModel extends NavBaseViewModel {

    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * Holds the integer codes the fragment's onRefreshStateChanged reacts to: posting 2, 4 or 5
     * ends the matching refresh or load-more animation.
     */
    public final MutableLiveData<Integer> refreshStateLiveData = new MutableLiveData<>();
    /**
     * Each new value here recomputes showEmptyLiveData: for example, null or an empty list maps to
     * true, and a one-item list maps to false.
     */
    public final MutableLiveData<List<Object>> dataLiveData = new MutableLiveData<>();
    /** True while the data is missing or empty. */
    public final LiveData<Boolean> showEmptyLiveData = Transformations.map(dataLiveData, data -> data == null || data.isEmpty());

    public HorizontalLinkageListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setTitle(String title) {
        getTitleLiveData().setValue(title);
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<Integer> getRefreshStateLiveData() {
        return refreshStateLiveData;
    }

    public MutableLiveData<List<Object>> getDataLiveData() {
        return dataLiveData;
    }

    public LiveData<Boolean> getShowEmptyLiveData() {
        return showEmptyLiveData;
    }
}

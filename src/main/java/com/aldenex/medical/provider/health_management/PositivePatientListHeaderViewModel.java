/*
 * Holds LiveData state for the PatientManagementListFragment header: the selected type filter, an
 * enabled flag and a pending filter list. The fragment binds this state to its header layout using
 * its view lifecycle. The selected filter is written by initFilters and applyFilter and read by
 * onPageChanged. Because setValue is used, writes must happen on the main thread.
 */
package com.aldenex.medical.provider.health_management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.base.ItemFilter;

import java.util.List;

public class PositivePatientListHeaderViewModel extends AndroidViewModel {

    public final MutableLiveData<ItemFilter> selectedFilter = new MutableLiveData<>();

    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public final MutableLiveData<List> pendingFilter = new MutableLiveData<>();

    public PositivePatientListHeaderViewModel(@NonNull Application application) {

        super(application);
    }

    public MutableLiveData<List> getPendingFilter() {
        return pendingFilter;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    public MutableLiveData<ItemFilter> getSelectedFilter() {
        return selectedFilter;
    }

    /**
     * Returns null until a filter is first set.
     */
    public ItemFilter getCurrentFilter() {
        return getSelectedFilter().getValue();
    }

    public void setEnabled(boolean enabled) {
        getEnabled().setValue(enabled);
    }
}

/*
 * Holds the LiveData that the patient group layout binds to through binding.setViewModel. In the
 * shown code the fragment writes only loadingDone, setting it to true when the tag request reaches
 * its onStart callback; the other fields are reachable through the getters.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemMore;

import java.util.List;

public class MyPatientGroupViewModel extends NavBaseViewModel {

    /**
     * Set to true by the fragment when the group tag request reaches onStart.
     */
    public final MutableLiveData<Boolean> loadingDone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tagList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> onlineCount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> outpatientCount = new MutableLiveData<>();
    public final MutableLiveData<ItemFilter> hospitalizationCount = new MutableLiveData<>();

    public final MutableLiveData<Boolean> tabSelection = new MutableLiveData<>();

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> favouriteCount = new MutableLiveData<>();

    public final MutableLiveData<List<ItemMore>> screenCount = new MutableLiveData<>();

    public MyPatientGroupViewModel(@NonNull Application application) {
        super(application);
        // selectedTab starts at 0, so observers of the tab get a value as soon as the view model
        // exists, before any tab is picked.
        getSelectedTab().setValue(0);
    }

    public MutableLiveData<Boolean> getTabSelection() {
        return tabSelection;
    }

    public MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public MutableLiveData<List<ItemMore>> getScreenCount() {
        return screenCount;
    }

    public MutableLiveData<Boolean> getLoadingDone() {
        return loadingDone;
    }

    public MutableLiveData<Boolean> getOnlineCount() {
        return onlineCount;
    }

    public MutableLiveData<Boolean> getOutpatientCount() {
        return outpatientCount;
    }

    public MutableLiveData<Boolean> getTagList() {
        return tagList;
    }

    public MutableLiveData<Boolean> getFavouriteCount() {
        return favouriteCount;
    }

    public MutableLiveData<ItemFilter> getHospitalizationCount() {
        return hospitalizationCount;
    }
}

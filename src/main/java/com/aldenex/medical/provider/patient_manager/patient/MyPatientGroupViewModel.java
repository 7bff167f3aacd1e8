package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.patient.tag.ItemPatientBaseTag;

import java.util.List;

/**
 * Holds state for MyPatientGroupFragment, which binds it to its layout and sets loadingDone when
 * the group request completes.
 */
public class MyPatientGroupViewModel extends NavBaseViewModel {

    public final MutableLiveData<Boolean> loadingDone = new MutableLiveData<>();
    public final MutableLiveData<List<ItemPatientBaseTag>> tagList = new MutableLiveData<>();

    // 在线人数
    public final MutableLiveData<Integer> onlineCount = new MutableLiveData<>();
    // 门诊人数
    public final MutableLiveData<Integer> outpatientCount = new MutableLiveData<>();
    // 住院人数
    public final MutableLiveData<Integer> hospitalizationCount = new MutableLiveData<>();

    public final MutableLiveData<String> tabSelection = new MutableLiveData<>();

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

    // 收藏人数
    public final MutableLiveData<Integer> favouriteCount = new MutableLiveData<>();

    public final MutableLiveData<Integer> screenCount = new MutableLiveData<>();

    public MyPatientGroupViewModel(@NonNull Application application) {
        super(application);
        // Starts at 0 so the first observer gets a tab index instead of null.
        getSelectedTab().setValue(0);
    }

    public MutableLiveData<String> getTabSelection() {
        return tabSelection;
    }

    public MutableLiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public MutableLiveData<Integer> getScreenCount() {
        return screenCount;
    }

    public MutableLiveData<Boolean> getLoadingDone() {
        return loadingDone;
    }

    public MutableLiveData<Integer> getOnlineCount() {
        return onlineCount;
    }

    public MutableLiveData<Integer> getOutpatientCount() {
        return outpatientCount;
    }

    public MutableLiveData<List<ItemPatientBaseTag>> getTagList() {
        return tagList;
    }

    public MutableLiveData<Integer> getFavouriteCount() {
        return favouriteCount;
    }

    public MutableLiveData<Integer> getHospitalizationCount() {
        return hospitalizationCount;
    }
}

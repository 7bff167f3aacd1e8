/*
 * Holds the LiveData shared by the follow-up plan screens: search keyword, selected plan, patient
 * plan list, departments, loading and error state, and the checked, editing and footer flags. Each
 * getter returns its own field unchanged. Most fields are raw-typed, so readers cast values, as
 * the template list casts the selected plan to ItemFollowUpPlan. Each ViewModelProvider owner gets
 * its own instance, which is why the pager's keyword and a list's selection live in separate
 * instances.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import com.module.data.model.followup.plan.ItemFollowUpPlanPatient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class FollowupPlanViewModel extends NavBaseViewModel {

    /**
     * Written with String keywords by the pager's search field and read with a cast in the
     * template list.
     */
    public final MutableLiveData keyword = new MutableLiveData();
    /**
     * Holds the single selected plan, or null once it is deselected.
     */
    public final MutableLiveData selectedPlan = new MutableLiveData();
    public final MutableLiveData<ItemFollowUpPlanPatient> planList = new MutableLiveData<>();
    public final MutableLiveData departmentList = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();

    public FollowupPlanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getErrorState() {
        return errorState;
    }

    public MutableLiveData getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<ItemFollowUpPlanPatient> getPlanList() {
        return planList;
    }

    public MutableLiveData getKeyword() {
        return keyword;
    }

    public MutableLiveData getSelectedPlan() {
        return selectedPlan;
    }

    public MutableLiveData getDepartmentList() {
        return departmentList;
    }

    public final MutableLiveData checked = new MutableLiveData();
    public final MutableLiveData editing = new MutableLiveData();
    public final MutableLiveData footerVisible = new MutableLiveData();

    public MutableLiveData getChecked() {
        return checked;
    }

    public MutableLiveData getEditing() {
        return editing;
    }

    public MutableLiveData getFooterVisible() {
        return footerVisible;
    }
}

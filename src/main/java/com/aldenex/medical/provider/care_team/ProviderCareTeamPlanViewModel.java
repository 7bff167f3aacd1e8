/*
 * Holds the observable state of a care-team plan screen as final MutableLiveData holders that
 * views and layouts read and write. Nothing here sets or derives a value, so whoever observes a
 * holder also fills it. The second group of getters returns the same instances as the first group
 * under the names the form layout uses. A value posted through one name is therefore seen through
 * its alias, and both sides must agree on the value's type.
 */
package com.aldenex.medical.provider.care_team;

import com.module.data.model.care_team.ItemCareTeamService;
import java.util.List;

import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.base.ItemMap;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ProviderCareTeamPlanViewModel extends NavBaseViewModel {

    /**
     * Several holders are raw MutableLiveData, so the compiler checks no value type; the aliases
     * further down give some of them typed views.
     */
    public final MutableLiveData planDetail = new MutableLiveData();
    public final MutableLiveData planTitle = new MutableLiveData();
    public final MutableLiveData planStatus = new MutableLiveData();
    /**
     * Holds one ItemCareTeamPlan, not a list; getPlan returns this same instance.
     */
    public final MutableLiveData<ItemCareTeamPlan> planTeamMembers = new MutableLiveData<>();
    public final MutableLiveData<List> planGoals = new MutableLiveData<>();
    public final MutableLiveData planTasks = new MutableLiveData();
    public final MutableLiveData planNotes = new MutableLiveData();
    /**
     * Also served by getManagementPlan.
     */
    public final MutableLiveData<ItemMap> planSchedule = new MutableLiveData<>();
    public final MutableLiveData<List> planPatients = new MutableLiveData<>();
    /**
     * Also served by getInterventionPlan.
     */
    public final MutableLiveData<ItemMap> planProviders = new MutableLiveData<>();
    public final MutableLiveData<List<ItemCareTeamService>> planAttachments = new MutableLiveData<>();
    public final MutableLiveData<Boolean> planSurvey = new MutableLiveData<>();
    /**
     * Also served by getSuitablePopulation.
     */
    public final MutableLiveData<ItemMap> planFilters = new MutableLiveData<>();
    public final MutableLiveData planErrors = new MutableLiveData();
    public final MutableLiveData<List> interventionGroups = new MutableLiveData<>();

    public ProviderCareTeamPlanViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getPlanStatus() {
        return planStatus;
    }

    public MutableLiveData getPlanTitle() {
        return planTitle;
    }

    public MutableLiveData<Boolean> getPlanSurvey() {
        return planSurvey;
    }

    public MutableLiveData getPlanDetail() {
        return planDetail;
    }

    public MutableLiveData<List<ItemCareTeamService>> getPlanAttachments() {
        return planAttachments;
    }

    public MutableLiveData<List> getPlanPatients() {
        return planPatients;
    }

    public MutableLiveData getPlanNotes() {
        return planNotes;
    }

    public MutableLiveData<List> getPlanGoals() {
        return planGoals;
    }

    public MutableLiveData<ItemCareTeamPlan> getPlanTeamMembers() {
        return planTeamMembers;
    }

    public MutableLiveData<ItemMap> getPlanProviders() {
        return planProviders;
    }

    public MutableLiveData<ItemMap> getPlanSchedule() {
        return planSchedule;
    }

    public MutableLiveData getPlanTasks() {
        return planTasks;
    }

    public MutableLiveData getPlanErrors() {
        return planErrors;
    }

    public MutableLiveData<List> getInterventionGroups() {
        return interventionGroups;
    }

    public MutableLiveData<ItemMap> getPlanFilters() {
        return planFilters;
    }

    /*
     * The form's layout reads the values the plan fragment keeps under its own names: a new plan's
     * defaults (planTitle), whether the form can be edited (planStatus), the intervention and
     * management plan groups (planProviders, planSchedule), the plan (planTeamMembers), the health
     * management rows (planDetail) and the patient category (planFilters).
     */
    public MutableLiveData<Boolean> getDefaultPlan() {
        // The Boolean type is unchecked here, because planTitle is raw. Values set through
        // getPlanTitle must therefore be Booleans, or an observer of this getter fails when it
        // reads them.
        return planTitle;
    }

    public MutableLiveData<Boolean> getEditable() {
        // Same holder as getPlanStatus, so the two names must carry the same Boolean value.
        return planStatus;
    }

    public MutableLiveData<ItemMap> getInterventionPlan() {
        return planProviders;
    }

    public MutableLiveData<ItemMap> getManagementPlan() {
        return planSchedule;
    }

    /**
     * Same holder as getPlanTeamMembers.
     */
    public MutableLiveData<ItemCareTeamPlan> getPlan() {
        return planTeamMembers;
    }

    public MutableLiveData<Boolean> getShowDetails() {
        // Same raw holder as getPlanDetail, read here as a Boolean.
        return planDetail;
    }

    public MutableLiveData<ItemMap> getSuitablePopulation() {
        return planFilters;
    }

    /**
     * description and title have no alias; only their own getters expose them.
     */
    public final MutableLiveData description = new MutableLiveData();
    public final MutableLiveData title = new MutableLiveData();

    public MutableLiveData getDescription() {
        return description;
    }

    public MutableLiveData getTitle() {
        return title;
    }
}

/*
 * Holds the observable state of a care-team screen as final MutableLiveData holders, each returned
 * as is by its own getter. Nothing here sets, derives or validates a value, so producers and
 * observers share these instances through the view model. The team-prefixed holders sit beside a
 * second group for one care team being edited: the team, its members, two flags, a save switch, a
 * status, one patient plan and a list of plans. No getter aliases another field, so a value set in
 * one holder never appears in another.
 */
package com.aldenex.medical.provider.care_team;

import com.module.data.model.base.ItemMap;

import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import java.util.List;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ProviderCareTeamViewModel extends NavBaseViewModel {

    /**
     * Holds a list of ItemMap rows, unlike the raw holders below.
     */
    public final MutableLiveData<List<ItemMap>> teamDetail = new MutableLiveData<>();
    public final MutableLiveData<ItemMap> teamTitle = new MutableLiveData<>();
    public final MutableLiveData<ItemCareTeam> teamStatus = new MutableLiveData<>();
    /**
     * Raw holders accept any value type, so a producer and its observers must agree on what is
     * posted.
     */
    public final MutableLiveData teamSchedule = new MutableLiveData();
    public final MutableLiveData teamGoals = new MutableLiveData();
    public final MutableLiveData<String> teamTasks = new MutableLiveData<>();
    public final MutableLiveData teamNotes = new MutableLiveData();
    public final MutableLiveData teamProviders = new MutableLiveData();
    public final MutableLiveData teamAttachments = new MutableLiveData();
    public final MutableLiveData teamMembers = new MutableLiveData();
    public final MutableLiveData teamFilters = new MutableLiveData();
    public final MutableLiveData teamSurvey = new MutableLiveData();
    public final MutableLiveData teamPatients = new MutableLiveData();
    public final MutableLiveData teamErrors = new MutableLiveData();

    public ProviderCareTeamViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemCareTeam> getTeamStatus() {
        return teamStatus;
    }

    public MutableLiveData<List<ItemMap>> getTeamDetail() {
        return teamDetail;
    }

    public MutableLiveData getTeamAttachments() {
        return teamAttachments;
    }

    public MutableLiveData getTeamNotes() {
        return teamNotes;
    }

    public MutableLiveData getTeamPatients() {
        return teamPatients;
    }

    public MutableLiveData<String> getTeamTasks() {
        return teamTasks;
    }

    public MutableLiveData getTeamGoals() {
        return teamGoals;
    }

    public MutableLiveData<ItemMap> getTeamTitle() {
        return teamTitle;
    }

    public MutableLiveData getTeamMembers() {
        return teamMembers;
    }

    public MutableLiveData getTeamProviders() {
        return teamProviders;
    }

    public MutableLiveData getTeamErrors() {
        return teamErrors;
    }

    public MutableLiveData getTeamSchedule() {
        return teamSchedule;
    }

    public MutableLiveData getTeamSurvey() {
        return teamSurvey;
    }

    public MutableLiveData getTeamFilters() {
        return teamFilters;
    }

    /**
     * Same element type as teamStatus but a separate holder; setting one leaves the other
     * unchanged.
     */
    public final MutableLiveData<ItemCareTeam> careTeam = new MutableLiveData<>();
    public final MutableLiveData<List> careTeamMembers = new MutableLiveData<>();
    /**
     * java.lang.Boolean is the same type as the Boolean used for status.
     */
    public final MutableLiveData<java.lang.Boolean> limitFlag = new MutableLiveData<>();
    public final MutableLiveData<java.lang.Boolean> nameFlag = new MutableLiveData<>();
    /**
     * Holds one ItemPatientCareTeamPlan, while plans holds a list of ItemCareTeamPlan, a different
     * type.
     */
    public final MutableLiveData<ItemPatientCareTeamPlan> plan = new MutableLiveData<>();
    public final MutableLiveData<java.lang.Boolean> saveEnabled = new MutableLiveData<>();
    /**
     * Separate from teamStatus, and Boolean rather than ItemCareTeam.
     */
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
    public final MutableLiveData<List<ItemCareTeamPlan>> plans = new MutableLiveData<>();

    public MutableLiveData<ItemCareTeam> getCareTeam() {
        return careTeam;
    }

    public MutableLiveData<List> getCareTeamMembers() {
        return careTeamMembers;
    }

    public MutableLiveData<java.lang.Boolean> getLimitFlag() {
        return limitFlag;
    }

    public MutableLiveData<java.lang.Boolean> getNameFlag() {
        return nameFlag;
    }

    /**
     * Returns the single patient plan holder, not an element of plans.
     */
    public MutableLiveData<ItemPatientCareTeamPlan> getPlan() {
        return plan;
    }

    public MutableLiveData<java.lang.Boolean> getSaveEnabled() {
        return saveEnabled;
    }

    public MutableLiveData<List<ItemCareTeamPlan>> getPlans() {
        return plans;
    }

    public MutableLiveData<Boolean> getStatus() {
        return status;
    }
}

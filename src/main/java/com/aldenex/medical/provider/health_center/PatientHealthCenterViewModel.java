package com.aldenex.medical.provider.health_center;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

/**
 * Holds one LiveData per health-center section. The fields are public and final, so the field and
 * its getter always give the same instance.
 */
public class PatientHealthCenterViewModel extends NavBaseViewModel {
    /**
     * These are raw MutableLiveData, so values are unchecked. Each observer must cast to the type
     * its producer sets.
     */
    public final MutableLiveData planListLiveData = new MutableLiveData<>();
    public final MutableLiveData planDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData assessmentLiveData = new MutableLiveData<>();
    public final MutableLiveData templateLiveData = new MutableLiveData<>();
    public final MutableLiveData goalLiveData = new MutableLiveData<>();
    public final MutableLiveData progressLiveData = new MutableLiveData<>();
    public final MutableLiveData noteLiveData = new MutableLiveData<>();
    public final MutableLiveData summaryLiveData = new MutableLiveData<>();

    public PatientHealthCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getSummaryLiveData() {
        return summaryLiveData;
    }

    public MutableLiveData getTemplateLiveData() {
        return templateLiveData;
    }

    public MutableLiveData getNoteLiveData() {
        return noteLiveData;
    }

    public MutableLiveData getPlanListLiveData() {
        return planListLiveData;
    }

    public MutableLiveData getAssessmentLiveData() {
        return assessmentLiveData;
    }

    public MutableLiveData getProgressLiveData() {
        return progressLiveData;
    }

    public MutableLiveData getGoalLiveData() {
        return goalLiveData;
    }

    public MutableLiveData getPlanDetailLiveData() {
        return planDetailLiveData;
    }
}

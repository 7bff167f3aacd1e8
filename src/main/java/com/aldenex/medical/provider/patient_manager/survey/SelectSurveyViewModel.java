/*
 * Holds the survey-sending screen's shared state as five LiveData holders that
 * SelectSurveyListFragment reads and writes: the chosen survey, the patient IDs to send to, the
 * optional next follow-up date, the server's report of patients who cannot be messaged, and the
 * outcome of the send. The fragment observes unsentPatients and sendResult to drive its next step,
 * and its footer button observes selectedSurvey.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.PatientWithoutSendList;

import java.util.List;

public class SelectSurveyViewModel extends NavBaseViewModel {
    public final MutableLiveData<ItemSurvey> selectedSurvey;
    public final MutableLiveData<PatientWithoutSendList> unsentPatients;
    public final MutableLiveData<String> nextFollowupDate;
    public final MutableLiveData<List<String>> patientIds;

    /**
     * Only TRUE triggers the fragment's success handling, which writes false back afterwards.
     */
    public final MutableLiveData<Boolean> sendResult;

    public SelectSurveyViewModel(@NonNull Application application) {
        super(application);

        selectedSurvey = new MutableLiveData<>();
        unsentPatients = new MutableLiveData<>();
        nextFollowupDate = new MutableLiveData<>();
        sendResult = new MutableLiveData<>();
        patientIds = new MutableLiveData<>();
    }

    public MutableLiveData<List<String>> getPatientIds() {
        return patientIds;
    }

    public MutableLiveData<PatientWithoutSendList> getUnsentPatients() {
        return unsentPatients;
    }

    public MutableLiveData<String> getNextFollowupDate() {
        return nextFollowupDate;
    }

    public MutableLiveData<ItemSurvey> getSelectedSurvey() {
        return selectedSurvey;
    }

    public MutableLiveData<Boolean> getSendResult() {
        return sendResult;
    }
}

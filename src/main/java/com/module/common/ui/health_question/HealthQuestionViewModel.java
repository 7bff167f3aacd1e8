/*
 * Holds the LiveData objects that the survey screens observe, each also exposed through a getter.
 * No method here sets a value, so each holder stays empty until a caller posts to it. getRemark
 * and getResult return the same objects as getLoadingState and getErrorMessage. A value posted
 * under either name therefore reaches observers of both.
 */
package com.module.common.ui.health_question;

import com.module.data.model.health_management.HealthQuestionResult;

import com.module.entities.survey.LevelHealthSurveyResult;

import com.module.data.model.survey.ItemSurvey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

/**
 * 健康问卷ViewModel
 */
public class HealthQuestionViewModel extends NavBaseViewModel {

    public HealthQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    // Get
    public MutableLiveData getLoadingState() {
        return loadingState;
    }

    public MutableLiveData getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<ItemSurvey> getSurveyList() {
        return surveyList;
    }

    public MutableLiveData getPatientInfo() {
        return patientInfo;
    }

    public MutableLiveData<LevelHealthSurveyResult> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<HealthQuestionResult> getRecordList() {
        return recordList;
    }

    // Variables
    public final MutableLiveData loadingState = new MutableLiveData<>();
    public final MutableLiveData errorMessage = new MutableLiveData<>();
    /**
     * Typed holders; loadingState, errorMessage, patientInfo and detailState are raw, so observers
     * must cast what they receive.
     */
    public final MutableLiveData<ItemSurvey> surveyList = new MutableLiveData<>();
    public final MutableLiveData patientInfo = new MutableLiveData<>();
    public final MutableLiveData<LevelHealthSurveyResult> submitResult = new MutableLiveData<>();
    public final MutableLiveData<HealthQuestionResult> recordList = new MutableLiveData<>();
    /**
     * Has no getter and is reached only through the public field.
     */
    public final MutableLiveData detailState = new MutableLiveData<>();

    /**
     * The grading result page's layout reads the report name, which its fragment keeps in
     * loadingState, as the remark.
     */
    public MutableLiveData getRemark() {
        // Returns the same instance as getLoadingState, not a separate holder.
        return loadingState;
    }

    /**
     * The conclusion (the survey's evaluation result), kept in errorMessage, is the page's result.
     */
    public MutableLiveData getResult() {
        // Returns the same instance as getErrorMessage.
        return errorMessage;
    }
}

/*
 * Holds the LiveData slots of a survey screen: question, answer, keyword, a submit signal, two
 * untyped data slots and a typed ItemSurvey. It has no logic of its own; observers and posters
 * reach the slots only through the getters or the public final fields.
 */
package com.module.common.ui.survey;

import com.module.data.model.survey.ItemSurvey;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class SurveyViewModel extends NavBaseViewModel {

    public SurveyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every holder except survey is raw-typed, so readers must cast the values they get; none of
     * them is given a value here.
     */
    public final MutableLiveData questionLiveData = new MutableLiveData<>();
    public final MutableLiveData answerLiveData = new MutableLiveData<>();
    public final MutableLiveData keywordLiveData = new MutableLiveData<>();
    public final MutableLiveData submitLiveData = new MutableLiveData<>();

    public MutableLiveData getSubmitLiveData() {
        return submitLiveData;
    }

    public MutableLiveData getKeywordLiveData() {
        return keywordLiveData;
    }

    public MutableLiveData getQuestionLiveData() {
        return questionLiveData;
    }

    public MutableLiveData getAnswerLiveData() {
        return answerLiveData;
    }

    public final MutableLiveData data = new MutableLiveData();
    public final MutableLiveData otherData = new MutableLiveData();
    public final MutableLiveData<ItemSurvey> survey = new MutableLiveData<>();

    public MutableLiveData getData() {
        return data;
    }

    public MutableLiveData getOtherData() {
        return otherData;
    }

    public MutableLiveData<ItemSurvey> getSurvey() {
        return survey;
    }
}

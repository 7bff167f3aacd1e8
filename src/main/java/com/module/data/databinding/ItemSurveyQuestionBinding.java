/*
 * Declares the survey question row's binding: two EditTexts handed in by the subclass, plus three
 * bindable variables (a Question, an edit flag and an ItemSurveyQuestion), each set through an
 * abstract setter and read back by its getter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemSurveyQuestion;
import com.module.entities.survey.Question;

/**
 * Views and variables of item_survey_question.xml that its callers use.
 */
public abstract class ItemSurveyQuestionBinding extends ViewDataBinding {
    public final EditText editText;
    public final EditText answerEdit;

    @Bindable
    protected Question mItem;

    /**
     * A primitive, so it reads false until setEdit is called.
     */
    @Bindable
    protected boolean mEdit;

    @Bindable
    protected ItemSurveyQuestion mSurveyQuestion;

    /**
     * The two EditTexts are looked up by the subclass and stored once here.
     */
    public ItemSurveyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, EditText answerEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.answerEdit = answerEdit;
    }

    public abstract void setItem(Question item);

    public Question getItem() {
        return mItem;
    }

    public abstract void setEdit(boolean edit);

    public boolean getEdit() {
        return mEdit;
    }

    public abstract void setSurveyQuestion(ItemSurveyQuestion surveyQuestion);

    public ItemSurveyQuestion getSurveyQuestion() {
        return mSurveyQuestion;
    }
}

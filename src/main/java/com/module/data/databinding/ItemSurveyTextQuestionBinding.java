/*
 * Abstract data-binding base for a text question: it holds the layout's EditText and the question,
 * edit and last variables. Subclasses must implement setEdit and setLast, and getQuestion returns
 * whatever was last stored in mQuestion.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyTextQuestionBinding extends ViewDataBinding {

    public final EditText editText;
    public ItemSurveyQuestion mQuestion;
    public boolean mEdit;
    public boolean mLast;

    public ItemSurveyTextQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
    public abstract void setEdit(boolean Edit);

    public abstract void setLast(boolean Last);

    public ItemSurveyQuestion getQuestion() {
        return mQuestion;
    }
}

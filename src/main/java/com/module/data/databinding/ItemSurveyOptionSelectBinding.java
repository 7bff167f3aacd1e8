/*
 * Holds the shared state of a survey select row: the question, edit and last-row flags, the
 * included title binding and a title text view. Only the question has a getter here. Subclasses
 * supply setQuestion, setEdit and setLast, which are how callers change these values.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyOptionSelectBinding extends ViewDataBinding {
    public ItemSurveyQuestion mQuestion;
    public boolean mEdit;
    public boolean mLast;
    public final ItemSurveyPublicTitleBinding titleBinding;
    public final AppCompatTextView titleView;

    public ItemSurveyOptionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemSurveyPublicTitleBinding titleBinding
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.titleView = titleView;
    }

    public ItemSurveyQuestion getQuestion() {
        return mQuestion;
    }

    public abstract void setQuestion(ItemSurveyQuestion Question);

    public abstract void setEdit(boolean Edit);

    public abstract void setLast(boolean Last);
}

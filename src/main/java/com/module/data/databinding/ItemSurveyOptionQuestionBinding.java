/*
 * Holds the views and variables shared by a choice-question row: the question, a last-row flag,
 * the answer RecyclerView and the included title binding. The concrete subclass implements setLast
 * and applies these values to the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.survey.ItemSurveyQuestion;

public abstract class ItemSurveyOptionQuestionBinding extends ViewDataBinding {
    public ItemSurveyQuestion mQuestion;
    public boolean mLast;
    public final RecyclerView recyclerView;
    public final ItemSurveyPublicTitleBinding titleBinding;

    public ItemSurveyOptionQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ItemSurveyPublicTitleBinding titleBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }

    public ItemSurveyQuestion getQuestion() {
        return mQuestion;
    }

    public abstract void setLast(boolean Last);
}

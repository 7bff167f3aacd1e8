/*
 * Abstract binding for a date question in the ADR form. It holds the answer row and answer text
 * passed in by the subclass, plus three bindable values: whether the question is last, the
 * ItemADRQuestion itself, and whether it is editable. Subclass setters write each value, and the
 * getters here read it back.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADRQuestion;

/**
 * Views and variables of the layout that ItemAdrDateQuestionBindingImpl binds.
 */
public abstract class ItemAdrDateQuestionBinding extends ViewDataBinding {
  public final android.view.View dateView;
    public final RelativeLayout rlAnswer;
    public final AppCompatTextView answerView;

    @Bindable
    protected boolean mLast;

    @Bindable
    protected ItemADRQuestion mQuestion;

    @Bindable
    protected boolean mEdit;

    public ItemAdrDateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlAnswer
        , AppCompatTextView answerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAnswer = rlAnswer;
        this.answerView = answerView;
        // dateView is found on the root by id instead of being passed in, so it is null if the
        // root holds no view with date_view.
        this.dateView = _root.findViewById(com.module.data.R.id.date_view);
  }

    public abstract void setLast(boolean last);

    public boolean isLast() {
        return mLast;
    }

    public abstract void setQuestion(ItemADRQuestion question);

    public ItemADRQuestion getQuestion() {
        return mQuestion;
    }

    public abstract void setEdit(boolean edit);

    public boolean isEdit() {
        return mEdit;
    }
}

/*
 * Declares the survey title row that the question layouts include: description, require and title
 * text views, plus abstract setters. A parent binding calls these setters before running this
 * binding's pending work.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class ItemSurveyPublicTitleBinding extends ViewDataBinding {
    @Bindable
    protected boolean required;

    public boolean mRequired;
    public CharSequence mDescription;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView require;
    @NonNull
    public final TextView title;

    public ItemSurveyPublicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , TextView require
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.require = require;
        this.title = title;
    }

    /**
     * Parents pass the question description from getQuestionDesc, or null when no question is
     * bound.
     */
    public abstract void setDescription(@Nullable CharSequence Description);

    /**
     * Parents pass question.isRequired(), or false for a null question.
     */
    public abstract void setRequired(boolean required);

    public SpannableStringBuilder mQuestionDesc;

    public abstract void setQuestionDesc(SpannableStringBuilder questionDesc);
}

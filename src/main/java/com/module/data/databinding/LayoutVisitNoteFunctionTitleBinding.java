/*
 * Holds the required mark and title text views of a section title, plus the bindable title string
 * and required flag they show. The setters are abstract so the Impl can mark dirty bits. The
 * getters return the stored value, which is null or false until set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A visit note section title and its required mark.
 */
public abstract class LayoutVisitNoteFunctionTitleBinding extends ViewDataBinding {
    public final TextView requiredMark;
    public final TextView titleText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected boolean mRequired;

    public LayoutVisitNoteFunctionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView requiredMark, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requiredMark = requiredMark;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setRequired(boolean required);

    public boolean isRequired() {
        return mRequired;
    }
}

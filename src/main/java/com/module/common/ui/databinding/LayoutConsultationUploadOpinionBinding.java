/*
 * Declares a binding with one view, opinionText, and one bindable text value; the getter returns
 * the stored opinion, while the abstract setter leaves storing it, marking the binding dirty and
 * redrawing to a subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The uploaded consultation opinion.
 */
public abstract class LayoutConsultationUploadOpinionBinding extends ViewDataBinding {
    public final TextView opinionText;

    @Bindable
    protected String mOpinion;

    public LayoutConsultationUploadOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView opinionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.opinionText = opinionText;
    }

    public abstract void setOpinion(String opinion);

    public String getOpinion() {
        return mOpinion;
    }
}

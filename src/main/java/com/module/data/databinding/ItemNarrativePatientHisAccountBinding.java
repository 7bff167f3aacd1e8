/*
 * Declares the bindable state of the PatientHisAccountAttachment row: an attachment, a message
 * direction and the title TextView. The concrete subclass implements the setters, stores into the
 * protected fields and recolors the title; the getters only read those fields back.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.PatientHisAccountAttachment;

/**
 * Views and variables of item_narrative_patient_his_account.xml that its callers use.
 */
public abstract class ItemNarrativePatientHisAccountBinding extends ViewDataBinding {
    @Bindable
    protected PatientHisAccountAttachment mAttachment;

    /**
     * Typed as Object, so any value is accepted; the subclass only compares it with
     * MsgDirectionEnum.In to pick the title color.
     */
    @Bindable
    protected Object mDirect;

    public final TextView titleText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * the subclass passes 0.
     */
    public ItemNarrativePatientHisAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setAttachment(PatientHisAccountAttachment attachment);

    public PatientHisAccountAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(Object direct);

    public Object getDirect() {
        return mDirect;
    }
}

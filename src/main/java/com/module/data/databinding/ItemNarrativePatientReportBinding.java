/*
 * Declares what callers of the PatientReportAttachment row can reach: the title TextView and two
 * bindable variables, the attachment and the message direction. The subclass implements both
 * setters and recolors the title; the getters return the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.PatientReportAttachment;

/**
 * Views and variables of item_narrative_patient_report.xml that its callers use.
 */
public abstract class ItemNarrativePatientReportBinding extends ViewDataBinding {
    @Bindable
    protected PatientReportAttachment mAttachment;

    /**
     * Accepts any object; only identity with MsgDirectionEnum.In changes the rendering in the
     * subclass.
     */
    @Bindable
    protected Object mDirect;

    public final TextView titleText;

    /**
     * The local field count goes to ViewDataBinding as the number of observable slots; the
     * subclass uses none.
     */
    public ItemNarrativePatientReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setAttachment(PatientReportAttachment attachment);

    public PatientReportAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(Object direct);

    public Object getDirect() {
        return mDirect;
    }
}

/*
 * Declares the one view of a medical record summary row, its title text, and two bindable
 * variables that the subclass stores and binds: the attachment and a direction typed as plain
 * Object.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.imlite.session.extension.MedicalRecordSummaryAttachment;

/**
 * Views and variables of item_narrative_medical_record_summary.xml that its callers use.
 */
public abstract class ItemNarrativeMedicalRecordSummaryBinding extends ViewDataBinding {
    @Bindable
    protected MedicalRecordSummaryAttachment mAttachment;

    /**
     * Typed Object, so any value is accepted; only MsgDirectionEnum.In changes what the subclass
     * draws.
     */
    @Bindable
    protected Object mDirect;

    public final TextView titleText;

    public ItemNarrativeMedicalRecordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setAttachment(MedicalRecordSummaryAttachment attachment);

    public MedicalRecordSummaryAttachment getAttachment() {
        return mAttachment;
    }

    public abstract void setDirect(Object direct);

    public Object getDirect() {
        return mDirect;
    }
}

/*
 * Declares the procedure row's views that callers reach directly: the procedure layout, two toggle
 * text views, the comment text and the Typing view. It also holds two bound values, a textLength
 * of any type and the procedure, and getItem and getProcedure return the same field. The
 * implementing binding supplies the setters and keeps the row in step with the procedure.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementProcedure;

/**
 * Views and variables of item_followup_management_procedure.xml that its callers use.
 */
public abstract class ItemFollowupManagementProcedureBinding extends ViewDataBinding {
    public final LinearLayout procedureLayout;
    public final TextView toggleReportInterpretation;
    public final TextView toggleOpenAppointmentService;
    public final TextView procedureOtherText;
    public final TextView Typing;

    /**
     * Accepts any object; the implementing binding shows it through String.valueOf, so a number
     * such as 12 appears as "12".
     */
    @Bindable
    protected Object mTextLength;

    @Bindable
    protected ItemFollowupManagementProcedure mProcedure;

    /**
     * The views arrive already cast from the subclass's bindings array, and the subclass passes 1
     * as the count, leaving one slot for an observed object.
     */
    public ItemFollowupManagementProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout procedureLayout, TextView toggleReportInterpretation, TextView toggleOpenAppointmentService, TextView procedureOtherText, TextView Typing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.procedureLayout = procedureLayout;
        this.toggleReportInterpretation = toggleReportInterpretation;
        this.toggleOpenAppointmentService = toggleOpenAppointmentService;
        this.procedureOtherText = procedureOtherText;
        this.Typing = Typing;
    }

    /** The row's procedure: the row model binds it as BR.procedure. */
    public ItemFollowupManagementProcedure getItem() {
        return mProcedure;
    }

    public abstract void setTextLength(Object textLength);

    public Object getTextLength() {
        return mTextLength;
    }

    public abstract void setProcedure(ItemFollowupManagementProcedure procedure);

    public ItemFollowupManagementProcedure getProcedure() {
        return mProcedure;
    }
}

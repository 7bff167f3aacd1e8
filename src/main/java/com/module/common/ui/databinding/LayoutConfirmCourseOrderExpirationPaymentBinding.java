/*
 * Declares a layout binding with one bindable value, the patient bill, held as a plain Object; the
 * getter returns it as stored, and the abstract setter leaves storing and redrawing to a subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of layout_confirm_course_order_expiration_payment.xml that its callers use.
 */
public abstract class LayoutConfirmCourseOrderExpirationPaymentBinding extends ViewDataBinding {
    @Bindable
    protected Object mPatientBill;

    public LayoutConfirmCourseOrderExpirationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPatientBill(Object patientBill);

    public Object getPatientBill() {
        return mPatientBill;
    }
}

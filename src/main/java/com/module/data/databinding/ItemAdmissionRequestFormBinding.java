/*
 * Abstract binding for an admission request row: it keeps the divider and visit link views, taken
 * from slots 1 and 2 of the implementation's bindings array, and the bindable
 * ItemAdmissionRequestForm, which the subclass stores through setAdmissionRequestForm and
 * getAdmissionRequestForm returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.admission_request.ItemAdmissionRequestForm;

/**
 * Views and variables of item_admission_request_form.xml that its callers use.
 */
public abstract class ItemAdmissionRequestFormBinding extends ViewDataBinding {
    public final View divider;
    public final TextView visitLink;

    @Bindable
    protected ItemAdmissionRequestForm mAdmissionRequestForm;

    /**
     * Receives the views already cast by the subclass constructor.
     */
    public ItemAdmissionRequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView visitLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.visitLink = visitLink;
    }

    public abstract void setAdmissionRequestForm(ItemAdmissionRequestForm admissionRequestForm);

    public ItemAdmissionRequestForm getAdmissionRequestForm() {
        return mAdmissionRequestForm;
    }
}

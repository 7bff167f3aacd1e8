/*
 * Holds the views and state for a consultation patient row: the name text view, the bound patient
 * and the locked switch, with setting locked left to the subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemConsultationPatientBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public com.module.data.model.patient.ItemPatient mPatient;
    public boolean mLocked;

    public ItemConsultationPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public abstract void setLocked(boolean Locked);

}

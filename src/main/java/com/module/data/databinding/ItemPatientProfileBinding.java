/*
 * Declares a patient-profile tag row that holds the ItemPatientBaseTag last set.
 * ItemPatientProfileBindingImpl implements setTag and shows the tag's name.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemPatientBaseTag;

/** Binds item_patient_profile.xml: one tag of the patient's profile. */
public abstract class ItemPatientProfileBinding extends ViewDataBinding {
    /**
     * Null until setTag runs. getTag returns whatever was last stored.
     */
    @Bindable
    protected ItemPatientBaseTag mTag;

    public ItemPatientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTag(ItemPatientBaseTag tag);

    public ItemPatientBaseTag getTag() {
        return mTag;
    }
}

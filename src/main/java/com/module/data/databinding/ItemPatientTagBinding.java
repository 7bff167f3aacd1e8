/*
 * Abstract binding for one patient tag row: a name TextView and a bindable ItemPatientMenuTag.
 * ItemPatientTagBindingImpl implements the setter by storing the tag and scheduling the name text
 * to be rebound.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemPatientMenuTag;

/** Binding of item_patient_tag.xml: a patient tag's name. */
public abstract class ItemPatientTagBinding extends ViewDataBinding {
    public final TextView nameView;

    @Bindable
    protected ItemPatientMenuTag mTag;

    protected ItemPatientTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setTag(ItemPatientMenuTag tag);

    public ItemPatientMenuTag getTag() {
        return mTag;
    }
}

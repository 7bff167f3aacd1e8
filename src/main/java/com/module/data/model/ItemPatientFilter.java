/*
 * Makes a patient filter node, whose children are also of this type, bindable as either a parent
 * or a child row. Its selected flag notifies bound views when changed through the setter.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.PatientFilter;

public class ItemPatientFilter extends PatientFilter<ItemPatientFilter> implements BindingItem {
    public static final int TYPE_PATIENT_FILTER_PARENT = 1;
    public static final int TYPE_PATIENT_FILTER_CHILD = 2;
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_PATIENT_FILTER_PARENT) {
            return R.layout.item_patient_filter_parent;
        } else if (viewType == TYPE_PATIENT_FILTER_CHILD) {
            return R.layout.item_patient_filter_child;
        }
        // Any view type besides 1 and 2 gives 0.
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.patientFilter;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without this notification, bound views would keep showing the old selection state.
        notifyPropertyChanged(BR.selected);
    }
}

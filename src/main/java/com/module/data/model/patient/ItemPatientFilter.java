/*
 * Turns a patient filter entry into a list row whose layout depends on both the view type and the
 * filter's id. It also carries a bindable selected flag.
 */
package com.module.data.model.patient;

import com.module.data.R;
import androidx.databinding.Bindable;

import com.module.entities.patient.PatientFilter;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPatientFilter extends PatientFilter<ItemPatientFilter> implements BindingItem {
    /**
     * Filter id that marks a free-text input parent row; inputType compares getId() against it.
     */
    private static final int TYPE_INPUT_ID = 40;
    public static final int TYPE_DATE_ID = 50;

    public static final int TYPE_PATIENT_FILTER_PARENT = 1;
    public static final int TYPE_PATIENT_FILTER_CHILD = 2;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    private boolean selected;

    /**
     * Notifies BR.selected so bound views refresh.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public boolean dateType() {
        return getId() == TYPE_DATE_ID;
    }

    public boolean inputType() {
        return getId() == TYPE_INPUT_ID;
    }


    @Override
    public int getDataId(int itemViewType) {
        return BR.filter;
    }

    @Override
    public int getLayoutId(int itemViewType) {
        // For parent rows, the input check runs before the date check, and any other id falls back
        // to the select layout. For example, a parent with id 50 uses the date layout. Unknown
        // view types return 0.
        if (itemViewType == TYPE_PATIENT_FILTER_PARENT) {
            if (inputType()) return R.layout.item_patient_filter_parent_input;
            if (dateType()) return R.layout.item_patient_filter_parent_date;
            return R.layout.item_patient_filter_parent_select;
        }
        if (itemViewType == TYPE_PATIENT_FILTER_CHILD)
            return R.layout.item_patient_filter_child;
        return 0;
    }
}

/*
 * Data-binding model for one patient management filter entry, based on PatientManagementFilter,
 * whose getId drives the choice of layout. For the parent view type, an id of "40" picks the input
 * layout, "3" picks the date layout, and any other id picks the selection layout. The child view
 * type always uses the child layout. The entry binds under filter and has a selected flag that
 * notifies bound views when it changes.
 */
package com.module.data.model.patient_management;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPatientManagementFilter extends PatientManagementFilter<ItemPatientManagementFilter> implements BindingItem {

    public static final int TYPE_PATIENT_FILTER_PARENT = 1;
    public static final int TYPE_PATIENT_FILTER_CHILD = 2;

    //3:时间选择
    private static final int TYPE_DATE_ID = 3;

    //40:输入框
    private static final int TYPE_INPUT_ID = 40;

    private boolean selected;

    public boolean dateType() {
        // Compares the id text with "3". A null id makes TextUtils.equals return false, so that
        // entry falls through to the selection layout.
        return TextUtils.equals(getId(), String.valueOf(TYPE_DATE_ID));
    }

    @Override
    public int getLayoutId(int variableId) {
        if (variableId == TYPE_PATIENT_FILTER_PARENT) {
            // The input check runs first, but the two ids differ, so at most one of inputType and
            // dateType can be true.
            if (inputType()) {
                return R.layout.item_patient_management_input;
            } else if (dateType()) {
                return R.layout.item_patient_management_date;
            } else {
                return R.layout.item_patient_management_select;
            }
        }
        if (variableId == TYPE_PATIENT_FILTER_CHILD) {
            return R.layout.item_patient_management_child;
        }
        // Any view type other than parent or child returns 0, which gives no layout.
        return 0;
    }

    @Override
    public int getDataId(int variableId) {
        return BR.filter;
    }

    public boolean inputType() {
        // Compares the id text with "40"; null or any other text returns false.
        return TextUtils.equals(getId(), String.valueOf(TYPE_INPUT_ID));
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies BR.selected, so a bound check state redraws in place when the selection
        // changes.
        notifyPropertyChanged(BR.selected);
    }
}

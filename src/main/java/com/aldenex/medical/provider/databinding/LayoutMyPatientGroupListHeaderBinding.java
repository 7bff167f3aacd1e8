/*
 * Holds the two filter layouts of the group list header that callers reach directly, plus the
 * bindable view model, which a subclass stores through setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel;

/**
 * Views and variables of layout_my_patient_group_list_header.xml that its callers use.
 */
public abstract class LayoutMyPatientGroupListHeaderBinding extends ViewDataBinding {
    public final LinearLayout flFilterPanel;
    public final LinearLayout flFilterStatus;

    @Bindable
    protected MyPatientGroupViewModel mViewModel;

    /**
     * _localFieldCount goes on to ViewDataBinding; the subclass shown passes 1.
     */
    public LayoutMyPatientGroupListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flFilterPanel, LinearLayout flFilterStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilterPanel = flFilterPanel;
        this.flFilterStatus = flFilterStatus;
    }

    public abstract void setViewModel(MyPatientGroupViewModel viewModel);

    public MyPatientGroupViewModel getViewModel() {
        return mViewModel;
    }
}

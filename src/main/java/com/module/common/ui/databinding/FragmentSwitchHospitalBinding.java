/*
 * Declares the binding type for fragment_switch_hospital.xml: two text views and two boolean
 * variables. The implementation turns the variables into which text is visible, and the getters
 * return the last values set.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_switch_hospital.xml that its callers use.
 */
public abstract class FragmentSwitchHospitalBinding extends ViewDataBinding {
    public final TextView selectHospitalText;
    public final TextView hospitalNameText;

    /**
     * Bindable state read in executeBindings. It is set only through the abstract setter, so a
     * rebind is scheduled with each change.
     */
    @Bindable
    protected boolean mShowHospital;

    @Bindable
    protected boolean mSwitchEnabled;

    public FragmentSwitchHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectHospitalText, TextView hospitalNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectHospitalText = selectHospitalText;
        this.hospitalNameText = hospitalNameText;
    }

    /**
     * Implemented to store the value, mark it dirty and schedule a rebind. Assigning the field
     * directly would skip the rebind.
     */
    public abstract void setShowHospital(boolean showHospital);

    public boolean getShowHospital() {
        return mShowHospital;
    }

    public abstract void setSwitchEnabled(boolean switchEnabled);

    public boolean getSwitchEnabled() {
        return mSwitchEnabled;
    }
}

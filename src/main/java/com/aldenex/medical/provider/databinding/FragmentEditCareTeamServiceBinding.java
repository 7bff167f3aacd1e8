/*
 * Declares the fields of the care team service editing binding: a submit button, an input field
 * and a nested form item binding passed in by a subclass, plus the count and planViewModel
 * variables that subclasses store through setCount and setPlanViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel;

public abstract class FragmentEditCareTeamServiceBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText inputEdit;
    public int mCount;
    public ProviderCareTeamPlanViewModel mPlanViewModel;
    /**
     * Holds a whole binding object of its own, so the form item's views are reached through it and
     * not as direct fields.
     */
    public final StdLayoutCommonFormItemBinding formItemBinding;
    public FragmentEditCareTeamServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , EditText inputEdit
        , StdLayoutCommonFormItemBinding formItemBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.formItemBinding = formItemBinding;
    }
    public abstract void setCount(int count);
    public abstract void setPlanViewModel(ProviderCareTeamPlanViewModel planViewModel);
}

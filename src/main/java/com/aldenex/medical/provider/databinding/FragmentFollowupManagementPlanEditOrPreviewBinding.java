/*
 * Declares the views of the plan edit-or-preview layout and its two bindable variables, the plan
 * index and the view model. The constructor only stores the views it is handed; the setters are
 * left to the subclass, which decides how a new value leads to a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.followup_management.FollowupManagementViewModel;
import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;

/**
 * Views and variables of the layout that FragmentFollowupManagementPlanEditOrPreviewBindingImpl binds.
 */
public abstract class FragmentFollowupManagementPlanEditOrPreviewBinding extends ViewDataBinding {
    public final EditText etInput;
    /**
     * dashButton and formItem are bindings of included layouts, not plain views.
     */
    public final StdBtnDashBinding dashButton;
    public final StdLayoutCommonFormItemBinding formItem;
    public final RecyclerView recyclerView;
    public final TextView photoView;
    public final TextView tvDisplayedAge;
    public final TextView tvStatus;

    @Bindable
    protected int mPlanIndex;

    @Bindable
    protected FollowupManagementViewModel mViewModel;

    public FragmentFollowupManagementPlanEditOrPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , StdBtnDashBinding dashButton
        , StdLayoutCommonFormItemBinding formItem
        , RecyclerView recyclerView
        , TextView photoView
        , TextView tvDisplayedAge
        , TextView tvStatus
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.dashButton = dashButton;
        this.formItem = formItem;
        this.recyclerView = recyclerView;
        this.photoView = photoView;
        this.tvDisplayedAge = tvDisplayedAge;
        this.tvStatus = tvStatus;
    }

    public abstract void setPlanIndex(int planIndex);

    /**
     * Returns the stored index, which is 0 until a value is set.
     */
    public int getPlanIndex() {
        return mPlanIndex;
    }

    public abstract void setViewModel(FollowupManagementViewModel viewModel);

    public FollowupManagementViewModel getViewModel() {
        return mViewModel;
    }
}

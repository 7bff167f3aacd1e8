/*
 * Base type for a department filter layout; it holds the single filter text view and the
 * ReferralVisitViewModel that a subclass binds to it through setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.visit.referral.ReferralVisitViewModel;

public abstract class LayoutReferralDepartmentFilterBinding extends ViewDataBinding {
    public ReferralVisitViewModel mViewModel;
    public final TextView filterView;

    public LayoutReferralDepartmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView filterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterView = filterView;
    }
    public abstract void setViewModel(ReferralVisitViewModel ViewModel);
}

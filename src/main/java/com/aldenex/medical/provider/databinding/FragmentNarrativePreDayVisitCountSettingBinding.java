/*
 * Declares the typed views and the view-model field for a layout with an action button, a
 * visit-count text and its container. The constructor only hands the component, root and slot
 * count to ViewDataBinding and stores the views, and a subclass supplies setSettingViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.setting.SettingViewModel;

public abstract class FragmentNarrativePreDayVisitCountSettingBinding extends ViewDataBinding {
    public SettingViewModel mSettingViewModel;
    public final TextView actionButton;
    public final LinearLayout llVisitLimitCount;
    public final TextView tvVisitCount;

    public FragmentNarrativePreDayVisitCountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , LinearLayout llVisitLimitCount
        , TextView tvVisitCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.llVisitLimitCount = llVisitLimitCount;
        this.tvVisitCount = tvVisitCount;
    }

    public abstract void setSettingViewModel(SettingViewModel SettingViewModel);
}

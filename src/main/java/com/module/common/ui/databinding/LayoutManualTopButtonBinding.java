/*
 * Base type for the manual top button binding: it holds two side containers and four text views
 * passed in by a subclass, plus the viewModel, text, label, count and step values. Only
 * setViewModel and setLabel are abstract, so only these two go through an implementation's setter.
 * Assigning the public text, count, viewModel or label fields directly only stores the value and
 * does not schedule a rebind by itself.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_management.step.view_model.ManualRecordListViewModel;
import androidx.databinding.Bindable;

public abstract class LayoutManualTopButtonBinding extends ViewDataBinding {
    @Bindable
    protected int step;

    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    @Nullable
    public ManualRecordListViewModel viewModel;
    @Nullable
    public CharSequence text;
    @Nullable
    public String label;
    public int count;

    public LayoutManualTopButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout leftLayout
        , RelativeLayout rightLayout
        , AppCompatTextView firstTextView
        , AppCompatTextView secondTextView
        , AppCompatTextView thirdTextView
        , AppCompatTextView fourthTextView
        ) {
        // The local field count passed up sets how many observable slots the base binding tracks
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
    public abstract void setViewModel(@Nullable ManualRecordListViewModel viewModel);
    public abstract void setLabel(@Nullable String label);

}

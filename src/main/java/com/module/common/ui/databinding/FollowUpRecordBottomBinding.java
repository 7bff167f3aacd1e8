/*
 * Abstract binding exposing two matching sets of views, first and second, each a RelativeLayout, a
 * SwitchCompat and an AppCompatTextView, as final fields set by the constructor. It also keeps a
 * CreateFollowupViewModel variable whose abstract setter a subclass must implement.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.follow_up.CreateFollowupViewModel;

public abstract class FollowUpRecordBottomBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    /**
     * Holds the last value given to setViewModel; how that setter refreshes the views is left to
     * the subclass.
     */
    public CreateFollowupViewModel mViewModel;

    public FollowUpRecordBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout firstLayout
        , RelativeLayout secondLayout
        , SwitchCompat firstSwitch
        , SwitchCompat secondSwitch
        , AppCompatTextView firstText
        , AppCompatTextView secondText
    ) {
        // The view references arrive already resolved from the subclass, and _localFieldCount is
        // passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setViewModel(@Nullable CreateFollowupViewModel viewModel);

}

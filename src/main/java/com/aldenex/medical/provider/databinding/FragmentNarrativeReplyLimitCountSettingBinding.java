/*
 * Declares the typed views of a layout with a switch, a limit text and two count texts in two
 * LinearLayoutCompat containers, plus a public SettingViewModel field. The constructor only
 * forwards the binding component, root and registration-slot count to ViewDataBinding and stores
 * the six views, and setSettingViewModel is left abstract for a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.setting.SettingViewModel;

public abstract class FragmentNarrativeReplyLimitCountSettingBinding extends ViewDataBinding {
    public SettingViewModel mSettingViewModel;
    public final TextView replyLimitText;
    public final SwitchCompat swIsReplyLimit;
    public final LinearLayoutCompat replyLimitLayout;
    public final LinearLayoutCompat replyCountLayout;
    public final TextView replyCountPrefixText;
    public final TextView replyCountText;

    public FragmentNarrativeReplyLimitCountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView replyLimitText
        , SwitchCompat swIsReplyLimit
        , LinearLayoutCompat replyLimitLayout
        , LinearLayoutCompat replyCountLayout
        , TextView replyCountPrefixText
        , TextView replyCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyLimitText = replyLimitText;
        this.swIsReplyLimit = swIsReplyLimit;
        this.replyLimitLayout = replyLimitLayout;
        this.replyCountLayout = replyCountLayout;
        this.replyCountPrefixText = replyCountPrefixText;
        this.replyCountText = replyCountText;
    }

    /**
     * A subclass must implement this; the base class never assigns mSettingViewModel.
     */
    public abstract void setSettingViewModel(SettingViewModel SettingViewModel);
}

/*
 * Declares the abstract binding for the schedule-setting layout. It holds final references to
 * eighteen views plus a view-model field, and leaves setViewModel to a concrete subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.schedule.ScheduleSettingViewModel;

public abstract class FragmentScheduleSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView allChecked;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckedTextView checked;
    @NonNull
    public final TextView checkSelect;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final TextView filter;
    @NonNull
    public final CheckedTextView filterStatusLayout;
    @NonNull
    public final TextView filterStatusText;
    @NonNull
    public final CheckedTextView filterTimeLayout;
    @NonNull
    public final TextView filterTimeText;
    @NonNull
    public final TextView selectHintLayout;
    @NonNull
    public final TextView showSelect;
    @NonNull
    public final TextView tabOne;
    @NonNull
    public final TextView tabThree;
    @NonNull
    public final TextView tabTwo;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView titleText;
    /**
     * Nothing in this class assigns this field; storing it is left to the subclass's setViewModel.
     */
    public ScheduleSettingViewModel mViewModel;

    /**
     * The views are passed in an order that differs from the field declarations (checkSelect comes
     * before checked, for example), so callers must follow the parameter list. _localFieldCount
     * sizes the observable slots in ViewDataBinding.
     */
    public FragmentScheduleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allChecked, TextView checkSelect, CheckedTextView checked, CheckedTextView filterStatusLayout, CheckedTextView filterTimeLayout, TextView selectHintLayout, Barrier barrier, TextView count, TextView emptyLayout, TextView filter, TextView filterStatusText, TextView filterTimeText, TextView showSelect, TextView tabOne, TextView tabThree, TextView tabTwo, TextView time, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allChecked = allChecked;
        this.checkSelect = checkSelect;
        this.checked = checked;
        this.filterStatusLayout = filterStatusLayout;
        this.filterTimeLayout = filterTimeLayout;
        this.selectHintLayout = selectHintLayout;
        this.barrier = barrier;
        this.count = count;
        this.emptyLayout = emptyLayout;
        this.filter = filter;
        this.filterStatusText = filterStatusText;
        this.filterTimeText = filterTimeText;
        this.showSelect = showSelect;
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
        this.time = time;
        this.titleText = titleText;
    }

    /**
     * Each concrete binding decides how the view model is stored and rebound, and the annotation
     * allows null.
     */
    public abstract void setViewModel( @Nullable ScheduleSettingViewModel viewModel);

}

package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

/**
 * Status header with six count views and a total view. It has no bindable variables.
 */
public abstract class LayoutAppointmentScheduleStatusHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView allCountView;
    @NonNull
    public final TextView pendingCountView;
    @NonNull
    public final TextView doneCountView;
    @NonNull
    public final TextView cancelledCountView;
    @NonNull
    public final TextView noShowCountView;
    @NonNull
    public final TextView lateCountView;
    @NonNull
    public final TextView totalView;
    /**
     * Argument order matches field order. All seven are TextViews, so swapped arguments still
     * compile and bind counts to the wrong views.
     */
    public LayoutAppointmentScheduleStatusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allCountView, TextView pendingCountView, TextView doneCountView,
        TextView cancelledCountView, TextView noShowCountView, TextView lateCountView,
        TextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCountView = allCountView;
        this.pendingCountView = pendingCountView;
        this.doneCountView = doneCountView;
        this.cancelledCountView = cancelledCountView;
        this.noShowCountView = noShowCountView;
        this.lateCountView = lateCountView;
        this.totalView = totalView;
    }

    /**
     * Inflates with the default binding component registered through DataBindingUtil.
     */
    @NonNull
    public static LayoutAppointmentScheduleStatusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAppointmentScheduleStatusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_appointment_schedule_status_header. The cast holds only
        // while that layout is a data-binding layout whose binding class extends this one.
        return (LayoutAppointmentScheduleStatusHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_schedule_status_header, root, attachToRoot, component);
    }
}

/*
 * Holds the seven day views of the appointment schedule status header and offers inflate helpers
 * for layout_appointment_schedule_status_header.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

/**
 * Status header with the seven days of the week (day1 to day7). It has no bindable variables.
 */
public abstract class LayoutAppointmentScheduleStatusHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView day1;
    @NonNull
    public final TextView day2;
    @NonNull
    public final TextView day3;
    @NonNull
    public final TextView day4;
    @NonNull
    public final TextView day5;
    @NonNull
    public final TextView day6;
    @NonNull
    public final TextView day7;
    /**
     * Argument order matches field order (day1 to day7).
     */
    public LayoutAppointmentScheduleStatusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView day1, TextView day2, TextView day3,
        TextView day4, TextView day5, TextView day6,
        TextView day7) {
        // The views are only stored; with no variables there is nothing to mark dirty or rebind
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
    }

    @NonNull
    public static LayoutAppointmentScheduleStatusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; to use another one, pass it through the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAppointmentScheduleStatusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id, with root and attachToRoot used as
        // in LayoutInflater.inflate, and the cast assumes the layout yields a binding of this
        // type.
        return (LayoutAppointmentScheduleStatusHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_schedule_status_header, root, attachToRoot, component);
    }
}

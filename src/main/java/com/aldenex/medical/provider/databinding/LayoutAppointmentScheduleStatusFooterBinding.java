/*
 * Holds the two text views of the appointment schedule status footer, allView and refreshView, and
 * offers inflate helpers that create the binding for layout_appointment_schedule_status_footer.
 * The three-argument inflate supplies the default binding component and delegates to the
 * four-argument form, which casts the result of inflateInternal to this type.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

public abstract class LayoutAppointmentScheduleStatusFooterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView allView;
    @NonNull
    public final TextView refreshView;
    public LayoutAppointmentScheduleStatusFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allView, TextView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allView = allView;
        this.refreshView = refreshView;
    }

    @NonNull
    public static LayoutAppointmentScheduleStatusFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAppointmentScheduleStatusFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAppointmentScheduleStatusFooterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_schedule_status_footer, root, attachToRoot, component);
    }
}

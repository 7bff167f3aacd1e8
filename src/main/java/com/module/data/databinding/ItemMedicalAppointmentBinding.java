/*
 * Declares the abstract binding for one medical appointment row. The constructor forwards the
 * binding component, root view and local field count to ViewDataBinding and keeps eleven row views
 * as final fields. mAppointment holds the row's data.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_appointment.ItemMedicalAppointment;

public abstract class ItemMedicalAppointmentBinding extends ViewDataBinding {
    public ItemMedicalAppointment mAppointment;
    public final TextView tvDate;
    public final TextView tvTime;
    public final AppCompatImageView imageView7;
    public final LinearLayout dateLayout;
    public final LinearLayout LinearLayout2;
    public final RelativeLayout linearLayout;
    public final TextView tvDesc;
    public final TextView tvProductName;
    public final TextView tvStatus;
    public final TextView tvPrice;
    public final View view;

    /**
     * LinearLayout2 and linearLayout differ only in letter case and in type (LinearLayout versus
     * RelativeLayout). Each argument must therefore go in its declared position.
     */
    public ItemMedicalAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvTime, AppCompatImageView imageView7, LinearLayout dateLayout, LinearLayout LinearLayout2, RelativeLayout linearLayout, TextView tvDesc, TextView tvProductName, TextView tvStatus, TextView tvPrice, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.imageView7 = imageView7;
        this.dateLayout = dateLayout;
        this.LinearLayout2 = LinearLayout2;
        this.linearLayout = linearLayout;
        this.tvDesc = tvDesc;
        this.tvProductName = tvProductName;
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
        this.view = view;
    }
}

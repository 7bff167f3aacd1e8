/*
 * Declares the view fields and the appointment variable of an appointment info row; a subclass
 * supplies setAppointment, while getAppointment reads back the stored value. The constructor
 * receives views already located in the inflated layout and keeps them as final fields. Callers
 * can then reach the procedure image, status text, time text and divider directly.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemMelsaVelAppointment;

/**
 * Views and variables of the layout that ItemMelsaVelInfoBindingImpl binds.
 */
public abstract class ItemMelsaVelInfoBinding extends ViewDataBinding {
    public final FrameLayout procedureLayout;
    public final ImageView procedureImage;
    public final LinearLayout layoutAmount;
    public final LinearLayout layoutInfo;
    public final TextView statusIndicator;
    public final TextView appointmentTimeText;
    public final TextView tvAppointmentTimePrefix;
    public final View viewDivider;

    @Bindable
    protected ItemMelsaVelAppointment mAppointment;

    /**
     * The three leading arguments go unchanged to ViewDataBinding, where _localFieldCount is the
     * number of observable fields watched; the views must already be resolved from the root.
     */
    public ItemMelsaVelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout procedureLayout
        , ImageView procedureImage
        , LinearLayout layoutAmount
        , LinearLayout layoutInfo
        , TextView statusIndicator
        , TextView appointmentTimeText
        , TextView tvAppointmentTimePrefix
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.procedureLayout = procedureLayout;
        this.procedureImage = procedureImage;
        this.layoutAmount = layoutAmount;
        this.layoutInfo = layoutInfo;
        this.statusIndicator = statusIndicator;
        this.appointmentTimeText = appointmentTimeText;
        this.tvAppointmentTimePrefix = tvAppointmentTimePrefix;
        this.viewDivider = viewDivider;
    }

    public abstract void setAppointment(ItemMelsaVelAppointment appointment);

    public ItemMelsaVelAppointment getAppointment() {
        return mAppointment;
    }
}

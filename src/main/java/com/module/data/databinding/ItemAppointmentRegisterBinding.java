/*
 * Declares the abstract binding for an appointment-register list item. It keeps final references
 * to fourteen views handed in through the constructor, plus public fields for the bound model, a
 * description, an expand flag and a position. The setters for description, expand and position are
 * abstract, so a concrete subclass decides how a new value is stored and shown in the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.appointment.ItemAppointmentRegister;

public abstract class ItemAppointmentRegisterBinding extends ViewDataBinding {

    public final TextView cancelText;

    public final CustomCircleImage avatarImage;

    public final TextView nameText;

    public final Barrier dividerBarrier;

    public final LinearLayout payText;

    public final TextView priceBadge;

    public final TextView timeLabel;

    public final TextView statusLabel;

    public final LinearLayout onlinePayLayout;

    public final TextView statusText;

    public final TextView checkedView;

    public final LinearLayout dateText;

    public final TextView hintText;

    public final View divider;

    /**
     * The int is forwarded to ViewDataBinding as the number of observable objects the subclass
     * tracks. The views are assigned in parameter order, so callers must pass them in exactly this
     * order.
     */
    public ItemAppointmentRegisterBinding(Object obj, View view, int i, TextView textView, CustomCircleImage customCircleImage, TextView textView2, Barrier barrier, LinearLayout linearLayout, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout2, TextView textView6, TextView textView7, LinearLayout linearLayout3, TextView textView8, View view2) {

        super(obj, view, i);

        this.cancelText = textView;

        this.avatarImage = customCircleImage;

        this.nameText = textView2;

        this.dividerBarrier = barrier;

        this.payText = linearLayout;

        this.priceBadge = textView3;

        this.timeLabel = textView4;

        this.statusLabel = textView5;

        this.onlinePayLayout = linearLayout2;

        this.statusText = textView6;

        this.checkedView = textView7;

        this.dateText = linearLayout3;

        this.hintText = textView8;

        this.divider = view2;

    }

    public abstract void setDescription(String description);

    public abstract void setExpand(boolean expand);

    /**
     * Returns the stored model, which is null until something assigns the field.
     */
    public ItemAppointmentRegister getAppointmentRegister() {

        return appointmentRegister;

    }

    public abstract void setPosition(int position);

    /**
     * The remaining fields hold the last bound values; a concrete subclass is expected to assign
     * them from its setters.
     */
    public ItemAppointmentRegister appointmentRegister;

    public String description;

    public boolean expand;

    public int position;

}

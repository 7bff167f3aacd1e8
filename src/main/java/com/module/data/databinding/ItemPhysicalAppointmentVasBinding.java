/*
 * Declares the row binding for a value-added-service item as an abstract ViewDataBinding. It holds
 * the item and a compact flag as bindable variables. It exposes the views that carry ids as final
 * fields, each assigned once by the constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.vas.ItemPhysicalAppointmentVAS;

public abstract class ItemPhysicalAppointmentVasBinding extends ViewDataBinding {

    /**
     * Current item; ItemPhysicalAppointmentVasBindingImpl writes it in setVas and reads it during
     * binding.
     */
    public ItemPhysicalAppointmentVAS mVas;

    /**
     * Chooses the root spacing in ItemPhysicalAppointmentVasBindingImpl: true gives dp_8, false
     * gives dp_0.
     */
    public boolean mCompact;

    public final View divider;

    public final FlexboxLayout procedureNameLayout;

    public final FrameLayout logoContainer;

    public final TextView serviceButton;

    public final TextView organizationText;

    public final TextView organizationLabel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects a subclass may register;
     * the Impl passes two.
     */
    public ItemPhysicalAppointmentVasBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FlexboxLayout procedureNameLayout, FrameLayout logoContainer, TextView serviceButton, TextView organizationText, TextView organizationLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.procedureNameLayout = procedureNameLayout;
        this.logoContainer = logoContainer;
        this.serviceButton = serviceButton;
        this.organizationText = organizationText;
        this.organizationLabel = organizationLabel;
    }

}

/*
 * Exposes the four action buttons of a continuous-care order row by name, for callers to reach
 * directly, and holds its three variables: the order and the flags providerService and showStatus.
 * The implementation stores each setter's value in the matching m field, which the getters return;
 * both flags are false until set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemMelsaVelOrder;

/**
 * Views and variables of item_melsa_vel_doctor.xml that its callers use.
 */
public abstract class ItemMelsaVelDoctorBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView manageButton;
    public final TextView manageDetailButton;
    public final TextView selectTimeButton;

    @Bindable
    protected ItemMelsaVelOrder mOrder;

    @Bindable
    protected boolean mProviderService;

    @Bindable
    protected boolean mShowStatus;

    /**
     * Takes the buttons in cancel, manage, manage-detail, select-time order; the implementation
     * passes bindings slots 1 to 4 in that same order.
     */
    public ItemMelsaVelDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView manageButton, TextView manageDetailButton, TextView selectTimeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.manageButton = manageButton;
        this.manageDetailButton = manageDetailButton;
        this.selectTimeButton = selectTimeButton;
    }

    public abstract void setOrder(ItemMelsaVelOrder order);

    public ItemMelsaVelOrder getOrder() {
        return mOrder;
    }

    public abstract void setProviderService(boolean providerService);

    public boolean getProviderService() {
        return mProviderService;
    }

    public abstract void setShowStatus(boolean showStatus);

    public boolean getShowStatus() {
        return mShowStatus;
    }
}

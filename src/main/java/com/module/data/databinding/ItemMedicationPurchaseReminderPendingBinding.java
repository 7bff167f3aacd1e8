/*
 * Declares the view fields and the reminder variable for a pending purchase reminder item. The
 * constructor takes eight TextViews and keeps them as final public fields, and the bound reminder
 * is kept in mReminder. The Impl class fills the text views from mReminder and uses its
 * waitToReminder value for statusView's visibility.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.purchase_reminder.ItemMedicationPurchaseReminder;

public abstract class ItemMedicationPurchaseReminderPendingBinding extends ViewDataBinding {

    /**
     * Stays null until setReminder runs; it is read again at each binding pass.
     */
    public ItemMedicationPurchaseReminder mReminder;

    public ItemMedicationPurchaseReminderPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView manufacturerView, TextView medicationNameView, TextView medicationStatusView
        , TextView orderTimeView, TextView pharmacyNameView, TextView pharmacyPhoneView
        , TextView specificationView, TextView statusView
    ) {
        // _localFieldCount tells the base class how many observed slots to reserve; the Impl class
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.manufacturerView = manufacturerView;
        this.medicationNameView = medicationNameView;
        this.medicationStatusView = medicationStatusView;
        this.orderTimeView = orderTimeView;
        this.pharmacyNameView = pharmacyNameView;
        this.pharmacyPhoneView = pharmacyPhoneView;
        this.specificationView = specificationView;
        this.statusView = statusView;
    }

    @NonNull
    public final TextView manufacturerView;

    @NonNull
    public final TextView medicationNameView;

    @NonNull
    public final TextView medicationStatusView;

    @NonNull
    public final TextView orderTimeView;

    @NonNull
    public final TextView pharmacyNameView;

    @NonNull
    public final TextView pharmacyPhoneView;

    @NonNull
    public final TextView specificationView;

    @NonNull
    public final TextView statusView;

}

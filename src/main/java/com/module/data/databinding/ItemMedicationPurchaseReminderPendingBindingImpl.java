/*
 * Fills a pending purchase reminder row from an ItemMedicationPurchaseReminder and tints its two
 * status views with the shared UI background colour. setReminder and the observable callbacks only
 * record dirty bits. executeBindings snapshots those bits and uses three masks to choose what to
 * refresh: 0x12 for the six text fields, 0x15 for the tints and 0x1a for statusView's visibility.
 * Null text fields are turned into empty strings before they are written or formatted. The UI
 * instance is observed in slot 0 and the reminder in slot 1, and changes to either come back
 * through onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.purchase_reminder.ItemMedicationPurchaseReminder;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMedicationPurchaseReminderPendingBindingImpl extends ItemMedicationPurchaseReminderPendingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMedicationPurchaseReminderPendingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are bound: the root layout at index 0 and eight text views at indices 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMedicationPurchaseReminderPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters: manufacturer 3, medication name
        // 2, medication status 1, order time 5, pharmacy name 6, pharmacy phone 7, specification
        // 4, status 8. Reordering these puts text into the wrong view.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags on all the bound views are cleared once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.manufacturerView.setTag(null);
        this.medicationNameView.setTag(null);
        this.medicationStatusView.setTag(null);
        this.orderTimeView.setTag(null);
        this.pharmacyNameView.setTag(null);
        this.pharmacyPhoneView.setTag(null);
        this.specificationView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so the next pass rewrites the
                // texts, the tints and the visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero only after executeBindings has taken the flags and no change has arrived since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the reminder id is handled; false tells the caller that this binding has no
        // variable with that id.
        boolean variableSet = true;
        if (BR.reminder == variableId) {
            setReminder((ItemMedicationPurchaseReminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReminder(@Nullable ItemMedicationPurchaseReminder Reminder) {
        // Slot 1 observes the new reminder, so its property changes reach onChangeReminder.
        updateRegistration(1, Reminder);
        this.mReminder = Reminder;
        synchronized(this) {
            // 0x2 falls in masks 0x12 and 0x1a, so a new reminder redoes the texts and the
            // visibility but not the tints.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reminder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration: 0 for the UI instance in executeBindings, and
        // 1 for the reminder in setReminder.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeReminder((ItemMedicationPurchaseReminder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all sets 0x1 and onBgColor sets 0x4, and both lie only in the tint mask 0x15. Any
        // other UI property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.onBgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReminder(ItemMedicationPurchaseReminder Reminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.waitToReminder) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock lets bits set by a later change schedule
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reminderSaleOrderGroupCreateDateTime = null;
        java.lang.String reminderMedicationSpecification = null;
        java.lang.String reminderPharmacyName = null;
        java.lang.String reminderDisplayMedicationName = null;
        java.lang.String reminderMedicationManufacturer = null;
        java.lang.String reminderPharmacyContactPhone = null;
        boolean reminderSaleOrderGroupCreateDateTimeIsNull = false;
        boolean reminderMedicationSpecificationIsNull = false;
        boolean reminderPharmacyNameIsNull = false;
        boolean reminderDisplayMedicationNameIsNull = false;
        boolean reminderMedicationManufacturerIsNull = false;
        boolean reminderPharmacyContactPhoneIsNull = false;
        boolean reminderWaitToReminder = false;
        java.lang.Integer uiOnBgColor = null;
        UI ui = null;
        java.lang.String orderTimeViewText = null;
        java.lang.String pharmacyNameViewText = null;
        java.lang.String pharmacyPhoneViewText = null;
        java.lang.String specificationViewText = null;
        ItemMedicationPurchaseReminder reminder = mReminder;

        // The UI instance is read and registered only when a UI bit or invalidate-all is set. The
        // tint block below uses the same mask, so it never runs with an unread colour.
        if ((dirtyFlags & 0x15L) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
            if (ui != null) {
                // read ui.onBgColor
                uiOnBgColor = ui.getOnBgColor();
            }
        }
        // 0x1a enters for reminder, waitToReminder or a full invalidate; the inner 0x12 check
        // keeps a waitToReminder-only change from calling the six text getters.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                if (reminder != null) {
                    // read reminder.saleOrderGroupCreateDateTime
                    reminderSaleOrderGroupCreateDateTime = reminder.getSaleOrderGroupCreateDateTime();
                    // read reminder.medicationSpecification
                    reminderMedicationSpecification = reminder.getMedicationSpecification();
                    // read reminder.pharmacyName
                    reminderPharmacyName = reminder.getPharmacyName();
                    // read reminder.displayMedicationName
                    reminderDisplayMedicationName = reminder.getDisplayMedicationName();
                    // read reminder.medicationManufacturer
                    reminderMedicationManufacturer = reminder.getMedicationManufacturer();
                    // read reminder.pharmacyContactPhone
                    reminderPharmacyContactPhone = reminder.getPharmacyContactPhone();
                }

                // A null reminder leaves all six strings null, so every IsNull flag is true and
                // each field later becomes an empty string.
                reminderSaleOrderGroupCreateDateTimeIsNull = (reminderSaleOrderGroupCreateDateTime) == (null);
                reminderMedicationSpecificationIsNull = (reminderMedicationSpecification) == (null);
                reminderPharmacyNameIsNull = (reminderPharmacyName) == (null);
                reminderDisplayMedicationNameIsNull = (reminderDisplayMedicationName) == (null);
                reminderMedicationManufacturerIsNull = (reminderMedicationManufacturer) == (null);
                reminderPharmacyContactPhoneIsNull = (reminderPharmacyContactPhone) == (null);
                // The branch bits from 0x20 to 0x10000 only record which side of each null check
                // applies; nothing below reads them.
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderSaleOrderGroupCreateDateTimeIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderMedicationSpecificationIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderPharmacyNameIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderDisplayMedicationNameIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderMedicationManufacturerIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(reminderPharmacyContactPhoneIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

                // This runs whenever the outer block runs, including for a plain waitToReminder
                // change; with a null reminder, false is passed to setVisible.
                if (reminder != null) {
                    // read reminder.waitToReminder
                    reminderWaitToReminder = reminder.isWaitToReminder();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // Replacing null with "" keeps String.format from writing the word null into
                    // the views. Example: a null pharmacyName becomes "", so the pharmacy name
                    // format is shown with an empty value.
                    reminderPharmacyName = (reminderPharmacyNameIsNull) ? "" : reminderPharmacyName;
                    reminderSaleOrderGroupCreateDateTime = (reminderSaleOrderGroupCreateDateTimeIsNull) ? "" : reminderSaleOrderGroupCreateDateTime;
                    reminderMedicationManufacturer = (reminderMedicationManufacturerIsNull) ? "" : reminderMedicationManufacturer;
                    reminderMedicationSpecification = (reminderMedicationSpecificationIsNull) ? "" : reminderMedicationSpecification;
                    reminderPharmacyContactPhone = (reminderPharmacyContactPhoneIsNull) ? "" : reminderPharmacyContactPhone;
                    reminderDisplayMedicationName = (reminderDisplayMedicationNameIsNull) ? "" : reminderDisplayMedicationName;

                    // read String.format(@string/medication_purchase_reminder_pharmacy_name_format, reminder.pharmacyName)
                    pharmacyNameViewText = String.format(pharmacyNameView.getResources().getString(R.string.medication_purchase_reminder_pharmacy_name_format), reminderPharmacyName);
                    // read String.format(@string/medication_purchase_reminder_order_time_format, reminder.saleOrderGroupCreateDateTime)
                    orderTimeViewText = String.format(orderTimeView.getResources().getString(R.string.medication_purchase_reminder_order_time_format), reminderSaleOrderGroupCreateDateTime);
                    // read String.format(@string/medication_purchase_reminder_specification_format, reminder.medicationSpecification)
                    specificationViewText = String.format(specificationView.getResources().getString(R.string.medication_purchase_reminder_specification_format), reminderMedicationSpecification);
                    // read String.format(@string/medication_purchase_reminder_pharmacy_phone_format, reminder.pharmacyContactPhone)
                    pharmacyPhoneViewText = String.format(pharmacyPhoneView.getResources().getString(R.string.medication_purchase_reminder_pharmacy_phone_format), reminderPharmacyContactPhone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // Manufacturer and medication name are written unformatted; the other four
                    // views get the formatted texts built above.
                    TextViewBindingAdapter.setText(this.manufacturerView, reminderMedicationManufacturer);
                    TextViewBindingAdapter.setText(this.medicationNameView, reminderDisplayMedicationName);
                    TextViewBindingAdapter.setText(this.orderTimeView, orderTimeViewText);
                    TextViewBindingAdapter.setText(this.pharmacyNameView, pharmacyNameViewText);
                    TextViewBindingAdapter.setText(this.pharmacyPhoneView, pharmacyPhoneViewText);
                    TextViewBindingAdapter.setText(this.specificationView, specificationViewText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so lower builds skip tinting.
            if (getBuildSdkInt() >= 21) {

                    // safeUnbox turns a null colour into 0, so a missing UI instance or colour
                    // gives a tint of colour 0 instead of failing; both status views get the same
                    // colour.
                    this.medicationStatusView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiOnBgColor)));
                    this.statusView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiOnBgColor)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                    ViewBindingAdapters.setVisible(this.statusView, reminderWaitToReminder);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): reminder
        flag 2 (0x4L): ui.onBgColor
        flag 3 (0x8L): reminder.waitToReminder
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): reminder.pharmacyName == null : false
        flag 6 (0x40L): reminder.pharmacyName == null : true
        flag 7 (0x80L): reminder.saleOrderGroupCreateDateTime == null : false
        flag 8 (0x100L): reminder.saleOrderGroupCreateDateTime == null : true
        flag 9 (0x200L): reminder.medicationManufacturer == null : false
        flag 10 (0x400L): reminder.medicationManufacturer == null : true
        flag 11 (0x800L): reminder.medicationSpecification == null : false
        flag 12 (0x1000L): reminder.medicationSpecification == null : true
        flag 13 (0x2000L): reminder.pharmacyContactPhone == null : false
        flag 14 (0x4000L): reminder.pharmacyContactPhone == null : true
        flag 15 (0x8000L): reminder.displayMedicationName == null : false
        flag 16 (0x10000L): reminder.displayMedicationName == null : true
    flag mapping end*/
}

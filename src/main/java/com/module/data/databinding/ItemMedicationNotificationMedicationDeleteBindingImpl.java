/*
 * Shows an ItemMedicationNotificationMedication as read-only name, number and unit texts. The item
 * comes in through setVariable or setMedication and is observed as field 0. A new item sets bit
 * 0x1, and a full invalidation sets 0x10. Property changes set 0x2 for the name, 0x4 for the
 * number and 0x8 for the unit. executeBindings calls only the getters whose mask meets a pending
 * bit, writes only those views, and puts fallback texts in place of null values.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.medication_notification.ItemMedicationNotificationMedication;

import com.module.entities.BR;

public class ItemMedicationNotificationMedicationDeleteBindingImpl extends ItemMedicationNotificationMedicationDeleteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tip text and delete icon are found by id in slots 4 and 5; the name, number and unit
        // texts in slots 1 to 3 are found by tag.
        sViewsWithIds.put(R.id.tv_drug_dose_unit_tip, 4);
        sViewsWithIds.put(R.id.iv_drug_dose_delete, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemMedicationNotificationMedicationDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMedicationNotificationMedicationDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numText.setTag(null);
        this.unitText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass, under 0x10, fills all three texts.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x10, which is inside every mask below, so nothing narrower
     * is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id checked is medicationNotification; any other id returns false and leaves the
        // binding unchanged.
        if (BR.medicationNotification == variableId) {
            setMedication((com.module.data.model.medication_notification.ItemMedicationNotificationMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer to this item as field 0 and marks it as new, so the next pass rereads all
     * three getters.
     */
    public void setMedication(com.module.data.model.medication_notification.ItemMedicationNotificationMedication Medication) {
        updateRegistration(0, Medication);
        this.medication = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicationNotification);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedication((com.module.data.model.medication_notification.ItemMedicationNotificationMedication) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to its own bit, so a single change rewrites a single text; other ids
     * return false and cause no rebind.
     */
    private boolean onChangeMedication(com.module.data.model.medication_notification.ItemMedicationNotificationMedication Medication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.medicationName) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.numStr) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.unitName) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under the lock keeps changes made during this pass for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicationGetUnitName;
        java.lang.String medicationGetNumStr;
        java.lang.String medicationGetMedicationName;
        boolean medicationUnitNameIsNull;
        boolean medicationNumStrIsNull;
        boolean medicationMedicationNameIsNull;
        com.module.data.model.medication_notification.ItemMedicationNotificationMedication medication = this.medication;

        // 0x1f is the union of all five bits. Each getter below then runs only under its own mask:
        // 0x19 for the unit, 0x15 for the number and 0x13 for the name.
        if ((dirtyFlags & 0x1fL) != 0) {
            long unitFlags = dirtyFlags & 0x19L;
            if (unitFlags != 0) {
                if (medication != null) {
                    medicationGetUnitName = medication.getUnitName();
                } else {
                    medicationGetUnitName = null;
                }
                medicationUnitNameIsNull = medicationGetUnitName == null;
                if (unitFlags != 0) {
                    dirtyFlags |= medicationUnitNameIsNull ? 0x400L : 0x200L;
                }
            } else {
                medicationUnitNameIsNull = false;
                medicationGetUnitName = null;
            }
            long numFlags = dirtyFlags & 0x15L;
            if (numFlags != 0) {
                if (medication != null) {
                    medicationGetNumStr = medication.getNumStr();
                } else {
                    medicationGetNumStr = null;
                }
                medicationNumStrIsNull = medicationGetNumStr == null;
                if (numFlags != 0) {
                    dirtyFlags |= medicationNumStrIsNull ? 0x40L : 0x20L;
                }
            } else {
                medicationNumStrIsNull = false;
                medicationGetNumStr = null;
            }
            long nameFlags = dirtyFlags & 0x13L;
            if (nameFlags != 0) {
                if (medication != null) {
                    medicationGetMedicationName = medication.getMedicationName();
                } else {
                    medicationGetMedicationName = null;
                }
                medicationMedicationNameIsNull = medicationGetMedicationName == null;
                if (nameFlags != 0) {
                    dirtyFlags |= medicationMedicationNameIsNull ? 0x100L : 0x80L;
                }
            } else {
                medicationMedicationNameIsNull = false;
                medicationGetMedicationName = null;
            }
        } else {
            medicationMedicationNameIsNull = false;
            medicationUnitNameIsNull = false;
            medicationNumStrIsNull = false;
            medicationGetMedicationName = null;
            medicationGetUnitName = null;
            medicationGetNumStr = null;
        }
        long numTextFlags = dirtyFlags & 0x15L;
        // A null number is shown as "0", unlike the name and unit, which fall back to empty text.
        // For example, a newly bound item whose getNumStr() returns null leaves 0x1 set, so
        // numTextFlags is 0x1 and numText reads "0".
        java.lang.String numTextValue = numTextFlags != 0 ? (medicationNumStrIsNull ? "0" : medicationGetNumStr) : null;
        long nameTextFlags = dirtyFlags & 0x13L;
        if (nameTextFlags != 0) {
            if (medicationMedicationNameIsNull) {
                medicationGetMedicationName = "";
            }
        } else {
            medicationGetMedicationName = null;
        }
        long unitTextFlags = dirtyFlags & 0x19L;
        java.lang.String unitTextValue = null;
        if (unitTextFlags != 0) {
            unitTextValue = medicationUnitNameIsNull ? "" : medicationGetUnitName;
        }
        // Each view is written only under its own mask. A unit-only change (0x8) rewrites unitText
        // and leaves the name and number as they are.
        if (numTextFlags != 0) {
            TextViewBindingAdapter.setText(this.numText, numTextValue);
        }
        if (unitTextFlags != 0) {
            TextViewBindingAdapter.setText(this.unitText, unitTextValue);
        }
        if (nameTextFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, medicationGetMedicationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

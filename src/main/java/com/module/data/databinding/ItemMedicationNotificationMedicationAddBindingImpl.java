/*
 * Binds an ItemMedicationNotificationMedication to an editable row, with name and number edit
 * fields and a unit label, and writes edits back into the item. The two InverseBindingListener
 * fields read the current text of their field and call the matching setter whenever the user
 * types, as long as an item is bound. A new item sets bit 0x1, and a full invalidation sets 0x10.
 * Observed property changes set 0x2 for the name, 0x4 for the number and 0x8 for the unit.
 * executeBindings rewrites only the views whose mask meets a pending bit.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.medication_notification.ItemMedicationNotificationMedication;
import com.module.entities.medication_notification.MedicationNotificationMedication;

import com.module.entities.BR;

public class ItemMedicationNotificationMedicationAddBindingImpl extends ItemMedicationNotificationMedicationAddBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two tip texts and the delete icon are found by id in slots 4 to 6; the edits and the
        // unit text in slots 1 to 3 are found by tag.
        sViewsWithIds.put(R.id.tv_medication_add_tip_1, 4);
        sViewsWithIds.put(R.id.iv_medication_delete_this, 5);
        sViewsWithIds.put(R.id.tv_medication_add_tip_2, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Runs after each text change in nameEdit once executeBindings has attached the watcher; with
     * no item bound, the typed text is dropped.
     */
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of medication.getMedicationName()
            //         is medication.setMedicationName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(nameEdit);
            MedicationNotificationMedication medication = ItemMedicationNotificationMedicationAddBindingImpl.this.medication;
            boolean medicationJavaLangObjectNull = false;

            medicationJavaLangObjectNull = (medication) != (null);
            if (medicationJavaLangObjectNull) {
                medication.setMedicationName(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Works like the name listener: the raw text of numEdit, possibly empty, goes to setNumStr as
     * a string.
     */
    public InverseBindingListener numEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of medication.getNumStr()
            //         is medication.setNumStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(numEdit);
            ItemMedicationNotificationMedication medication = ItemMedicationNotificationMedicationAddBindingImpl.this.medication;
            boolean medicationJavaLangObjectNull = false;

            medicationJavaLangObjectNull = (medication) != (null);
            if (medicationJavaLangObjectNull) {
                medication.setNumStr(((java.lang.String) callbackArg0));
            }
        }
    };

    public ItemMedicationNotificationMedicationAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, then the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMedicationNotificationMedicationAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the bound item in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        this.nameEdit.setTag(null);
        this.numEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Sets 0x10, the only bit that attaches the text watchers, so they are in place after the
        // first pass.
        invalidateAll();
    }

    /**
     * Writing 0x10 instead of ORing it drops narrower pending bits, which 0x10 covers anyway
     * because it is inside every mask below.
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

    /**
     * The id checked is medicationNotification, although the setter is named setMedication; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.medicationNotification == variableId) {
            setMedication((com.module.data.model.medication_notification.ItemMedicationNotificationMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the item as observed field 0 so its property notifications reach onFieldChange,
     * then marks it as new with 0x1.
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
     * Each observable property maps to its own bit so that only its view is rewritten; an unknown
     * id returns false and causes no rebind.
     */
    public final boolean onChangeMedication(com.module.data.model.medication_notification.ItemMedicationNotificationMedication Medication, int fieldId) {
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
        // Copying and zeroing the bits under the lock keeps changes made during this pass for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicationGetNumStr;
        java.lang.String medicationGetUnitName;
        java.lang.String medicationGetMedicationName;
        boolean medicationUnitNameIsNull = false;
        com.module.data.model.medication_notification.ItemMedicationNotificationMedication medication = this.medication;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 joins the new-item, unit-change and full-invalidation bits, the cases where the
            // unit label must be refreshed.
            long unitFlags = dirtyFlags & 0x19L;
            if (unitFlags != 0) {
                if (medication != null) {
                    medicationGetUnitName = medication.getUnitName();
                } else {
                    medicationGetUnitName = null;
                }
                medicationUnitNameIsNull = medicationGetUnitName == null;
                if (unitFlags != 0) {
                    dirtyFlags |= medicationUnitNameIsNull ? 0x40L : 0x20L;
                }
            } else {
                medicationGetUnitName = null;
            }
            // The number is read for 0x1, 0x4 or 0x10 and the name for 0x1, 0x2 or 0x10. The
            // number getter returns null when no item is bound.
            medicationGetNumStr = (dirtyFlags & 0x15L) != 0 && medication != null ? medication.getNumStr() : null;
            medicationGetMedicationName = (dirtyFlags & 0x13L) != 0 && medication != null ? medication.getMedicationName() : null;
        } else {
            medicationGetMedicationName = null;
            medicationGetNumStr = null;
            medicationGetUnitName = null;
        }
        long unitTextFlags = dirtyFlags & 0x19L;
        if (unitTextFlags != 0) {
            // A null unit is shown as empty text, while a null name or number is passed to setText
            // unchanged.
            if (medicationUnitNameIsNull) {
                medicationGetUnitName = "";
            }
        } else {
            medicationGetUnitName = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, medicationGetMedicationName);
        }
        // The watchers are attached only on full invalidation, which the constructor triggers.
        // Binding a new item keeps them working, because they read this.medication each time they
        // run.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.numEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numEditandroidTextAttrChanged);
        }
        // For example, typing in numEdit calls setNumStr; if the item then reports numStr, only
        // 0x4 is set and only numEdit is rewritten. TextViewBindingAdapter.setText skips a view
        // whose text already matches, so this echo does not reset the cursor.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.numEdit, medicationGetNumStr);
        }
        if (unitTextFlags != 0) {
            TextViewBindingAdapter.setText(this.unitText, medicationGetUnitName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

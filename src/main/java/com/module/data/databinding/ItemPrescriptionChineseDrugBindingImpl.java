/*
 * Concrete binding that writes a prescription drug's Chinese medication name and dose into two
 * text views of a row. The setter stores the drug, sets bit 0x1L under the lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits and rewrites both
 * texts when the drug bit or the full-rebind bit is set. A null drug leaves both texts null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.ItemPrescriptionDrug;
import com.module.entities.BR;

/**
 * Binds item_prescription_chinese_drug.xml. Dirty bits: 0x1L ITEM_PRESCRIPTION_DRUG; 0x2L rebinds everything.
 */
public class ItemPrescriptionChineseDrugBindingImpl extends ItemPrescriptionChineseDrugBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is found by id, into slot 1. The root and the two text views in slots 0, 2
     * and 3 are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemPrescriptionChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast reads a fixed slot, so assigning the text views before the root changes nothing.
     * The divider's tag is left alone because it was found by id, not by tag.
     */
    public ItemPrescriptionChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with the full-rebind bit, which the mask in executeBindings
        // includes.
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.ITEM_PRESCRIPTION_DRUG is accepted, and the value must be an
        // ItemPrescriptionDrug or the cast throws.
        boolean variableSet = true;
        if (BR.ITEM_PRESCRIPTION_DRUG == variableId) {
            setITEM_PRESCRIPTION_DRUG((ItemPrescriptionDrug) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setITEM_PRESCRIPTION_DRUG(ItemPrescriptionDrug ITEM_PRESCRIPTION_DRUG) {
        this.mITEM_PRESCRIPTION_DRUG = ITEM_PRESCRIPTION_DRUG;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ITEM_PRESCRIPTION_DRUG);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps the bit of a setter that runs concurrently for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPrescriptionDrug ITEM_PRESCRIPTION_DRUG = mITEM_PRESCRIPTION_DRUG;
        String drugChineseMedicationName = null;
        String drugDose = null;
        // the row's herb (set by the list) or a full rebind: its name and dose
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a full rebind gives 0x2 & 0x3 = 0x2; with a null drug both locals stay null
            // and both texts are cleared.
            if (ITEM_PRESCRIPTION_DRUG != null) {
                drugChineseMedicationName = ITEM_PRESCRIPTION_DRUG.getChineseMedicationName();
                drugDose = ITEM_PRESCRIPTION_DRUG.getDose();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, drugChineseMedicationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, drugDose);
        }
    }
}

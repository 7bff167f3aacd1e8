/*
 * Connects one medication order to a row of ten views, filled by index from the inflated layout,
 * and writes text into two of its labels. setVariable stores the order and ORs bit 0x1, while
 * invalidateAll replaces the flags with 0x2, and both ask for a rebind. executeBindings later
 * takes and clears the flags under the object lock and writes the labels when either bit is set
 * and an order is present. No observable field is registered, so changes made inside the order
 * reach the views only through another setVariable or invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.entities.BR;

/**
 * Binds item_provider_medication.xml, one western order of the prescription form: the first label
 * shows the name with its quantity, the second the dose, route, frequency and days. Dirty bits:
 * 0x1L medicationOrder; 0x2L rebinds everything.
 */
public class ItemProviderMedicationBindingImpl extends ItemProviderMedicationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slot 0 is the root, and slots 1 to 10
     * follow the order the superclass constructor receives them in.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.firstLabel, 3);
        sViewsWithIds.put(R.id.secondLabel, 4);
        sViewsWithIds.put(R.id.thirdLabel, 5);
        sViewsWithIds.put(R.id.fourthLabel, 6);
        sViewsWithIds.put(R.id.fifthLabel, 7);
        sViewsWithIds.put(R.id.sixthLabel, 8);
        sViewsWithIds.put(R.id.seventhLabel, 9);
        sViewsWithIds.put(R.id.eighthLabel, 10);
    }

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemProviderMedicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 slots, the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemProviderMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 already falls inside the 0x3 mask that executeBindings
            // tests, so a pending 0x1 is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the medicationOrder id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.medicationOrder == variableId) {
            this.mMedicationOrder = (ItemMedicationOrder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.medicationOrder);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Stores the flag only: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mExpanded = expanded;
    }

    @Override
    public void setEditable(boolean editable) {
        // Same as setExpanded: the value is stored without marking anything dirty.
        this.mEditable = editable;
    }

    @Override
    public void setDurationRequired(boolean durationRequired) {
        // Same as setExpanded: the value is stored without marking anything dirty.
        this.mDurationRequired = durationRequired;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so no observed field
        // can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setVariable arriving during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMedicationOrder order = mMedicationOrder;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // labels are written once an order exists; with a null order both labels keep their
        // current text.
        if ((dirtyFlags & 0x3L) != 0 && order != null) {
            TextViewBindingAdapter.setText(this.firstLabel, order.getDisplayMedicationNameAndQuantity());
            // The second label's text comes from the order itself, using the root view's context
            // and the order's own detail.
            TextViewBindingAdapter.setText(this.secondLabel, order.getDrugFieldString(getRoot().getContext(), order.getMedicationOrderDetail()));
        }
    }
}

/*
 * Shows a transaction filter tag's type name in one text view and sets that view's selected state
 * from the tag. setTransactionsFilterTag only stores the tag and marks bit 0x1. The observable
 * registration happens inside executeBindings when the tag bit or the rebind bit is set, so
 * listening to a newly set tag starts at the next bind pass. After that, any notification from the
 * tag raises 0x1 again through onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.income.ItemTransactionsFilterTag;
import com.module.entities.BR;

/**
 * Binds item_bottom_select_income_filter.xml. Dirty bits: 0x1L transactionsFilterTag; 0x2L rebinds everything.
 */
public class ItemBottomSelectIncomeFilterBindingImpl extends ItemBottomSelectIncomeFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll resets the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemBottomSelectIncomeFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemBottomSelectIncomeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the tag that executeBindings registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        if (BR.transactionsFilterTag == variableId) {
            setTransactionsFilterTag((ItemTransactionsFilterTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionsFilterTag(ItemTransactionsFilterTag transactionsFilterTag) {
        // No registration here; until the next bind pass the previously registered tag stays
        // observed.
        this.mTransactionsFilterTag = transactionsFilterTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionsFilterTag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The tag tells when it is selected or not.
        if (localFieldId == 0) {
            // Any property id from field 0 counts, not only the selected property.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTransactionsFilterTag transactionsFilterTag = mTransactionsFilterTag;
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first pass
        // registers the tag and writes the row.
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering during the bind pass moves the listener to the current tag and drops it
            // from the previous one; a null tag leaves nothing observed.
            updateRegistration(0, transactionsFilterTag);
            TextViewBindingAdapter.setText(this.mboundView1, transactionsFilterTag == null ? null : transactionsFilterTag.getTypeName());
            // A null tag gives a null text and an unselected view.
            this.mboundView1.setSelected(transactionsFilterTag != null && transactionsFilterTag.isSelected());
        }
    }
}

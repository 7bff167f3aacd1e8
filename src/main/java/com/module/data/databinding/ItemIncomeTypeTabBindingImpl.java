/*
 * Keeps one tab row's text and selected state in step with an income-type filter tag. Each setter
 * stores the tag, sets a dirty bit under the object's lock and schedules a rebind. executeBindings
 * then takes and clears the bits in one locked step and writes the tag's type name and selection.
 * The filter tag is registered as observed field 0, so a change it reports sets bit 0x1L again and
 * the next pass redraws the row without a new setter call.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.income.ItemTransactionsFilterTag;
import com.module.entities.BR;

/**
 * Binds item_income_type_tab.xml. Dirty bits: 0x1L filterTag, 0x2L transactionsFilterTag; 0x4L rebinds everything.
 */
public class ItemIncomeTypeTabBindingImpl extends ItemIncomeTypeTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the rebind-all bit
     * 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemIncomeTypeTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemIncomeTypeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration uses for the filter tag.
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
            mDirtyFlags = 0x4L;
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
        // The tab strip hands the row its tag under BR.transactionsFilterTag (ItemTransactionsFilterTag.getDataId);
        // the page reads it back as the filter tag.
        if (BR.filterTag == variableId || BR.transactionsFilterTag == variableId) {
            // Both ids end here, so a tag passed as transactionsFilterTag fills mFilterTag, and
            // that is the tag the row shows.
            setFilterTag((ItemTransactionsFilterTag) variable);
        }
        else if (BR.transactionsFilterTag == variableId) {
            setTransactionsFilterTag((ItemTransactionsFilterTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterTag(ItemTransactionsFilterTag filterTag) {
        this.mFilterTag = filterTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterTag);
        super.requestRebind();
    }

    @Override
    public void setTransactionsFilterTag(ItemTransactionsFilterTag transactionsFilterTag) {
        this.mTransactionsFilterTag = transactionsFilterTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transactionsFilterTag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The tag tells when it is selected or not.
        if (localFieldId == 0) {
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
            // Reading and clearing in the same locked step means a setter that runs during the
            // view writes leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTransactionsFilterTag filterTag = mFilterTag;
        ItemTransactionsFilterTag transactionsFilterTag = mTransactionsFilterTag;
        // 0x5L is the filterTag bit plus the rebind-all bit; e.g. flags of 0x2L alone leave the
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // Registering on every pass moves observation to whichever tag is current.
            updateRegistration(0, filterTag);
            TextViewBindingAdapter.setText(this.mboundView1, filterTag == null ? null : filterTag.getTypeName());
            // A null tag shows no text and an unselected row.
            this.mboundView1.setSelected(filterTag != null && filterTag.isSelected());
        }
    }
}

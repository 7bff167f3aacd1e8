/*
 * Binds the totalChecked flag to the visibility of a label in a row that also holds a subcategory
 * RecyclerView. setTotalChecked sets dirty bit 0x2 and requests a rebind. executeBindings copies
 * and clears the bits and, when bit 0x2 or the full-refresh bit 0x4 is set, shows or hides
 * totalLabel. setCategory only stores the reference and marks nothing dirty, so by itself it
 * changes no view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.physical_exam.ItemAdditionalCategory;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdditionalTotalCategoryBindingImpl extends ItemAdditionalTotalCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // rv_subcategory has no expressions and is found by ID only; it lands in slot 2 of the
        // three mapped views.
        sViewsWithIds.put(R.id.rv_subcategory, 2);
    }

    public final RelativeLayout mboundView0;
    public final TextView totalLabel;

    public ItemAdditionalTotalCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAdditionalTotalCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the category, which onFieldChange routes through case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalLabel = (TextView) bindings[1];
        this.totalLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the only mask in executeBindings, so setting it rebinds the
                // label.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((ItemAdditionalCategory) variable);
        }
        else if (BR.totalChecked == variableId) {
            // The Boolean is unboxed when it is passed to the primitive setter.
            setTotalChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(ItemAdditionalCategory Category) {
        this.category = Category;
    }

    public void setTotalChecked(boolean TotalChecked) {
        this.totalChecked = TotalChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalChecked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCategoryChanged((ItemAdditionalCategory) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryChanged(ItemAdditionalCategory CategoryObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a category change
                    // leaves the label as it is.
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
        // The field is read after the flags are taken, so the latest value set before this pass is
        // used.
        boolean totalChecked = this.totalChecked;

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.totalLabel, totalChecked);
        }
    }
}

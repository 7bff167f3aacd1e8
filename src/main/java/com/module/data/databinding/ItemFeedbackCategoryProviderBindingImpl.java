/*
 * Shows one feedback category in a row: a TextView under a LinearLayout gets the type's name and
 * its selected state from the ItemFeedbackType. setItem stores the item, ORs bit 0x1L and requests
 * a rebind; executeBindings takes and clears the bits under the lock and writes the text. The item
 * is not observed, so a change to its selected flag shows only after setItem is called again or
 * the binding is invalidated.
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
import com.module.data.model.patient.feedback.ItemFeedbackType;
import com.module.entities.BR;

/**
 * Binds item_feedback_category_provider.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemFeedbackCategoryProviderBindingImpl extends ItemFeedbackCategoryProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemFeedbackCategoryProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and text; with sViewsWithIds null no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemFeedbackCategoryProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, which matches an onFieldChange that never asks for a rebind.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write the text, empty and unselected when no
        // item is set yet.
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
        // An unknown id returns false, and a value of another type fails the cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((ItemFeedbackType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemFeedbackType item) {
        this.mItem = item;
        // ORed under the lock so a pending full rebind is kept when the item bit is added.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one step means a setItem during this pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        ItemFeedbackType item = mItem;
        // Either bit, item or full rebind, rewrites both the text and the selection.
        if ((dirtyFlags & 0x3L) != 0) {
            // The category's name; the chosen one is marked selected.
            TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getTypeName());
            this.mboundView1.setSelected(item != null && item.isSelected());
        }
    }
}

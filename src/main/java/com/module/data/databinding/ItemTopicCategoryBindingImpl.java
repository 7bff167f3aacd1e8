/*
 * Shows one topic category chip from an ItemInformation, with getNameCN as its text and isSelected
 * as the TextView's selected state. setItemInformation registers the model as observed field 0,
 * stores it and marks it dirty. A later notification of selected or _all from that model re-marks
 * the same bit, and executeBindings clears the bits and rewrites the text and selection.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemInformation;
import com.module.entities.BR;

/**
 * Binds item_topic_category.xml: a topic category's name as a chip, selected while its page shows.
 * Dirty bits: 0x1L itemInformation (and its changes); 0x2L rebinds everything.
 */
public class ItemTopicCategoryBindingImpl extends ItemTopicCategoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemTopicCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: slot 0 is the root FrameLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTopicCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the ItemInformation.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any rebind redraws both values, so the full-rebind bit replaces the others.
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
        if (BR.itemInformation == variableId) {
            setItemInformation((ItemInformation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemInformation(ItemInformation itemInformation) {
        // Registered so that the selection moving to another page redraws the chip.
        updateRegistration(0, itemInformation);
        this.information = itemInformation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInformation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notification for any other single property id returns false and triggers no rebind, so
        // such a change is not shown until the model is set again or notifies _all.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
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
        ItemInformation information = this.information;
        String name = null;
        boolean selected = false;
        // 0x3 is the model bit or the full-rebind bit. A null model writes empty text and
        // unselects; the selected state goes on the TextView, not on the FrameLayout root.
        if ((dirtyFlags & 0x3L) != 0) {
            if (information != null) {
                name = information.getNameCN();
                selected = information.isSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
            this.mboundView1.setSelected(selected);
        }
    }
}

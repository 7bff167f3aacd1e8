/*
 * Fills a family-relation row from an ItemInformation: a LinearLayout root holds one TextView that
 * shows item.getNameCN() and takes the item's selected state. Setters and field-change callbacks
 * only OR bits into mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits under the lock and writes the view. The item is watched through registration slot 0, so a
 * change to its selected property rebinds the row without a new setItem call.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.base.ItemInformation;
import com.module.entities.BR;

/**
 * Binds item_family_relation.xml. Dirty bits: 0x1L item, 0x2L itemInformation; 0x4L rebinds everything.
 */
public class ItemFamilyRelationBindingImpl extends ItemFamilyRelationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows it to 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemFamilyRelationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array, the root layout at index 0 and the text view at
        // index 1; with sViewsWithIds null no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemFamilyRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the one setItem fills through updateRegistration(0, item) and the
        // only one onFieldChange answers for.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings writes the text even with
        // no item set, leaving it null and unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x4L alone stands for everything and
            // executeBindings rewrites the row on any nonzero value.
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
        if (BR.item == variableId) {
            setItem((ItemInformation) variable);
        }
        else if (BR.itemInformation == variableId) {
            setItem((ItemInformation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemInformation item) {
        updateRegistration(0, item); // a pick marks the row: its selected flag rebinds it
        this.mItem = item;
        synchronized(this) {
            // ORed under the lock so a bit set from another thread joins the bits already pending
            // instead of replacing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemInformation(ItemInformation itemInformation) {
        this.mItemInformation = itemInformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInformation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item in slot 0 is watched; BR._all covers a change to every property and
        // BR.selected the flag shown by setSelected. Returning true lets the base binding schedule
        // a rebind, while other ids return false and mark nothing.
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
            // Reading and clearing in one locked step means a setter that runs while the view is
            // being written leaves its bit for a fresh pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemInformation item = mItem;
        ItemInformation itemInformation = mItemInformation;
        // Any pending bit rewrites the row; with a null item the text is cleared and the row is
        // shown unselected.
        if (dirtyFlags != 0) {
            // the relation's name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getNameCN());
            mboundView1.setSelected(item != null && item.isSelected());
        }
    }
}

/*
 * Binds a slot-length chip to an observed item. setItem registers the item as observed field 0,
 * stores it and marks bit 0x1. The item's own property callbacks then come back through
 * onFieldChange, which sets 0x1 for a whole-item change or 0x2 for selected. executeBindings
 * recomputes the text only for 0x1 or rebind-all 0x4, but updates the selected state for any of
 * the three bits. A null item clears the text and deselects the view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.schedule.ItemScheduleSlotLength;

import com.module.entities.BR;

/**
 * The slot length's text (as the schedule page's slot-length title formats it) and its selected state.
 */
public class ItemScheduleSlotLengthBindingImpl extends ItemScheduleSlotLengthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds -1 until invalidateAll sets 0x4 at the end of construction.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView0;

    public ItemScheduleSlotLengthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    public ItemScheduleSlotLengthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the single observed slot, 0, that setItem registers the item
        // in.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemScheduleSlotLength) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ItemScheduleSlotLength Item) {
        // Registration happens before the field is stored, which moves the listener from the old
        // item to the new one, so later changes on the old item no longer dirty this chip.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChange((ItemScheduleSlotLength) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChange(ItemScheduleSlotLength ItemObject, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole-item bit. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemScheduleSlotLength item = mItem;
        String itemSlotLengthText = null;
        boolean itemSelected = false;

        // The mask 0x5 is the item bit 0x1 plus rebind-all 0x4, so a selected-only change (0x2)
        // skips reformatting. Example: a slot length of 15 is passed as the format argument of the
        // suffix resource.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemSlotLengthText = String.format(mboundView0.getResources().getString(com.module.data.R.string.schedule_slot_length_suffix), item.getSlotLength());
                }
        }
        // The mask 0x7 adds the selected bit 0x2, so the selected state follows the item's
        // callbacks as well as setItem.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemSlotLengthText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(itemSelected);
        }
    }
}

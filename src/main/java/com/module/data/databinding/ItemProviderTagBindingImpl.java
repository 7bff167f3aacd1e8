/*
 * Shows one tag's nameCN and selected state and keeps them current by observing the item. setItem
 * registers the item as observable local field 0, so its property changes reach onFieldChange.
 * onFieldChange maps a full change to 0x1 and a selected change to 0x8. setItemInformation sets
 * 0x2 and forwards to setItem, so both variables hold the same object. executeBindings writes the
 * text only for changes that could affect it.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.base.ItemInformation;
import com.module.entities.BR;

/**
 * Binds item_provider_tag.xml: the tag's nameCN, and its selected state on the tag. The rows are
 * handed over as itemInformation (ItemInformation.getDataId) and read back with getItem, so both
 * name the same tag. Dirty bits: 0x1L item, 0x2L itemInformation; 0x4L rebinds everything; 0x8L
 * item.selected.
 */
public class ItemProviderTagBindingImpl extends ItemProviderTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemProviderTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout, whose selected state is set, and the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProviderTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed item; updateRegistration in setItem relies on
        // this count.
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
        if (BR.item == variableId) {
            setItem((ItemInformation) variable);
        }
        else if (BR.itemInformation == variableId) {
            setItemInformation((ItemInformation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemInformation item) {
        // Replaces the object observed in slot 0, so only the current item's changes reach
        // onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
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
        // Forwarding also sets 0x1 and notifies BR.item; the rebind request comes from setItem.
        setItem(itemInformation);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as relevant; any other slot or field id returns false
        // and is ignored.
        if (localFieldId == 0) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            if (fieldId == BR.selected) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        ItemInformation item = mItem;
        String itemNameCN = null;
        boolean itemSelected = false;
        // Example: a selected-only change sets 0x8, so the item is read and the row's selected
        // state updates, but 0x8 fails the 0x7 test and the name text is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {
            if (item != null) {
                itemNameCN = item.getNameCN();
                itemSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, itemNameCN);
            }
            // Runs for every bit in 0xf; a null item sets selected to false.
            this.mboundView0.setSelected(itemSelected);
        }
    }
}

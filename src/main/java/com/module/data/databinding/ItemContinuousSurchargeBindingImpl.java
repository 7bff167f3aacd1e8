/*
 * Shows the name and price of one surcharge, which may arrive under any of three variable ids.
 * Each setter raises its own bit, and setVariable also copies a surchargeItem into surcharge.
 * executeBindings copies and clears the bits under the lock, then picks one model by priority and
 * writes both texts. Only the divider, the item layout and the add button are reached by id; the
 * root and the two texts are found by binding tags.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.module.entities.BR;

/**
 * Binds item_continuous_surcharge.xml, a consumable that can be charged on a home-nursing order: its
 * name and price. Dirty bits: 0x1L item, 0x2L surcharge, 0x4L surchargeItem; 0x8L rebinds everything.
 */
public class ItemContinuousSurchargeBindingImpl extends ItemContinuousSurchargeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the views with ids passed to the superclass; slot 0 is the root, and slots
     * 4 and 5 are the name and price texts, six slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.add_button, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public long mDirtyFlags = -1;

    public ItemContinuousSurchargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemContinuousSurchargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit by replacing any pending bits; the 0xfL mask in
            // executeBindings includes it.
            mDirtyFlags = 0x8L;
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
            setItem((ItemSurcharge) variable);
        }
        else if (BR.surcharge == variableId) {
            setSurcharge((ItemSurcharge) variable);
        }
        else if (BR.surchargeItem == variableId) {
            // Binding under surchargeItem fills both surchargeItem and surcharge with the same
            // object, raising bits 0x4L and 0x2L.
            setSurchargeItem((ItemSurcharge) variable);
            setSurcharge((ItemSurcharge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemSurcharge item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSurcharge(ItemSurcharge surcharge) {
        this.mSurcharge = surcharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surcharge);
        super.requestRebind();
    }

    @Override
    public void setSurchargeItem(ItemSurcharge surchargeItem) {
        this.mSurchargeItem = surchargeItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.surchargeItem);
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
            mDirtyFlags = 0;
        }
        ItemSurcharge item = mItem;
        ItemSurcharge surcharge = mSurcharge;
        ItemSurcharge surchargeItem = mSurchargeItem;
        // 0xfL covers all three variable bits plus the full-rebind bit.
        if ((dirtyFlags & 0xfL) != 0) {
            // Priority is surchargeItem, then surcharge, then item. For example, with
            // surchargeItem null, surcharge A and item B, A is shown; when all three are null,
            // both texts are cleared.
            ItemSurcharge shown = surchargeItem != null ? surchargeItem : surcharge != null ? surcharge : item;
            TextViewBindingAdapter.setText(this.mboundView4, shown != null ? shown.getItemName() : null);
            TextViewBindingAdapter.setText(this.mboundView5, shown != null ? shown.getPrice() : null);
        }
    }
}

/*
 * Writes a surcharge order item's name, price and count into three text views of a row. There are
 * no view ids, so mapBindings finds the root and the texts by binding tags, filling four slots.
 * setSurchargeItem, reached directly or through setVariable, raises the single item bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then writes all
 * three texts when the item bit or the full-rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.continuous_care.ItemSurcharge;
import com.module.entities.BR;

/**
 * Binds item_continuous_care_surcharge_order.xml: the surcharge item's name, price and count.
 * Dirty bits: 0x1L surchargeItem; 0x2L rebinds everything.
 */
public class ItemContinuousCareSurchargeOrderBindingImpl extends ItemContinuousCareSurchargeOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is reached by id; each one is reached by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemContinuousCareSurchargeOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemContinuousCareSurchargeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields there is nothing for onFieldChange to handle, so it
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-rebind bit, which executeBindings tests
            // along with the item bit.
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
        if (BR.surchargeItem == variableId) {
            setSurchargeItem((ItemSurcharge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurchargeItem(ItemSurcharge surchargeItem) {
        this.mSurchargeItem = surchargeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        ItemSurcharge surchargeItem = mSurchargeItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, surchargeItem == null ? null : surchargeItem.getItemName());
            // The price string needs a Context, which is taken from the root view.
            TextViewBindingAdapter.setText(this.mboundView2, surchargeItem == null ? null : surchargeItem.getPriceStr(getRoot().getContext()));
            // String.valueOf turns the count into text, so a count of 3 shows "3". A null item
            // clears all three texts.
            TextViewBindingAdapter.setText(this.mboundView3, surchargeItem == null ? null : String.valueOf(surchargeItem.getCount()));
        }
    }
}

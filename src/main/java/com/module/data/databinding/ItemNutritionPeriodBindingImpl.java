/*
 * Shows one nutrition period as a selectable text. setItem registers the period as an observable
 * at slot 0, and its property callbacks reach onChangeItem. That method sorts them into a
 * whole-item bit and a selected-only bit. executeBindings reads the name and selected state once,
 * then writes the text only when the item itself changed, and writes the selected state for either
 * bit. Setters, callbacks and executeBindings share mDirtyFlags under the object's lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_record.ItemNutritionPeriod;
import com.module.entities.BR;

/**
 * Binds item_nutrition_period.xml: the period's name, selected while it is the record's period.
 * Dirty bits: 0x1L item; 0x2L item.selected; 0x4L rebinds everything.
 */
public class ItemNutritionPeriodBindingImpl extends ItemNutritionPeriodBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id; the two slots are the tagged root and the tagged text view.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemNutritionPeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemNutritionPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is kept for the observed item.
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
            setItem((ItemNutritionPeriod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemNutritionPeriod item) {
        // Detaches the listener from the old item and attaches it to the new one, so only the
        // current item's changes arrive.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem((ItemNutritionPeriod) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemNutritionPeriod item, int fieldId) {
        // BR._all is the id sent when every property of the item may have changed, so the whole
        // item is marked.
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
        // Other property ids cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNutritionPeriod item = mItem;
        String itemTypeName = null;
        boolean itemSelected = false;
        // 0x7L is any of the three bits, so both values are read even when only the selected state
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemTypeName = item.getTypeName();
                itemSelected = item.isSelected();
            }
        }
        // 0x5L is the item bit or the rebind-everything bit: for a selected-only change, 0x2L &
        // 0x5L is 0, so the text is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTypeName);
        }
        // With a null item the text view is set unselected.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setSelected(itemSelected);
        }
    }
}

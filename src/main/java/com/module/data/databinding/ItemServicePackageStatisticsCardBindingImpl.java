/*
 * Shows one month's summary card from a single servicePackage variable. setServicePackage stores
 * the package, sets bit 0x1L and requests a rebind. executeBindings then writes the month, buy
 * count, buy class and meal price into the four text views. Those views reach the superclass
 * constructor as binding slots 1 to 4, and slot 0 is the root. A null package sets every text to
 * null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.BR;

/**
 * Binds item_service_package_statistics_card.xml (views tagged binding_1 to binding_4). Dirty bits: 0x1L servicePackage; 0x2L
 * rebinds everything.
 */
public class ItemServicePackageStatisticsCardBindingImpl extends ItemServicePackageStatisticsCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemServicePackageStatisticsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four texts that are handed up to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageStatisticsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.monthText.setTag(null);
        this.buyCountText.setTag(null);
        this.buyClassText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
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
            // Any bit, including the initial -1, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.servicePackage == variableId) {
            setServicePackage((ItemServicePackage) variable);
            // Any other id returns false, which tells the caller this layout has no such variable.
            return true;
        }
        return false;
    }

    @Override
    public void setServicePackage(ItemServicePackage servicePackage) {
        this.servicePackage = servicePackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.servicePackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemServicePackage servicePackage = this.servicePackage;
        // 0x3L covers the package bit and the full-rebind bit. With neither set, the pass only
        // clears the flags and draws nothing.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // The month and the two counts go through String.valueOf, so a month of 7 shows "7". The
        // price below is set exactly as its getter returns it.
        TextViewBindingAdapter.setText(this.monthText, servicePackage == null ? null : String.valueOf(servicePackage.getMonth()));
        TextViewBindingAdapter.setText(this.buyCountText, servicePackage == null ? null : String.valueOf(servicePackage.getMealBuyCount()));
        TextViewBindingAdapter.setText(this.buyClassText, servicePackage == null ? null : String.valueOf(servicePackage.getMealBuyClass()));
        TextViewBindingAdapter.setText(this.priceText, servicePackage == null ? null : servicePackage.getMealPrice());
    }
}

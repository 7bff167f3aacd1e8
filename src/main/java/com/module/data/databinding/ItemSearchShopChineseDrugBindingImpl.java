/*
 * Fills a Chinese drug search row. setItem and setDrug store their value, set bits 0x1L and 0x2L
 * and request a rebind, and executeBindings reads the display name and specification of drug into
 * two text views. setVariable sends BR.item and BR.drug to those setters and returns false for any
 * other id. Only drug feeds the views: item is stored and announced to listeners, but its bit lies
 * outside the mask that executeBindings tests.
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
import com.module.data.model.prescription.shop.ItemChineseDrug;
import com.module.entities.BR;

/**
 * Binds item_search_shop_chinese_drug.xml. Dirty bits: 0x1L item, 0x2L drug; 0x4L rebinds everything.
 */
public class ItemSearchShopChineseDrugBindingImpl extends ItemSearchShopChineseDrugBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only add_button is mapped by id, to slot 1. The root and the two text views in slots 0,
        // 2 and 3 are found through their binding tags.
        sViewsWithIds.put(R.id.add_button, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * Holds every bit until the constructor's invalidateAll call replaces it with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemSearchShopChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSearchShopChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4L and requests the first rebind, so both texts are written once
        // even if no drug ever arrives.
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
            setItem((ItemChineseDrug) variable);
        }
        else if (BR.drug == variableId) {
            setDrug((ItemChineseDrug) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemChineseDrug item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDrug(ItemChineseDrug drug) {
        this.mDrug = drug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drug);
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
            // Snapshot and clear under the lock, so a setter that runs during the pass queues
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemChineseDrug drug = mDrug;
        String drugDisplayDrugName = null;
        String drugSpecification = null;

        // 0x6L joins the drug bit 0x2L and the full-rebind bit 0x4L. Calling only setItem gives
        // 0x1L, and 0x1L & 0x6L is 0, so neither text changes.
        if ((dirtyFlags & 0x6L) != 0) {
                if (drug != null) {
                    // read drug.displayDrugName
                    drugDisplayDrugName = drug.getDisplayDrugName();
                    // read drug.specification
                    drugSpecification = drug.getSpecification();
                }
        }
        // The found drug's name and its specification.
        if ((dirtyFlags & 0x6L) != 0) {
            // Both locals stay null when drug is null, so the two views are set to null rather
            // than keeping the text they showed before.
            TextViewBindingAdapter.setText(this.mboundView2, drugDisplayDrugName);
            TextViewBindingAdapter.setText(this.mboundView3, drugSpecification);
        }
    }
}

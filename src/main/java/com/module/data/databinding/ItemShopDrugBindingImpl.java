/*
 * Fills the three text views of a shop drug row from the item variable. Each setter stores its
 * value, sets its dirty bit under the object's lock and asks for a rebind. executeBindings later
 * takes and clears the bits in one locked step, and writes text only when the item bit or the
 * full-rebind bit is set. The constructor maps four views, clears their tags and marks everything
 * dirty, so the first pass writes the texts.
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
import com.module.data.model.prescription.shop.ItemShopDrug;
import com.module.entities.BR;

/**
 * Binds item_shop_drug.xml. Dirty bits: 0x1L drug, 0x2L item; 0x4L rebinds everything.
 */
public class ItemShopDrugBindingImpl extends ItemShopDrugBinding {

    /**
     * Null tells mapBindings that there are no included layouts and no views looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemShopDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of four views: the LinearLayout at index 0 and the text views
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemShopDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable object is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks all views dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending single bits, but 0x4 alone already
            // passes executeBindings' mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the drug bit 0x1, which writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that this layout has no such variable;
        // a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.drug == variableId) {
            setDrug((ItemShopDrug) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemShopDrug) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrug(ItemShopDrug drug) {
        this.mDrug = drug;
        synchronized(this) {
            // The locked OR keeps bits set by other setters until executeBindings clears them
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemShopDrug item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing happen in one locked step, so a setter called during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only mItem feeds the views. Example: setItem alone gives flags 0x2, and 0x2 & 0x6 is
        // nonzero, so the texts are written; setDrug alone gives 0x1 & 0x6 = 0, so the texts stay
        // as they are.
        ItemShopDrug item = mItem;
        String itemDrugName = null;
        String itemSpecStr = null;
        String itemSellerName = null;
        // the row shows the item (the list's variable): its name, specification and seller
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves all three strings null, which clears the texts.
            if (item != null) {
                itemDrugName = item.getDrugName();
                itemSpecStr = item.getSpec_str();
                itemSellerName = item.getSeller_name();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemDrugName);
            TextViewBindingAdapter.setText(this.mboundView2, itemSpecStr);
            TextViewBindingAdapter.setText(this.mboundView3, itemSellerName);
        }
    }
}

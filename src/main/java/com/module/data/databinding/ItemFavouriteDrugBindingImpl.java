/*
 * Writes a favourite medication's name, specification and unit price into three of the text views
 * the base class holds. setItem, reached directly or through setVariable with either of two ids,
 * stores the item, ORs bit 0x1L and requests a rebind. executeBindings copies and clears the bits
 * under the lock and, when any bit is pending, reads the three strings and writes them.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.module.entities.BR;

/**
 * Binds item_favourite_drug.xml: one of the provider's favourite (common) medications on the HIS
 * prescription form, with its name, specification and unit price. Dirty bits: 0x1L item; 0x2L
 * rebinds everything.
 */
public class ItemFavouriteDrugBindingImpl extends ItemFavouriteDrugBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every bound view except the root has an id, so each one is found through this table, at
        // slots 1 to 7 in the order the base constructor receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.specText, 3);
        sViewsWithIds.put(R.id.dosageText, 4);
        sViewsWithIds.put(R.id.usageText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.remarkText, 7);
    }

    public final FrameLayout mboundView0;

    /**
     * -1 marks all bits pending until the constructor's invalidateAll sets 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemFavouriteDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemFavouriteDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so the item is not observed and a change inside it shows only
        // after setItem is called again.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full rebind, so the first pass clears the three texts, or fills them from an
        // item set before the pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ItemFavoriteMedication hands itself on as favoriteMedication; the form reads it back as the item
        if (BR.item == variableId || BR.favoriteMedication == variableId) {
            // A value of another type fails the cast with a ClassCastException; null passes and
            // clears the texts on the next pass.
            setItem((ItemFavoriteMedication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ItemFavoriteMedication item) {
        this.mItem = item;
        // Locked so a concurrent executeBindings either sees this bit or leaves it set for another
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means an item set during this pass keeps its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        ItemFavoriteMedication item = mItem;
        String itemMedicationName = null;
        String itemSpecification = null;
        String itemUnitPrice = null;
        // 0x3L covers the item bit and the full-rebind bit, so any pending work rewrites all three
        // texts; with a null item each is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMedicationName = item.getMedicationName();
                itemSpecification = item.getSpecification();
                itemUnitPrice = item.getUnitPrice();
            }
            TextViewBindingAdapter.setText(this.nameText, itemMedicationName);
            TextViewBindingAdapter.setText(this.specText, itemSpecification);
            TextViewBindingAdapter.setText(this.priceText, itemUnitPrice);
        }
    }
}

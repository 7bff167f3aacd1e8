/*
 * setSaleOrderMedication stores the item, raises bit 0x1 and requests a rebind; executeBindings
 * then reads four display strings from the item and writes them into the name, quantity, usage and
 * status views. The views are fetched by index: the ids listed in sViewsWithIds take slots 1 to 9,
 * and the drug-name TextView, which has no id entry, sits in slot 10.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.BR;

/**
 * Binds item_delivery_drug.xml: one medication of a prescription's order group, with its name,
 * quantity, usage line and review status. Dirty bits: 0x1L saleOrderMedication; 0x2L rebinds
 * everything.
 */
public class ItemDeliveryDrugBindingImpl extends ItemDeliveryDrugBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the constructor casts; changing one without the
        // other would hand the superclass the wrong views or fail a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.dosageText, 2);
        sViewsWithIds.put(R.id.quantityText, 3);
        sViewsWithIds.put(R.id.usageText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.remarkText, 7);
        sViewsWithIds.put(R.id.dateText, 8);
        sViewsWithIds.put(R.id.footerBarrier, 9);
    }

    public final FrameLayout mboundView0;
    /**
     * Drug-name TextView from slot 10; it has no id in sViewsWithIds yet still takes a slot, so
     * the array passed to mapBindings needs 11 slots.
     */
    public final TextView mboundView10;

    public long mDirtyFlags = -1;

    public ItemDeliveryDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemDeliveryDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (Barrier) bindings[9]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit alone; it falls inside the 0x3 mask that executeBindings checks,
            // so the first pass writes all four texts.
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
        if (BR.saleOrderMedication == variableId) {
            setSaleOrderMedication((ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, then raises bit 0x1 under the lock; notifyPropertyChanged informs observers
     * and requestRebind schedules the pass rather than running it.
     */
    public void setSaleOrderMedication(ItemSaleOrderMedication saleOrderMedication) {
        this.mSaleOrderMedication = saleOrderMedication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.saleOrderMedication);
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
            // Taken and cleared in one locked step, so a set made during this pass is kept for the
            // next.
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication saleOrderMedication = mSaleOrderMedication;
        String drugName = null;
        String quantity = null;
        String usage = null;
        String reviewStatus = null;
        // Mask 0x3 is bit 0x1 or the full-rebind bit 0x2. Example: after setSaleOrderMedication on
        // a bound row the bits are 0x1, and 0x1 & 0x3 = 0x1, so all four texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item all four strings stay null and are still written, so the four texts are
            // set to null together.
            if (saleOrderMedication != null) {
                drugName = saleOrderMedication.getDisplayDrugName();
                // Quantity and usage take the root view's Context; name and status need none.
                quantity = saleOrderMedication.getDisplayQuantity(getRoot().getContext());
                usage = saleOrderMedication.getDisplayManualDescription(getRoot().getContext());
                reviewStatus = saleOrderMedication.getDisplayReviewStatusName();
            }
            // The name goes to slot 10, the view without an id; the other three go to fields named
            // for their ids.
            TextViewBindingAdapter.setText(this.mboundView10, drugName);
            TextViewBindingAdapter.setText(this.quantityText, quantity);
            TextViewBindingAdapter.setText(this.usageText, usage);
            TextViewBindingAdapter.setText(this.statusText, reviewStatus);
        }
    }
}

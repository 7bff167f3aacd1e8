/*
 * Binds one medication row of the cloud mall review. The constructor maps the layout's six views,
 * clears their tags and marks everything dirty; the item and viewModel setters each raise a dirty
 * bit and ask for a rebind. executeBindings takes and clears the bits under the instance lock.
 * When the viewModel bit or a full rebind is pending, it writes the medication's display name,
 * quantity and usage text into three text views. Setting viewModel through setVariable also stores
 * it as item, so both variables end up holding the same medication.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.BR;

/**
 * Binds item_provider_cloud_mall_review_medication.xml. Dirty bits: 0x1L item, 0x2L viewModel; 0x4L rebinds everything.
 */
public class ItemProviderCloudMallReviewMedicationBindingImpl extends ItemProviderCloudMallReviewMedicationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids get fixed slots in the bindings array: divider_view at 1 and divider at 2.
     * Slot 0 is the root, and slots 3 to 5 are the bound text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4L before the
     * first bind.
     */
    public long mDirtyFlags = -1;

    public ItemProviderCloudMallReviewMedicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root LinearLayout, two dividers and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemProviderCloudMallReviewMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
        );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemSaleOrderMedication) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ItemSaleOrderMedication) variable);
            // the medication hands itself on as viewModel; the review detail reads it back as the item
            setItem((ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemSaleOrderMedication item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemSaleOrderMedication viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication item = mItem;
        ItemSaleOrderMedication viewModel = mViewModel;
        String drugName = null;
        String quantity = null;
        String usage = null;
        // the row's medication (set by the list) or a full rebind: name, quantity and usage line
        if ((dirtyFlags & 0x6L) != 0) {
            // Only viewModel feeds the texts, and a null viewModel leaves all three strings null,
            // which clears the previous row's values. Setting only item gives flags 0x1L, and 0x1L
            // & 0x6L is 0, so nothing is rewritten.
            if (viewModel != null) {
                drugName = viewModel.getDisplayDrugName();
                quantity = viewModel.getDisplayQuantity(getRoot().getContext());
                usage = viewModel.getDisplayManualDescription(getRoot().getContext());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, drugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, usage);
        }
    }
}

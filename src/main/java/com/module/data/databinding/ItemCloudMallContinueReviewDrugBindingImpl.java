/*
 * Shows a medication's name, quantity and usage in a review row. setItem stores the medication,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the
 * lock. When the item bit or the full-rebind bit 0x4 is set, it writes three texts computed from
 * the item and the root view's Context. Binding through the viewModel id sets both variables, so
 * the row is drawn either way.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.entities.BR;

/**
 * Binds item_cloud_mall_continue_review_drug.xml. Dirty bits: 0x1L item, 0x2L viewModel; 0x4L rebinds everything.
 */
public class ItemCloudMallContinueReviewDrugBindingImpl extends ItemCloudMallContinueReviewDrugBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.edit_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.dosage_button, 4);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;

    public long mDirtyFlags = -1;

    public ItemCloudMallContinueReviewDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the four id views at 1–4 and the three text views at 5–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemCloudMallContinueReviewDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits; 0x4 passes the 0x5 mask, so all three texts are rewritten.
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
        // Only item and viewModel are accepted; any other id returns false and changes nothing.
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
        // Stored before the dirty bit is raised, so the pass that the bit triggers reads this
        // medication.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemSaleOrderMedication viewModel) {
        // Sets only bit 0x2, which the 0x5 mask in executeBindings excludes, so on its own this
        // call leaves the texts as they are.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while still locked, so setters that run during this pass raise bits for the
            // next one.
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication item = mItem;
        ItemSaleOrderMedication viewModel = mViewModel;
        // These start as null, so a null item writes null to all three views and clears the
        // previous row's text.
        String drugName = null;
        String quantity = null;
        String usage = null;
        // the row's medication (set by the list) or a full rebind: name, quantity and usage line
        if ((dirtyFlags & 0x5L) != 0) {
            // e.g. after setVariable(BR.viewModel, m) the flags are 0x3; 0x3 & 0x5 is 0x1, so m's
            // texts are written.
            if (item != null) {
                drugName = item.getDisplayDrugName();
                // Quantity and usage need a Context, which is taken from the root view at bind
                // time.
                quantity = item.getDisplayQuantity(getRoot().getContext());
                usage = item.getDisplayManualDescription(getRoot().getContext());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, drugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, quantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, usage);
        }
    }
}

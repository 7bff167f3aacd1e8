/*
 * Fills a clinic bill's amount block from one ItemClinic: the actual amount, an insurance
 * breakdown and a refund amount, hiding the last two views when the clinic returns null for them.
 * The clinic is observed in slot 0, so any callback from it marks bit 0x1L and rebinds. setClinic
 * swaps the registration and sets the same bit, while invalidateAll replaces the bits with 0x2L.
 * executeBindings reads all three amounts with the root view's Context and writes them in one
 * pass.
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
import com.module.data.model.clinic.ItemClinic;
import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds layout_clinic_amount.xml: the bill's actual (or total) amount, its insurance breakdown and
 * its refund amount, the last two only when the bill has them. Dirty bits: 0x1L clinic; 0x2L
 * rebinds everything.
 */
public class LayoutClinicAmountBindingImpl extends LayoutClinicAmountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the amount text has an id; slots 2 and 3 are views found through binding tags and
        // kept as mboundView2 and mboundView3.
        sViewsWithIds.put(R.id.amount_text, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public LayoutClinicAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the amount text at 1, the insurance view at 2 and the refund
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutClinicAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.clinic == variableId) {
            setClinic((ItemClinic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClinic(ItemClinic clinic) {
        // Registers the new clinic before storing it, so callbacks from the previous clinic no
        // longer reach this block.
        updateRegistration(0, clinic);
        this.mClinic = clinic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clinic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reacts to every fieldId, so a change to any single property of the clinic, not
        // only the whole object, marks the block dirty.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClinic clinic = mClinic;
        CharSequence actualAmount = null;
        CharSequence insuranceAmountInfo = null;
        CharSequence refundAmount = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null clinic all three values stay null: the amount text is cleared and both
            // optional views are hidden.
            if (clinic != null) {
                actualAmount = clinic.getActualAmount(getRoot().getContext());
                insuranceAmountInfo = clinic.getDisplayInsuranceAmountInfo(getRoot().getContext());
                refundAmount = clinic.getDisplayRefundAmount(getRoot().getContext());
            }
            TextViewBindingAdapter.setText(this.amountText, actualAmount);
            TextViewBindingAdapter.setText(this.mboundView2, insuranceAmountInfo);
            // Visibility follows the null check only, so a non-null but empty breakdown keeps the
            // view shown with no text.
            ViewBindingAdapters.setVisible(this.mboundView2, insuranceAmountInfo != null);
            TextViewBindingAdapter.setText(this.mboundView3, refundAmount);
            ViewBindingAdapters.setVisible(this.mboundView3, refundAmount != null);
        }
    }
}

/*
 * Shows a review text on one TextView. setReviewText stores the text, sets bit 0x1 and schedules a
 * rebind. executeBindings then takes the bits under the lock and writes the text when that bit or
 * the full rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

/**
 * Binds item_narrative_medication_order_group_review.xml: the review line of a medication order
 * group in the IM history. Dirty bits: 0x1 review text, 0x2 rebinds everything.
 */
public class ItemNarrativeMedicationOrderGroupReviewBindingImpl extends ItemNarrativeMedicationOrderGroupReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the review view, hence the two slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviewTextView, 1);
    }

    public ItemNarrativeMedicationOrderGroupReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNarrativeMedicationOrderGroupReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        // Bit 0x2 is in the 0x3 mask, so the first pass writes the text even if setReviewText
        // never ran.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The review text has no BR id; it is set only through setReviewText.
        return false;
    }

    @Override
    public void setReviewText(@Nullable java.lang.CharSequence ReviewText) {
        // No notifyPropertyChanged follows, since the text has no BR id to notify with.
        this.mReviewText = ReviewText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing inside the lock keeps a concurrent setReviewText from being wiped, because
            // its bit lands after this point.
            mDirtyFlags = 0;
        }
        // Example: after setReviewText the bits are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            // the review content in grey followed by the review word in the theme color
            TextViewBindingAdapter.setText(this.reviewTextView, mReviewText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

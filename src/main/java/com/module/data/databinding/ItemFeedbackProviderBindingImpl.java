/*
 * Shows a feedback's content and review text in two TextViews under a LinearLayout; the image list
 * is handed to the base and gets no value here. setFeedback stores the feedback, ORs bit 0x1L and
 * requests a rebind. executeBindings takes and clears the bits under the lock and then writes both
 * texts from mFeedback.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.R;
import com.module.data.model.patient.feedback.ItemFeedback;
import com.module.entities.BR;

/**
 * Binds item_feedback_provider.xml. Dirty bits: 0x1L feedback; 0x2L rebinds everything.
 */
public class ItemFeedbackProviderBindingImpl extends ItemFeedbackProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image list has an id, at slot 1; the other slots hold views without an id, the
        // root at 0 and the two texts at 2 and 3.
        sViewsWithIds.put(R.id.image_list, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemFeedbackProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in all: root, image list and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemFeedbackProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, so changes inside the feedback show only after setFeedback runs
        // again.
        super(bindingComponent, root, 0
            , (AddImageRecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears both texts when no feedback is set yet.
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
        if (BR.feedback == variableId) {
            // A value of another type fails the cast with a ClassCastException; an unknown id
            // returns false.
            setFeedback((ItemFeedback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedback(ItemFeedback feedback) {
        this.mFeedback = feedback;
        synchronized(this) {
            // ORed under the lock so a pending full rebind is kept when the feedback bit is added.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedback);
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
            // Clearing marks the pending work as done, so hasPendingBindings turns false once this
            // pass starts.
            mDirtyFlags = 0;
        }
        ItemFeedback feedback = mFeedback;
        // No dirty-bit test guards these writes, so each pass copies both strings from the current
        // feedback, null when there is none, which clears the text.
        TextViewBindingAdapter.setText(this.mboundView2, feedback != null ? feedback.getContent() : null);
        TextViewBindingAdapter.setText(this.mboundView3, feedback != null ? feedback.getReviewCommon() : null);
    }
}

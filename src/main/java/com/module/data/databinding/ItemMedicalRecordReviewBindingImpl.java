/*
 * Shows one review of a medical record in four text views: reviewer name, status name, timestamp
 * and comment, read from an ItemMedicalRecordQualityTest. setVariable accepts it under BR.quality
 * and passes it to setQualityTest, which stores it in mQualityTest, sets 0x1L and requests a
 * rebind. executeBindings reads and clears the flags, then writes all four texts in one pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.ItemMedicalRecordQualityTest;
import com.module.entities.BR;

/**
 * Binds item_medical_record_review.xml: a review of the record (reviewer, status, time, comment). Dirty bits: 0x1L
 * qualityTest; 0x2L rebinds everything.
 */
public class ItemMedicalRecordReviewBindingImpl extends ItemMedicalRecordReviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is read by id, so there is no id map.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemMedicalRecordReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root FrameLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMedicalRecordReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2L, which passes the 0x3L test and rewrites every text.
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
        if (BR.quality == variableId) {
            setQualityTest((ItemMedicalRecordQualityTest) variable);
        }
        else {
            // Any other id returns false without touching the model or flags.
            variableSet = false;
        }
        return variableSet;
    }

    public void setQualityTest(ItemMedicalRecordQualityTest qualityTest) {
        this.mQualityTest = qualityTest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quality);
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
            // Zeroing under the lock makes a setQualityTest during the pass schedule a new one.
            mDirtyFlags = 0;
        }
        ItemMedicalRecordQualityTest qualityTest = mQualityTest;
        // A null qualityTest writes nothing, so the four views keep their last texts.
        if ((dirtyFlags & 0x3L) != 0 && qualityTest != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qualityTest.getReviewProviderName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qualityTest.getReviewStatusName());
            // The timestamp is written as the getter returns it, with no formatting in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, qualityTest.getReviewTimestamp());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, qualityTest.getReviewComment());
        }
    }
}

/*
 * Binds the colours of the select-visit-patient layout to the instance returned by
 * UI.getInstance(), which is observed as local field 0. Change notifications from that instance
 * set bits in mDirtyFlags through onFieldChange, and requestRebind then leads to executeBindings.
 * That pass copies and clears the flags and re-reads only the colours whose bits are set. It gives
 * the text colour to the first and second text views and the background colour to the FrameLayout
 * and the third text view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;
import com.module.common.ui.view.patient.StdSelectVisitPatientRecyclerView;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class StdSelectVisitPatientViewBindingImpl extends StdSelectVisitPatientViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array:
     * the recycler goes to slot 7 and the more-row to slot 8. Slots 0 to 6 are filled from the
     * root and the views that carry expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.ll_more, 8);
    }
    /**
     * These views have no id of their own, so the binding keeps direct references: mboundView5
     * receives the background tint, and mboundView6 only has its tag cleared.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView5;
    @NonNull
    public final Space mboundView6;

    /**
     * Entry point for a layout with several root views. mapBindings walks them and fills a
     * nine-slot array, indices 0 to 8, which the second constructor casts into typed fields.
     */
    public StdSelectVisitPatientViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StdSelectVisitPatientViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only slot 0, used for the UI
        // instance.
        super(bindingComponent, root[0], 1
            , (LinearLayoutCompat) bindings[8]
            , (StdSelectVisitPatientRecyclerView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once the views have been collected, the tags on the views that carry expressions are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Space) bindings[6];
        this.mboundView6.setTag(null);
        this.relativeLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit, so
        // the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is assigned rather than OR'ed in. It is enough on its own because it lies
                // inside both the 0xd and 0xb masks, so the next executeBindings re-applies the
                // text colours and the tints.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the invalidate bit, means the views do not yet show the
            // current values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI registration made in executeBindings, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUiData((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0, bgColor sets bit 1 and textColor sets bit 2, and a true
     * result asks the base class to rebind. Example: a bgColor notification sets 0x2, which passes
     * the 0xb check but not 0xd, so only the tints are redone. Any other property returns false
     * and leaves the views alone.
     */
    private boolean onChangeUiData(UI UiData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a notification that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor = 0;
        java.lang.Integer uiDataBgColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // The instance is fetched and registered on every pass that has any bit set, which
                // keeps slot 0 subscribed so later colour changes reach onFieldChange.
                UI uiData = UI.getInstance();
                updateRegistration(0, uiData);

                // Mask 0xd covers bits 0, 2 and 3, and safeUnbox turns a null text colour into 0.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read ViewDataBinding.safeUnbox(UiData.textColor)
                    androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor = ViewDataBinding.safeUnbox(uiData != null ? uiData.getTextColor() : null);
                }
                // Mask 0xb covers bits 0, 1 and 3. The background colour stays boxed and is null
                // when no instance is returned.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (uiData != null) {
                        // read UiData.bgColor
                        uiDataBgColor = uiData.getBgColor();
                    }
                }
            }
        if ((dirtyFlags & 0xbL) != 0) {
            // View.setBackgroundTintList exists only from API 21. Older builds skip the
            // FrameLayout tint, but thirdTextView is still tinted through the adapter.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(uiDataBgColor));
            }
            ViewBindingAdapters.setBackgroundTint(this.thirdTextView, uiDataBgColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstTextView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor);
            this.secondTextView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiData
        flag 1 (0x2L): uiData.bgColor
        flag 2 (0x4L): uiData.textColor
        flag 3 (0x8L): null
    flag mapping end*/
}

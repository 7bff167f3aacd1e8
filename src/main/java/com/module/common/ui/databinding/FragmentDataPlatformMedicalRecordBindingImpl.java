/*
 * Shows the medical-record page's two tab headers from three flags: which tab is selected and
 * whether the online one is visible. Each setter sets the one dirty bit 1L and requests a rebind.
 * executeBindings clears that bit and reapplies all three views from the current fields, so one
 * rebind serves any number of setter calls.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds fragment_data_platform_medical_record.xml: the online tab (subtitle) and the hospital tab
 * (title) are marked selected by which list shows; the online tab shows unless the page hides it.
 */
public class FragmentDataPlatformMedicalRecordBindingImpl extends FragmentDataPlatformMedicalRecordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills: slot 0 is the root, and slots 1
     * to 4 go to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1L, the only bit
     * this class uses.
     */
    public long mDirtyFlags = -1L;

    public FragmentDataPlatformMedicalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDataPlatformMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Set before invalidateAll so the first rebind already shows the online tab.
        mShowOnline = true;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the expanded variable is taken, and other ids return false. Its Boolean is unboxed,
        // so a null value throws NullPointerException.
        if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        // Expanding also selects the online tab, so whichever of setExpanded and setOnlineSelected
        // runs later wins: setOnlineSelected(false) then setExpanded(true) leaves the subtitle
        // selected.
        this.mOnlineSelected = expanded;
        changed();
    }

    @Override
    public void setOnlineSelected(boolean onlineSelected) {
        this.mOnlineSelected = onlineSelected;
        changed();
    }

    @Override
    public void setShowOnline(boolean showOnline) {
        this.mShowOnline = showOnline;
        changed();
    }

    private void changed() {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A rebind request can arrive after an earlier run has already cleared the flag; that
        // request finds nothing to do.
        if (dirtyFlags == 0L) {
            return;
        }
        // Exactly one tab is selected at a time: the subtitle when online is selected, otherwise
        // the title.
        subtitleView.setSelected(mOnlineSelected);
        titleView.setSelected(!mOnlineSelected);
        ViewBindingAdapters.setVisibleOrGone(subtitleView, mShowOnline);
    }
}

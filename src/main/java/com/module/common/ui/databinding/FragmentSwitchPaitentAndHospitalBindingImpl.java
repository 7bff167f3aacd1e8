/*
 * Binds the frame layout's background to the backgroundRes value of a ContentFragmentConfig.
 * Setting the config, or a change to its backgroundRes, marks dirty bits and requests a rebind.
 * executeBindings then loads the drawable, or clears the background when the id is 0. The other
 * views are only located by id and receive no values.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragmentConfig;

public class FragmentSwitchPaitentAndHospitalBindingImpl extends FragmentSwitchPaitentAndHospitalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 2 to 6. Slots 0 and 1, the root and the frame layout, are found
     * by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.ll_patient, 3);
        sViewsWithIds.put(R.id.tv_hospital, 4);
        sViewsWithIds.put(R.id.switch_patient, 5);
        sViewsWithIds.put(R.id.visitor_name, 6);
    }

    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public FragmentSwitchPaitentAndHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSwitchPaitentAndHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 2 (id title_layout) becomes patientLayout, and slot 3 (id ll_patient)
        // becomes relativeLayout. One local field slot is reserved for the config.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root and the frame layout carry binding tags, so only they need clearing.
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 config, 0x2 backgroundRes, 0x4 full invalidate. Bits 0x8 and 0x10 only
     * record, within a pass, whether a background id was found. Setting 0x4 makes the next pass
     * set the background again.
     */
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

    /**
     * Only the contentConfig id is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentConfig == variableId) {
            setContentConfig((com.module.common.ui.base.ContentFragmentConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new config at slot 0 so its property changes reach onFieldChange, then marks
     * 0x1 and requests a rebind.
     */
    public void setContentConfig(@Nullable com.module.common.ui.base.ContentFragmentConfig ContentConfig) {
        updateRegistration(0, ContentConfig);
        this.contentConfig = ContentConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentConfig);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentConfigChange((com.module.common.ui.base.ContentFragmentConfig) object, fieldId);
        }
        return false;
    }
    /**
     * A backgroundRes change sets its own bit 0x2, while BR._all sets 0x1. Both fall within mask
     * 0x7, so either one refreshes the background.
     */
    public final boolean onContentConfigChange(com.module.common.ui.base.ContentFragmentConfig object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundRes) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentFragmentConfig contentConfig = this.contentConfig;
        boolean hasBackground = false;
        int backgroundRes;

        if ((dirtyFlags & 0x7L) != 0) {
            if (contentConfig != null) {
                // read contentConfig.backgroundRes
                backgroundRes = contentConfig.getBackgroundRes();
            }
            else {
                backgroundRes = 0;
            }
            // A null config or an id of 0 leaves hasBackground false, which means no background.
            if (backgroundRes != 0) {
                hasBackground = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasBackground) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            backgroundRes = 0;
        }
        Drawable background = null;
        // The drawable is loaded from the root view's context only when bit 0x10 was set, so an id
        // of 0 causes no resource lookup.
        Drawable backgroundDrawable = (dirtyFlags & 0x10L) != 0
                ? getRoot().getContext().getDrawable(backgroundRes) : null;
        if ((dirtyFlags & 0x7L) != 0 && hasBackground) {
            background = backgroundDrawable;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null drawable removes any existing background. For example, switching
            // backgroundRes from a valid id to 0 clears the frame's background.
            ViewBindingAdapter.setBackground(this.frameLayout, background);
        }
    }
}

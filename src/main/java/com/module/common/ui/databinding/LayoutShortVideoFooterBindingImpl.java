/*
 * Tints the background of secondText with the primary color returned by UI.getInstance(), and
 * keeps it current by observing that instance in slot 0. onUiChanged and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes and clears them, then reapplies the tint whenever any bit was
 * set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutShortVideoFooterBindingImpl extends LayoutShortVideoFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // firstText is found through this id entry at index 2, while secondText sits at index 1
        // and is found by its tag.
        sViewsWithIds.put(R.id.my_video, 2);
    }
    public final ConstraintLayout mboundView0;
    /**
     * The bits are 0x1 for a whole-object UI change, 0x2 for textPrimaryColor and 0x4 for a full
     * refresh.
     */
    public long mDirtyFlags = -1L;
    public LayoutShortVideoFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutShortVideoFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 1 for the UI registration. Index 2 becomes firstText and index 1
        // secondText.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textPrimaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x7 covers all three bits, so any pending change re-reads the color and
        // re-registers slot 0.
        long uiFlags = dirtyFlags & 0x7L;
        Integer uiTextPrimaryColor;

        if (uiFlags != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextPrimaryColor = ui.getTextPrimaryColor();
            } else {
                uiTextPrimaryColor = null;
            }
        } else {
            uiTextPrimaryColor = null;
        }
        // Only API 21 and above can set a background tint list, so older devices keep the layout's
        // background as it is.
        if (uiFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.secondText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextPrimaryColor));
        }
    }
}

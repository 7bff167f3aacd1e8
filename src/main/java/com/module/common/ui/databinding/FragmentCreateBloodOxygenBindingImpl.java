/*
 * Implements the blood-oxygen binding with no stored layout variables. Its only observed source is
 * the object from UI.getInstance(), whose primary color tints the submit button's background. UI
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears them, re-registers
 * the UI object when any bit is set, and applies the tint on API 21 and later.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentCreateBloodOxygenBindingImpl extends FragmentCreateBloodOxygenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id occupy slots 2 to 5 of the six-entry bindings array; slot 0 is the
        // root and slot 1 is the tagged submit button.
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ll_high_pressure, 4);
        sViewsWithIds.put(R.id.et_oxygen_saturation, 5);
    }
    /**
     * Bits: 0x1 any UI change, 0x2 primary color change, 0x4 full rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public FragmentCreateBloodOxygenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCreateBloodOxygenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the UI object. Slot 2 (ll_time) is passed in the
        // highPressureLayout position, and slot 4 (ll_high_pressure) in the timeLayout position.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    private boolean onUiChanged(UI object, int fieldId) {
        // Both callbacks set a bit inside the 0x7 mask, so either one retints the button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together lets a change that arrives during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        long uiFlags = dirtyFlags & 0x7L;
        Integer primaryColor;
        if (uiFlags != 0) {
            UI ui = UI.getInstance();
            // Registering on slot 0 routes later UI property changes to onFieldChange with
            // localFieldId 0.
            updateRegistration(0, ui);
            if (ui != null) {
                primaryColor = ui.getPrimaryColor();
            } else {
                primaryColor = null;
            }
        } else {
            primaryColor = null;
        }
        // api target 21
        if (uiFlags != 0 && getBuildSdkInt() >= 21) {
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
        }
    }
}

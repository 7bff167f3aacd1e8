/*
 * Binds the create-patient text view to the text color and text resource of the shared UI
 * instance, with a fixed text size. Changes reported by that observed UI object set bits, and
 * executeBindings reapplies only the properties whose bits are set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;

import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

public class LayoutCreatePatientBindingImpl extends LayoutCreatePatientBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCreatePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one bound object, the text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutCreatePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.createPatientText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, while bits 0x1, 0x2 and 0x4 come from UI changes.
                mDirtyFlags = 0x8L;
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
    /**
     * A whole-object change sets 0x1, a textColor change sets 0x2 and a textRes change sets 0x4;
     * other properties are ignored.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textRes) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        java.lang.Integer textRes = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The UI instance is fetched and registered as local field 0 on each pass, so its
            // property changes keep reaching onUiChanged.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0xbL) != 0) {
                // 0xb covers a full refresh, a whole-object change or a textColor change;
                // safeUnbox turns a null color into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
            // 0xd covers a full refresh, a whole-object change or a textRes change; textRes stays
            // null when ui is null.
            if ((dirtyFlags & 0xdL) != 0 && ui != null) {
                textRes = ui.getTextRes();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The size 17 never changes, so it is applied only on a full refresh.
            ViewBindingAdapters.setTextSize(this.createPatientText, 17);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.createPatientText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setTextRes(this.createPatientText, textRes);
        }
    }
    // Bits of pending rebinds; all bits set until the first binding pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}

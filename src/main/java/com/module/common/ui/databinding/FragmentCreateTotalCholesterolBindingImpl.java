/*
 * Applies the UI singleton's tint colour to tintView and rebinds whenever the singleton is
 * replaced or reports a tint change. Bits 0x1 (replaced), 0x2 (tint changed) and 0x4 (full rebind)
 * all fall under mask 0x7, so any of them re-reads the colour. The remaining slots are located by
 * id and passed to the base constructor without expressions.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentCreateTotalCholesterolBindingImpl extends FragmentCreateTotalCholesterolBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Slot map: 0 root, 1 tintView, then ll_time, tv_date, ll_value and et_value in slots 2 to 5.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ll_value, 4);
        sViewsWithIds.put(R.id.et_value, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;
    public FragmentCreateTotalCholesterolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCreateTotalCholesterolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the UI singleton occupies slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only where the layout set them, which is the root and tintView.
        this.tintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains, and mask 0x7 includes it, so construction applies the tint
                // once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Returning true for BR._all or BR.uiChanged makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiChanged) {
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
        // The lock keeps a concurrent flag update from being wiped out between the read and the
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiTintColor = null;
        UI ui = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Registering again each pass keeps the singleton observed even if a different
            // instance is returned later.
            ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // A null colour becomes 0 through safeUnbox. Devices below API 21 skip the tint
                // entirely.
                this.tintView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiTintColor)));
            }
        }
    }
}

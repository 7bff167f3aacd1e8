/*
 * Binds a header layout whose single TextView takes the app-wide UI singleton's theme color as its
 * background tint. It declares no variables: its only input is the UI instance, registered as
 * local field 0, so onFieldChange marks bit 0x1 or 0x2 when that instance changes, while
 * invalidateAll sets 0x4. executeBindings reads and clears these bits under the lock and reapplies
 * the tint whenever any of them is set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;

public class LayoutAddCourseHeaderBindingImpl extends LayoutAddCourseHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final RelativeLayout mboundView0;

    public LayoutAddCourseHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views: the RelativeLayout root in slot 0 and headerText in slot 1. There are no
        // id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutAddCourseHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is a whole-object change and 159 is a single property. Other ids return false, so no
     * rebind follows.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
            mDirtyFlags = 0;
        }
        Integer UiThemeColor = null;

        // 0x7 is the union of all three bits, so any pending change reruns the whole pass. A null
        // UI instance or a null theme color becomes 0 through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {
                UI Ui = UI.getInstance();
                updateRegistration(0, Ui);

                UiThemeColor = ((Ui) != null ? (Ui.getThemeColor()) : null);
        }
        // The tint needs API 21 or later; on older devices the header keeps its layout background.
        if ((dirtyFlags & 0x7L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.headerText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(UiThemeColor)));
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a warning strip in sync with one string variable, set directly or by id through
 * setVariable. Setting the text records bit 0x1, notifies observers and schedules a rebind;
 * executeBindings then writes the text and shows or hides the root. The flags are read and cleared
 * under the instance lock, so a change made during a pass stays set for the next one.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_update_warning.xml. Dirty bits: 0x1L warningText; 0x2L rebinds everything.
 */
public class LayoutUpdateWarningBindingImpl extends LayoutUpdateWarningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the warning text view is slot 1, the index the constructor
        // casts.
        sViewsWithIds.put(R.id.tv_warning, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutUpdateWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutUpdateWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit; executeBindings masks with 0x3, so this bit alone
            // reapplies both text and visibility.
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
        // Returns true only for BR.warningText; any other id gives false, telling the caller the
        // variable is not part of this layout.
        if (BR.warningText == variableId) {
            setWarningText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWarningText(String warningText) {
        // The value is stored before the flag is raised, so a pass that sees 0x1 reads the new
        // text.
        this.mWarningText = warningText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.warningText);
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
            mDirtyFlags = 0;
        }
        String warningText = mWarningText;
        // Example: after setWarningText("") the flags hold 0x1, and 0x1 & 0x3 is nonzero. The view
        // receives the empty text, and TextUtils.isEmpty, which is also true for null, makes the
        // root GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, warningText);
            this.mboundView0.setVisibility(!android.text.TextUtils.isEmpty(warningText) ? View.VISIBLE : View.GONE);
        }
    }
}

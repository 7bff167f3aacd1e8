/*
 * Maps dialog_receivables_pending.xml onto its binding, with the root LinearLayout at slot 0 and
 * the amount and comment inputs at slots 1 and 2. No variable or observed field exists, so the
 * setVariable, onFieldChange and executeBindings overrides do no view work. Callers read and write
 * the two EditText views directly.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds dialog_receivables_pending.xml. Dirty bits: none; 0x1L rebinds everything.
 */
public class DialogReceivablesPendingBindingImpl extends DialogReceivablesPendingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_input, 1);
        // Slot numbers must match the bindings indexes cast in the constructor; swapping them
        // would hand the comment view to amountInput.
        sViewsWithIds.put(R.id.comment_input, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public DialogReceivablesPendingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root and the two inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogReceivablesPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in the layout is watched.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x1L left by invalidateAll in the constructor,
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
    }
}

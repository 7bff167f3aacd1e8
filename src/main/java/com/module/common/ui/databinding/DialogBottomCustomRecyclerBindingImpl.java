/*
 * Binds a layout whose root view is the MaxHeightRecyclerView, keeping pending work as bits in
 * dirtyFlags. invalidateAll sets 0x2 and a whole-object builder change sets 0x1, each under the
 * object's lock. A binding pass resets those bits, after which hasPendingBindings reports false.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.BottomSelectDialog;
import com.module.common.ui.view.MaxHeightRecyclerView;

import com.module.entities.BR;

public class DialogBottomCustomRecyclerBindingImpl extends DialogBottomCustomRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseIdMap;

    public long dirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so the single slot is the root
        // itself.
        includedLayouts = null;
        sparseIdMap = null;
    }

    public DialogBottomCustomRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings places the root view, the recycler, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIdMap));
    }

    public DialogBottomCustomRecyclerBindingImpl(DataBindingComponent bindingOwner, View root, Object[] bindings) {
        // A local field count of 1 matches the single id 0 dispatched in onFieldChange.
        super(bindingOwner, root, 1, (MaxHeightRecyclerView) bindings[0]);

        recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBuilder((BottomSelectDialog.Builder) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation; 0x1 is the builder's own bit from onBuilder.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public final boolean onBuilder(BottomSelectDialog.Builder object, int fieldId) {
        // Only a whole-object change of the builder is reported; any other field id returns false.
        if (fieldId == BR.self) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.builder returns false.
        if (BR.builder == variableId) {
            setBuilder((BottomSelectDialog.Builder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBuilder(BottomSelectDialog.Builder Builder) {
        this.builder = Builder;
    }
}

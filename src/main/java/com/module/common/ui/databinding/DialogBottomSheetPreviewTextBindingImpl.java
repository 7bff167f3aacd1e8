/*
 * Shows a string in the preview TextView. setContent stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings copies the value into the view when bit 0x1 or the full-invalidation bit
 * 0x2 is pending. No observable objects are tracked, so onFieldChange always returns false.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.common.ui.dialog.CommonBottomDialogHeader;

import com.module.entities.BR;

public class DialogBottomSheetPreviewTextBindingImpl extends DialogBottomSheetPreviewTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseIdMap;

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIdMap = new SparseIntArray();
        // The header has an id but no binding expression, so it is found through this map and
        // placed in slot 2.
        sparseIdMap.put(R.id.dialog_header, 2);
    }

    public DialogBottomSheetPreviewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIdMap));
    }

    public DialogBottomSheetPreviewTextBindingImpl(DataBindingComponent bindingOwner, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingOwner, root, 0, (CommonBottomDialogHeader) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bitField0;
        // Swaps the flags out under the lock, so a setContent during the pass schedules another
        // pass.
        synchronized (this) {
            bitField0 = dirtyFlags;
            dirtyFlags = 0L;
        }

        final String contentValue = content;

        // After construction the flags are 0x2, so the content is written once even while still
        // null.
        if ((bitField0 & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, contentValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.content == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setContent(String Content) {
        this.content = Content;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to dispatch.
        return false;
    }
}

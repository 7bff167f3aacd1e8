/*
 * Binds a custom patient-search layout whose only changing value is the add label's text color,
 * taken from the shared UI singleton. Changes to that singleton set dirty bits through
 * onFieldChange, and executeBindings re-reads the color and applies it.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class LayoutSearchPatientCustomBindingImpl extends LayoutSearchPatientCustomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_add has no binding tag, so it is found by id and placed in slot 2. Slots 0 and 1 are
        // the tagged root and the add label.
        sViewsWithIds.put(R.id.ll_add, 2);
    }
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView addTextView;

    public long mDirtyFlags = -1L;

    public LayoutSearchPatientCustomBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSearchPatientCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used for the UI singleton, and the view at slot 2 becomes the
        // base class's rootLayout.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.addTextView = (TextView) bindings[1];
        this.addTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the UI object changed, 0x2 means its property 1593 changed, and
                // 0x4 means full invalidation. Any of them passes mask 0x7.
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
        // Only slot 0 is dispatched, and field 0 and property 1593 are the only UI changes that
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(UI UiFieldObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        // localize variables for thread safety
        int uiTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                // If UI.getInstance returns null, safeUnbox yields 0, and setTextColor(0) applies
                // a fully transparent color.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.addTextView.setTextColor(uiTextColor);
        }
    }
}

/*
 * Binds the follow-up record list header's title color to the shared UI instance. It accepts no
 * variables, and its one local field, UI.getInstance(), is registered again on each bind. Changes
 * to that instance reach onFieldChange, which sets dirty bits; executeBindings clears them,
 * re-reads the instance and passes its text color to ViewBindingAdapters.bindTextColor on the
 * title.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

public class LayoutFollowupRecordListHeaderBindingImpl extends LayoutFollowupRecordListHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone: mapBindings fills two slots, the container at 0 and the
        // title at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat mContainer;
    @NonNull
    public final TextView mTitleView;
    /**
     * Stays -1 until the constructor's invalidateAll sets the 0x4 full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public LayoutFollowupRecordListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutFollowupRecordListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the UI instance registered in executeBindings as id 0.
        super(bindingComponent, root, 1
            );
        this.mContainer = (LinearLayoutCompat) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    private boolean onChangeUi(UI Ui, int fieldId) {
        // fieldId 0 sets 0x1 and fieldId 159 sets 0x2; both fall inside the 0x7 mask, so either
        // one re-applies the title color.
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
            // Snapshot and clear under the lock, so changes made during the bind set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer uiTextColor = null;

        if ((dirtyFlags & 0x7L) != 0) {
                UI ui = UI.getInstance();
                // Registering the current instance keeps its change callbacks flowing into
                // onFieldChange; a null instance leaves uiTextColor null, and that null is still
                // passed to the adapter.
                updateRegistration(0, ui);

                if (ui != null) {
                    uiTextColor = ui.getTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.bindTextColor(this.mTitleView, uiTextColor);
        }
    }
}

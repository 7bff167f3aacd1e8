/*
 * Binding for a quick-action item that styles its single title view. setAction sets dirty bit 0x1
 * and invalidateAll sets 0x2. When executeBindings sees either bit, it applies the disabled text
 * colour and background resources and sets the title text to null, whatever action was passed.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aldenex.medical.provider.R;


import action.QuickAction;

public class ItemQuickActionBindingImpl extends ItemQuickActionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id lookups: the two-slot array holds the root in slot 0 and the tagged
        // title view in slot 1.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public ItemQuickActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemQuickActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so nothing is observed and onFieldChange returns false
        // for every change.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is handled; other ids return false.
        if (9 == variableId) {
            setAction((QuickAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the action itself is not kept; only the bindings are marked dirty
    public void setAction(QuickAction Action) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a setAction during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        Drawable titleTextBackground = null;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x14L;
            }

            // Both resources are resolved through the title view's context each time a dirty pass
            // runs.
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.im_quick_action_text_disable);
            titleTextBackground = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.bg_quick_action_disable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            // The title is cleared on every dirty pass; e.g. setAction followed by a rebind leaves
            // the view empty with the disabled style.
            TextViewBindingAdapter.setText(this.titleText, null);
            this.titleText.setTextColor(titleTextColor);
        }
    }
}

/*
 * Shows a NavigationRouter item's tag and argument as the texts of two views. When either is null
 * or empty, the remote_ecg or ecg_wearable string is used in its place. setItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings checks their union 0x3 and, if either bit is set,
 * rewrites both texts together.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;

import app.visit.NavigationRouter;

import com.module.entities.BR;

public class FragmentSelectTelecardiologyBindingImpl extends FragmentSelectTelecardiologyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views that carry only ids go into slots 3 to 6, after the root (0) and the two
        // tagged text views (1, 2).
        sViewsWithIds.put(com.module.common.ui.R.id.layout_telecardiology_in, 3);
        sViewsWithIds.put(com.module.common.ui.R.id.remote_ecg_img, 4);
        sViewsWithIds.put(com.module.common.ui.R.id.layout_ecg_wearable, 5);
        sViewsWithIds.put(com.module.common.ui.R.id.ecg_wearable_img, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectTelecardiologyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSelectTelecardiologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.remoteEcgText.setTag(null);
        this.ecgWearableText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass resolve the fallback strings even if setItem is never
                // called, because a null item counts as empty tag and argument.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, so the caller learns this layout has no
        // such variable.
        if (BR.item == variableId) {
            setItem((NavigationRouter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NavigationRouter Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        NavigationRouter item = this.item;
        // 0x3 combines setItem's bit with the full-refresh bit, and both texts are rebuilt for
        // either one.
        long itemFlags = dirtyFlags & 0x3L;
        java.lang.String remoteEcgTitle = null;
        java.lang.String itemTag;
        java.lang.String itemArgument;
        boolean hasTag;
        boolean hasArgument;
        if (itemFlags != 0) {
            if (item != null) {
                itemTag = item.getTag();
                itemArgument = item.getArgument();
            } else {
                itemArgument = null;
                itemTag = null;
            }
            // Example: a tag of null or "" gives hasTag false, so remoteEcgText shows
            // R.string.remote_ecg, while a tag "abc" is shown as is. The argument follows the same
            // rule for ecgWearableText.
            boolean tagEmpty = TextUtils.isEmpty(itemTag);
            boolean argumentEmpty = TextUtils.isEmpty(itemArgument);
            hasTag = !tagEmpty;
            hasArgument = !argumentEmpty;
            if (itemFlags != 0) {
                dirtyFlags |= hasTag ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasArgument ? 0x20L : 0x10L;
            }
        } else {
            hasTag = false;
            itemArgument = null;
            itemTag = null;
            hasArgument = false;
        }
        long textFlags = dirtyFlags & 0x3L;
        java.lang.String ecgWearableTitle;
        if (textFlags != 0) {
            // fall back to the default labels when the item gives no text
            remoteEcgTitle = hasTag ? itemTag : remoteEcgText.getResources().getString(R.string.remote_ecg);
            ecgWearableTitle = hasArgument ? itemArgument : ecgWearableText.getResources().getString(R.string.ecg_wearable);
        } else {
            ecgWearableTitle = null;
        }
        // Both texts are set together because they come from the same item.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.remoteEcgText, remoteEcgTitle);
            TextViewBindingAdapter.setText(this.ecgWearableText, ecgWearableTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows or hides two labels from the booleans circleShown and wxShown. Each setter sets its own
 * bit (0x1 or 0x2) and invalidateAll sets 0x4. executeBindings maps true to 0 and false to 8
 * (View.VISIBLE and View.GONE). It then applies only the labels whose own bit or the full-refresh
 * bit is set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class FragmentShareDialogBindingImpl extends FragmentShareDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header, the two share texts and the cancel text have only ids, so they land in slots
        // 3 to 6 after the root and the two tagged labels.
        sViewsWithIds.put(com.module.common.ui.R.id.dialog_header, 3);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_wx_circle, 4);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_wx, 5);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wxLabel.setTag(null);
        this.wxCircleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so the first pass sets both labels'
                // visibility.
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
        if (BR.circleShown == variableId) {
            // The boolean cast unboxes, so passing null for either variable throws
            // NullPointerException.
            setCircleShown((boolean) variable);
        }
        else if (BR.wxShown == variableId) {
            setWxShown((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircleShown(boolean CircleShown) {
        this.circleShown = CircleShown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circleShown);
        super.requestRebind();
    }
    @Override
    public void setWxShown(boolean WxShown) {
        this.wxShown = WxShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wxShown);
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
        boolean circleShown = this.circleShown;
        boolean wxShown = this.wxShown;
        int circleShownInt0Int8 = 0;
        int wxShownInt0Int8 = 0;

        // 0x5 is circleShown's bit plus the full-refresh bit. Example: circleShown false gives 8,
        // which hides wxCircleLabel.
        if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= circleShown ? 0x40L : 0x20L;
                circleShownInt0Int8 = ((circleShown) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= wxShown ? 0x10L : 0x8L;
                wxShownInt0Int8 = ((wxShown) ? (0) : (8));
        }
        // wxLabel follows wxShown, and is updated only when bit 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.wxLabel.setVisibility(wxShownInt0Int8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.wxCircleLabel.setVisibility(circleShownInt0Int8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

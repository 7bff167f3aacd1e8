/*
 * Binds an ItemLogoutReason to one text view in a ConstraintLayout row: nameCN becomes the text,
 * the check flag picks a checked or normal start drawable, and the drawable tint is either the
 * theme color of the UI singleton or a fixed normal color. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits and updates only the view properties whose masks match. The UI singleton is registered for
 * change callbacks only in a pass that sees a checked reason.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.logout.ItemLogoutReason;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemLogoutReasonBindingImpl extends ItemLogoutReasonBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLogoutReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observable slots: slot 0 holds the reason and slot 1
     * the UI singleton, matching the cases in onFieldChange.
     */
    public ItemLogoutReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.reasonView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, since 0x20 alone already matches every base
     * mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.reason == variableId) {
            setReason((com.module.data.model.logout.ItemLogoutReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the reason in slot 0 so its property changes reach onFieldChange; a null reason
     * binds as unchecked, with the normal drawable and tint and null text.
     */
    public void setReason(com.module.data.model.logout.ItemLogoutReason Reason) {
        updateRegistration(0, Reason);
        this.reason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReasonFieldChange((com.module.data.model.logout.ItemLogoutReason) object, fieldId);
            case 1 :
                return onUiFieldChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Any-property changes set 0x1, check sets 0x4 and nameCN sets 0x8; other properties return
     * false and trigger nothing.
     */
    public final boolean onReasonFieldChange(ItemLogoutReason Reason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nameCN) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both UI bits (0x2, 0x10) fall only inside mask 0x37, so a theme change recomputes the tint
     * but neither the drawable nor the text.
     */
    private boolean onUiFieldChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.logout.ItemLogoutReason reason = this.reason;
        boolean reasonCheck = false;
        android.graphics.drawable.Drawable reasonViewDrawableStart = null;
        java.lang.String reasonNameCN = null;
        java.lang.Integer uiThemeColor = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x37 covers the reason, the UI object, check, theme color and full
            // invalidation, which is everything the tint depends on.
            if ((dirtyFlags & 0x37L) != 0) {
                if (reason != null) {
                    reasonCheck = reason.isCheck();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= reasonCheck ? 0x80L : 0x40L;
                }
                // Example: setReason with a checked reason leaves flags 0x1, which matches 0x37,
                // so 0x200 is added and the theme color is read below.
                if ((dirtyFlags & 0x37L) != 0) {
                    if (reasonCheck) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The drawable depends only on mask 0x25 (reason, check, invalidation), so a theme
                // change alone does not reload it.
                if ((dirtyFlags & 0x25L) != 0) {
                    reasonViewDrawableStart = AppCompatResources.getDrawable(reasonView.getContext(),
                            reasonCheck ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                }
            }
            if ((dirtyFlags & 0x29L) != 0 && reason != null) {
                reasonNameCN = reason.getNameCN();
            }
        }
        // the theme color is only read when the reason is checked
        if ((dirtyFlags & 0x200L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        // A checked reason tints with the theme color read above, and an unchecked one with the
        // normal color resource.
        long textColorFlags = dirtyFlags & 0x37L;
        java.lang.Integer reasonTextColor = textColorFlags != 0
                ? Integer.valueOf(reasonCheck ? uiThemeColor.intValue()
                : ViewDataBinding.getColorFromResource(reasonView, R.color.std_ic_rect_normal_color)) : null;
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.reasonView, reasonViewDrawableStart);
        }
        if (textColorFlags != 0) {
            ViewBindingAdapters.setDrawableTint(this.reasonView, reasonTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, reasonNameCN);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

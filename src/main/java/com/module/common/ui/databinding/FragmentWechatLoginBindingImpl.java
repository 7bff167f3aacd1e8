/*
 * Binds one boolean, stored in editable but exposed under the BR.checked id, together with the
 * colors of the shared UI singleton to a login layout. setEditable and the UI change callback OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits, picks the
 * checked or unchecked box drawable and tint for the checked text view, and applies the UI text
 * color to three text views. Input bits are 0x1 UI whole object, 0x2 editable, 0x4 UI
 * colorDescriptionArray, 0x8 UI loadState and 0x10 full invalidation; higher bits record branch
 * results.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentWechatLoginBindingImpl extends FragmentWechatLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at positions 5 to 7 are found by these ids instead of binding tags, so the
        // constructor resets tags only on positions 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.wechat_login, 6);
        sViewsWithIds.put(R.id.notice_layout, 7);
    }
    public final ConstraintLayout mboundView0;

    public FragmentWechatLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentWechatLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is used for the UI singleton. Each cast index must match
        // that view's binding position in the layout.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.checkedTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wechatLabel.setTag(null);
        this.tipText.setTag(null);
        this.wechatButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every input mask in executeBindings, so the next pass rewrites
                // all bound views.
                mDirtyFlags = 0x10L;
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
        // The editable setter answers to BR.checked, not to an editable id. A null Boolean throws
        // NullPointerException when it is unboxed.
        if (BR.checked == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A colorDescriptionArray change affects only the text color (mask 0x15), and loadState only
     * the check tint (mask 0x1b); a whole-object change affects both.
     */
    private boolean onUiChange(UI UiModelUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.colorDescriptionArray) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loadState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives mid-pass schedules
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = this.editable;
        int textColor;
        // Mask 0x15 covers invalidation, colorDescriptionArray or a whole UI change. safeUnbox
        // turns a missing text color into the color int 0.
        if ((dirtyFlags & 0x15L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        else {
                textColor = 0;
        }
        // Mask 0x1b covers invalidation, editable, loadState or a whole UI change. When editable
        // is true this sets 0x40, the only bit that makes the theme color get read.
        long checkMask = dirtyFlags & 0x1bL;
        Drawable checkDrawable;
        if (checkMask != 0) {
                if (checkMask != 0) {
                    if (editable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Mask 0x12 covers only invalidation and editable, so UI changes never reload the
                // drawable.
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= editable ? 0x100L : 0x80L;
                }
                // checked or unchecked box drawable
                if ((dirtyFlags & 0x12L) != 0) {
                    checkDrawable = editable ? AppCompatResources.getDrawable(checkedTextView.getContext(), R.drawable.std_ic_rect_checked)
                            : AppCompatResources.getDrawable(checkedTextView.getContext(), R.drawable.std_ic_rect_normal);
                }
                else {
                    checkDrawable = null;
                }
        }
        else {
                checkDrawable = null;
        }
        Integer themeColor;
        if ((dirtyFlags & 0x40L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                }
                else {
                    themeColor = null;
                }
        }
        else {
                themeColor = null;
        }
        // checked uses the theme color, unchecked the normal box color
        long tintMask = dirtyFlags & 0x1bL;
        // For example, editable true with a null theme color gives a tint of 0 after safeUnbox.
        // Editable false always uses the std_ic_rect_normal_color resource, whatever the UI
        // singleton holds.
        Integer tintColor = tintMask != 0
                ? Integer.valueOf(editable ? ViewDataBinding.safeUnbox(themeColor)
                : ViewDataBinding.getColorFromResource(checkedTextView, R.color.std_ic_rect_normal_color)) : null;
        if (tintMask != 0) {
            ViewBindingAdapters.applyTint(this.checkedTextView, tintColor);
        }
        // The drawable is written only under the same mask that loaded it, so a tint-only pass
        // keeps the current drawable.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkedTextView, checkDrawable);
        }
        // Uses the same mask that computed textColor, so these three views change only when it may
        // have changed.
        if ((dirtyFlags & 0x15L) != 0) {
            this.wechatLabel.setTextColor(textColor);
            this.tipText.setTextColor(textColor);
            this.wechatButton.setTextColor(textColor);
        }
    }
    /**
     * Field initializers run before the constructor body, so the constructor's invalidateAll
     * replaces this all-ones value with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a checked flag and colors from UI.getInstance() to the bottom bar. checkedText gets a
 * start drawable and a text color chosen by the flag. The confirm and cancel texts get a
 * primary-color background tint, and cancelText also gets a tertiary text color. setChecked and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then refreshes just the views whose masks match. The UI instance is the only
 * observed slot.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutRcaSurveyBottomBindingImpl extends LayoutRcaSurveyBottomBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the operation row is found by id, at index 4. The other views are found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_operate, 4);
    }
    public final LinearLayoutCompat mboundView0;
    /**
     * The bits are 0x1 UI instance, 0x2 checked, 0x4 primary color, 0x8 tertiary color and 0x10
     * full refresh. executeBindings adds 0x20 or 0x40 for unchecked or checked, and 0x80 or 0x100
     * for the drawable choice, to its local copy.
     */
    public long mDirtyFlags = -1L;
    public LayoutRcaSurveyBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRcaSurveyBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 1, matching the single UI registration. Index 3 becomes confirmText
        // and index 2 cancelText, following the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (CheckedTextView) bindings[1]
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.checkedText.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the checked id is accepted. A null Boolean throws a NullPointerException when it is
        // unboxed into setChecked.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            // Bit 0x2 reaches the text color mask 0x17 and the drawable mask 0x12, but not the UI
            // block 0x1d.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, textPrimaryColor sets 0x4 and textTertiaryColor sets 0x8.
     * Any other property is ignored.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textPrimaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textTertiaryColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        int uiTextTertiaryColor;
        Integer uiTextPrimaryColor;

        // Mask 0x1d covers a full refresh, the UI instance and both colors. Each color is read
        // only if its own mask, 0x19 or 0x15, also matches.
        if ((dirtyFlags & 0x1dL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // safeUnbox turns a missing tertiary color into 0, so setTextColor always receives a
            // plain int.
            uiTextTertiaryColor = (dirtyFlags & 0x19L) != 0 ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextTertiaryColor() : null) : 0;
            if ((dirtyFlags & 0x15L) != 0 && ui != null) {
                uiTextPrimaryColor = ui.getTextPrimaryColor();
            } else {
                uiTextPrimaryColor = null;
            }
        } else {
            uiTextTertiaryColor = 0;
            uiTextPrimaryColor = null;
        }
        long checkedFlags = dirtyFlags & 0x17L;
        Drawable checkedTextDrawable;
        // The branch taken is recorded as 0x40 for checked or 0x20 for unchecked. The checked case
        // needs the primary color, which may not have been read above.
        if (checkedFlags != 0) {
            if (checkedFlags != 0) {
                if(checked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= checked ? 0x100L : 0x80L;
            }
            // Bit 0x2 or 0x10 picks the checked or the normal rect drawable from checkedText's
            // context.
            if ((dirtyFlags & 0x12L) != 0) {
                checkedTextDrawable = checked ? AppCompatResources.getDrawable(this.checkedText.getContext(), R.drawable.std_ic_rect_checked)
                        : AppCompatResources.getDrawable(this.checkedText.getContext(), R.drawable.std_ic_rect_normal);
            } else {
                checkedTextDrawable = null;
            }
        } else {
            checkedTextDrawable = null;
        }
        // 0x40: checked, so the text color comes from the primary color
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: setChecked(true) alone gives flags 0x2, so the UI block above was skipped
            // and the color is still null. This re-read supplies it.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextPrimaryColor = ui.getTextPrimaryColor();
            }
        }

        long checkedTextColorFlags = dirtyFlags & 0x17L;
        // Checked uses the primary color, and unchecked uses a color resource resolved against
        // checkedText. The value is null when no bit in 0x17 is set.
        Integer checkedTextColor = checkedTextColorFlags != 0
                ? Integer.valueOf(checked ? uiTextPrimaryColor.intValue()
                : ViewDataBinding.getColorFromResource(this.checkedText, R.color.std_ic_rect_normal_color)) : null;

        if (checkedTextColorFlags != 0) {
            ViewBindingAdapters.setTextColor(this.checkedText, checkedTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkedText, checkedTextDrawable);
        }
        // Both texts get the same primary-color tint, and only on API 21 and above, where
        // setBackgroundTintList exists.
        if ((dirtyFlags & 0x15L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.confirmText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextPrimaryColor));
            this.cancelText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextPrimaryColor));
        }
        // cancelText's text color follows the tertiary color, and becomes 0 when none was
        // available.
        if ((dirtyFlags & 0x19L) != 0) {
            this.cancelText.setTextColor(uiTextTertiaryColor);
        }
    }
}

/*
 * Writes the text, text colour, tint and enabled state of a single Button held in a FrameLayout.
 * Each bindable setter stores its value, ORs its own dirty bit under the lock, notifies listeners
 * of that property and requests a rebind. executeBindings then takes and clears the bits and runs
 * only the steps whose bit, or the full-rebind bit, is set. The constructor's invalidateAll makes
 * the first pass run every step. setBgColor and setBackgroundColor only store their values and
 * never request a rebind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds std_layout_bottom_button.xml. Dirty bits: 0x1L text, 0x2L textColor, 0x4L buttonColor, 0x8L disabled; 0x10L rebinds everything.
 */
public class StdLayoutBottomButtonBindingImpl extends StdLayoutBottomButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the 2 binding slots, with slot 0 holding the root FrameLayout.
        sViewsWithIds.put(R.id.button, 1);
    }

    public final FrameLayout mboundView0;

    /**
     * Has every bit set until the constructor's invalidateAll replaces it with 0x10L.
     */
    public long mDirtyFlags = -1;

    public StdLayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public StdLayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.buttonColor == variableId) {
            setButtonColor((Integer) variable);
        }
        else if (BR.disabled == variableId) {
            // The cast and unboxing to boolean throw a NullPointerException if the variable is
            // null.
            setDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setTextColor(Integer textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public void setButtonColor(Integer buttonColor) {
        this.mButtonColor = buttonColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonColor);
        super.requestRebind();
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.mDisabled = disabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.disabled);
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
        String text = mText;
        Integer textColor = mTextColor;
        Integer buttonColor = mButtonColor;
        boolean disabled = mDisabled;
        // 0x11L is the text bit 0x1 plus the full-rebind bit 0x10, so the text is written after
        // either setText or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Even on a full rebind, a null colour keeps whatever text colour the button already
            // has, so the colour cannot be cleared through this binding.
            if (textColor != null) {
                this.button.setTextColor(textColor);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (buttonColor != null) {
                // The colour is wrapped in a single-colour ColorStateList, so every button state
                // shows the same tint. A null colour leaves the existing tint unchanged.
                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColor));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The flag is inverted: disabled true gives setEnabled(false). With 0x18L the step
            // runs on a full rebind too, so a fresh binding enables the button while disabled is
            // still false.
            this.button.setEnabled(!disabled);
        }
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so the button never
     * shows this colour, and the same holds for setBackgroundColor.
     */
    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }
}

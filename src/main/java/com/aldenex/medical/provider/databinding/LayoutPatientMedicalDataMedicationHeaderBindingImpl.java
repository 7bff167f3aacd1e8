/*
 * Drives a two-button segmented header from one boolean, checked, and from the color values of the
 * shared UI object returned by UI.getCurrent(). setChecked and changes on the observed UI only set
 * bits in mDirtyFlags and request a rebind. executeBindings then picks backgrounds, checked
 * states, tint and text colors for only the affected parts. checked selects secondButton and its
 * negation selects firstButton, so after each bind that touches them, exactly one button is drawn
 * solid with white text.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class LayoutPatientMedicalDataMedicationHeaderBindingImpl extends LayoutPatientMedicalDataMedicationHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects three views, with the root RadioGroup at index 0.
     */
    public LayoutPatientMedicalDataMedicationHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPatientMedicalDataMedicationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed local field, slot 0, which holds the UI object.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.segmentGroup.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in the masks 0x15, 0x1b and 0x12. The 0x1b branch then sets 0x80 or
                // 0x200, so the text colors are read as well and every part is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1286. The value is cast to Boolean and unboxed, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (1286 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x1b and 0x12 but not in 0x15. A new checked value therefore
            // redoes backgrounds, checked states and text colors without touching the tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1286);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, id 159 sets the tintColor bit 0x4 and id 1593 sets the textColor bit
     * 0x8; other ids return false.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        // This is read outside the lock. A setChecked during this pass sets 0x2 again, so a later
        // pass uses the newer value.
        boolean checked = this.checked;
        int firstButtonTextColor = 0;
        java.lang.Integer uiTintColor;
        // 0x15 is invalidate all, ui.tintColor and ui.
        if ((dirtyFlags & 0x15L) != 0) {
            UI uiGetCurrent = UI.getCurrent();
            updateRegistration(0, uiGetCurrent);
            if (uiGetCurrent != null) {
                // read ui.tintColor
                uiTintColor = uiGetCurrent.getTintColor();
            } else {
                uiTintColor = null;
            }
        } else {
            uiTintColor = null;
        }
        // 0x1b is invalidate all, ui.textColor, checked and ui; both the background work and the
        // text-color work depend on it.
        long checkedDirtyFlags = dirtyFlags & 0x1bL;
        boolean notChecked;
        Drawable firstButtonBackground;
        Drawable secondButtonBackground;
        if (checkedDirtyFlags != 0) {
            if (checkedDirtyFlags != 0) {
                // The bits 0x20 to 0x1000 exist only in this local copy and record which side of
                // checked was taken. Either 0x80 or 0x200 is always set here, which makes the
                // 0x280 test below true whenever this branch runs.
                dirtyFlags |= checked ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= checked ? 0x1000L : 0x800L;
            }
            notChecked = !checked;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= notChecked ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= notChecked ? 0x100L : 0x80L;
            }
            long backgroundDirtyFlags = dirtyFlags & 0x12L;
            // Example: checked false makes notChecked true, so firstButton gets
            // std_segment_bg_solid_right and secondButton gets std_segment_bg_border_left. checked
            // true swaps these to border_right and solid_left. Drawables are loaded only when bit
            // 0x2 or 0x10 is set.
            firstButtonBackground = backgroundDirtyFlags != 0
                    ? notChecked ? AppCompatResources.getDrawable(this.firstButton.getContext(), R.drawable.std_segment_bg_solid_right)
                    : AppCompatResources.getDrawable(this.firstButton.getContext(), R.drawable.std_segment_bg_border_right) : null;
            if (backgroundDirtyFlags != 0) {
                secondButtonBackground = AppCompatResources.getDrawable(this.secondButton.getContext(),
                        checked ? R.drawable.std_segment_bg_solid_left : R.drawable.std_segment_bg_border_left);
            } else {
                secondButtonBackground = null;
            }
        } else {
            notChecked = false;
            firstButtonBackground = null;
            secondButtonBackground = null;
        }
        int uiTextColorGetValue;
        // The UI is fetched and registered again here because the tint block above may have been
        // skipped.
        if ((dirtyFlags & 0x280L) != 0) {
            UI uiGetCurrent = UI.getCurrent();
            updateRegistration(0, uiGetCurrent);
            // read ui.textColor
            uiTextColorGetValue = safeUnbox(uiGetCurrent != null ? uiGetCurrent.getTextColor() : null);
        } else {
            uiTextColorGetValue = 0;
        }
        long textColorDirtyFlags = dirtyFlags & 0x1bL;
        if (textColorDirtyFlags != 0) {
            // The selected button gets std_white: firstButton when notChecked, secondButton when
            // checked. The other button gets the UI text color, and uiTextColorGetValue is reused
            // as secondButton's color.
            firstButtonTextColor = notChecked ? getColorFromResource(this.firstButton, R.color.std_white) : uiTextColorGetValue;
            if (checked) {
                uiTextColorGetValue = getColorFromResource(this.secondButton, R.color.std_white);
            }
        } else {
            uiTextColorGetValue = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.firstButton, firstButtonBackground);
            CompoundButtonBindingAdapter.setChecked(this.firstButton, notChecked);
            ViewBindingAdapter.setBackground(this.secondButton, secondButtonBackground);
            CompoundButtonBindingAdapter.setChecked(this.secondButton, checked);
        }
        // The tint is applied only from API 21, where setBackgroundTintList exists; a missing UI
        // or tint color gives color 0.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {
            this.firstButton.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiTintColor)));
            this.secondButton.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiTintColor)));
        }
        if (textColorDirtyFlags != 0) {
            this.firstButton.setTextColor(firstButtonTextColor);
            this.secondButton.setTextColor(uiTextColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): checked
        flag 2 (0x4L): ui.tintColor
        flag 3 (0x8L): ui.textColor
        flag 4 (0x10L): invalidate all
        flags 5-12 (0x20L-0x1000L): branches taken on checked
    flag mapping end*/
}

/*
 * Binds one period chip, a single TextView, to an ItemBloodSugarOrPressurePeriod in observer slot
 * 1 and the shared UI singleton in slot 0. Changes on either object become bits in mDirtyFlags.
 * executeBindings turns those bits into the chip's text, text color and background tint. A
 * selected period gets white text on the UI theme color, and an unselected one gets gray text on a
 * light background resource.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;

import com.module.entities.BR;

public class ItemBloodSugarPeriodBindingImpl extends ItemBloodSugarPeriodBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no id-only views, so the root TextView is the only mapped
     * view.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = -1L;

    // views
    public final TextView mboundView0;

    /**
     * Maps the single root view into a one-slot array.
     */
    public ItemBloodSugarPeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * 0x2 marks a whole-period change and 0x8 a selection change. Other fields return false and
     * cause no rebind.
     */
    private boolean onChangePeriod(ItemBloodSugarOrPressurePeriod period, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 marks a whole UI change and 0x4 a theme-color change.
     */
    private boolean onChangeViewModel(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.themeColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBloodSugarOrPressurePeriod period = mPeriod;
        boolean periodSelected;
        int textColorValue;
        String periodNameCN;
        int periodNameCNNull;
        // 0x1f covers every source bit. Selection is read for any of them because the tint depends
        // on both selection and theme.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if (period != null) {
                periodSelected = period.isSelected();
            } else {
                periodSelected = false;
            }
            // Text color needs only the period or invalidate bits (0x1a), so a theme change alone
            // leaves it as is. Example: toggling selected (0x8) picks white or gray 66.
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= periodSelected ? 256L : 128L;
            }
            // 0x400 means the theme color must be read for the tint, and 0x200 means the fixed
            // background resource is used.
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (periodSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            textColorValue = (dirtyFlags & 0x1aL) != 0L
                    ? ViewDataBinding.getColorFromResource(mboundView0,
                    periodSelected ? R.color.std_white : R.color.std_text_color_gray_66) : 0;
            // The name refreshes only on period replacement or a full invalidate (0x12). A null
            // name sets 0x40 and is shown blank.
            long nameMask = dirtyFlags & 0x12L;
            if (nameMask != 0L) {
                if (period != null) {
                    periodNameCN = period.getNameCN();
                } else {
                    periodNameCN = null;
                }
                if (periodNameCN == null) {
                    periodNameCNNull = 1;
                } else {
                    periodNameCNNull = 0;
                }
                if (nameMask != 0L) {
                    dirtyFlags |= periodNameCNNull != 0 ? 64L : 32L;
                }
            } else {
                periodNameCNNull = 0;
                periodNameCN = null;
            }
        } else {
            periodSelected = false;
            textColorValue = 0;
            periodNameCNNull = 0;
            periodNameCN = null;
        }
        long nameDirty = 0x12L & dirtyFlags;
        if (nameDirty != 0L) {
            if (periodNameCNNull != 0) {
                periodNameCN = "";
            }
        } else {
            periodNameCN = null;
        }
        Integer themeColor;
        // Reading the singleton here also registers it in slot 0, so later theme changes come back
        // through onChangeViewModel.
        if ((dirtyFlags & 0x400L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long tintDirty = 0x1fL & dirtyFlags;
        // Example: after a theme change (0x4), a selected chip takes the new theme color and an
        // unselected one keeps the std_bg_color_F7F8F9 resource.
        Integer backgroundTint = tintDirty != 0L
                ? Integer.valueOf(periodSelected ? themeColor.intValue()
                : ViewDataBinding.getColorFromResource(mboundView0, R.color.std_bg_color_F7F8F9)) : null;
        // View.setBackgroundTintList exists only from API 21.
        if (tintDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView0, periodNameCN);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            mboundView0.setTextColor(textColorValue);
        }
    }

    /**
     * Moves the slot-1 observer to the new period, marks it as replaced (0x2) and schedules a
     * rebind.
     */
    public void setPeriod(ItemBloodSugarOrPressurePeriod period) {
        updateRegistration(1, period);
        this.mPeriod = period;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every source mask, so the next pass rewrites text, color and tint.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI singleton and slot 1 the period. Any other slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePeriod((ItemBloodSugarOrPressurePeriod) object, fieldId);
        }
        return onChangeViewModel((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.period == variableId) {
            setPeriod((ItemBloodSugarOrPressurePeriod) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reserves two observer slots, for the UI and the period, and queues the first full bind.
     */
    public ItemBloodSugarPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

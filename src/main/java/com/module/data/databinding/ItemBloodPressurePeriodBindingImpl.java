/*
 * Binds an ItemBloodSugarOrPressurePeriod to a single TextView root. The view shows the period's
 * blood-pressure description, white or gray text depending on whether the period is selected, and
 * a background tint. The tint is the shared UI state's selected color when the period is selected,
 * or a light resource color otherwise. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * recomputes just the view properties whose masks match. Local field slot 0 observes the UI
 * singleton and slot 1 observes the period.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;

import com.module.entities.BR;

public class ItemBloodPressurePeriodBindingImpl extends ItemBloodPressurePeriodBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1 (every bit set) and is narrowed by invalidateAll to 0x10. That bit makes each
     * mask in executeBindings (0x12, 0x1a, 0x1f) match, so the first pass writes every property.
     * Bits 0x1, 0x2, 0x4 and 0x8 come from the change callbacks.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView0;

    public ItemBloodPressurePeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view; with no included layouts and no ID-only views, slot 0 is
        // the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    public ItemBloodPressurePeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local field slots: 0 for the UI singleton, 1 for the
        // period.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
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
        // Only BR.period is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.period == variableId) {
            setPeriod((ItemBloodSugarOrPressurePeriod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeriod(ItemBloodSugarOrPressurePeriod Period) {
        // Moves the observer in slot 1 onto the new period, so its property changes arrive in
        // onFieldChange as local field 1.
        updateRegistration(1, Period);
        this.mPeriod = Period;
        synchronized(this) {
            // 0x2 is part of masks 0x12 (description), 0x1a (text color) and 0x1f (tint), so a new
            // period refreshes all three.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The switch key is the slot number given to updateRegistration, not a BR id.
                return onUiChange((UI) object, fieldId);
            case 1 :
                return onPeriodChange((ItemBloodSugarOrPressurePeriod) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI UiObject, int fieldId) {
        // _all sets 0x1 and uiSelected sets 0x4. Both fall only inside mask 0x1f, so a UI change
        // recomputes the tint but leaves the text and text color alone. Returning true signals
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPeriodChange(ItemBloodSugarOrPressurePeriod PeriodObject, int fieldId) {
        // _all sets 0x2 (everything); periodSelected sets 0x8. 0x8 matches 0x1a and 0x1f, so
        // toggling selection repaints color and tint but not the description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.periodSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving during this
            // pass sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBloodSugarOrPressurePeriod period = mPeriod;
        String periodPeriodDesc = null;
        boolean periodDescIsNull = false;
        boolean periodIsSelected = false;
        int periodTextColor = 0;
        Integer uiStateInstanceSelectedColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                    if (period != null) {
                        // The description getter needs a Context, which is taken from the root
                        // view.
                        periodPeriodDesc = period.getBloodPressureDesc(getRoot().getContext());
                    }
                    periodDescIsNull = (periodPeriodDesc == null);
                    if(periodDescIsNull) {
                            // Bits 0x80 and 0x100 exist only in this local copy and record whether
                            // the description was null.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // isSelected is read on any dirty bit because text color, tint choice and the UI
            // lookup all branch on it.
            if (period != null) {
                periodIsSelected = period.isSelected();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(periodIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x400 means selected, so the UI color is needed below; 0x200 means unselected,
            // so the resource color is used instead.
            if ((dirtyFlags & 0x1fL) != 0) {
                if(periodIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Example: a selected period gets std_white text, and an unselected one gets
                // std_text_color_gray_66.
                periodTextColor = ViewDataBinding.getColorFromResource(mboundView0, periodIsSelected ? com.module.data.R.color.std_white : com.module.data.R.color.std_text_color_gray_66);
            }
        }
        // the selected color is only read from the UI state while the period is selected
        if ((dirtyFlags & 0x400L) != 0) {
            // The UI singleton is fetched and registered in slot 0 only on this branch. Its
            // selectedColor changes are therefore observed only after a pass in which the period
            // was selected.
            UI uiStateInstance = UI.getInstance();
            updateRegistration(0, uiStateInstance);
            if (uiStateInstance != null) {
                uiStateInstanceSelectedColor = uiStateInstance.selectedColor();
            }
        }
        // A null description is replaced by an empty string. When 0x12 is clear, the value is
        // reset to null and the text setter below is skipped anyway.
        if ((dirtyFlags & 0x12L) != 0) {
                if(periodDescIsNull) {
                        periodPeriodDesc = "";
                }
        }
        else {
                periodPeriodDesc = null;
        }
        Integer periodBackgroundTint = null;
        if ((dirtyFlags & 0x1fL) != 0) {
                // Selected uses the UI state's selected color; otherwise std_bg_color_F7F8F9 is
                // resolved against the TextView.
                periodBackgroundTint = Integer.valueOf(periodIsSelected ? uiStateInstanceSelectedColor.intValue()
                        : ViewDataBinding.getColorFromResource(mboundView0, com.module.data.R.color.std_bg_color_F7F8F9));
        }
        // setBackgroundTintList is only available from API 21, so earlier builds keep their
        // default background.
        if ((dirtyFlags & 0x1fL) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(periodBackgroundTint));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, periodPeriodDesc);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setTextColor(periodTextColor);
        }
    }
}

/*
 * Renders one filter option as a single TextView showing the result's item name. A selected option
 * gets accentColor text on a themeColor background from UI.getInstance(), and an unselected one
 * gets black_33 text on a transparent background. Setters and change callbacks set bits in
 * mDirtyFlags, and executeBindings snapshots them to recompute only the affected text, text colour
 * and background. The bits are 0x1 for the result, 0x2 for the UI object, 0x4 for selected, 0x8
 * for themeColor, 0x10 for accentColor and 0x20 for a full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.PhysicalExamItemResult;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAppointmentFilterBindingImpl extends ItemPhysicalAppointmentFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits of the pending rebinds
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView0;

    public ItemPhysicalAppointmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the result and slot 1 for the UI object.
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
                // 0x20 is in every mask tested later (0x3f, 0x37, 0x2f and 0x21), so it alone
                // refreshes the text and both colours.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.result is handled; any other id returns false.
            if (BR.result == variableId) {
                setResult((PhysicalExamItemResult) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setResult(@Nullable PhysicalExamItemResult result) {
        // Slot 0 follows the new result, so its selected changes come through onChangeResult.
        updateRegistration(0, result);
        this.mResult = result;
        synchronized(this) {
            // 0x1 refreshes the name and both colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; unknown property ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeResult((PhysicalExamItemResult) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResult(PhysicalExamItemResult Result, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * accentColor feeds only the text colour (0x10 is in 0x37), and themeColor feeds only the
     * background (0x8 is in 0x2f).
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhysicalExamItemResult result = mResult;
        UI ui = null;
        java.lang.Integer uiAccentColor = null;
        java.lang.Integer uiThemeColor = null;
        boolean resultIsSelected = false;
        java.lang.String resultItemName = null;
        boolean resultItemNameIsNull = false;
        int resultIsSelectedTextColor = 0;
        java.lang.Integer resultIsSelectedBackgroundColor = null;

        // Any bit triggers the selection read, and a null result counts as unselected.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (result != null) {
                    // read result.isSelected
                    resultIsSelected = result.isSelected();
                }
            // 0x200 records that the text colour needs accentColor, which happens only when the
            // result is selected.
            if((dirtyFlags & 0x37L) != 0) {
                if(resultIsSelected) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // In the same way, 0x800 records that the background needs themeColor.
            if((dirtyFlags & 0x2fL) != 0) {
                if(resultIsSelected) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The name depends only on the result itself or a full refresh.
            if ((dirtyFlags & 0x21L) != 0) {
                if (result != null) {
                    // read result.itemName
                    resultItemName = result.getItemName();
                }
                resultItemNameIsNull = resultItemName == null;
            if((dirtyFlags & 0x21L) != 0) {
                if(resultItemNameIsNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
                if (resultItemNameIsNull) {
                    resultItemName = "";
                }
        }
        // The UI object is fetched and registered only when a selected branch needs one of its
        // colours. Example: a themeColor change (0x8) on a selected row matches 0x2f but not 0x37,
        // so only 0x800 is set, only themeColor is read and the text colour is left as it is.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(1, ui);
                if ((dirtyFlags & 0x200L) != 0 && ui != null) {
                    // read ui.accentColor
                    uiAccentColor = ui.getAccentColor();
                }
                if ((dirtyFlags & 0x800L) != 0 && ui != null) {
                    // read ui.themeColor
                    uiThemeColor = ui.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {
                // read result.isSelected ? ui.accentColor : @color/std_text_color_black_33
                resultIsSelectedTextColor = ViewDataBinding.safeUnbox(resultIsSelected ? uiAccentColor : getColorFromResource(mboundView0, R.color.std_text_color_black_33));
        }
        if ((dirtyFlags & 0x2fL) != 0) {
                // read result.isSelected ? ui.themeColor : @color/std_transparent
                resultIsSelectedBackgroundColor = resultIsSelected ? uiThemeColor : getColorFromResource(mboundView0, R.color.std_transparent);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, resultItemName);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // The background is written with the colour computed above whenever the selection or
            // themeColor inputs changed.
            ViewBindingAdapters.setBackgroundColor(this.mboundView0, resultIsSelectedBackgroundColor);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.mboundView0.setTextColor(resultIsSelectedTextColor);
        }
    }
}

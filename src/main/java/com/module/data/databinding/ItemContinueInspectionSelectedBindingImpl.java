/*
 * Binds an ItemNephropathyInspection to a row made of an image, a name text and selectedValueText.
 * Three local fields feed it. Field 0 is the inspection, set by setInspection. Field 1 is its
 * selected value, and field 2 is UI.current(); both are registered inside executeBindings. Each
 * change notice ORs a bit, and executeBindings writes the name, the selected option text, the
 * image tint from ui.color and the value's text color from ui.textColor.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.entities.nephropathy_diagnosis.InspectValue;

import com.module.entities.BR;

public class ItemContinueInspectionSelectedBindingImpl extends ItemContinueInspectionSelectedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 inspection, 0x2 inspection.selected, 0x4 ui,
    // 0x8 ui.color, 0x10 ui.textColor, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final TextView mboundView2;

    public ItemContinueInspectionSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the image, 2 the name text, 3 the view stored
        // as selectedValueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemContinueInspectionSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: inspection, its selected value, and UI.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectedValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every write mask (0x23, 0x21, 0x3c, 0x34, 0x2c), so one bit
                // forces a full pass.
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
        if (BR.inspection == variableId) {
            setInspection((ItemNephropathyInspection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspection(ItemNephropathyInspection Inspection) {
        // Registers the inspection as local field 0.
        updateRegistration(0, Inspection);
        this.mInspection = Inspection;
        synchronized(this) {
            // 0x1 is inside 0x23 and 0x21 but not 0x3c, so the name and value texts refresh
            // without looking up the UI.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInspection((ItemNephropathyInspection) object, fieldId);
            case 1 :
                // Field 1 is whatever object the selected value was when executeBindings last
                // registered it.
                return onChangeSelected((ItemInspectionValue) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspection(ItemNephropathyInspection Inspection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    // 0x2 is inside 0x23 but not 0x21, so a new selection rewrites only the value
                    // text, not the name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the selected value are handled; any other property id returns
     * false.
     */
    public final boolean onChangeSelected(ItemInspectionValue Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * _all sets 0x4, which refreshes both the tint and the text color. color sets 0x8, which
     * refreshes the tint only (0x2c). textColor sets 0x10, which refreshes the text color only
     * (0x34).
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
        // Copies and clears the flags under the lock, so notices that arrive mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNephropathyInspection inspection = mInspection;
        long dirtyFlags_0 = dirtyFlags & 0x23L;
        String mInspectionSelectedOptionValue;
        String mInspectionInspectNameCN;
        if (dirtyFlags_0 != 0) {
                InspectValue mInspectionSelected;
                if (inspection != null) {
                    // read mInspection.selected
                    mInspectionSelected = inspection.getSelected();
                } else {
                    mInspectionSelected = null;
                }
                // Re-registers field 1 on every re-read, so the listener follows the current
                // selected object rather than an old one.
                updateRegistration(1, mInspectionSelected);
                // read mInspection.selected.optionValue
                mInspectionSelectedOptionValue = mInspectionSelected != null ? mInspectionSelected.getOptionValue() : null;
                // read mInspection.inspectNameCN
                mInspectionInspectNameCN = (dirtyFlags & 0x21L) != 0 && inspection != null ? inspection.getInspectNameCN() : null;
        } else {
            mInspectionInspectNameCN = null;
            mInspectionSelectedOptionValue = null;
        }

        // Stays 0 unless 0x34 is dirty; safeUnbox also turns a missing text color into 0.
        int uiTextColor = 0;
        Integer uiColor;
        if ((dirtyFlags & 0x3cL) != 0) {
            // The UI is fetched and registered as field 2 only when a UI bit or invalidate is set.
            UI ui = UI.current();
            updateRegistration(2, ui);
            if ((dirtyFlags & 0x34L) != 0) {
                // read ui.textColor
                uiTextColor = safeUnbox(ui != null ? ui.getTextColor() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0 && ui != null) {
                // read ui.color
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }

        // setImageTintList exists on ImageView only from API 21, so older builds skip the tint.
        if ((dirtyFlags & 0x2cL) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Written only for 0x1 or 0x20, so a selection-only change keeps the current name.
            TextViewBindingAdapter.setText(this.mboundView2, mInspectionInspectNameCN);
        }
        if (dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(this.selectedValueText, mInspectionSelectedOptionValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the uiTextColor computed above, which is 0 when the UI or its text color is
            // absent.
            this.selectedValueText.setTextColor(uiTextColor);
        }
    }
}

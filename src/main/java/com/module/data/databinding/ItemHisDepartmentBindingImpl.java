/*
 * Binds an ItemHisDepartment to a row that holds a name text view inside a RelativeLayout, and
 * colors the name by selection. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits. It then sets the name when the
 * department or full-invalidate bit (0x12) is set, and recomputes the text color for any bit in
 * 0x1f. Slot 1 observes the department; slot 0 observes the UI singleton, which is read only for a
 * selected department.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemHisDepartment;

import com.module.entities.BR;

public class ItemHisDepartmentBindingImpl extends ItemHisDepartmentBinding {

    /**
     * No includes and no id table; mapBindings fills 2 slots, with the root layout in 0 and the
     * name text in 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final RelativeLayout rootLayout;
    public final TextView nameText;

    public ItemHisDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemHisDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for UI and 1 for the department.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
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
        if (BR.department == variableId || BR.hisDepartment == variableId) { // the department hands itself on as hisDepartment
            setDepartment((com.module.data.model.prescription.ItemHisDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the department at slot 1 before storing it. Bit 0x2 makes the next pass refresh
     * both the name and its color.
     */
    public void setDepartment(com.module.data.model.prescription.ItemHisDepartment Department) {
        updateRegistration(1, Department);
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onDepartmentChanged((com.module.data.model.prescription.ItemHisDepartment) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-UI change sets 0x1 and a magicColor change sets 0x4. Both lie in 0x1f but not in
     * 0x12, so the color is redone while the name is left alone.
     */
    private boolean onUiChanged(com.module.data.common.UI UiStateObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.magicColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides whole-object notices (0x2), a selected change sets 0x8. That bit is in 0x1f but not
     * in 0x12, so a selection toggle recolors the name without resetting its text.
     */
    public final boolean onDepartmentChanged(ItemHisDepartment DepartmentObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made during binding are kept for
        // the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisDepartment Department = mDepartment;
        String textViewBindingAdapterValueWithoutCheck = null;
        int textColor = 0;
        String DepartmentOrganizationUnitName;
        boolean DepartmentOrganizationUnitNameIsEmpty;
        boolean DepartmentIsSelected;
        if ((dirtyFlags & 0x1fL) != 0) {
            long nameFlags = dirtyFlags & 0x12L;
            if (nameFlags != 0) {
                if (Department != null) {
                    DepartmentOrganizationUnitName = Department.getOrganizationUnitName();
                } else {
                    DepartmentOrganizationUnitName = null;
                }
                // Tests for null only. An empty name passes through unchanged, and a null name is
                // later shown as an empty string.
                DepartmentOrganizationUnitNameIsEmpty = DepartmentOrganizationUnitName == null;
                if (nameFlags != 0) {
                    dirtyFlags |= DepartmentOrganizationUnitNameIsEmpty ? 0x100L : 0x80L;
                }
            } else {
                DepartmentOrganizationUnitName = null;
                DepartmentOrganizationUnitNameIsEmpty = false;
            }
            // Selection is read whenever any of the five low bits is set. The 0x40 bit derived
            // from it below decides whether the UI color is fetched.
            if (Department != null) {
                DepartmentIsSelected = Department.isSelected();
            } else {
                DepartmentIsSelected = false;
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (DepartmentIsSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            DepartmentOrganizationUnitName = null;
            DepartmentIsSelected = false;
            DepartmentOrganizationUnitNameIsEmpty = false;
        }
        Integer uiStateMagicColor;
        // UI is read and registered at slot 0 only for a selected department, so an unselected row
        // does not observe magicColor until it is rebound while selected.
        if ((dirtyFlags & 0x40L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiStateMagicColor = ui.getMagicColor();
            } else {
                uiStateMagicColor = null;
            }
        } else {
            uiStateMagicColor = null;
        }
        long nameFlags = dirtyFlags & 0x12L;
        if (nameFlags != 0) {
            textViewBindingAdapterValueWithoutCheck = DepartmentOrganizationUnitNameIsEmpty ? "" : DepartmentOrganizationUnitName;
        }
        long colorFlags = dirtyFlags & 0x1fL;
        if (colorFlags != 0) {
            // Example: a selected department takes the UI magicColor, while an unselected one uses
            // std_text_color_black_2B from resources.
            textColor = ViewDataBinding.safeUnbox(Integer.valueOf(DepartmentIsSelected ? uiStateMagicColor.intValue()
                    : getColorFromResource(nameText, R.color.std_text_color_black_2B)));
        }
        // The name text and its color are applied under separate masks, so a UI or selection
        // change (0x1, 0x4 or 0x8) alone updates only the color.
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, textViewBindingAdapterValueWithoutCheck);
        }
        if (colorFlags != 0) {
            this.nameText.setTextColor(textColor);
        }
    }
    // bits of the bindings that still have to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Renders a department chip: the specialty name goes in nameView, and the background tint and text
 * color follow the department's selected flag. Selected chips get the shared UI instance's
 * selectedColor as tint and std_white text. Unselected chips get the color_cyan_EBF5FF tint and
 * the UI's textColor. The department is watched in slot 0, and the UI singleton in slot 1,
 * registered inside executeBindings when a branch needs it. Setters and callbacks only set bits in
 * mDirtyFlags; executeBindings snapshots and clears them under the lock, then recomputes just the
 * attributes whose masks those bits hit.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemRecommendProviderDepartmentBindingImpl extends ItemRecommendProviderDepartmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;

    public ItemRecommendProviderDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRecommendProviderDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the department and 1 for the UI instance.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and sits in every mask below (0x3f, 0x2f, 0x37,
                // 0x21), so a full rebind redoes tint, text color and name.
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
        if (BR.department == variableId) {
            setDepartment((com.module.data.model.provider.ItemRecommendProviderDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartment(com.module.data.model.provider.ItemRecommendProviderDepartment Department) {
        updateRegistration(0, Department);
        this.department = Department;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDepartmentChanged((com.module.data.model.provider.ItemRecommendProviderDepartment) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * BR.selected sets 0x4, which lies in the tint mask 0x2f and the text-color mask 0x37 but not
     * the name mask 0x21, so a selection flip leaves the name alone.
     */
    public final boolean onDepartmentChanged(com.module.data.model.provider.ItemRecommendProviderDepartment Department, int fieldId) {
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
     * 0x8 (uiTint) is only in the tint mask 0x2f and 0x10 (uiTextColor) only in the text-color
     * mask 0x37, so each of these redraws just its own attribute; 0x2 hits both.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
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
        // localize variables for thread safety
        // department.specialtyName
        java.lang.String departmentSpecialtyName = null;
        // department
        com.module.data.model.provider.ItemRecommendProviderDepartment department = this.department;
        // ui.textColor
        int uiTextColor = 0;
        // selected ? ui.selectedColor : @color/color_cyan_EBF5FF
        int selectedUiSelectedColorColorCyanEBF5FF = 0;
        // department.selected
        boolean departmentSelected = false;
        // selected ? @color/std_white : ui.textColor
        int selectedStdWhiteUiTextColor = 0;
        // ui.selectedColor
        java.lang.Integer uiSelectedColor = null;
        // ui
        UI ui = null;

        // Bit map: 0x1 department, 0x2 UI, 0x4 selected, 0x8 uiTint, 0x10 uiTextColor, 0x20 all. A
        // null department reads as not selected.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (department != null) {
                    // read department.selected
                    departmentSelected = department.isSelected();
                }
            // Tint branch: 0x80 when selected, 0x40 when not.
            if((dirtyFlags & 0x2fL) != 0) {
                if(departmentSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Text-color branch: 0x200 when selected, 0x100 when not.
            if((dirtyFlags & 0x37L) != 0) {
                if(departmentSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (department != null) {
                        // read department.specialtyName
                        departmentSpecialtyName = department.getSpecialtyName();
                    }
            }
        }
        // the shared UI instance supplies the selected tint and the unselected text color
        if ((dirtyFlags & 0x180L) != 0) {
            // UI is fetched only when a branch needs it: the selected tint (0x80) or the
            // unselected text color (0x100). For example, with only uiTint (0x8) dirty on an
            // unselected row, 0x40 is set and 0x100 is not, so UI is not read and the tint stays
            // the cyan resource.
            ui = UI.getInstance();
            updateRegistration(1, ui);

            if ((dirtyFlags & 0x100L) != 0) {
                // read ui.textColor
                uiTextColor = ViewDataBinding.safeUnbox((ui != null) ? (ui.getTextColor()) : (null));
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (ui != null) {
                    // read ui.selectedColor
                    uiSelectedColor = ui.getSelectedColor();
                }
            }
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // A null selectedColor unboxes to 0.
            selectedUiSelectedColorColorCyanEBF5FF = ((departmentSelected) ? (ViewDataBinding.safeUnbox(uiSelectedColor)) : (ViewDataBinding.getColorFromResource(this.nameView, R.color.color_cyan_EBF5FF)));
        }
        if ((dirtyFlags & 0x37L) != 0) {

            selectedStdWhiteUiTextColor = ((departmentSelected) ? (ViewDataBinding.getColorFromResource(this.nameView, R.color.std_white)) : (uiTextColor));
        }

        // Tinting needs API 21; older devices skip it.
        if (((dirtyFlags & 0x2fL) != 0) && (ViewDataBinding.getBuildSdkInt() >= 21)) {

            this.nameView.setBackgroundTintList(Converters.convertColorToColorStateList(selectedUiSelectedColorColorCyanEBF5FF));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The specialty name is set as read, with no empty-string fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, departmentSpecialtyName);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            this.nameView.setTextColor(selectedStdWhiteUiTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an ItemDepartmentValue to a selectable department row. It sets the label text, a white or
 * light-grey background, and a divider that is visible only when the row is selected and is
 * colored from the UI singleton's radiusLight. UI is local field 0 and the department is local
 * field 1. The bits are 0x1 for the whole UI, 0x2 for the department set or replaced, 0x4 for
 * radiusLight, 0x8 for selected and 0x10 for invalidate. executeBindings copies and clears them
 * under the lock and refreshes only the views whose masks overlap them.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.special_service.ItemDepartmentValue;

import com.module.entities.BR;

public class ItemCommonDepartmentBindingImpl extends ItemCommonDepartmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound by id alone. All three slots (root, label, divider) come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View divider;

    public ItemCommonDepartmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: root 0, label 1, divider 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCommonDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x15, 0x12, 0x1a), so all views refresh.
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
        if (BR.department == variableId) {
            setDepartment((com.module.data.model.special_service.ItemDepartmentValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartment(com.module.data.model.special_service.ItemDepartmentValue Department) {
        // The department uses field 1, which must match case 1 in onFieldChange.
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
                return handleUiChange((com.module.data.common.UI) object, fieldId);
            case 1 :
                return handleDepartmentChange((com.module.data.model.special_service.ItemDepartmentValue) object, fieldId);
        }
        return false;
    }
    private boolean handleUiChange(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.radiusLight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean handleDepartmentChange(com.module.data.model.special_service.ItemDepartmentValue Department, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.special_service.ItemDepartmentValue department = mDepartment;
        java.lang.String departmentLabelEmpty = null;
        com.module.data.common.UI ui = null;
        boolean departmentLabelEqualNull = false;
        java.lang.String departmentLabel = null;
        java.lang.Integer uiRadiusLight = null;
        boolean selected = false;
        int viewVISIBLEViewGONE = 0;

        int RootLayoutEnumSelectedColor0 = 0;

        if ((dirtyFlags & 0x15L) != 0) {


                // read ui
                ui = com.module.data.common.UI.getInstance();
            // Registering UI at field 0 here is what lets its changes reach handleUiChange.
            updateRegistration(0, ui);


                // read ui.radiusLight
                uiRadiusLight = ui != null ? ui.getRadiusLight() : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {


                if (department != null) {
                    // read department.label
                    departmentLabel = department.getLabel();
                }


                // A null label, or a null department, shows "".
                departmentLabelEqualNull = (departmentLabel) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(departmentLabelEqualNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (departmentLabelEqualNull) {
                    departmentLabelEmpty = ("");
                }
                else {
                    departmentLabelEmpty = departmentLabel;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // A null department leaves selected false. Example: the divider is then GONE and
                // the row gets the std_bg_color_FA background.
                if (department != null) {
                    // read department.selected
                    selected = department.isSelected();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                    // read department.selected ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = (selected) ? (View.VISIBLE) : (View.GONE);


                    // read department.selected ? @color/std_white : @color/std_bg_color_FA
                    RootLayoutEnumSelectedColor0 = (selected) ? (getColorFromResource(rootLayout, R.color.std_white)) : (getColorFromResource(rootLayout, R.color.std_bg_color_FA));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The radiusLight color is turned into a drawable for the divider background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(uiRadiusLight));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, departmentLabelEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(RootLayoutEnumSelectedColor0));
            this.divider.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

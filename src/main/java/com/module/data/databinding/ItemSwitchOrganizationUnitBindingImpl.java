/*
 * Binds an organization unit row, a single TextView, to a SwitchConditionOrganization and the
 * shared UI primary colour. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings sets the unit name when the organization is replaced or everything is
 * invalidated, and recomputes the text colour on any input change. A selected unit is drawn in the
 * UI primary colour, an unselected one in std_text_color_black_33. The organization is observed at
 * local id 0 and UI at id 1.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.SwitchConditionOrganization;
import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemSwitchOrganizationUnitBindingImpl extends ItemSwitchOrganizationUnitBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // State variables
    public long mDirtyFlags = -1L;

    public ItemSwitchOrganizationUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot, the TextView that is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Both bits, 0x2 and 0x8, fall in the colour mask 0x1f.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 is a whole-object change and 0x4 is selected. Only 0x1 (or the full rebind 0x10)
     * refreshes the name, while both refresh the colour.
     */
    public final boolean onChangeOrganization(com.module.common.SwitchConditionOrganization Organization, int fieldId) {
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
     * Moves the observer at local id 0 to the new organization, then marks 0x1 so both name and
     * colour are recomputed.
     */
    public void setOrganization(com.module.common.SwitchConditionOrganization Organization) {
        updateRegistration(0, Organization);
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organization);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets a change during this pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        com.module.common.SwitchConditionOrganization organization = mOrganization;
        long changedFlags = dirtyFlags & 0x1fL;
        Integer primaryColor = null;
        int textColor = 0;
        boolean selected;
        String organizationUnitName;
        boolean unitNameNull;
        if (changedFlags != 0L) {
            // A null organization counts as unselected, and its name counts as null.
            if (organization != null) {
                selected = organization.isSelected();
            } else {
                selected = false;
            }
            if (changedFlags != 0L) {
                // 0x100 marks the selected branch, the only case that fetches the UI primary
                // colour below.
                if (selected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            long unitNameFlags = dirtyFlags & 0x11L;
            if (unitNameFlags != 0L) {
                if (organization != null) {
                    organizationUnitName = organization.getOrganizationUnitName();
                } else {
                    organizationUnitName = null;
                }
                unitNameNull = organizationUnitName == null;
                if (unitNameFlags != 0L) {
                    dirtyFlags |= unitNameNull ? 64L : 32L;
                }
            } else {
                organizationUnitName = null;
                unitNameNull = false;
            }
        } else {
            organizationUnitName = null;
            selected = false;
            unitNameNull = false;
        }
        // Mask 0x11 is organization replaced or full rebind. Outside it the text is not touched;
        // inside it, a null name becomes an empty string.
        long textFlags = 0x11L & dirtyFlags;
        if (textFlags != 0L) {
            if (unitNameNull) {
                organizationUnitName = "";
            }
        } else {
            organizationUnitName = null;
        }
        // Example: toggling selected on (0x4) sets 0x100, so the primary colour is read and only
        // the text colour updates, because 0x4 is outside the name mask 0x11.
        if ((dirtyFlags & 0x100L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                primaryColor = ui.getPrimaryColor();
            }
        }
        long colorFlags = dirtyFlags & 0x1fL;
        if (colorFlags != 0L) {
            textColor = ViewDataBinding.safeUnbox(Integer.valueOf(selected ? primaryColor.intValue()
                    : ViewDataBinding.getColorFromResource(unitNameView, R.color.std_text_color_black_33)));
        }
        if (textFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameView, organizationUnitName);
        }
        if (colorFlags != 0L) {
            this.unitNameView.setTextColor(textColor);
        }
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
    public void invalidateAll() {
        // 0x10 is in both the name and colour masks, so the next pass sets both text and colour.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganization((com.module.common.SwitchConditionOrganization) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The rows hand their item over as organizationUnit (ItemSwitchOrganizationUnit.getDataId).
        if (BR.organizationUnit == variableId) {
            setOrganization((com.module.common.SwitchConditionOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSwitchOrganizationUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared (organization and UI). The TextView from slot 0 becomes
        // unitNameView, its tag is cleared, and invalidateAll schedules the first full bind.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.unitNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds one selectable area row, a RelativeLayout holding a check box and two text views, to an
 * area model. The area's unit name and address fill the texts, and its selected state drives the
 * check box's checked flag, its start drawable and its tint. Setting the area or any observed
 * change sets bits in a shared dirty mask and requests a rebind. executeBindings later takes and
 * clears that mask under the object lock and refreshes only the views whose inputs changed. While
 * the area is selected, the tint comes from the shared UI instance, which is then observed so that
 * a change of its colour info re-tints the box.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.module.data.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAppointmentHospitalBindingImpl extends ItemPhysicalAppointmentHospitalBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root layout taken from slot 0 of the bindings array.
     */
    public final android.widget.RelativeLayout mboundView0;

    public ItemPhysicalAppointmentHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots mapBindings fills: root at 0, check box at 1, name
        // text at 2 and detail text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, 0 for the UI instance and 1 for the area,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with the invalidate-all bit 0x10, which
        // each input mask (0x12, 0x1a, 0x1f) contains, so the first pass fills every view.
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
            // Any nonzero bit counts as pending, including one set by a field change that no pass
            // has handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than area returns false, telling the caller this layout does not
        // take it.
        if (BR.area == variableId) {
            setArea((com.module.data.model.department.ItemOrganizeArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArea(com.module.data.model.department.ItemOrganizeArea Area) {
        // Local field 1 now observes the new area in place of any earlier one, so later property
        // changes reach onChangeArea.
        updateRegistration(1, Area);
        this.mArea = Area;
        synchronized(this) {
            // Bit 0x2 matches all three input masks, so the next pass redoes the texts, the
            // checked state, the drawable and the tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means the view needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeArea((com.module.data.model.department.ItemOrganizeArea) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change of the UI instance sets 0x1, which only the 0x1f mask picks up, so
        // it re-evaluates the tint and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArea(com.module.data.model.department.ItemOrganizeArea Area, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.unitName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L | 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask together under the lock means a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The area is read once so the whole pass works with a single reference.
        com.module.data.model.department.ItemOrganizeArea area = mArea;
        java.lang.Integer areaGetColor = null;
        android.graphics.drawable.Drawable mCheckBoxAndroidDrawableStdIcCircleNormalViewDrawableStdIcCircleCheckedViewDrawable = null;
        java.lang.String areaOrganizationUnitAddress = null;
        boolean Ui = false;
        java.lang.Integer UiColorValue = null;
        java.lang.String areaOrganizationUnitName = null;
        boolean areaUnitNameNull = false;
        boolean areaOrganizationUnitAddressNull = false;
        java.lang.String areaOrganizationUnitAddressText = null;
        java.lang.String areaOrganizationUnitNameText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The texts are read only when the area or invalidate-all bit is set; with a null area
            // both stay null and become empty text below.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (area != null) {
                        areaOrganizationUnitAddress = area.getOrganizationUnitAddress();
                        areaOrganizationUnitName = area.getOrganizationUnitName();
                    }


                    areaOrganizationUnitAddressNull = (areaOrganizationUnitAddress) == (null);
                    areaUnitNameNull = (areaOrganizationUnitName) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                        if(areaOrganizationUnitAddressNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(areaUnitNameNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
            }
                // The selected state is read on every pass that gets this far, because it feeds
                // both the check-box mask 0x1a and the tint mask 0x1f; a null area counts as not
                // selected.
                if (area != null) {
                    Ui = area.isSelected();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                    if(Ui) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            // 0x1000 (selected) makes the pass fetch the UI colour below, and 0x800 (not selected)
            // leads to the fixed resource colour.
            if((dirtyFlags & 0x1fL) != 0) {
                    if(Ui) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // Selected gives std_ic_circle_checked and unselected gives std_ic_circle_normal,
                // both resolved through AppCompatResources against the check box's context.
                mCheckBoxAndroidDrawableStdIcCircleNormalViewDrawableStdIcCircleCheckedViewDrawable = ((Ui) ? (AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.std_ic_circle_checked)) : (AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.std_ic_circle_normal)));
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
                // missing texts are shown as empty strings
                areaOrganizationUnitAddressText = ((areaOrganizationUnitAddressNull) ? ("") : (areaOrganizationUnitAddress));
                areaOrganizationUnitNameText = ((areaUnitNameNull) ? ("") : (areaOrganizationUnitName));
        }

        // Example: after only a uiInfo change the mask is 0x4. It misses 0x12 and 0x1a, so the
        // texts and drawable stay as they are. It matches 0x1f, so the selected state is read, and
        // if it is true, 0x1000 is set and the colour is fetched here.
        if ((dirtyFlags & 0x1000L) != 0) {
                    UI ui = UI.getInstance();
                    // Passes where the area is selected register the singleton under local field
                    // 0; from then on its changes go through onChangeUi.
                    updateRegistration(0, ui);
                    if (ui != null) {
                        UiColorValue = ui.getColorValue();
                    }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
                // A selected area is tinted with the UI colour value; otherwise the tint is the
                // std_ic_circle_normal_color resource read through the check box.
                if(Ui) {
                        areaGetColor = UiColorValue.intValue();
                }
                else {
                        areaGetColor = getColorFromResource(checkBox, R.color.std_ic_circle_normal_color);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // These run only for 0x1a bits, so a pure UI colour change leaves the drawable and
            // checked state untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.checkBox, mCheckBoxAndroidDrawableStdIcCircleNormalViewDrawableStdIcCircleCheckedViewDrawable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, Ui);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapters.setTint(this.checkBox, areaGetColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The address goes to detailText and the name goes to nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, areaOrganizationUnitAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, areaOrganizationUnitNameText);
        }
    }
    // bit 0: ui, bit 1: area, bit 2: ui color info, bit 3: area unit name, bit 4: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

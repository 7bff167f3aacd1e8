/*
 * Binds one building row in an organization navigation list, made of a name TextView, a divider
 * View and a ConstraintLayout root. setBuilding registers the building as observable local field
 * 0. executeBindings registers the shared UI instance as field 1, so property changes on either
 * come back through onFieldChange, which sets dirty bits. executeBindings then takes a snapshot of
 * those bits and refreshes only the views whose masks they touch.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemNavOriginBuildingBindingImpl extends ItemNavOriginBuildingBinding {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNavOriginBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the divider and 2 the name view,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNavOriginBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: 0 for the building and 1 for the UI singleton,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.nameView.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks used by executeBindings (0x15, 0x11, 0x1a), so it
                // forces every view to be rebound.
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
        if (BR.building == variableId) {
            setBuilding((com.module.data.model.organization_group.ItemNavOriginBuilding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuilding(@Nullable com.module.data.model.organization_group.ItemNavOriginBuilding Building) {
        // Registers the new building as local field 0 before storing it, so its property changes
        // reach onChangeBuilding; this replaces the registration of any earlier building.
        updateRegistration(0, Building);
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.building);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuilding((com.module.data.model.organization_group.ItemNavOriginBuilding) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBuilding(com.module.data.model.organization_group.ItemNavOriginBuilding Building, int fieldId) {
        // _all means any property may have changed, so the whole-object bit 0x1 is set. A selected
        // change sets only 0x4, which is in mask 0x15 but not 0x11, so the name text is not
        // recomputed.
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
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // 0x2 covers the whole UI object and 0x8 covers uiState; both fall only in mask 0x1a,
        // which drives the color bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buildingSuborganizationFloorName = null;
        boolean buildingSuborganizationFloorNameIsNull = false;
        boolean buildingSelected = false;
        com.module.data.model.organization_group.ItemNavOriginBuilding building = mBuilding;
        int rootBackgroundColor = 0;
        java.lang.Integer uiBackgroundColor = null;
        java.lang.String nameText = null;

        // 0x15 = building (0x1) | selected (0x4) | invalidateAll (0x10); these inputs drive the
        // divider's selected state and the root background.
        if ((dirtyFlags & 0x15L) != 0) {
                // 0x11 leaves out the selected bit, so the floor name is read only when the
                // building object itself changed or everything was invalidated.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (building != null) {
                        // read building.suborganizationFloorName
                        buildingSuborganizationFloorName = building.getSuborganizationFloorName();
                    }
                    // read building.suborganizationFloorName == null
                    buildingSuborganizationFloorNameIsNull = (buildingSuborganizationFloorName) == (null);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(buildingSuborganizationFloorNameIsNull) {
                                // Bits 0x20 through 0x100 only record which branch was taken, on
                                // the local copy; no later test reads them.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // A null building reads as not selected, so the root gets std_bg_color_F7F8F9
                // rather than std_white.
                if (building != null) {
                    // read building.selected
                    buildingSelected = building.isSelected();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(buildingSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read building.selected ? std_white : std_bg_color_F7F8F9
                rootBackgroundColor = getColorFromResource(rootLayout, buildingSelected ? R.color.std_white : R.color.std_bg_color_F7F8F9);
        }
        // 0x1a = UI object (0x2) | uiState (0x8) | invalidateAll (0x10). The UI singleton is
        // fetched and registered again as local field 1 on each such pass, so its later changes
        // are observed.
        if ((dirtyFlags & 0x1aL) != 0) {
                com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
                updateRegistration(1, ui);
                if (ui != null) {
                    // read ui.backgroundColor
                    uiBackgroundColor = ui.getBackgroundColor();
                }
        }
        // Example: a building whose floor name is null shows "" in the name view.
        if ((dirtyFlags & 0x11L) != 0) {
                // read building.suborganizationFloorName == null ? "" : building.subo...
                nameText = buildingSuborganizationFloorNameIsNull ? "" : buildingSuborganizationFloorName;
        }
        // The UI background color goes to the name view through ViewBindingAdapters.setColor, and
        // as a color drawable to the divider background.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setColor(this.nameView, uiBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(uiBackgroundColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        // Example: after only selected changes, dirtyFlags is 0x4, so this block updates the
        // divider's selected state and the root background while the two blocks above are skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.selected(this.divider, buildingSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

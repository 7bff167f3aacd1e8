/*
 * Binds one organization-area row: a name label, a row background and two marker views that follow
 * the area's selection state and the app-wide theme color. Setting an area, or a change notice
 * from the area or the UI singleton, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then writes only the views whose bits are
 * set. Local field 0 tracks the UI singleton and field 1 the current area, and onFieldChange
 * routes notices by those ids.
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
import com.module.data.model.department.ItemOrganizeArea;

import com.module.entities.BR;

public class ItemDepartmentAreaBindingImpl extends ItemDepartmentAreaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 UI changed wholesale, 0x2 area set or fully changed, 0x4 UI_STATE
     * changed, 0x8 area selection changed, 0x10 full invalidate. It starts as all ones, but the
     * constructor's invalidateAll call replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public final View mboundView2;
    public final View mboundView3;

    public ItemDepartmentAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has four bound views, so mapBindings is asked for an array of length 4, with
        // no included layouts or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDepartmentAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved: 0 for the UI singleton and 1 for the area.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int areaViewSelectedColor = 0;
        boolean areaNameIsNull = false;
        String organizationUnitName = null;
        int indicatorViewVisibility = 0;
        int branchViewVisibility = 0;
        ItemOrganizeArea area = mArea;
        Integer uiThemeColor = null;

        // 0x15 = 0x1|0x4|0x10. The theme color is read only when the UI object changed, its
        // UI_STATE changed, or everything was invalidated. The singleton is re-registered at field
        // 0 here.
        if ((dirtyFlags & 0x15L) != 0) {
            // read ui.getThemeColor()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        // 0x1a = 0x2|0x8|0x10. Example: a selected notice sets only 0x8; 0x8 & 0x1a is nonzero but
        // 0x8 & 0x12 is zero, so the background and markers refresh while the name is not read
        // again.
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x12 = 0x2|0x10. A renamed area shows its new text only after a new area is set, an
            // all-fields notice, or a full invalidate.
            if ((dirtyFlags & 0x12L) != 0) {
                // read area.getOrganizationUnitName()
                organizationUnitName = (area != null) ? area.getOrganizationUnitName() : null;

                // read area.getOrganizationUnitName() == null
                areaNameIsNull = organizationUnitName == null;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (areaNameIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // read area.isSelected()
            boolean areaSelected = (area != null) ? area.isSelected() : false;
            // read if (area.isSelected()) { ... } else { ... }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (areaSelected) {
                        dirtyFlags |= 0x1140L;
                }
                else {
                        dirtyFlags |= 0x8a0L;
                }
            }
            // read if (area.isSelected()) { ... } else { ... }
            if (areaSelected) {
                    // read @color/std_white
                    areaViewSelectedColor = getColorFromResource(mboundView0, R.color.std_white);
            }
            else {
                    // read @color/color_cyan_F5
                    areaViewSelectedColor = getColorFromResource(mboundView0, R.color.color_cyan_F5);
            }
            // read area.isSelected() ? View.VISIBLE : View.GONE
            indicatorViewVisibility = areaSelected ? View.VISIBLE : View.GONE;
            // read area.isSelected() ? View.GONE : View.VISIBLE
            branchViewVisibility = areaSelected ? View.GONE : View.VISIBLE;
        }
        // A missing name becomes an empty string for the label.
        String textViewValueInfoNameAreaString = null;
        if ((dirtyFlags & 0x12L) != 0) {
            // read area.getOrganizationUnitName() == null ? "" : area.getOrganizationUnitName()
            textViewValueInfoNameAreaString = (areaNameIsNull) ? ("") : (organizationUnitName);
        }

        // Views are written only under the same masks used to compute their values. The zero
        // defaults of skipped groups are therefore never pushed.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(areaViewSelectedColor));
            this.mboundView2.setVisibility(branchViewVisibility);
            this.mboundView3.setVisibility(indicatorViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, textViewValueInfoNameAreaString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The indicator's background follows the theme color, while its visibility follows
            // selection under a different mask.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(uiThemeColor));
        }
    }

    /**
     * Moves observation to the new area at field 1, stores it, marks 0x2, notifies observers of
     * this binding and asks for a rebind. A null area renders as unselected with an empty name.
     */
    public void setArea(ItemOrganizeArea Area) {
        updateRegistration(1, Area);
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the notice marked work, and false for field ids or properties this row
        // does not use.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onAreaChanged((ItemOrganizeArea) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.UI_STATE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAreaChanged(ItemOrganizeArea Area, int fieldId) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the area variable is accepted; any other id returns false.
        if (BR.area == variableId) {
            setArea((ItemOrganizeArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

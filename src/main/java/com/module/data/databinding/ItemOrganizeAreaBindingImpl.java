/*
 * Binds an area row: the area's organization unit name goes into the text view, and its isSelected
 * flag becomes the root layout's selected state. setArea also registers the area in local field
 * slot 0, so property changes raised by the area come back through onFieldChange. That method sets
 * the same 0x1 bit a new area would, and the next pass re-reads both name and selection.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.entities.BR;

/**
 * Binds item_organize_area.xml: the area's name, marked while selected. Dirty bits: 0x1L area; 0x2L rebinds everything.
 */
public class ItemOrganizeAreaBindingImpl extends ItemOrganizeAreaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemOrganizeAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemOrganizeAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setArea's registration of the area.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.area == variableId) {
            setArea((ItemOrganizeArea) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(ItemOrganizeArea area) {
        // Registered so that the selection moving to another area redraws the row.
        updateRegistration(0, area);
        this.mArea = area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change (BR._all) or a selected change marks the area bit, and returning
        // true makes the base class request a rebind; any other property returns false and is
        // ignored.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        ItemOrganizeArea area = mArea;
        // These defaults apply when the area is null: no text and not selected.
        String areaName = null;
        boolean areaSelected = false;
        // 0x3 is the area bit plus the full-rebind bit; with neither set, a pass leaves both views
        // as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (area != null) {
                areaName = area.getOrganizationUnitName();
                areaSelected = area.isSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView1, areaName);
            // Selection is shown through the root layout's selected state, not through the text
            // view.
            this.mboundView0.setSelected(areaSelected);
        }
    }
}

/*
 * Binds a filter row whose options sit in a recycler view. The filter's name fills the label, the
 * expanded flag shows or hides the content area, and the shared UI tint colors the label. Setters
 * and property callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears them under the lock and touches only the views whose bits are set. The filter is observed
 * as local field 0 and the UI singleton as local field 1.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientFilterParentSelectBindingImpl extends ItemPatientFilterParentSelectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler view's id to slot 3, the only slot mapBindings finds by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * The bits are 0x1 filter set, replaced or renamed, 0x2 UI replaced, 0x4 expanded, 0x8 tint
     * color, and 0x10 full rebind. invalidateAll in the constructor replaces the initial all-ones
     * value with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView nameView;
    public final android.view.View dateContent;

    public ItemPatientFilterParentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPatientFilterParentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: slot 0 is the filter and slot 1 is the UI
        // singleton.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.dateContent = (android.view.View) bindings[2];
        this.dateContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings (0x11, 0x14, 0x1a), so this
                // bit alone refreshes every view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: setFilter uses 0, and executeBindings
        // registers the UI singleton as 1.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.module.data.model.patient.ItemPatientFilter) object, fieldId);
            case 1 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(com.module.data.model.patient.ItemPatientFilter Filter, int fieldId) {
        // Whole-object and name changes are watched. Other content-only notifications return false
        // because this row shows only the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState(com.module.data.common.UI ui, int fieldId) {
        // A whole-object change (0x2) and a tintColor change (0x8) both fall in the tint mask
        // 0x1a. Other UI properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient.ItemPatientFilter) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Marks 0x4, so only the content area's visibility is recomputed.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setFilter(com.module.data.model.patient.ItemPatientFilter Filter) {
        // Re-registers slot 0 on the new filter, so its name changes reach onChangeFilter. Setting
        // the filter marks only 0x1, which refreshes the name.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so changes made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.patient.ItemPatientFilter filter = this.mFilter;
        boolean expanded = this.mExpanded;

        java.lang.Integer uiStateMUiStateTintColor = null;
        int expandedViewVISIBLEViewGONE = 0;
        java.lang.String filterNameFilterJavaLangObjectNullFilterName = null;

        // The name is reread for a new filter, a name change or a full rebind. A null filter
        // leaves it null, and setText then shows an empty label.
        if ((dirtyFlags & 0x11L) != 0) {
                if (filter != null) {
                    // read filter.name
                    filterNameFilterJavaLangObjectNullFilterName = filter.getName();
                }
        }

            // When expanded, the content area is shown. When collapsed, it uses GONE, so the area
            // takes no layout space.
            if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if (expanded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read expanded ? View.VISIBLE : View.GONE
                    expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // UI.getInstance() is registered as slot 1 each time the tint is read. This keeps its
            // tintColor notifications flowing to onChangeUiState.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read UI.getInstance().tintColor
                com.module.data.common.UI uiStateMUiState = com.module.data.common.UI.getInstance();
                updateRegistration(1, uiStateMUiState);
                if (uiStateMUiState != null) {
                    uiStateMUiStateTintColor = uiStateMUiState.getTintColor();
                }
            }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setTintColor(this.nameView, uiStateMUiStateTintColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterNameFilterJavaLangObjectNullFilterName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.dateContent.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
}

/*
 * Binds an ItemConvenientFilter to a department filter row and tints its indicator with the shared
 * UI window background. Two objects are observed: the UI instance as local field 0 and the filter
 * as local field 1. The bits are 0x1 UI replaced, 0x2 filter set, 0x4 window background changed,
 * 0x8 selection changed and 0x10 full pass. executeBindings clears the bits under the lock and
 * updates each view only when a bit in its mask is set. The masks are 0x15 for the indicator tint,
 * 0x1a for the row background and indicator visibility, and 0x12 for the name.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.convenient.ItemConvenientFilter;

import com.module.entities.BR;

public class ItemConvenientFilterDepartmentBindingImpl extends ItemConvenientFilterDepartmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts fully pending; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public ItemConvenientFilterDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemConvenientFilterDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed; slot 1 is the indicator view kept by the superclass.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.indicatorView.setTag(null);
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
        if (BR.filter == variableId) {
            setFilter((com.module.data.model.convenient.ItemConvenientFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(com.module.data.model.convenient.ItemConvenientFilter Filter) {
        // The filter is local field 1, matching case 1 in onFieldChange. Bit 0x2 refreshes the
        // name, background and indicator visibility, but not the indicator's tint.
        updateRegistration(1, Filter);
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeFilter((com.module.data.model.convenient.ItemConvenientFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.windowBackground) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFilter(com.module.data.model.convenient.ItemConvenientFilter Filter, int fieldId) {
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
            // The bits are taken and reset in one locked step, so changes made during this pass
            // mark the next one.
            mDirtyFlags = 0;
        }
        ItemConvenientFilter filter = this.filter;
        String filterNameText = null;
        boolean filterNameIsNull = false;
        Integer windowBackground;
        if ((dirtyFlags & 0x15L) != 0) {
            // The UI instance is looked up and subscribed on every pass where its bits are dirty.
            // The full-pass bit 0x10 is in the 0x15 mask, so the first pass always subscribes it.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                windowBackground = ui.getWindowBackground();
            } else {
                windowBackground = null;
            }
        } else {
            windowBackground = null;
        }
        String filterName;
        int backgroundColor;
        int indicatorVisibility;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only a new filter or a full pass re-reads the name; a selection-only change (0x8)
            // gives 0 here.
            long nameDirty = dirtyFlags & 0x12L;
            if (nameDirty != 0) {
                if (filter != null) {
                    filterName = filter.getName();
                } else {
                    filterName = null;
                }
                filterNameIsNull = filterName == null;
                if (nameDirty != 0) {
                    dirtyFlags |= filterNameIsNull ? 0x100L : 0x80L;
                }
            } else {
                filterName = null;
            }
            boolean filterSelected;
            if (filter != null) {
                filterSelected = filter.isSelected();
            } else {
                filterSelected = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= filterSelected ? 0x440L : 0x220L;
            }
            // Selected rows show the indicator on a white background; unselected rows, or no
            // filter, hide it on a transparent background.
            indicatorVisibility = filterSelected ? View.VISIBLE : View.GONE;
            backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                    filterSelected ? R.color.std_white : R.color.std_transparent);
        } else {
            filterName = null;
            indicatorVisibility = 0;
            backgroundColor = 0;
        }
        long nameDirty = dirtyFlags & 0x12L;
        if (nameDirty != 0) {
            // A null name becomes "" so the TextView always receives a string.
            filterNameText = filterNameIsNull ? "" : filterName;
        }
        // Example: toggling selected sets only 0x8. Then 0x8 & 0x1a is nonzero while 0x8 & 0x12
        // and 0x8 & 0x15 are zero, so just the background and indicator visibility change.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.indicatorView.setVisibility(indicatorVisibility);
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, filterNameText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Converters.convertColorToDrawable wraps the window background color in a
            // ColorDrawable for the indicator.
            ViewBindingAdapter.setBackground(this.indicatorView, Converters.convertColorToDrawable(windowBackground));
        }
    }
}

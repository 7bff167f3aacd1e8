/*
 * Binds an ItemConvenientFilter to a disease filter row, showing its name on a white background
 * when selected and a transparent one otherwise. The filter is the only observed object, as local
 * field 0. setFilter and _all changes mark 0x1, selected changes mark 0x2, and invalidateAll marks
 * 0x4. executeBindings clears the bits under the lock. It repaints the background for any of them
 * (mask 0x7) and re-reads the name only for 0x1 or 0x4 (mask 0x5).
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.convenient.ItemConvenientFilter;

import com.module.entities.BR;

public class ItemConvenientFilterDiseaseBindingImpl extends ItemConvenientFilterDiseaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending refreshes guarded by this object's lock; -1 keeps everything pending
     * until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemConvenientFilterDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, the RelativeLayout root at 0 and the name TextView at 1; no views are mapped
        // by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemConvenientFilterDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Subscribes to the filter so its later property changes arrive in onFieldChange as local
        // field 0.
        updateRegistration(0, Filter);
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.module.data.model.convenient.ItemConvenientFilter) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for _all and selected, so other property changes on the filter mark
     * nothing.
     */
    private boolean onChangeFilter(com.module.data.model.convenient.ItemConvenientFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset in one locked step, so changes made during this pass mark
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemConvenientFilter filter = this.filter;
        String filterNameText = null;
        boolean filterSelected = false;
        boolean filterNameIsNull = false;
        String filterName;
        int backgroundColor;
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a selected-only change gives dirty 0x2. Since 0x2 & 0x5 is zero the name is
            // not re-read, while 0x2 & 0x7 still repaints the background.
            long nameDirty = dirtyFlags & 0x5L;
            if (nameDirty != 0) {
                if (filter != null) {
                    filterName = filter.getName();
                } else {
                    filterName = null;
                }
                filterNameIsNull = filterName == null;
                if (nameDirty != 0) {
                    dirtyFlags |= filterNameIsNull ? 0x10L : 0x8L;
                }
            } else {
                filterName = null;
            }
            // filterSelected stays false with no filter, so an empty row gets the transparent
            // background.
            if (filter != null) {
                filterSelected = filter.isSelected();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= filterSelected ? 0x40L : 0x20L;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                    filterSelected ? R.color.std_white : R.color.std_transparent);
        } else {
            filterName = null;
            backgroundColor = 0;
        }
        long nameDirty = dirtyFlags & 0x5L;
        if (nameDirty != 0) {
            // A null name becomes "" so the TextView always receives a string.
            filterNameText = filterNameIsNull ? "" : filterName;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, filterNameText);
        }
    }
}

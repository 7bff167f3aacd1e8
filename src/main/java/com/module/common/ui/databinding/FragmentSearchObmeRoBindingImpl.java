/*
 * Binds a layout that has no variables of its own and only wraps an included search header. The
 * constructor maps the root and the header, then registers the header as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the
 * header, so the header rebinds whenever this binding does.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds fragment_search_obme_ro.xml. Dirty bits: none; 0x1L rebinds everything.
 */
public class FragmentSearchObmeRoBindingImpl extends FragmentSearchObmeRoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 0, the root, includes one layout, whose binding mapBindings stores at slot 1. Two
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_search_obme_ro_header"}, new int[] {1}, new int[] {com.module.common.ui.R.layout.layout_search_obme_ro_header});
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1L.
     */
    public long mDirtyFlags = -1;

    public FragmentSearchObmeRoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentSearchObmeRoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutSearchObmeRoHeaderBinding) bindings[1]
        );
        // Makes the header a child of this binding, so its rebinds are scheduled through this one.
        setContainedBinding(this.searchHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so a full rebind here also redraws the header.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the header's pending work still counts.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids are accepted here, so every call returns false and the caller learns the
        // id is not this layout's.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it binds follows this fragment's
        // lifecycle.
        searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared in the constructor, so no observed field reports to this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a change made during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchHeader);
    }
}

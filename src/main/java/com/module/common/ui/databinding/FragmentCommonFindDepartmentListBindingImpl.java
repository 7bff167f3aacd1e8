/*
 * Connects the department list layout, which has no bound expressions of its own, to its included
 * empty-state binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to emptyLayout. This keeps the child in step with this parent, while the
 * parent's own dirty bits only record that a pass is due.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;

import com.module.entities.BR;

public class FragmentCommonFindDepartmentListBindingImpl extends FragmentCommonFindDepartmentListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the container FrameLayout, 2 the included
        // empty layout, 3 and 4 the index and detail lists.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // layout_empty is included inside slot 1 (containerLayout), and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_empty"}, new int[]{2}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_index, 3);
        sViewsWithIds.put(R.id.rv_detail, 4);
    }

    public final android.widget.LinearLayout mboundView0;

    public final android.widget.FrameLayout containerLayout;

    public long mDirtyFlags = -1L;

    public FragmentCommonFindDepartmentListBindingImpl(DataBindingComponent bindingComponent,
                                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public FragmentCommonFindDepartmentListBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // The 1 reserves local field 0 for observing the included binding.
        super(bindingComponent, root, 1
                , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Registers emptyLayout as a child binding of this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 is set only by onChangeEmptyLayout.
            mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers also see the empty layout's unbound
        // changes.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here; true is returned for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings in the same pass.
        executeBindingsOn(emptyLayout);
    }

}

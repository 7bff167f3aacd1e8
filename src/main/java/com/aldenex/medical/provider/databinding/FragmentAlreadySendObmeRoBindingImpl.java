/*
 * Binds a list fragment whose only dynamic part is the included empty-state layout. The static
 * block tells mapBindings two things. Slot 1, the frame layout, includes layout_empty, whose
 * binding goes into slot 2. The refresh and recycler views sit in slots 3 and 4. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the included binding, so
 * the child stays in step with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.R;

public class FragmentAlreadySendObmeRoBindingImpl extends FragmentAlreadySendObmeRoBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(5);
        // IncludedLayouts(5) matches the five slots given to mapBindings. The three arrays pair
        // each include name with its target slot and layout resource.
        includedLayouts.setIncludes(1, new String[]{"layout_empty"}, new int[]{2}, new int[]{com.module.common.ui.R.layout.layout_empty});viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final FrameLayout frameLayout;

    public FragmentAlreadySendObmeRoBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public FragmentAlreadySendObmeRoBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onFieldChange treats local field 0 as emptyLayout. setContainedBinding links the child
        // so that its rebind requests go through this binding.
        super(bindingComponent, root, 1
                , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        setContainedBinding(this.emptyLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and onEmptyLayoutChanged sets 0x1.
                dirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since that work only runs
        // through executeBindingsOn.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This binding writes no views itself. The pass exists to run the included binding in the
        // same frame.
        executeBindingsOn(emptyLayout);
    }
}

/*
 * Concrete binding for the list page, which also owns two included bindings: the empty layout and
 * the header. Its own state is one dirty bit for emptyText plus a full-rebind bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both included
 * bindings, so the page acts as one unit. executeBindings pushes emptyText into the empty layout
 * when needed, then runs the included bindings' pending work.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.entities.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_data_list.xml. Dirty bits: 0x1L emptyText; 0x2L rebinds everything.
 */
public class FragmentDataListBindingImpl extends FragmentDataListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the includes table puts layout_empty at slot 1 and layout_data_list_header
        // at slot 2 inside the root at slot 0, and the id table fills slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_empty", "layout_data_list_header"}, new int[] {1, 2},
                new int[] {com.module.common.ui.R.layout.layout_empty, com.module.common.ui.R.layout.layout_data_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public FragmentDataListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentDataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (LayoutEmptyBinding) bindings[1]
            , (LayoutDataListHeaderBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
        );
        // Registering the included bindings as contained links them to this binding, so their
        // rebind requests go through it.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the empty and
        // header views.
        emptyLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole page.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.emptyText == variableId) {
            setEmptyText((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyText(Object emptyText) {
        this.mEmptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they use the same lifecycle owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object emptyText = mEmptyText;
        // 0x3 covers emptyText (0x1) and the full rebind (0x2). emptyText must be a CharSequence
        // or null, since any other object throws ClassCastException at this cast.
        if ((dirtyFlags & 0x3L) != 0) {
            emptyLayout.setText((CharSequence) emptyText);
        }
        // Called after setText so that any work setText left pending in the empty layout runs in
        // this same pass.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(headerLayout);
    }
}

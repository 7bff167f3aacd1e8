/*
 * Concrete binding for the requested-visits list. The root view itself is the refresh layout in
 * slot 0, and a RelativeLayout in slot 1 hosts the search and empty layouts in slots 2 and 3. The
 * item list is in slot 4. Three dirty bits are tracked: 0x1 and 0x2 for whole-object changes of
 * the empty and search bindings, and 0x4 for a full invalidation. Only the 0x4 bit causes the
 * fixed hint, icon and message to be set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutSearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentConvenientVisitRequestedListBindingImpl extends FragmentConvenientVisitRequestedListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside slot 1 and take slots 2 and 3 in the array, search first, then
        // empty.
        includedLayouts.setIncludes(1, new String[]{"layout_search", "layout_empty"}, new int[]{2, 3}, new int[]{R.layout.layout_search, R.layout.layout_empty});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.itemList, 4);
    }

    public FragmentConvenientVisitRequestedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public FragmentConvenientVisitRequestedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed included bindings, empty as 0 and search as
        // 1. refreshLayout is bindings[0], the root itself, while rootLayout is the RelativeLayout
        // in slot 1.
        super(bindingComponent, root, 2
                , (LayoutEmptyBinding) bindings[3]
                , (LayoutSearchBinding) bindings[2]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[0]
        );
        rootLayout = (RelativeLayout) bindings[1];
        rootLayout.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the only bit executeBindings tests before setting the texts and icon.
            dirtyFlags = 4L;
        }
        // The children are invalidated as well, so their own bindings rerun when this binding
        // executes them.
        searchLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        searchLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmpty((LayoutEmptyBinding) object, fieldId);
            case 1:
                return onChangeSearch((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object changes are recorded; any other field id returns false.
     */
    public final boolean onChangeEmpty(LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearch(LayoutSearchBinding Search, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The texts and icon come from resources and depend on no variable, so they are set only
        // on a full invalidation. Bits 0x1 or 0x2 alone lead only to the child executions below.
        if ((dirtyFlags & 0x4L) != 0) {
            // All three values are read through the root view: the empty message and search hint
            // from string resources, and the icon from a drawable resource.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.fragment_convenient_visit_requested_list_text_0963));
            this.searchLayout.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_search_gray));
            this.searchLayout.setHint(getRoot().getResources().getString(R.string.fragment_convenient_visit_requested_list_hint_08d1));
        }
        // Search runs before empty. Both run after their values were set above, so they show them
        // in this same pass.
        executeBindingsOn(searchLayout);
        executeBindingsOn(emptyLayout);
    }
}

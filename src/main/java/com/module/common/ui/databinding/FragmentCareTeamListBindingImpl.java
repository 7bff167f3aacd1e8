/*
 * Binds a layout made of a root LinearLayout, a FrameLayout, two included layouts (a search bar
 * and an empty-state view) and a refresh layout that wraps a recycler view. The static tables tell
 * mapBindings which slot of the bindings array each view goes to. The constructor casts those
 * slots into the parent's fields, links both includes to this binding and calls invalidateAll.
 * executeBindings sets the search bar's padding, hint and white background once per full
 * invalidation, and flushes both includes on every pass. The methods here change mDirtyFlags only
 * inside synchronized(this) blocks.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

import com.module.common.ui.R;

public class FragmentCareTeamListBindingImpl extends FragmentCareTeamListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 6 is the size of the bindings array: slots 0 and 1 hold the tagged containers,
        // 2 and 3 the includes, and 4 and 5 the views found by ID. It must match the 6 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include inside container slot 0, the root LinearLayout, is stored at bindings[2] and
        // inflated from std_layout_common_search.
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {2},
            new int[] {R.layout.std_layout_common_search});
        // The empty-state include sits inside container slot 1, the FrameLayout, and is stored at
        // bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // These views have an ID but no binding expressions, so mapBindings finds them by ID and
        // stores them at the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentCareTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCareTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per include, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[2]
            );
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that data binding placed on the view to find it, so app code
        // reading view tags does not see it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing clears the include bits 0x1 and 0x2. They are not
                // needed here because each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        searchLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside an include also counts, so a caller waiting on this binding also
        // waits for nested changes.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same owner as this binding, so anything lifecycle-aware inside
        // them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the empty layout and 1 is the search layout. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. Any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchLayout(com.module.common.ui.databinding.StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x4, so this block runs. After an include-only change
        // (0x1 or 0x2) it is skipped and only the include flushes run.
        if ((dirtyFlags & 0x4L) != 0) {
            // getDimension returns pixels as a float, and the cast truncates, so 6.75 becomes 6.
            this.searchLayout.setPaddingStart((int) getRoot().getResources().getDimension(R.dimen.dp_6));
            this.searchLayout.setPaddingEnd((int) getRoot().getResources().getDimension(R.dimen.dp_6));
            this.searchLayout.setHint(getRoot().getResources().getString(R.string.hint_input_provider_name_search));
            this.searchLayout.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
        }
        // The includes are flushed whatever bits were set, so their own pending changes are
        // applied in the same pass.
        executeBindingsOn(searchLayout);
        executeBindingsOn(emptyLayout);
    }
    // dirty flags: 0x1 emptyLayout, 0x2 searchLayout, 0x4 resource-based values
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout made of a root RelativeLayout, a FrameLayout, a RecyclerView and three included
 * layouts: a search header, a loading view and an empty view. The static tables tell mapBindings
 * which slot of a six-element array each view or included binding lands in, and the constructor
 * casts those slots into fields. Dirty bits in mDirtyFlags record what must be redrawn.
 * invalidateAll and onFieldChange set the bits, requestRebind schedules the pass, and
 * executeBindings reads and clears them under the object's lock. That pass pushes two string
 * resources into the included bindings and then runs the included bindings' own pending work.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentProviderVisitSearchBindingImpl extends FragmentProviderVisitSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the FrameLayout, 2 to 4 the included bindings and 5 the
        // RecyclerView; every index used below must stay under this count and match the
        // constructor's casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel, so the name, slot and layout at each position belong
        // together; layouts included directly under slot 0 go to slots 2 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_input_header", "loading_layout"},
            new int[] {2, 4},
            new int[] {com.module.common.ui.R.layout.layout_common_search_input_header, com.module.common.ui.R.layout.loading_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views found by id rather than through an include; the RecyclerView becomes slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentProviderVisitSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into six slots and hands the array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentProviderVisitSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched for changes, one per included binding,
        // matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) bindings[2]
            );
        // Marks the included binding as contained by this one so its rebinding is tied to this
        // binding.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchHeader);
        // Lets the root view be looked up back to this binding.
        setRootTag(root);
        // Sets the first-pass bit so the first executeBindings fills in both hint strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that makes executeBindings set the two strings; the included
                // bindings are invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        searchHeader.invalidateAll();
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding too.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their own observers follow the same lifecycle.
        searchHeader.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the loading, search-header and empty bindings; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchHeader((com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.module.common.ui.databinding.LoadingLayoutBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeader(com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so flags set while this pass runs wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x8 bit does work here, for example after invalidateAll; a flag of 0x2 from a
        // header change skips the strings and only runs the included bindings below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.visit_search_empty_hint));
            this.searchHeader.setHint(getRoot().getResources().getString(R.string.provider_narrative_search_hint));
        }
        // Included bindings flush their own pending work on every pass, whatever the flags.
        executeBindingsOn(searchHeader);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): searchHeader
        flag 2 (0x4L): emptyLayout
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the search list layout. The constructor resolves seven slots, including the header and
 * empty-state includes, and then marks everything dirty. setSearchEnabled and the two includes'
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, sets the header hint on a full bind and applies the enabled state to searchAction. It then
 * runs both includes' bindings. The includes are also invalidated, checked for pending work and
 * given the lifecycle owner together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentSearchCourseListBindingImpl extends FragmentSearchCourseListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has seven slots. The root in slot 0 contains the header include at slot 3,
        // and the view in slot 1 contains the empty layout include at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_input_header"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_common_search_input_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // refresh_layout and recycler have ids but no expressions, so mapBindings finds them by id
        // and places them in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // Int for matching
    private static final int FIELD_SEARCHHEADER = 0;
    /**
     * Local field ids that match the switch in onFieldChange: 0 is the header include and 1 is the
     * empty layout.
     */
    private static final int FIELD_LAYOUTEMPTY = 1;

    /**
     * Property ids checked by setVariable. The enabled id is also sent through
     * notifyPropertyChanged.
     */
    private static final int FIELD_KEYWORD_ID = 744;
    private static final int FIELD_SEARCHENABLED_ID = 1546;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public FragmentSearchCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSearchCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one for each include.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[4]
            , (com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchAction.setTag(null);
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.searchHeader);
        setRootTag(root);
        // Sets 0x10, so the first pass applies both the header hint and the enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks tested in executeBindings (0x10 and 0x18).
                mDirtyFlags = 0x10L;
        }
        searchHeader.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include has unapplied changes. The header is checked
        // first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A null value for the search-enabled id throws
        // NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        if (FIELD_KEYWORD_ID == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (FIELD_SEARCHENABLED_ID == variableId) {
            setSearchEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 and requests a rebind. The value reaches searchAction through
     * ViewBindingAdapters.setEnabled.
     */
    @Override
    public void setSearchEnabled(boolean SearchEnabled) {
        this.mSearchEnabled = SearchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FIELD_SEARCHENABLED_ID);
        super.requestRebind();
    }

    // Only stores the keyword; no rebind is requested.
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchHeader.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FIELD_SEARCHHEADER :
                return onChangeSearchHeader((com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) object, fieldId);
            case FIELD_LAYOUTEMPTY :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchHeader(LayoutCommonSearchInputHeaderBinding SearchHeader, int fieldId) {
        // Bits 0x1 and 0x2 appear in no mask of executeBindings. They keep hasPendingBindings true
        // until the next pass, where executeBindingsOn updates the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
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
        // Snapshot and clear happen under the lock, so changes made during this pass stay recorded
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchEnabled = mSearchEnabled;
        java.lang.String searchHeaderGetRootResourcesGetStringHintSearchCourse = null;

        // Example: after construction the flags are 0x10, so the hint is read and set, and
        // searchAction gets mSearchEnabled, which is false by default. A later
        // setSearchEnabled(true) leaves only 0x8, which passes the 0x18 test but not 0x10, so the
        // hint is not reapplied.
        if ((dirtyFlags & 0x10L) != 0) {
                searchHeaderGetRootResourcesGetStringHintSearchCourse = getRoot().getResources().getString(R.string.hint_search_course);
        }

        if ((dirtyFlags & 0x10L) != 0) {
                this.searchHeader.setHint(searchHeaderGetRootResourcesGetStringHintSearchCourse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                ViewBindingAdapters.setEnabled(this.searchAction, searchEnabled);
        }
        // The includes are bound after this binding's own views, header first.
        executeBindingsOn(searchHeader);
        executeBindingsOn(emptyLayout);
    }

}

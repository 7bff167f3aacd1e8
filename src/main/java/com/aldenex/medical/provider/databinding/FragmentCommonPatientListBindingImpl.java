/*
 * Implements the patient list binding: it maps five view slots, holds the search and empty layouts
 * as nested bindings, and forwards the two string variables into them. Each setter stores its
 * value, ORs in a dirty bit, notifies observers and requests a rebind. executeBindings then
 * snapshots and clears the bits and writes only the nested properties whose bits are set.
 * Whole-object changes reported by either nested binding arrive through local fields 0 and 1.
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

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutSearchBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCommonPatientListBindingImpl extends FragmentCommonPatientListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root (slot 0) includes the search layout into slot 1 and the empty
        // layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search", "layout_empty"},
            new int[] {1, 2},
            new int[] {R.layout.layout_search,
                R.layout.layout_empty});
        // The refresh container and the list take slots 3 and 4, matching the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.fragment_data_platform_medication_recycler_view, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentCommonPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCommonPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves local fields 0 and 1 for the empty and search layouts, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (LayoutSearchBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit and drives every write in executeBindings, so after
                // invalidateAll the icon and both strings are pushed again.
                mDirtyFlags = 0x10L;
        }
        layoutSearch.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 and 109 are the ids the setters also pass to notifyPropertyChanged; any other id
        // returns false, and a non-String value throws ClassCastException.
        if (63 == variableId) {
            setSearchText((String) variable);
        }
        else if (109 == variableId) {
            setEmptyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(@Nullable String SearchText) {
        this.searchText = SearchText;
        synchronized(this) {
            // Bit 0x4 is read in executeBindings through the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setEmptyText(@Nullable String EmptyText) {
        this.emptyText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only BR._all sets a bit; 0x1 and 0x2 drive no write in executeBindings but keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == com.module.entities.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSearch(LayoutSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized (this) {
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
            // Copying then zeroing under the lock lets setters called during this pass queue bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value set between these steps is
        // written now and also marked for the next pass.
        String searchText = this.searchText;
        String emptyText = this.emptyText;
        // Mask 0x18 means emptyText (0x8) or initial bind (0x10); for example, after only
        // setEmptyText the flags are 0x8 and only this write runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutEmpty.setText(emptyText);
        }
        // The search icon depends on no variable, so only the initial-bind bit 0x10 sets it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutSearch.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_search_gray));
        }
        // Mask 0x14 means searchText (0x4) or initial bind; a null searchText is passed on
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutSearch.setText(searchText);
        }
        // Nested bindings run after their properties are set, so they apply the new values in this
        // same pass.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flags: 0x1 layoutEmpty, 0x2 layoutSearch, 0x4 searchText, 0x8 emptyText, 0x10 initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

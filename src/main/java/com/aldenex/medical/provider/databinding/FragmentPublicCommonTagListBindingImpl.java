/*
 * Binds the public common tag list screen, which wraps a search include, an empty-state include
 * and a recycler view in a relative layout under a root refresh layout. mapBindings fills five
 * slots from the static tables, and the second constructor hands them to the base class in the
 * order it expects. Bits 0x1 and 0x2 of the dirty mask mark changes in the empty and search
 * includes, and 0x4 marks a full rebind. Only a full rebind sets the fixed search hint, the search
 * icon and the empty message.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldenex.medical.provider.R;

public class FragmentPublicCommonTagListBindingImpl extends FragmentPublicCommonTagListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 2 is the search include and slot 3 the empty include, matching the name and layout
        // arrays position by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_search", "layout_empty"},
            new int[] {2, 3},
            new int[] {R.layout.layout_search,
                R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is located by id alone and placed in slot 4.
        sViewsWithIds.put(R.id.fragment_personal_tag_list_recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentPublicCommonTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPublicCommonTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the empty include first, so slot 3 is passed before slot 2;
        // swapping them would make the casts fail.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (com.module.common.ui.databinding.LayoutSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last because it reaches into both includes through the fields just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 instead of ORing it discards any pending include bits, since a full
                // pass covers them.
                mDirtyFlags = 0x4L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local id 0 is the empty include and 1 is the search include.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((com.module.common.ui.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSearch(com.module.common.ui.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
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
            // The mask is copied and cleared in one locked step, so a change reported mid-pass
            // goes into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x4, so the texts and the gray search icon
        // are applied; if later only the search include changes, the mask is 0x2, this block is
        // skipped and only the includes are rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_personal_tag_list_message_017b));
            this.layoutSearch.setText(getRoot().getResources().getString(R.string.fragment_public_common_tag_list_text_090f));
            this.layoutSearch.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_search_gray));
        }
        // The search include is rebound before the empty include on every pass, whether or not
        // this binding's own mask was set.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

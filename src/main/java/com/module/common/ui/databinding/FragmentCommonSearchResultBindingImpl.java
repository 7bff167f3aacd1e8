/*
 * Binds the search result screen, which holds a root RelativeLayout with an included empty-state
 * layout, a tip TextView, a SmartRefreshLayout and a RecyclerView. setKeyword stores the keyword,
 * marks bit 0x4 in mDirtyFlags and requests a rebind. On the next pass, executeBindings copies and
 * clears the flags under the lock. When the keyword bit or the full-invalidate bit is set, it
 * pushes the keyword as the empty layout's text and then runs that layout's own bindings.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;

public class FragmentCommonSearchResultBindingImpl extends FragmentCommonSearchResultBinding  {

    /**
     * Five slots in all. Slot 1 receives the binding of layout_empty, which is included inside the
     * view in slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {R.layout.layout_empty});
        // Views found by id go into slots 2 to 4, matching the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchResultTip, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_result, 4);
    }

    /**
     * Bit map: 0x1 means the empty layout changed, 0x4 means the keyword was set and 0x8 means
     * full invalidate. It starts with every bit set, so bindings count as pending until the
     * constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1L;

    public FragmentCommonSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCommonSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count means only the empty layout, as local field 0, can
        // report changes through onFieldChange.
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root container.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits. The value 8 alone still passes
                // the 0xc check in executeBindings, so the keyword is pushed again.
                mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so it rebinds in the same pass.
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
        // Pending work in the included layout counts as pending for this binding as well.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than hint or keyword, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
    }
    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included empty layout. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1. Other field ids return false and request
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = this.keyword;
        // Mask 0xc is keyword set (0x4) or full invalidate (0x8). A change in the empty layout
        // alone (0x1) does not push the text. Example: after setKeyword the flags are 0x4, 0x4 &
        // 0xc is nonzero, so the text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutEmpty.setText(keyword);
        }
        // This runs after setText, so the included layout applies the new text in this same pass.
        executeBindingsOn(layoutEmpty);
    }
}

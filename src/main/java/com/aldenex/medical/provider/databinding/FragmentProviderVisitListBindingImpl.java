/*
 * Binds the provider visit list screen: a root refresh layout wraps a relative layout that holds
 * an empty-state include, a loading include and a recycler view. The static tables tell
 * mapBindings where each view sits in a five-slot array, and the second constructor casts those
 * slots into the base class fields. A long bit mask records what needs redrawing: bit 0x4 means
 * everything, while 0x1 and 0x2 mark changes reported by the loading and empty includes.
 * invalidateAll sets the mask and schedules a rebind, and executeBindings later consumes the mask
 * and passes work down to both includes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldenex.medical.provider.R;

public class FragmentProviderVisitListBindingImpl extends FragmentProviderVisitListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root refresh layout, 1 the relative layout holding the includes, 2
        // and 3 the two includes, and 4 the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the view in slot 1 and go into slots 2 and 3, in the same order
        // as the layout names.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty", "loading_layout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_empty,
                R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.fragment_provider_visit_list_view4, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentProviderVisitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot order set up in the static block; a wrong index would throw
     * ClassCastException when the screen is inflated.
     */
    public FragmentProviderVisitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Comes last because it calls into both includes, which must already be assigned by the
        // super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: the 0x4 bit alone already means rebind everything, so
                // any pending 0x1 or 0x2 bits are dropped.
                mDirtyFlags = 0x4L;
        }
        layoutEmpty.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has work; the own mask is read under the same
     * lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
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
        // Forwarded so the includes observe with the same owner as this screen.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading include and 1 is the empty include, the reverse of their slot
        // order in the bindings array.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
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
            // Taking and clearing the mask in one locked step means a change reported during the
            // pass lands in a fresh mask and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x4, so the empty text is set; a later loading
        // change leaves only 0x1, which skips the text but still rebinds both includes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_convenient_visit_requested_list_text_0963));
        }
        // These two calls run on every pass, so pending changes inside either include are applied
        // even when this binding's own mask was zero.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

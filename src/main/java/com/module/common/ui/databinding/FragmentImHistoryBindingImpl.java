/*
 * Binds the IM history screen's layout, whose root RelativeLayout holds an included empty-state
 * layout and a message RecyclerView. Construction maps the inflated tree into a three-slot array
 * using sIncludes and sViewsWithIds, passes the include and the recycler up to the parent, and
 * then marks everything dirty. executeBindings takes a snapshot of mDirtyFlags and clears it under
 * the lock. It sets the empty-state text only on a full invalidation and then flushes the included
 * binding. Invalidation, pending-work checks and the lifecycle owner are all forwarded to the
 * included binding, so both stay in step.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

import com.module.entities.BR;

public class FragmentImHistoryBindingImpl extends FragmentImHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, slot 1 is the included empty layout's binding
        // and slot 2 is the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is located by the view id recycler_msg rather than by a binding tag.
        sViewsWithIds.put(R.id.recycler_msg, 2);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentImHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentImHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange: 0 for visit and
        // 1 for the included binding.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as a child, so its changes flow into this binding's dirty
        // bits.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the root carried so it could be found while the view tree was mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings writes the empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier field bits are dropped. Only the
                // full-invalidate bit remains, and it covers everything executeBindings writes.
                mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending here.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the visit id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.visit == variableId) {
            setVisit((com.module.data.model.ItemVisit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisit(@Nullable com.module.data.model.ItemVisit Visit) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.visit = Visit;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its dirty bit only when fieldId is BR._all and returns whether it did.
        // Any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisit((com.module.data.model.ItemVisit) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisit(com.module.data.model.ItemVisit Visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation writes the text, so changes to visit or emptyLayout alone never
        // rewrite it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.recycler_empty));
        }
        // Runs the child's pending bindings after this binding has pushed its text into it.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a patient list layout. Its one variable, hasPatients, decides whether addPatientButton is
 * shown, and the included empty and loading layouts are kept in step with this binding.
 * setHasPatients sets a dirty bit and requests a rebind. executeBindings takes the bits under the
 * lock, updates the button only when hasPatients changed or on a full rebind, then runs the
 * included bindings.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.imlite.R;

public class FragmentAddPatientListBindingImpl extends FragmentAddPatientListBinding  {

    /**
     * Seven slots in all. Slot 0 includes loading_layout into slot 4, slot 1 includes layout_empty
     * into slot 3, and the refresh and recycler views take slots 5 and 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {R.layout.loading_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Slot 1 container, the view that hosts the included empty layout.
     */
    @NonNull
    public final android.widget.FrameLayout contentLayout;

    public FragmentAddPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAddPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange: the loading layout (0)
        // and the empty layout (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the markers that mapBindings used to locate these views; setRootTag then stores
        // this binding on the root view.
        this.addPatientButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the full-rebind bit 0x8 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        boolean variableSet = true;
        // The cast unboxes to a primitive, so a null value for id 540 throws NullPointerException;
        // any other id returns false.
        if (540 == variableId) {
            setHasPatients((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPatients(boolean HasPatients) {
        this.mHasPatients = HasPatients;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(540);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both handlers react only to whole-object changes (fieldId 0), setting bit 0x1 or 0x2.
        // Neither bit is in the 0xc mask of executeBindings, which still runs both includes at its
        // end.
        switch (localFieldId) {
            case 0 :
                return onLoadingLayoutChanged((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onEmptyLayoutChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingLayoutChanged(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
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
        // Copying and clearing under the lock keeps changes that arrive during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasPatients = mHasPatients;
        int buttonVisible = 0;

        // Mask 0xc covers hasPatients (0x4) and full rebind (0x8). Example: setHasPatients(false)
        // sets 0x4, so buttonVisible becomes View.GONE and the button is hidden; true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasPatients) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                    // read hasPatients ? View.VISIBLE : View.GONE
                    buttonVisible = (hasPatients) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        // Uses the same mask as the block above, so the button is written only in a pass where
        // buttonVisible was computed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addPatientButton.setVisibility(buttonVisible);
        }
        // The included empty and loading bindings run after the button update, in the same pass.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): hasPatients
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): hasPatients ? View.VISIBLE : View.GONE == View.GONE
        flag 5 (0x20L): hasPatients ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}

/*
 * Binds the service-time dialog: it sets the header title from a string resource on full rebind
 * and shows the included empty layout whenever mShowTime is true. The included layout is a child
 * binding, so invalidation, pending checks, the lifecycle owner and executeBindings are all
 * forwarded to it. Its own changes are observed as local field 0.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentSpecialServiceTimeDialogBindingImpl extends FragmentSpecialServiceTimeDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include sits inside the view in slot 2, and its binding, inflated from
        // R.layout.layout_empty, goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 4 to 6.
        sViewsWithIds.put(R.id.space_view, 4);
        sViewsWithIds.put(R.id.rv_week, 5);
        sViewsWithIds.put(R.id.rv_timeslot, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentSpecialServiceTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSpecialServiceTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the included empty-layout binding.
        super(bindingComponent, root, 1
            , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[1]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.headerView.setTag(null);
        // Makes this binding the container of emptyLayout, tying the child to this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full rebind, 0x2 showTime and 0x1 a change in the empty layout; the
                // child is invalidated too, so both rebind fully together.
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
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // also runs the child's.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only showTime is accepted; any other id returns false.
        if (BR.showTime == variableId) {
            setShowTime((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTime);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows this dialog's lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChanged(com.module.common.ui.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Marks 0x1, which no mask in executeBindings tests, so a child change only triggers a
        // pass that ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTime = mShowTime;
        java.lang.String headerViewResourcesGetStringSelectServiceTime = null;
        if ((dirtyFlags & 0x4L) != 0) {
                // The title comes from resources and does not change, so it is read only on full
                // rebind.
                headerViewResourcesGetStringSelectServiceTime = headerView.getResources().getString(R.string.select_service_time);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            headerView.setTitle(headerViewResourcesGetStringSelectServiceTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is showTime or full rebind; the empty layout's root is visible exactly when
            // showTime is true.
            ViewBindingAdapters.setVisible(emptyLayout.getRoot(), showTime);
        }
        // Runs the child's pending bindings after this binding's own, on every pass.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

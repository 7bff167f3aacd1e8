/*
 * Binds the inspection-detail screen, whose only binding expression sets the text of an included
 * empty-state layout from a string resource. mapBindings places the views into 16 slots, which are
 * handed to the parent class. Changes to the include arrive as local field 0 and set bit 0x1,
 * while invalidateAll sets bit 0x2, the only bit that executeBindings acts on. Each pass ends by
 * running the included binding's own pending work.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;

public class FragmentDataPlatformInspectionDetailBindingImpl extends FragmentDataPlatformInspectionDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots; slot 1, the RelativeLayout stored as rootLayout, hosts the layout_empty
        // include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        // Slots 3 to 15 hold views with ids only; slot 15 is the recycler view given to the
        // parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view3, 3);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view4, 4);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view5, 5);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view6, 6);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view7, 7);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view8, 8);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view9, 9);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view10, 10);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view11, 11);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view12, 12);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view13, 13);
        sViewsWithIds.put(R.id.fragment_data_platform_inspection_detail_view14, 14);
        sViewsWithIds.put(R.id.fragment_data_platform_medication_recycler_view, 15);
    }
    // Pending-change bits; -1 forces a full first binding.
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentDataPlatformInspectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 0x1. executeBindings tests no mask containing it, so the only effect
     * is that hasPendingBindings reports true until the next pass clears the bits.
     */
    public final boolean onChangeEmpty(LayoutEmptyBinding empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared together under the lock, so changes during the pass
            // are kept for another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The empty text depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0L) {
            emptyLayout.setText(getRoot().getResources().getString(R.string.fragment_data_platform_inspection_detail_title_0262));
        }
        // Runs the include's pending bindings, including the text just set.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included empty layout has unprocessed changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits with 0x2 and invalidates the include, so both rebind on the next
        // pass.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The single case matches the local field count of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentDataPlatformInspectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to NestedScrollView, and the LayoutEmptyBinding from slot 2 is
        // handed to the parent.
        super(bindingComponent, root, 1
            , (LayoutEmptyBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[11]
            );
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last so the first pass sets the empty text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}

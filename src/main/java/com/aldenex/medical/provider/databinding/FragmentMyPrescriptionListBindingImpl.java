/*
 * Fills the prescription list screen's views from a prescription filter and a date filter
 * listener, and forwards binding work to the included search and empty-state layouts. The two
 * setters record dirty bits and request a rebind, and the registered filter's own change
 * notifications add bits through onFieldChange. executeBindings snapshots and clears those bits,
 * then redraws only the status arrow, the status text or the date filter setup whose inputs
 * changed. A full rebind from invalidateAll also sets the fixed empty message, search background
 * and hint.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.prescription.ItemPrescriptionFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

public class FragmentMyPrescriptionListBindingImpl extends FragmentMyPrescriptionListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the search layout into slot 4, and the view in slot 3
        // includes the empty layout into slot 5, out of 12 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {4},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views with ids but no expressions get slots 6 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 6);
        sViewsWithIds.put(R.id.flFilterTime, 7);
        sViewsWithIds.put(R.id.flFilterStatus, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.view_pop_bg, 11);
    }
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView3;
    /**
     * The bits are 0x1 filter, 0x2 empty layout, 0x4 search layout, 0x8 date listener, 0x10 a
     * filter field change and 0x20 full rebind. Bits 0x40 to 0x200 record branch choices inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyPrescriptionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMyPrescriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local observable slots, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (LayoutEmptyBinding) bindings[5]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (StdLayoutCommonSearchBinding) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[2]
            , (StdDateFilterTextView) bindings[1]
            , (View) bindings[11]
            );
        // Both included bindings become children of this one.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.searchLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFilterStatus.setTag(null);
        this.dateFilterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, and it is the only bit that sets the static texts
                // and background.
                mDirtyFlags = 0x20L;
        }
        // Included layouts keep their own flags and are invalidated separately.
        searchLayout.invalidateAll();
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
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this binding does not hold that
        // variable.
        if (784 == variableId) {
            setDateFilterListener((StdDateFilterTextView.FilterListener) variable);
        }
        else if (1656 == variableId) {
            setFilter((ItemPrescriptionFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateFilterListener(StdDateFilterTextView.FilterListener DateFilterListener) {
        this.mDateFilterListener = DateFilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(784);
        super.requestRebind();
    }
    @Override
    public void setFilter(ItemPrescriptionFilter Filter) {
        // Slot 0 routes later property changes on the filter to onChangeFilter, and passing a new
        // filter moves the observation to that object.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1656);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((ItemPrescriptionFilter) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeSearchLayout((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilter(ItemPrescriptionFilter Filter, int fieldId) {
        // Both bits fall in mask 0x31, so either one redraws the arrow. Only 0x1 is in mask 0x21,
        // so a change reported with id 1359 leaves the status text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change arriving mid-pass marks a new rebind
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StdDateFilterTextView.FilterListener dateFilterListener = mDateFilterListener;
        ItemPrescriptionFilter filter = mFilter;
        boolean filterShow = false;
        Drawable filterStatusDrawable = null;
        String statusName = null;
        boolean statusNameMissing = false;

        // Example: a null filter gives filterShow false, the down arrow and a missing status name.
        if ((dirtyFlags & 0x31L) != 0) {
                    if (filter != null) {
                        filterShow = filter.isShow();
                    }
                    if(filterShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    filterStatusDrawable = AppCompatResources.getDrawable(tvFilterStatus.getContext(),
                            filterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);

                    if ((dirtyFlags & 0x21L) != 0) {
                        if (filter != null) {
                            statusName = filter.getStatusName();
                        }
                        statusNameMissing = statusName == null;
                        if(statusNameMissing) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
        }

        // The status text is rewritten only for a new filter or a full rebind.
        long statusTextFlags = dirtyFlags & 0x21L;
        if (statusTextFlags != 0) {
            // no status chosen yet: show "all"
            if (statusNameMissing) {
                statusName = tvFilterStatus.getResources().getString(R.string.all_desc);
            }
        }
        else {
            statusName = null;
        }

        // This runs only on the first bind or after invalidateAll, because 0x20 is set nowhere
        // else.
        if ((dirtyFlags & 0x20L) != 0) {
                emptyLayout.setText(getRoot().getResources().getString(R.string.empty_view_msg));
                searchLayout.setBackground(Converters.convertColorToDrawable(
                        ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
                searchLayout.setHint(getRoot().getResources().getString(R.string.provider_prescription_search_hint));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvFilterStatus, filterStatusDrawable);
        }
        if (statusTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvFilterStatus, statusName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Rerun when the listener changes or on a full rebind; the listener passed here may be
            // null.
            StdDateFilterTextView.setupTextView(this.dateFilterView, dateFilterListener, false, null);
        }
        // Included layouts run their pending bindings after this binding's own updates.
        ViewDataBinding.executeBindingsOn(searchLayout);
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
}

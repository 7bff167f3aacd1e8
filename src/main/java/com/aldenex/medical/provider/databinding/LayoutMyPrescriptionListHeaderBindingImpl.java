/*
 * Binds a prescription list header: an included search bar, a status filter label whose text and
 * end arrow follow an ItemPrescriptionFilter, and a date filter view wired to a listener. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. Observed changes on the
 * filter arrive through onFieldChange and also set bits. executeBindings then takes and clears the
 * bits under the lock, touches only the views whose mask meets them, and finishes with the
 * included search binding. The 0x10 bit from invalidateAll selects every branch, including the
 * one-time search bar styling.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.prescription.ItemPrescriptionFilter;
import com.aldenex.medical.provider.R;

public class LayoutMyPrescriptionListHeaderBindingImpl extends LayoutMyPrescriptionListHeaderBinding  {

    /**
     * Slot layout for mapBindings: the root at slot 0 includes the common search layout into slot
     * 3, and the filter row and the two filter frames are found by id into slots 4 to 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 4);
        sViewsWithIds.put(R.id.flFilterTime, 5);
        sViewsWithIds.put(R.id.flFilterStatus, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutMyPrescriptionListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the two tagged views at slots 1 and 2, the included search
        // binding at slot 3 and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutMyPrescriptionListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (StdLayoutCommonSearchBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (StdDateFilterTextView) bindings[1]
            );
        // Makes this header the containing binding of the search layout, so a rebind the search
        // layout requests goes through this header.
        setContainedBinding(searchLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.uiTvFilterStatus.setTag(null);
        this.uvDateFilter.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough because 0x10 alone selects every branch of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included search binding is invalidated as well, because its pending work is reported
        // and run through this binding.
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar counts as pending for the header.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (1510 == variableId) {
            setFilter((ItemPrescriptionFilter) variable);
        }
        else if (742 == variableId) {
            setDateFilterListener((StdDateFilterTextView.FilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateFilterListener(@Nullable StdDateFilterTextView.FilterListener DateFilterListener) {
        // The listener is not observed; only this setter sets bit 0x4, which makes setupTextView
        // run again on the date filter.
        this.mDateFilterListener = DateFilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(742);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable ItemPrescriptionFilter Filter) {
        // Slot 0 makes the filter's property changes reach onFieldChange; passing a new filter
        // also drops the listener on the previous one.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1510);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included search bar observes with the same lifecycle.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((ItemPrescriptionFilter) object, fieldId);
            case 1 :
                return onChangeSearchLayout((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilter(ItemPrescriptionFilter Filter, int fieldId) {
        // Field id 0 means the whole filter changed and sets 0x1, which refreshes both the status
        // text and the arrow. Id 1288 sets only 0x8, which is in the 0x19 mask but not in 0x11, so
        // only the arrow icon is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        // Only a whole-object change on the search binding marks bit 0x2.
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
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPrescriptionFilter filter = mFilter;
        String filterStatusName = null;
        StdDateFilterTextView.FilterListener dateFilterListener = mDateFilterListener;
        boolean filterIsShow = false;
        Drawable uiTvFilterEndIcon = null;
        boolean filterStatusNameIsNull = false;
        String uiTvFilterStatusTextJavaLangStringUiTvFilterStatusTextAll = null;

        // 0x19 covers the filter, its field 1288 or a full invalidation. isShow picks the arrow:
        // true gives icon_triangle_up, while false or no filter gives icon_triangle_down.
        if ((dirtyFlags & 0x19L) != 0) {
        if (filter != null) {
            filterIsShow = filter.isShow();
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(filterIsShow) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        uiTvFilterEndIcon = AppCompatResources.getDrawable(uiTvFilterStatus.getContext(), filterIsShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
        // With no filter or a null status name, the label falls back to all_desc; otherwise the
        // status name is shown as is.
        if ((dirtyFlags & 0x11L) != 0) {
            if (filter != null) {
                filterStatusName = filter.getStatusName();
            }
            filterStatusNameIsNull = filterStatusName == null;
            if((dirtyFlags & 0x11L) != 0) {
                if(filterStatusNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        }
        if ((dirtyFlags & 0x11L) != 0) {
        // without a selected status the "all" label is shown
        uiTvFilterStatusTextJavaLangStringUiTvFilterStatusTextAll = ((filterStatusNameIsNull) ? (uiTvFilterStatus.getResources().getString(R.string.all_desc)) : (filterStatusName));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.uiTvFilterStatus, uiTvFilterEndIcon);
        }
        // The background and hint never change, so they are applied only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.searchLayout.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
            searchLayout.setHint(getRoot().getResources().getString(R.string.provider_prescription_search_hint));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.uiTvFilterStatus, uiTvFilterStatusTextJavaLangStringUiTvFilterStatusTextAll);
        }
        // 0x14 applies the date filter setup again when the listener changes or on full
        // invalidation; a null listener is passed through unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            StdDateFilterTextView.setupTextView(this.uvDateFilter, dateFilterListener, false, null);
        }
        // Runs the included search bar's own pending bindings after this header's views are set.
        executeBindingsOn(searchLayout);
    }
    // one bit per bound value that needs rebinding; 0x10 rebinds everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

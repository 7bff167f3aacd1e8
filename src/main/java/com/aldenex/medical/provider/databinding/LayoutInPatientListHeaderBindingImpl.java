/*
 * Binds a list header whose titleText shows a status filter's text and an up or down arrow, whose
 * countText shows a second filter's arrow, and which holds an included search bar. setStatusFilter
 * and setFilter store an ItemFilter, register it for observation and set a dirty bit.
 * onFieldChange sets finer bits when an observed filter reports a field change. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose masks match, and then
 * runs the search bar's own pending bindings.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;

public class LayoutInPatientListHeaderBindingImpl extends LayoutInPatientListHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 3 is the included std_layout_common_search, placed inside the view at index 0. The
        // 7 here and in mapBindings is the size of the bound-view array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 4 to 6 carry no binding expressions and are found only by resource id, so the
        // base class can expose them as fields.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.llFilterAndSort, 4);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.flFilterTime, 5);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.flFilterType, 6);
    }
    /**
     * Bits: 0x1 status filter object, 0x2 filter object, 0x4 search bar, 0x8 and 0x10 status
     * filter fields 1288 and 1592, 0x20 filter field 1288, 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutInPatientListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutInPatientListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 is the status filter, 1 the filter and 2 the
        // search bar. Each cast relies on mapBindings having put each view at the index fixed by
        // the static tables.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer bits, which loses nothing because
                // every mask in executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar also counts, so a caller waiting for idle
        // bindings waits for both.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1644 goes to setStatusFilter and 1598 to setFilter. Any other id returns
        // false, and a value that is not an ItemFilter throws ClassCastException.
        if (1644 == variableId) {
            setStatusFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else if (1598 == variableId) {
            setFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusFilter(@Nullable com.module.data.model.base.ItemFilter StatusFilter) {
        // Registers the filter as slot 0 in place of any earlier one, so its field changes reach
        // onFieldChange with localFieldId 0. Bit 0x1 then redoes both the title text and the title
        // arrow.
        updateRegistration(0, StatusFilter);
        this.statusFilter = StatusFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1644);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.module.data.model.base.ItemFilter Filter) {
        // Uses the same pattern on slot 1 and bit 0x2, which only the countText arrow mask 0x62
        // reads.
        updateRegistration(1, Filter);
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1598);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSortFilterChanged((com.module.data.model.base.ItemFilter) object, fieldId);
            case 1 :
                return onTypeFilterChanged((com.module.data.model.base.ItemFilter) object, fieldId);
            case 2 :
                return onSearchBindingChanged((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which holds the status filter. Field 1288 sets 0x8, which only the arrow
     * mask 0x49 holds, and field 1592 sets 0x10, which only the text mask 0x51 holds, so either
     * change leaves the other view update alone.
     */
    private boolean onSortFilterChanged(com.module.data.model.base.ItemFilter object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 1288) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 1592) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1. Both of its bits, 0x2 and 0x20, lie only in mask 0x62, so any change
     * refreshes just the countText arrow.
     */
    private boolean onTypeFilterChanged(com.module.data.model.base.ItemFilter object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 1288) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchBindingChanged(com.module.common.ui.databinding.StdLayoutCommonSearchBinding object, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFilter statusFilter = this.statusFilter;
        ItemFilter filter = this.filter;
        java.lang.String statusFilterText = null;
        boolean statusFilterShow = false;
        boolean statusFilterTextIsNull = false;
        Drawable statusFilterDrawable = null;
        boolean typeFilterIsShow = false;
        Drawable typeFilterDrawable = null;

        if ((dirtyFlags & 0x59L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (statusFilter != null) {
                    statusFilterText = statusFilter.getText();
                }
                statusFilterTextIsNull = statusFilterText == null;
                if(statusFilterTextIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (statusFilter != null) {
                    statusFilterShow = statusFilter.isShow();
                }
                // isShow() true picks icon_triangle_up. False, or a null status filter, picks
                // icon_triangle_down, loaded with titleText's context.
                if(statusFilterShow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                statusFilterDrawable = AppCompatResources.getDrawable(titleText.getContext(),
                        statusFilterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (filter != null) {
                typeFilterIsShow = filter.isShow();
            }
            if(typeFilterIsShow) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            typeFilterDrawable = AppCompatResources.getDrawable(countText.getContext(),
                    typeFilterIsShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
        }

        // Example: getText() returning "Ward A" is shown as is, while a null filter or null text
        // shows the my_patient string.
        if ((dirtyFlags & 0x51L) != 0) {
                // fall back to the default label when the filter has no text
                statusFilterText = ((statusFilterTextIsNull) ? (titleText.getResources().getString(R.string.my_patient)) : (statusFilterText));
        }
        // Only a full rebind sets 0x40, so the white background and hint reach the search bar on
        // the first pass and after invalidateAll, never on a filter change.
        if ((dirtyFlags & 0x40L) != 0) {
            searchBar.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
            searchBar.setHint(getRoot().getResources().getString(R.string.patient_search_hint));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(countText, typeFilterDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(titleText, statusFilterDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(titleText, statusFilterText);
        }
        executeBindingsOn(searchBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search bar receives the same lifecycle owner as this binding.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }
}

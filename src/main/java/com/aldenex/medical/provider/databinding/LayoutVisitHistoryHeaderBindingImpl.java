/*
 * Applies the visit-history header variables to its views: the search text or a hint goes to the
 * included search bar, the view model's current filter to the status text and its arrow drawable,
 * and a listener to the date filter view. Setters and change callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and recomputes only the outputs whose mask overlaps them. The filter
 * LiveData and the ItemFilter it holds are observed as local fields 1 and 0, and the search
 * include as field 2.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitHistoryVM;

public class LayoutVisitHistoryHeaderBindingImpl extends LayoutVisitHistoryHeaderBinding {

    /**
     * The root (slot 0) includes the common search layout, whose binding lands at index 3 of the
     * seven-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        // Views found by id rather than by binding tag, mapped to array indices 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 4);
        sViewsWithIds.put(R.id.flFilterTime, 5);
        sViewsWithIds.put(R.id.flFilterStatus, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutVisitHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a seven-slot array by tag, include and id, which the
        // other constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutVisitHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.module.common.ui.view.StdDateFilterTextView) bindings[1]
            );
        // Registers the included search binding as a child of this binding.
        setContainedBinding(this.searchBinding);
        // Clears the tags that mapBindings used to find these views.
        this.dateFilterView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings
                // and so one bit refreshes everything. The child is invalidated separately because
                // its flags live in its own binding.
                mDirtyFlags = 0x100L;
        }
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still holds bits, or if the included search binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false so the caller can
        // tell the variable was not taken. A value of the wrong type throws ClassCastException at
        // the cast.
        if (1250 == variableId) {
            setSearchText((String) variable);
        }
        else if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.visit.VisitHistoryVM) variable);
        }
        else if (742 == variableId) {
            setDateFilter((com.module.common.ui.view.StdDateFilterTextView.FilterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1250);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldenex.medical.provider.visit.VisitHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    @Override
    public void setDateFilter(com.module.common.ui.view.StdDateFilterTextView.FilterListener DateFilter) {
        this.mDateFilter = DateFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(742);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included search binding so LiveData bound inside it follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration: 0 is the ItemFilter value, 1 the
        // filter LiveData and 2 the search include. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFilterLiveDataValue((com.module.data.model.base.ItemFilter) object, fieldId);
            case 1 :
                return onChangeViewModelFilterLiveData((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter>) object, fieldId);
            case 2 :
                return onChangeSearchBinding((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemFilterLiveDataValue(com.module.data.model.base.ItemFilter ItemFilterLiveDataValue, int fieldId) {
        // Field id 0, a change of the whole object, sets 0x1. The other two ids set 0x40 or 0x80.
        // 0x40 reaches the drawable step but not the text step, and 0x80 the reverse, so each
        // single-property change recomputes just one output.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1592) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilterLiveData(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter> ViewModelFilterLiveData, int fieldId) {
        // Only a new value of the LiveData, field id 0, matters. It sets 0x2, which re-reads the
        // value and moves field 0's registration to the new ItemFilter.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBinding(com.module.common.ui.databinding.StdLayoutCommonSearchBinding SearchBinding, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;
        VisitHistoryVM viewModel = mViewModel;
        StdDateFilterTextView.FilterListener dateFilter = mDateFilter;
        boolean searchTextIsNull = false;
        boolean viewModelFilterLiveDataValueTextIsNull = false;
        java.lang.String viewModelFilterLiveDataValueText = null;
        Drawable viewModelFilterLiveDataValueIsShowDrawable = null;
        java.lang.String searchTextOrHint = null;

        // Example: setSearchText(null) sets 0x8, so this block runs, searchTextIsNull becomes
        // true, and the hint later comes from the provider_narrative_search_hint string.
        if ((dirtyFlags & 0x108L) != 0) {

                // read searchText == null
                searchTextIsNull = (searchText) == (null);
            if((dirtyFlags & 0x108L) != 0) {
                if(searchTextIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs on a full refresh or when the view model, its LiveData, the ItemFilter or one of
        // its two properties changed. A null view model leaves both reads null, which unregisters
        // fields 1 and 0.
        if ((dirtyFlags & 0x1d3L) != 0) {
            LiveData<ItemFilter> viewModelFilterLiveData = null;
            ItemFilter viewModelFilterLiveDataValue = null;

                if (viewModel != null) {
                    // read viewModel.filterLiveData
                    viewModelFilterLiveData = viewModel.getFilterLiveData();
                }
                // Registration comes before getValue so later values posted to this LiveData reach
                // onFieldChange as field 1.
                updateLiveDataRegistration(1, viewModelFilterLiveData);


                if (viewModelFilterLiveData != null) {
                    // read viewModel.filterLiveData.value
                    viewModelFilterLiveDataValue = viewModelFilterLiveData.getValue();
                }
            // Observes the current ItemFilter itself as field 0, so property changes on it arrive
            // without a new LiveData value.
            updateRegistration(0, viewModelFilterLiveDataValue);


            // Skipped when only the 0x80 property changed. A null ItemFilter counts as not shown
            // and gets icon_triangle_down, while isShow true gives icon_triangle_up.
            if ((dirtyFlags & 0x153L) != 0) {
                boolean viewModelFilterLiveDataValueIsShow = false;
                if (viewModelFilterLiveDataValue != null) {
                    // read viewModel.filterLiveData.value.isShow()
                    viewModelFilterLiveDataValueIsShow = viewModelFilterLiveDataValue.isShow();
                }
                if((dirtyFlags & 0x153L) != 0) {
                    if(viewModelFilterLiveDataValueIsShow) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.filterLiveData.value.isShow() ? @drawable/icon_triangle_up : @drawable/icon_triangle_down
                    viewModelFilterLiveDataValueIsShowDrawable = AppCompatResources.getDrawable(tvFilterStatus.getContext(), viewModelFilterLiveDataValueIsShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            }
            // Skipped when only the 0x40 property changed.
            if ((dirtyFlags & 0x193L) != 0) {
                if (viewModelFilterLiveDataValue != null) {
                    // read viewModel.filterLiveData.value.text
                    viewModelFilterLiveDataValueText = viewModelFilterLiveDataValue.getText();
                }

                    // read viewModel.filterLiveData.value.text == null
                    viewModelFilterLiveDataValueTextIsNull = (viewModelFilterLiveDataValueText) == (null);
                if((dirtyFlags & 0x193L) != 0) {
                    if(viewModelFilterLiveDataValueTextIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // A null ItemFilter or a null text becomes an empty string before it is passed to the
        // status text.
        if ((dirtyFlags & 0x193L) != 0) {

                // read viewModel.filterLiveData.value.text == null ? "" : viewModel.filterLiveData.value.text
                if (viewModelFilterLiveDataValueTextIsNull) {
                    viewModelFilterLiveDataValueText = "";
                }
        }
        // A non-null searchText is itself used as the hint, so "abc" sets the hint to "abc"; only
        // null falls back to the string resource.
        if ((dirtyFlags & 0x108L) != 0) {

                // read searchText == null ? @string/provider_narrative_search_hint : searchText
                searchTextOrHint = ((searchTextIsNull) ? (getRoot().getResources().getString(R.string.provider_narrative_search_hint)) : (searchText));
        }
        // Only a full refresh sets the search bar's white background, since no variable feeds it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.searchBinding.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.getRoot(), R.color.std_white)));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.searchBinding.setHint(searchTextOrHint);
        }
        if ((dirtyFlags & 0x153L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.tvFilterStatus, viewModelFilterLiveDataValueIsShowDrawable);
        }
        if ((dirtyFlags & 0x193L) != 0) {

            TextViewBindingAdapter.setText(this.tvFilterStatus, viewModelFilterLiveDataValueText);
        }
        // setupTextView runs only on a full refresh or after a new listener is set.
        if ((dirtyFlags & 0x120L) != 0) {

            StdDateFilterTextView.setupTextView(this.dateFilterView, dateFilter, false, null);
        }
        // Runs the included search binding's own pending work after its hint and background
        // variables were set above.
        executeBindingsOn(searchBinding);
    }
}

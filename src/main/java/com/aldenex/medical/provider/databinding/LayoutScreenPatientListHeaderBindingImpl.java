/*
 * Binds the screen-patient list header to a ScreenPatientViewModel, a filter callback and a
 * filter-opened flag, and nests the shared search layout. The selected ItemFilter supplies the
 * patient-source label and its arrow, and the select-mode flag enables the sort frame and date
 * filter. The opened flag switches the date filter between a padded, left-aligned single-line
 * style and a centred one. Changes land as dirty bits through the setters or onFieldChange, and
 * executeBindings applies them in one pass, then runs the nested search binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to searchLayout, so the two bindings stay
 * in step.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.report.ScreenPatientViewModel;

import colorbinding.ViewBindingAdapters;

public class LayoutScreenPatientListHeaderBindingImpl extends LayoutScreenPatientListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0, the root, includes std_layout_common_search,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {4},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        // These two views carry ids but no bound expressions, so they are found by id into slots 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 5);
        sViewsWithIds.put(R.id.flFilterTime, 6);
    }
    /**
     * The root LinearLayout, kept so that its layout tag can be cleared in the constructor.
     */
    public final LinearLayout mboundView0;

    public LayoutScreenPatientListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutScreenPatientListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match ids 0 to 3 in onFieldChange. The slot indices follow the table
        // above: 4 is the search binding, and 5 and 6 are the id-only views.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (StdLayoutCommonSearchBinding) bindings[4]
            , (StdDateFilterTextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.flFilterSort.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so that its changes arrive as local field 1 and its
        // lifecycle and rebinds follow this binding.
        setContainedBinding(this.searchLayout);
        this.tvDateFilter.setTag(null);
        this.tvPatientSourceFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask that executeBindings tests on incoming bits. The nested
                // binding is invalidated as well, so that both redo everything.
                mDirtyFlags = 0x200L;
        }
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
        // There is work pending if either this binding or the nested search binding has dirty
        // bits.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three variable ids map to the three setters. Each matches the id its setter passes to
        // notifyPropertyChanged, and any other id returns false.
        if (247 == variableId) {
            setFilterCallback((StdDateFilterTextView.FilterListener) variable);
        }
        else if (1454 == variableId) {
            setFilterOpened((Boolean) variable);
        }
        else if (1741 == variableId) {
            setViewModel((ScreenPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterCallback(StdDateFilterTextView.FilterListener FilterCallback) {
        this.mFilterCallback = FilterCallback;
        synchronized(this) {
            // 0x10 reaches executeBindings only through the 0x210 mask, so a new callback re-runs
            // setupTextView and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public void setFilterOpened(boolean FilterOpened) {
        this.mFilterOpened = FilterOpened;
        synchronized(this) {
            // 0x20 reaches executeBindings through the 0x220 mask, which restyles the date filter
            // and toggles the sort frame.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1454);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ScreenPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask that reads from the view model, so a new model re-reads both
            // LiveData and the current filter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe its own LiveData on the same
        // lifecycle.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 the selected-filter LiveData, 1 the search binding,
        // 2 the ItemFilter currently held, and 3 the select-mode LiveData.
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onSearchBindingChanged((StdLayoutCommonSearchBinding) object, fieldId);
            case 2 :
                return onFilterItemChanged((ItemFilter) object, fieldId);
            case 3 :
                return onFilterShowChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchBindingChanged(StdLayoutCommonSearchBinding SearchBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFilterChanged(MutableLiveData ViewModelSelectedFilterLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ItemFilter changes are split. Field 1288 sets 0x80, which appears only in the arrow mask
     * 0x2c5, and field 1592 sets 0x100, which appears only in the text mask 0x345. The
     * whole-object value 0 sets 0x4, which redoes both.
     */
    private boolean onFilterItemChanged(ItemFilter ViewModelSelectedFilterLiveDataValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1288: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 1592: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFilterShowChanged(MutableLiveData ViewModelSelectModeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StdDateFilterTextView.FilterListener filterCallback = mFilterCallback;
        boolean filterOpened = mFilterOpened;
        ScreenPatientViewModel viewModel = mViewModel;
        long filterOpenedDirty = dirtyFlags & 0x220L;
        boolean filterClosed;
        int tvDateFilterPadding;
        int tvDateFilterGravity;
        if (filterOpenedDirty != 0) {
            // The closed state drives the styling below. Example: with opened true, filterClosed
            // is false, the padding comes from dp_0, the gravity is CENTER and single-line is off.
            filterClosed = !filterOpened;
            if (filterOpenedDirty != 0) {
                dirtyFlags |= filterClosed ? 0x22000L : 0x11000L;
            }
            tvDateFilterPadding = (int) tvDateFilter.getResources().getDimension(filterClosed ? R.dimen.dp_20 : R.dimen.dp_0);
            tvDateFilterGravity = filterClosed ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER;
        } else {
            tvDateFilterPadding = 0;
            filterClosed = false;
            tvDateFilterGravity = 0;
        }
        String viewModelSelectedFilterLiveDataValueText;
        boolean viewModelSelectedFilterLiveDataValueTextIsNull;
        Drawable viewModelSelectedFilterShowDrawable;
        boolean viewModelSelectModeLiveDataSafeUnbox;
        // The outer mask joins the filter bits with 0x8, so a select-mode change alone still
        // reaches the select-mode block below.
        if ((dirtyFlags & 0x3cdL) != 0) {
            if ((dirtyFlags & 0x3c5L) != 0) {
                LiveData viewModelSelectedFilterLiveData;
                if (viewModel != null) {
                    viewModelSelectedFilterLiveData = viewModel.getSelectedFilterLiveData();
                } else {
                    viewModelSelectedFilterLiveData = null;
                }
                // Observation for id 0 follows whichever LiveData the view model returns now,
                // replacing the old one.
                updateLiveDataRegistration(0, viewModelSelectedFilterLiveData);
                ItemFilter viewModelSelectedFilterLiveDataValue;
                if (viewModelSelectedFilterLiveData != null) {
                    viewModelSelectedFilterLiveDataValue = (ItemFilter) viewModelSelectedFilterLiveData.getValue();
                } else {
                    viewModelSelectedFilterLiveDataValue = null;
                }
                // The ItemFilter value itself is observed under id 2, so property changes on the
                // current filter object reach onFilterItemChanged. When the value is replaced,
                // observation moves to the new object.
                updateRegistration(2, viewModelSelectedFilterLiveDataValue);
                long textDirty = dirtyFlags & 0x345L;
                if (textDirty != 0) {
                    if (viewModelSelectedFilterLiveDataValue != null) {
                        viewModelSelectedFilterLiveDataValueText = viewModelSelectedFilterLiveDataValue.getText();
                    } else {
                        viewModelSelectedFilterLiveDataValueText = null;
                    }
                    // A missing LiveData, a missing value or a null text all end up here as null,
                    // which selects the fallback label below.
                    viewModelSelectedFilterLiveDataValueTextIsNull = viewModelSelectedFilterLiveDataValueText == null;
                    if (textDirty != 0) {
                        dirtyFlags |= viewModelSelectedFilterLiveDataValueTextIsNull ? 0x800L : 0x400L;
                    }
                } else {
                    viewModelSelectedFilterLiveDataValueText = null;
                    viewModelSelectedFilterLiveDataValueTextIsNull = false;
                }
                // A missing filter counts as not shown, which gives the down arrow.
                long showDirty = dirtyFlags & 0x2c5L;
                if (showDirty != 0) {
                    boolean viewModelSelectedFilterLiveDataValueShow;
                    if (viewModelSelectedFilterLiveDataValue != null) {
                        viewModelSelectedFilterLiveDataValueShow = viewModelSelectedFilterLiveDataValue.isShow();
                    } else {
                        viewModelSelectedFilterLiveDataValueShow = false;
                    }
                    if (showDirty != 0) {
                        dirtyFlags |= viewModelSelectedFilterLiveDataValueShow ? 0x8000L : 0x4000L;
                    }
                    viewModelSelectedFilterShowDrawable = AppCompatResources.getDrawable(tvPatientSourceFilter.getContext(),
                            viewModelSelectedFilterLiveDataValueShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
                } else {
                    viewModelSelectedFilterShowDrawable = null;
                }
            } else {
                viewModelSelectedFilterShowDrawable = null;
                viewModelSelectedFilterLiveDataValueText = null;
                viewModelSelectedFilterLiveDataValueTextIsNull = false;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                LiveData viewModelSelectModeLiveData;
                if (viewModel != null) {
                    viewModelSelectModeLiveData = viewModel.getSelectModeLiveData();
                } else {
                    viewModelSelectModeLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelSelectModeLiveData);
                viewModelSelectModeLiveDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectModeLiveData != null ? (Boolean) viewModelSelectModeLiveData.getValue() : null);
            } else {
                viewModelSelectModeLiveDataSafeUnbox = false;
            }
        } else {
            viewModelSelectedFilterShowDrawable = null;
            viewModelSelectedFilterLiveDataValueText = null;
            viewModelSelectModeLiveDataSafeUnbox = false;
            viewModelSelectedFilterLiveDataValueTextIsNull = false;
        }
        long patientSourceTextDirty = dirtyFlags & 0x345L;
        // Example: when the filter text is null, the label shows the my_patient string; otherwise
        // it shows the filter's own text.
        String patientSourceText = patientSourceTextDirty != 0
                ? viewModelSelectedFilterLiveDataValueTextIsNull
                ? tvPatientSourceFilter.getResources().getString(R.string.my_patient)
                : viewModelSelectedFilterLiveDataValueText
                : null;

        // The sort frame is visible only while the filter is opened, and it is gone otherwise.
        if ((dirtyFlags & 0x220L) != 0) {
                ViewBindingAdapters.setVisibleOrGone(this.flFilterSort, filterOpened);
                ViewBindingAdapters.setGravity(this.tvDateFilter, tvDateFilterGravity);
                ViewBindingAdapters.setHorizontalPadding(this.tvDateFilter, tvDateFilterPadding);
                this.tvDateFilter.setSingleLine(filterClosed);
        }
        // A null or false select mode makes the sort frame unclickable and disables the date
        // filter.
        if ((dirtyFlags & 0x248L) != 0) {
                this.flFilterSort.setClickable(viewModelSelectModeLiveDataSafeUnbox);
                this.tvDateFilter.setEnabled(viewModelSelectModeLiveDataSafeUnbox);
        }
        // The search colour and hint are constants, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
                this.searchLayout.setMagnifyColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white));
                this.searchLayout.setHint(getRoot().getResources().getString(R.string.search_screen_patient_hint));
        }
        // The date filter is set up again whenever the callback changes, or on a full
        // invalidation.
        if ((dirtyFlags & 0x210L) != 0) {
                StdDateFilterTextView.setupTextView(this.tvDateFilter, filterCallback, false, "1");
        }
        if ((dirtyFlags & 0x2c5L) != 0) {
                TextViewBindingAdapter.setDrawableEnd(this.tvPatientSourceFilter, viewModelSelectedFilterShowDrawable);
        }
        if (patientSourceTextDirty != 0) {
                TextViewBindingAdapter.setText(this.tvPatientSourceFilter, patientSourceText);
        }
        // This runs last, so the nested search binding applies its own pending bits after this
        // pass.
        executeBindingsOn(searchLayout);
    }
    /**
     * The starting value is all ones, but the constructor's invalidateAll replaces it with 0x200
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

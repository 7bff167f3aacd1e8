/*
 * Keeps the filter bar of the in-patient list in step with two filter objects. The time filter
 * sets the text and arrow icon of tvFilterType, and the type filter sets the arrow icon of
 * tvFilterTime. Setters and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask, derives text and drawables only for dirty inputs,
 * writes them, then flushes the included search bar and empty layout. A full invalidation also
 * gives those included layouts a fixed hint, background and empty text.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.content.Context;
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
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentInPatientListBindingImpl extends FragmentInPatientListBinding {

    /**
     * Eleven slots: the root (slot 0) includes the search bar in slot 4, and RelativeLayout 3
     * includes the empty layout in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"std_layout_common_search"},
            new int[] {4},
            new int[] {R.layout.std_layout_common_search});
        sIncludes.setIncludes(3,
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {R.layout.layout_empty});
        // Views referenced only by id fill slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 6);
        sViewsWithIds.put(R.id.flFilterTime, 7);
        sViewsWithIds.put(R.id.flFilterType, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    /**
     * Bits: 0x1 time filter set or replaced, 0x2 empty layout, 0x4 type filter, 0x8 search bar,
     * 0x10 time-filter property 1359, 0x20 time-filter property 1740, 0x40 type-filter property
     * 1359 and 0x80 full invalidation. Higher bits exist only in executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView3;

    public FragmentInPatientListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentInPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the onFieldChange cases: 0 time filter, 1 empty layout, 2
        // type filter, 3 search bar. Slots 1 and 2 are the two filter TextViews.
        super(bindingComponent, root, 4
            , (LayoutEmptyBinding) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (StdLayoutCommonSearchBinding) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.searchBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFilterTime.setTag(null);
        this.tvFilterType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80, which falls inside every mask
                // executeBindings tests, so everything is recomputed.
                mDirtyFlags = 0x80L;
        }
        searchBar.invalidateAll();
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
        if (searchBar.hasPendingBindings()) {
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
        // Only the time and type filters can be set by id. The status filter cannot be reached
        // here, and any other id returns false.
        if (1790 == variableId) {
            setTimeFilter((ItemFilter) variable);
        }
        else if (1746 == variableId) {
            setTypeFilter((ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFilter(ItemFilter TimeFilter) {
        // Registering first makes later property changes of this filter arrive as onFieldChange
        // with local id 0.
        updateRegistration(0, TimeFilter);
        this.mTimeFilter = TimeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1790);
        super.requestRebind();
    }
    @Override
    public void setTypeFilter(ItemFilter TypeFilter) {
        // Registered as local field 2, so its changes are routed to onChangeTypeFilter.
        updateRegistration(2, TypeFilter);
        this.mTypeFilter = TypeFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1746);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        searchBar.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeFilter((ItemFilter) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeTypeFilter((ItemFilter) object, fieldId);
            case 3 :
                return onChangeSearchBar((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimeFilter(ItemFilter TimeFilter, int fieldId) {
        // Field id 0 marks the same bit as setTimeFilter, 1359 dirties only the arrow (0x10,
        // within mask 0x91), and 1740 dirties only the label (0x20, within mask 0xa1).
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
        else if (fieldId == 1740) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    private boolean onChangeTypeFilter(ItemFilter TypeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            // For the type filter, 1359 dirties only its arrow icon (0x40, within mask 0xc4).
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBar(StdLayoutCommonSearchBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemFilter timeFilter = mTimeFilter;
        ItemFilter typeFilter = mTypeFilter;
        boolean typeFilterIsShow = false;
        String timeFilterLabel = null;
        String timeFilterGetText;
        int textMissing;
        Drawable timeFilterDrawable;

        // 0xb1 gathers every time-filter bit plus full invalidation. Its inner masks 0xa1 and 0x91
        // split label work from arrow work, so a 1740 change does not reload the drawable.
        if ((0xb1L & dirtyFlags) != 0L) {
            long textDirty = dirtyFlags & 0xa1L;
            if (textDirty != 0L) {
                if (timeFilter != null) {
                    timeFilterGetText = timeFilter.getText();
                } else {
                    timeFilterGetText = null;
                }
                // Only a null text counts as missing; an empty string is kept as it is.
                if (timeFilterGetText == null) {
                    textMissing = 1;
                } else {
                    textMissing = 0;
                }
                if (textDirty != 0L) {
                    dirtyFlags |= textMissing != 0 ? 2048L : 1024L;
                }
            } else {
                textMissing = 0;
                timeFilterGetText = null;
            }
            long showDirty = dirtyFlags & 0x91L;
            if (showDirty != 0L) {
                boolean timeFilterIsShow;
                if (timeFilter != null) {
                    timeFilterIsShow = timeFilter.isShow();
                } else {
                    timeFilterIsShow = false;
                }
                if (showDirty != 0L) {
                    dirtyFlags |= timeFilterIsShow ? 8192L : 4096L;
                }
                Context context;
                int triangleIcon;
                // The time filter's arrow is resolved with tvFilterType's context because that is
                // the view it is drawn on.
                if (timeFilterIsShow) {
                    context = tvFilterType.getContext();
                    triangleIcon = R.drawable.icon_triangle_up;
                } else {
                    context = tvFilterType.getContext();
                    triangleIcon = R.drawable.icon_triangle_down;
                }
                timeFilterDrawable = AppCompatResources.getDrawable(context, triangleIcon);
            } else {
                timeFilterDrawable = null;
            }
        } else {
            textMissing = 0;
            timeFilterDrawable = null;
            timeFilterGetText = null;
        }
        long typeDirty = dirtyFlags & 0xc4L;
        Drawable typeFilterDrawable;
        if (typeDirty != 0L) {
            // A null type filter leaves typeFilterIsShow false, which gives the down arrow.
            if (typeFilter != null) {
                typeFilterIsShow = typeFilter.isShow();
            }
            if (typeDirty != 0L) {
                dirtyFlags |= typeFilterIsShow ? 512L : 256L;
            }
            typeFilterDrawable = AppCompatResources.getDrawable(tvFilterTime.getContext(),
                    typeFilterIsShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
        } else {
            typeFilterDrawable = null;
        }
        long textChanged = 0xa1L & dirtyFlags;
        if (textChanged != 0L) {
            // Example: a null getText() gives the my_patient string, "Today" gives "Today", and ""
            // gives an empty label.
            timeFilterLabel = textMissing != 0 ? tvFilterType.getResources().getString(R.string.my_patient) : timeFilterGetText;
        }
        // Content for the included layouts is set only on a full invalidation, so changing these
        // strings later needs invalidateAll.
        if ((0x80L & dirtyFlags) != 0L) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.empty_view_msg));
            this.searchBar.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
            this.searchBar.setHint(getRoot().getResources().getString(R.string.patient_search_hint));
        }
        // tvFilterTime shows the type filter's arrow, while tvFilterType shows the time filter's
        // arrow and label.
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.tvFilterTime, typeFilterDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.tvFilterType, timeFilterDrawable);
        }
        if (textChanged != 0L) {
            TextViewBindingAdapter.setText(this.tvFilterType, timeFilterLabel);
        }
        // Runs the included bindings' pending work now, applying the hint, background and text set
        // above in this same pass.
        ViewDataBinding.executeBindingsOn(searchBar);
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, so setting the status
     * filter changes no view.
     */
    public void setStatusFilter(com.module.data.model.ItemFilter statusFilter) {
        this.mStatusFilter = statusFilter;
    }
}

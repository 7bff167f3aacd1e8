/*
 * Binds the visit history list fragment: it fills in the search hint, the empty-state message, and
 * the filter label with its up or down arrow, and connects the date filter to a listener. Four
 * setters each store their variable, set one dirty bit and request a rebind. The ItemFilter and
 * the three nested layout bindings are observed at local slots 0 to 3, and their changes set
 * further bits through onFieldChange. executeBindings takes the bits, computes each value with a
 * fallback for null, touches only the views whose mask matches, and then flushes the nested
 * bindings.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;

public class FragmentVisitHistoryListBindingImpl extends FragmentVisitHistoryListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. The root (0) includes the search bar at 4 and the loading layout
        // at 6, and the inner RelativeLayout (3) includes the empty state at 5. Slots 1 and 2 are
        // the tagged date filter and filter label, and 7 to 10 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search", "loading_layout"},
            new int[] {4, 6},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search, com.module.common.ui.R.layout.loading_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 7);
        sViewsWithIds.put(R.id.flFilterTime, 8);
        sViewsWithIds.put(R.id.flFilterStatus, 9);
        sViewsWithIds.put(R.id.recycler_visit, 10);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView3;
    /**
     * The bits are: 0x1 loading layout, 0x2 filter replaced or all of its properties changed, 0x4
     * empty state, 0x8 search bar, 0x10 hint, 0x20 date listener, 0x40 empty text, 0x80 and 0x100
     * single filter properties, and 0x200 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public FragmentVisitHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentVisitHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (LayoutEmptyBinding) bindings[5]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[8]
            , (StdLayoutCommonSearchBinding) bindings[4]
            , (LinearLayout) bindings[7]
            , (LoadingLayoutBinding) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (StdDateFilterTextView) bindings[1]
            );
        // Each nested binding is marked as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterTextView.setTag(null);
        this.dateFilterView.setTag(null);
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask executeBindings tests, so one full pass rewrites every
                // view. That includes the white search bar background, which no other bit
                // triggers.
                mDirtyFlags = 0x200L;
        }
        searchLayout.invalidateAll();
        layoutEmpty.invalidateAll();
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
        // Pending work in any nested binding counts as pending here, because executeBindings is
        // where it is flushed.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these four returns false, which tells the caller the variable does not
        // belong to this layout.
        if (1326 == variableId) {
            setSearchHint((String) variable);
        }
        else if (784 == variableId) {
            setDateListener((StdDateFilterTextView.FilterListener) variable);
        }
        else if (436 == variableId) {
            setEmptyText((String) variable);
        }
        else if (1656 == variableId) {
            setFilter((ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHint(@Nullable String SearchHint) {
        this.searchHint = SearchHint;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it, and
            // notifyPropertyChanged tells observers of this binding that the hint changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1326);
        super.requestRebind();
    }
    @Override
    public void setDateListener(@Nullable StdDateFilterTextView.FilterListener DateListener) {
        this.dateListener = DateListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(784);
        super.requestRebind();
    }
    @Override
    public void setEmptyText(@Nullable String EmptyText) {
        this.emptyText = EmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable ItemFilter Filter) {
        // updateRegistration stops observing the previous filter at slot 1 and starts observing
        // the new one, so its later property changes reach onChangeFilter; passing null only drops
        // the old observer.
        updateRegistration(1, Filter);
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1656);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slots are 0 for the loading layout, 1 for the filter, 2 for the empty state and
            // 3 for the search bar.
            case 0 :
                return onChangeLoading((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFilter((ItemFilter) object, fieldId);
            case 2 :
                return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
            case 3 :
                return onChangeSearch((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LoadingLayoutBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(ItemFilter Filter, int fieldId) {
        // Field id 0 sets 0x2, which refreshes both the arrow and the text. Id 1359 sets only
        // 0x80, which refreshes only the arrow, and id 1740 sets only 0x100, which refreshes only
        // the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1740) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(StdLayoutCommonSearchBinding Search, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter that runs during the pass cannot mix
        // old and new values within it.
        String searchHint = this.searchHint;
        StdDateFilterTextView.FilterListener dateListener = this.dateListener;
        String emptyText = this.emptyText;
        ItemFilter filter = this.filter;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchHintNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyTextNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterTextNull = false;
        String filterText = null;
        Drawable textViewTextViewEndDrawable = null;

        // A null hint is detected here and replaced by a string resource further down.
        if ((dirtyFlags & 0x210L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSearchHintNull = searchHint == null;
            if (androidxDatabindingViewDataBindingSafeUnboxSearchHintNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // A null empty text is detected here and replaced by the visit_empty string further down.
        if ((dirtyFlags & 0x240L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxEmptyTextNull = emptyText == null;
            if (androidxDatabindingViewDataBindingSafeUnboxEmptyTextNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // The outer mask is the union of the arrow mask 0x282 and the text mask 0x302, so a filter
        // change of either kind enters. For example, 0x100 alone skips the arrow block and enters
        // the text block.
        if ((dirtyFlags & 0x382L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                boolean FilterShow = false;
                // A null filter counts as not shown, which selects the down arrow.
                if (filter != null) {
                    FilterShow = filter.isShow();
                }
                if (FilterShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // The drawable is resolved with the filter label's own context.
                textViewTextViewEndDrawable = AppCompatResources.getDrawable(filterTextView.getContext(),
                        FilterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // A null filter or a null text both leave filterText null, which becomes an empty
                // label below.
                if (filter != null) {
                    filterText = filter.getText();
                }
                androidxDatabindingViewDataBindingSafeUnboxFilterTextNull = filterText == null;
                if (androidxDatabindingViewDataBindingSafeUnboxFilterTextNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // When the empty text is not dirty the local is set to null, but it is not applied then,
        // since the setText call below checks the same mask.
        if ((dirtyFlags & 0x240L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxEmptyTextNull) {
                emptyText = getRoot().getResources().getString(R.string.visit_empty);
            }
        }
        else {
            emptyText = null;
        }

        if ((dirtyFlags & 0x302L) != 0) {
            // An empty string is used instead of null, so the label is cleared rather than left
            // with stale text.
            if (androidxDatabindingViewDataBindingSafeUnboxFilterTextNull) {
                filterText = "";
            }
        }
        else {
            filterText = null;
        }

        if ((dirtyFlags & 0x210L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxSearchHintNull) {
                // Without a hint variable, the search bar shows the provider_narrative_search_hint
                // string.
                searchHint = getRoot().getResources().getString(R.string.provider_narrative_search_hint);
            }
        }
        else {
            searchHint = null;
        }

        if ((dirtyFlags & 0x240L) != 0) {
            this.layoutEmpty.setText(emptyText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only on full invalidation does the search bar background get the white color
            // resource.
            this.searchLayout.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.searchLayout.setHint(searchHint);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The arrow is drawn at the end of the filter label: up when the filter is shown, down
            // otherwise.
            TextViewBindingAdapter.setDrawableEnd(filterTextView, textViewTextViewEndDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(filterTextView, filterText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The date filter view is set up again whenever the listener is replaced or all views
            // are refreshed.
            StdDateFilterTextView.setupTextView(dateFilterView, dateListener, false, null);
        }
        // The nested bindings are flushed last, after this pass has given the search bar and the
        // empty state their new text.
        executeBindingsOn(searchLayout);
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(loadingLayout);
    }
}

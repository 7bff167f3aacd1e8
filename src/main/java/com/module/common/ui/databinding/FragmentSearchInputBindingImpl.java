/*
 * Binds a search screen's views to a SearchConfig object, two visibility booleans and an included
 * empty-state layout. Setters and observed config property changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads the config once and updates only
 * the views whose mask matches. Config values decide the input's hint and text, the clear button,
 * the history, result and refresh views, and the empty-state message. Text typed into the input is
 * reported through searchTextListener, which is attached on the first full bind.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.search.SearchConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSearchInputBindingImpl extends FragmentSearchInputBinding {

    /**
     * Describes the include at root slot 0: the layout_empty binding goes into slot 10 of the
     * 14-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 11 to 13, after the tagged views,
     * so mapBindings can place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {10},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierHistory, 11);
        sViewsWithIds.put(R.id.barrierKeyword, 12);
        sViewsWithIds.put(R.id.recyclerResult, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Notified whenever the search input's text changes; it is given the binding itself.
     */
    public InverseBindingListener searchTextListener = new SearchTextInverseListener(this);

    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public FragmentSearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated root is scanned into a 14-slot array that covers the tagged views, the
        // include and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved: slot 0 for the config and slot 1 for the
        // included empty layout. Array positions 1 to 9 hold tagged views, 10 holds the include
        // and 11 to 13 hold the id-only views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[10]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // mapBindings used these tags to locate the views, so they are cleared here. The root then
        // receives the binding tag, which lets the binding be found from the view.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyList.setTag(null);
        this.resultList.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.module.common.ui.search.SearchConfig) variable);
        }
        else if (BR.resultVisible == variableId) {
            setResultVisible((java.lang.Boolean) variable);
        }
        else if (BR.historyVisible == variableId) {
            setHistoryVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.module.common.ui.search.SearchConfig Config) {
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setResultVisible(boolean ResultVisible) {
        this.mResultVisible = ResultVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resultVisible);
        super.requestRebind();
    }
    @Override
    public void setHistoryVisible(boolean HistoryVisible) {
        this.mHistoryVisible = HistoryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.historyVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchConfigChange((com.module.common.ui.search.SearchConfig) object, fieldId);
            case 1 :
                return onLayoutEmptyChange((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each config property maps to its own bit, so one property change refreshes only its views.
     * For example, a title change sets 0x10, which matches only mask 0x211 and updates just the
     * input hint. BR._all means the whole object changed, so it falls back to 0x1.
     */
    public final boolean onSearchConfigChange(com.module.common.ui.search.SearchConfig object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showHistory) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.enableSearch) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is absent from every mask in executeBindings. It only triggers a rebind pass, whose
     * final executeBindingsOn call updates the included layout.
     */
    public final boolean onLayoutEmptyChange(com.module.common.ui.databinding.LayoutEmptyBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchConfig config = this.mConfig;
        boolean resultVisible = this.mResultVisible;
        boolean historyVisible = this.mHistoryVisible;
        boolean searchTextBlank = true;
        boolean showHistory;
        boolean searchTextNull;
        String hint;
        boolean hintNull;
        String title;
        boolean titleNull;
        int refreshVisibility;
        int emptyTextVisibility;
        String searchText;

        // Mask 0x3fd is every input bit except 0x2, so a change to the empty layout alone skips
        // all config reads. Defaults assigned in the else branches are never applied, because each
        // view update checks the same mask as its computation.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                boolean enableSearch = false;
                if (config != null) {
                    // read config.enableSearch
                    enableSearch = config.isEnableSearch();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (enableSearch) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The refresh layout is shown only while enableSearch is true; a null config
                // counts as false.
                refreshVisibility = enableSearch ? View.VISIBLE : View.GONE;
            }
            else {
                refreshVisibility = 0;
            }
            // showHistory is read whenever config, showHistory, resultVisible or historyVisible is
            // dirty, because the history, result and empty-text visibilities all depend on it.
            if ((dirtyFlags & 0x24dL) != 0) {
                showHistory = false;
                if (config != null) {
                    // read config.showHistory
                    showHistory = config.isShowHistory();
                }
                // Branch bit 0x800000 (showHistory true) is tested again when noHistoryVisible is
                // derived.
                if ((dirtyFlags & 0x249L) != 0) {
                    if (showHistory) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (showHistory) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x245L) != 0) {
                    if (showHistory) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The empty text follows showHistory: GONE when false, VISIBLE when true.
                if ((dirtyFlags & 0x241L) != 0 && !showHistory) {
                    emptyTextVisibility = View.GONE;
                }
                else {
                    emptyTextVisibility = View.VISIBLE;
                }
            }
            else {
                showHistory = false;
                emptyTextVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                searchText = null;
                if (config != null) {
                    // read config.searchText
                    searchText = config.getSearchText();
                }
                // A null search text leaves searchTextBlank at true, which hides the clear button.
                // Bit 0x1000 marks a non-null text whose trimmed emptiness still has to be
                // checked.
                searchTextNull = searchText == null;
                if ((dirtyFlags & 0x221L) != 0) {
                    if (searchTextNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                searchText = null;
                searchTextNull = false;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                hint = null;
                if (config != null) {
                    // read config.hint
                    hint = config.getHint();
                }
                hintNull = hint == null;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (hintNull) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            else {
                hint = null;
                hintNull = false;
            }
            if ((dirtyFlags & 0x211L) != 0) {
                title = null;
                if (config != null) {
                    // read config.title
                    title = config.getTitle();
                }
                titleNull = title == null;
                if ((dirtyFlags & 0x211L) != 0) {
                    if (titleNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                title = null;
                titleNull = false;
            }
        }
        else {
            title = null;
            searchText = null;
            emptyTextVisibility = 0;
            showHistory = false;
            searchTextNull = false;
            hint = null;
            hintNull = false;
            titleNull = false;
            refreshVisibility = 0;
        }

        // A null title falls back to the dialog_input_hint string. The result becomes the input's
        // hint.
        if ((dirtyFlags & 0x211L) != 0) {
            if (titleNull) {
                title = searchInput.getResources().getString(R.string.dialog_input_hint);
            }
        }
        else {
            title = null;
        }
        // Evaluated only for non-null text (bit 0x1000). For example, "  " trims to "" and counts
        // as empty, while " a " does not.
        boolean searchTextEmpty = (dirtyFlags & 0x1000L) != 0
                ? TextUtils.isEmpty(searchText != null ? searchText.trim() : null) : false;
        // A null hint falls back to the common_search_empty string. The resulting message goes to
        // the included empty layout.
        String emptyMessage = (dirtyFlags & 0x301L) != 0
                ? (hintNull ? getRoot().getResources().getString(R.string.common_search_empty) : hint)
                : null;
        // True only when showHistory was read as true and historyVisible is false. It is computed
        // before the next block can force historyVisible to false.
        boolean noHistoryVisible = (dirtyFlags & 0x808000L) != 0 && (dirtyFlags & 0x800000L) != 0 && !historyVisible;

        int clearButtonVisibility;
        if ((dirtyFlags & 0x221L) != 0) {
            if (!searchTextNull) {
                searchTextBlank = searchTextEmpty;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (searchTextBlank) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // The clear button shows only when the text has a non-blank character: null, "" and "
            // " hide it, while "abc" shows it.
            clearButtonVisibility = searchTextBlank ? View.GONE : View.VISIBLE;
        }
        else {
            clearButtonVisibility = 0;
        }

        int historyListVisibility;
        int historyTitleVisibility;
        // With showHistory false, both history flags are forced false, which hides the icon, list
        // and title whatever historyVisible is. With showHistory true, historyVisible true shows
        // the icon and list and hides the title; false does the reverse.
        if ((dirtyFlags & 0x249L) != 0) {
            if (!showHistory) {
                historyVisible = false;
            }
            if (!showHistory) {
                noHistoryVisible = false;
            }
            if ((dirtyFlags & 0x249L) != 0) {
                if (historyVisible) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x249L) != 0) {
                if (noHistoryVisible) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            historyListVisibility = historyVisible ? View.VISIBLE : View.GONE;
            historyTitleVisibility = noHistoryVisible ? View.VISIBLE : View.GONE;
        }
        else {
            historyListVisibility = 0;
            historyTitleVisibility = 0;
        }

        int resultVisibility;
        // Results appear only when showHistory and resultVisible are both true.
        if ((dirtyFlags & 0x245L) != 0) {
            if (!showHistory) {
                resultVisible = false;
            }
            if ((dirtyFlags & 0x245L) != 0) {
                if (resultVisible) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            resultVisibility = resultVisible ? View.VISIBLE : View.GONE;
        }
        else {
            resultVisibility = 0;
        }

        if ((dirtyFlags & 0x301L) != 0) {
            this.emptyLayout.setText(emptyMessage);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.searchInput.setHint(title);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The library adapter leaves the field untouched when its text already matches, so
            // echoing the user's own edit back does not rewrite it.
            TextViewBindingAdapter.setText(this.searchInput, searchText);
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full invalidate, so the watcher is installed once instead of on
            // every text change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x249L) != 0) {
            // The search icon shares the history list's visibility.
            this.searchIcon.setVisibility(historyListVisibility);
            this.historyList.setVisibility(historyListVisibility);
            this.titleText.setVisibility(historyTitleVisibility);
        }
        if ((dirtyFlags & 0x245L) != 0) {
            this.resultList.setVisibility(resultVisibility);
            this.countText.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        // Runs the included layout's pending bindings after this layout's own, so both are current
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }
}

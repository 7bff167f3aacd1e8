/*
 * Binds the pre-consultation search fragment layout. It holds the keyword, loading and empty
 * values, records each change as a bit in mDirtyFlags, and on the next rebind executeBindings
 * applies only the view updates that those bits select. Edits typed into searchInput flow back
 * through keywordChangedListener into setKeyword, so the stored keyword and the clear icon stay in
 * step with the text. The included loading layout is a child binding: this binding forwards
 * invalidation, pending checks, the lifecycle owner and execution to it.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LoadingLayoutBinding;

public class FragmentSearchPreConsultationProviderBindingImpl extends FragmentSearchPreConsultationProviderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the root in slot 0 includes loading_layout, which receives
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {8},
            new int[] {R.layout.loading_layout});
        // Views that have an id but no binding expression get fixed slots 9 to 11, so mapBindings
        // can place them where the superclass constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_search, 9);
        sViewsWithIds.put(R.id.tvHistorySearch, 10);
        sViewsWithIds.put(R.id.barrierHistory, 11);
    }
    // views
    public final ConstraintLayout mboundView0;
    // Inverse binding of the search input's text
    public InverseBindingListener keywordChangedListener = new InverseBindingListener() {
        // Reads the current text of searchInput and hands it to setKeyword, which sets bit 0x2 and
        // schedules a rebind that writes the same text back to searchInput.
        @Override
        public void onChange() {
            // Inverse of keyword is setKeyword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            FragmentSearchPreConsultationProviderBindingImpl binding = FragmentSearchPreConsultationProviderBindingImpl.this;
            java.lang.String keyword = binding.keyword;
            if (binding != null) {
                binding.setKeyword(callbackArg_0);
            }
        }
    };

    // state flags: 0x1 loadingLayout, 0x2 keyword, 0x4 loading, 0x8 empty, 0x10 all
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 12-slot array, then delegates to the array constructor,
     * which casts each slot to its view type.
     */
    public FragmentSearchPreConsultationProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSearchPreConsultationProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, where only local field 0, the loading
        // layout, is handled.
        super(bindingComponent, root, 1
            , (Barrier) bindings[11]
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LoadingLayoutBinding) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        // Registers loadingLayout as a child binding, so its bindings run as part of this
        // binding's passes.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.doctorList.setTag(null);
        this.consultList.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Forces the first full bind: bit 0x10 is part of every mask that executeBindings tests,
        // including the one that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 instead of OR-ing it in is enough, because 0x10 alone selects every
        // update in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so the loading layout also redraws from scratch.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if this binding has any dirty bit set, or if the included loading
        // layout still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout. The Boolean casts unbox, so a null loading or empty value throws
        // NullPointerException.
        if (744 == variableId) {
            setKeyword((String) variable);
        }
        else if (1449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (1530 == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the keyword, sets bit 0x2, notifies observers of id 744 and schedules a rebind. A
     * null keyword is accepted and is later treated as blank.
     */
    public void setKeyword(java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(744);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; the next pass recomputes the visibility of searchIcon, doctorList and
     * emptyText from this value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1449);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; the next pass recomputes the visibility of consultList and countText from this
     * value.
     */
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1530);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading layout, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        // Field id 0 marks a change in the child as a whole. It sets bit 0x1 and returns true to
        // request a rebind. Bit 0x1 lies outside every mask in executeBindings, so only the
        // child's own bindings respond.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = this.mKeyword;
        boolean loading = this.mLoading;
        boolean empty = this.mEmpty;
        boolean keywordNullOrBlank = true;
        int clearIconVisibility = 0;
        boolean viewModelKeywordNull = false;
        int loadingVisibility = 0;
        int notLoadingVisibility = 0;
        int emptyViewVISIBLEViewGONE = 0;
        boolean androidTextTextUtilsIsEmptyKeywordViewTrim = false;

        // Mask 0x12 covers a keyword change or a full invalidation. Bit 0x800 marks a non-null
        // keyword, and only that bit enables the trim check below.
        if ((dirtyFlags & 0x12L) != 0) {
            // read keyword == null
            viewModelKeywordNull = (keyword) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(viewModelKeywordNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                // Example: loading true makes searchIcon and doctorList VISIBLE and emptyText
                // GONE; loading false gives the reverse.
                if(loading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
                // read !loading
                boolean notLoading = !loading;
            if((dirtyFlags & 0x14L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !loading ? View.VISIBLE : View.GONE
                notLoadingVisibility = ((notLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: empty true makes consultList and countText VISIBLE; empty false makes both
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(empty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read empty ? View.VISIBLE : View.GONE
            emptyViewVISIBLEViewGONE = ((empty) ? (View.VISIBLE) : (View.GONE));
        }
        // read TextUtils.isEmpty(keyword.trim())
        androidTextTextUtilsIsEmptyKeywordViewTrim = ((dirtyFlags & 0x800L) != 0) ? TextUtils.isEmpty(keyword != null ? keyword.trim() : null) : false;
        // keywordNullOrBlank starts as true, so a null keyword counts as blank; otherwise it takes
        // the trim result. Example: "  " trims to "" and counts as blank, so the clear icon is
        // hidden; "ab" leaves clearIconVisibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read (keyword == null) ? true : TextUtils.isEmpty(keyword.trim())
            if (!viewModelKeywordNull) {
                keywordNullOrBlank = androidTextTextUtilsIsEmptyKeywordViewTrim;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(keywordNullOrBlank) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // hide the clear icon while there is no keyword
            if (keywordNullOrBlank) {
                clearIconVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Text and clear icon update together, so the icon always matches the keyword shown in
            // the input.
            TextViewBindingAdapter.setText(this.searchInput, keyword);
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        // Only a full invalidation (bit 0x10) installs the watcher, so it is attached on the first
        // pass and after each invalidateAll, not on every keyword change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, keywordChangedListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.searchIcon.setVisibility(loadingVisibility);
            this.doctorList.setVisibility(loadingVisibility);
            this.emptyText.setVisibility(notLoadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.consultList.setVisibility(emptyViewVISIBLEViewGONE);
            this.countText.setVisibility(emptyViewVISIBLEViewGONE);
        }
        // Runs the included loading layout's pending bindings after this binding's own view
        // updates.
        executeBindingsOn(loadingLayout);
    }
}

/*
 * Binds a patient filter item whose title, input box, option list, divider and loading indicator
 * follow an observable ItemGroupPatientFilter and two boolean variables. Setters and filter change
 * notifications OR bits into mDirtyFlags and request a rebind; executeBindings snapshots the bits,
 * calls only the filter getters whose masks are hit, then pushes text, hint, height, gravity and
 * visibility into the views. Text typed into the input flows back the other way through
 * inputEditandroidTextAttrChanged into filter.setInputContent, so the input is two-way. Bit 0x80
 * is the full-invalidate bit and is part of every mask used.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import colorbinding.ViewBindingAdapters;
import com.module.data.R;
import com.module.data.model.patient.group_filter.ItemGroupPatientFilter;

public class ItemPatientFilterBindingImpl extends ItemPatientFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has an id but no binding expression, so it is located by id instead of by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // updates the filter's input content when the text of the input changes
    public androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            com.module.data.model.patient.group_filter.ItemGroupPatientFilter filter = mFilter;
            // With no filter bound, the typed text is simply dropped.
            if (filter != null) {
                filter.setInputContent(callbackArg_0);
            }
        }
    };
    /**
     * Bits are 0x1 filter, 0x2 loadingVisible, 0x4 dividerVisible, 0x8 to 0x40 the notified filter
     * properties, and 0x80 invalidateAll; -1 keeps all of them set until the constructor runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView5;

    static {
        // Puts the barrier's id at index 6, the last of the seven entries mapBindings fills.
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public ItemPatientFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes, per the casts below: 0 root ConstraintLayout, 1 loading view, 2 filter name, 3
        // recycler, 4 input, 5 divider view, 6 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemPatientFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the filter.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.filterRecycler.setTag(null);
        this.loadingView.setTag(null);
        this.filterNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone reaches every block in executeBindings, including the one-time text
                // watcher install.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingVisible == variableId) {
            // The cast unboxes, so a null value here throws NullPointerException.
            setLoadingVisible((boolean) variable);
        }
        else if (BR.dividerVisible == variableId) {
            setDividerVisible((boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient.group_filter.ItemGroupPatientFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividerVisible(boolean dividerVisible) {
        this.mDividerVisible = dividerVisible;
        synchronized(this) {
            // Bit 0x4 drives only the divider visibility block (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dividerVisible);
        super.requestRebind();
    }
    @Override
    public void setLoadingVisible(boolean loadingVisible) {
        this.mLoadingVisible = loadingVisible;
        synchronized(this) {
            // Bit 0x2 drives only the loading visibility block (mask 0x82).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingVisible);
        super.requestRebind();
    }
    public void setFilter(@Nullable com.module.data.model.patient.group_filter.ItemGroupPatientFilter Filter) {
        // Rehooks slot 0's listener onto the new filter so its property notifications reach
        // onChangeFilter.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            // 0x1 lies in every filter-dependent mask, so a new filter refreshes all values
            // derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((ItemGroupPatientFilter) object, fieldId);
        }
        return false;
    }
    // State change

    public final boolean onChangeFilter(ItemGroupPatientFilter object, int fieldId) {
        // _all sets the same bit as replacing the filter, so every filter-backed value is re-read.
        // Each property below sets its own bit, and the masks in executeBindings decide which
        // views that bit refreshes; an unknown property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.singleInput) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.filterName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showRecycler) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.inputType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits that arrive while binding stay in mDirtyFlags for the next pass, because the
            // copy and the reset happen under one lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loadingVisible = mLoadingVisible;
        boolean dividerVisible = mDividerVisible;
        com.module.data.model.patient.group_filter.ItemGroupPatientFilter filter = mFilter;
        int inputGravity;
        int inputHeight;
        boolean filterFilterDescriptionNull;
        boolean filterInputType;
        java.lang.String filterInputContent;
        java.lang.String filterFilterName;
        boolean filterFilterNameNull;
        boolean filterShowRecycler;
        java.lang.String filterFilterDescription;

        // 0xf9 is every bit except 0x2 and 0x4; if only the two booleans changed, no filter getter
        // is called.
        if ((dirtyFlags & 0xf9L) != 0) {
            // Mask 0xa1 covers bits 0x1, 0x20 and 0x80.
            long singleInputDirty = dirtyFlags & 0xa1L;
            if (singleInputDirty != 0) {
                boolean filterSingleInput;
                if (filter != null) {
                    filterSingleInput = filter.isSingleInput();
                } else {
                    filterSingleInput = false;
                }
                if (singleInputDirty != 0) {
                    dirtyFlags |= filterSingleInput ? 0xa00L : 0x500L;
                }
                // Example: singleInput true gives START|CENTER gravity and dp_50 height; false
                // gives START|TOP and dp_90, a taller box whose text starts at the top. A null
                // filter counts as false.
                inputGravity = (filterSingleInput) ? (android.view.Gravity.START|android.view.Gravity.CENTER) : (android.view.Gravity.START|android.view.Gravity.TOP);
                // getDimension returns pixels as a float; the cast truncates them to whole pixels.
                inputHeight = (int) ((filterSingleInput) ? inputEdit.getResources().getDimension(R.dimen.dp_50)
                        : inputEdit.getResources().getDimension(R.dimen.dp_90));
            } else {
                inputGravity = 0;
                inputHeight = 0;
            }
            // Mask 0x81 re-reads name and description only when the filter is replaced or fully
            // notified, or when everything is invalidated.
            long textDirty = dirtyFlags & 0x81L;
            if (textDirty != 0) {
                if (filter != null) {
                    filterFilterName = filter.getFilterName();
                    filterFilterDescription = filter.getFilterDescription();
                } else {
                    filterFilterName = null;
                    filterFilterDescription = null;
                }
                filterFilterNameNull = (filterFilterName) == (null);
                filterFilterDescriptionNull = (filterFilterDescription) == (null);
                if (textDirty != 0) {
                    dirtyFlags |= filterFilterNameNull ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    dirtyFlags |= filterFilterDescriptionNull ? 0x8000L : 0x4000L;
                }
            } else {
                filterFilterName = null;
                filterFilterDescription = null;
                filterFilterDescriptionNull = false;
                filterFilterNameNull = false;
            }
            // Each remaining getter has its own mask: 0xc1 for input content, 0x89 for
            // showRecycler, 0x91 for inputType. A null filter yields null or false.
            if ((dirtyFlags & 0xc1L) != 0 && filter != null) {
                filterInputContent = filter.getInputContent();
            } else {
                filterInputContent = null;
            }
            if ((dirtyFlags & 0x89L) != 0 && filter != null) {
                filterShowRecycler = filter.isShowRecycler();
            } else {
                filterShowRecycler = false;
            }
            if ((dirtyFlags & 0x91L) != 0 && filter != null) {
                filterInputType = filter.isInputType();
            } else {
                filterInputType = false;
            }
        } else {
            filterInputType = false;
            inputGravity = 0;
            inputHeight = 0;
            filterFilterNameNull = false;
            filterInputContent = null;
            filterShowRecycler = false;
            filterFilterName = null;
            filterFilterDescriptionNull = false;
            filterFilterDescription = null;
        }
        long textDirty = dirtyFlags & 0x81L;
        java.lang.String filterNameText;
        java.lang.String filterDescriptionText;
        if (textDirty != 0) {
            // A null name or description is shown as an empty string.
            filterNameText = (filterFilterNameNull) ? ("") : (filterFilterName);
            filterDescriptionText = (filterFilterDescriptionNull) ? ("") : (filterFilterDescription);
        } else {
            filterNameText = null;
            filterDescriptionText = null;
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // inputType decides only the input's visibility, through
            // ViewBindingAdapters.setVisible.
            ViewBindingAdapters.setVisible(this.inputEdit, filterInputType);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ViewBindingAdapters.setHeight(this.inputEdit, inputHeight);
            this.inputEdit.setGravity(inputGravity);
        }
        if (textDirty != 0) {
            // The description becomes the input's hint, not the text of a separate view.
            this.inputEdit.setHint(filterDescriptionText);
            TextViewBindingAdapter.setText(this.filterNameText, filterNameText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so echoing the user's own edit back does not rewrite the input.
            TextViewBindingAdapter.setText(this.inputEdit, filterInputContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only bit 0x80 installs the watcher, so it is attached on a full bind rather than on
            // every pass. The listener reads mFilter at change time, so swapping the filter needs
            // no reinstall.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // mboundView5 is the divider view at index 5.
            ViewBindingAdapters.setVisible(this.mboundView5, dividerVisible);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ViewBindingAdapters.setVisible(this.filterRecycler, filterShowRecycler);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindingAdapters.setVisible(this.loadingView, loadingVisible);
        }
    }
}

/*
 * Connects a HorizontalLinkageListViewModel to an included empty-state layout. The title LiveData
 * becomes the empty view's message, and the showEmpty LiveData decides whether that view is shown.
 * setViewModel and LiveData change callbacks set bits in mDirtyFlags. executeBindings reads and
 * clears those bits, re-registers the LiveData it reads, writes the two values, then runs the
 * included binding's own pending work. The included binding shares this binding's lifecycle owner,
 * invalidation and pending state.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.base.HorizontalLinkageListViewModel;
import com.module.data.databinding.ItemLayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentHorizontalLinkageBindingImpl extends FragmentHorizontalLinkageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1 and is itself placed in slot 2. Slots 3 and 4
        // are the two lists found by id, so five slots are mapped in all.
        sIncludes.setIncludes(1
            , new String[] {"item_layout_empty"}
            , new int[] {2}
            , new int[] {com.module.data.R.layout.item_layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_level_parent, 3);
        sViewsWithIds.put(R.id.rv_level_child, 4);
    }
    public final ConstraintLayout mboundView0;

    public FragmentHorizontalLinkageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentHorizontalLinkageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked, matching the cases in onFieldChange: 0 is the included
        // binding, 1 the title LiveData and 2 the showEmpty LiveData. The root in slot 0 is the
        // refresh layout, and the ConstraintLayout in slot 1 lies inside it.
        super(bindingComponent, root, 3
            , (ItemLayoutEmptyBinding) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Records this binding as the container of the included one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. The other bits are 0x1 for the included binding,
                // 0x2 for the title, 0x4 for showEmpty and 0x8 for the view model.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so both redraw fully on the next pass.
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
        // Work pending only in the included binding also counts, because executeBindings runs that
        // binding too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HorizontalLinkageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HorizontalLinkageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x1a and 0x1c, so a new view model refreshes both the
            // title and the empty view's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe LiveData under one
        // lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((ItemLayoutEmptyBinding) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onVisibleChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(ItemLayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(MutableLiveData Title, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x2, which only the title branch (mask
        // 0x1a) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(MutableLiveData Visible, int fieldId) {
        // Sets bit 0x4, which only the visibility branch (mask 0x1c) reads.
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelShowEmptyGetValue = null;
        HorizontalLinkageListViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        boolean viewModelShowEmptyGetValueSafeUnbox = false;

        if ((dirtyFlags & 0x1eL) != 0) {
            // For example, after only a showEmpty change the flags are 0x4. Since 0x4 & 0x1a is 0,
            // the title is neither re-read nor re-registered, while 0x4 & 0x1c is nonzero and the
            // visibility is refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitleLiveData();
                }
                // Slot 1 is pointed at the current title LiveData on every pass that reads it, so
                // a new view model's LiveData takes the place of the old one's.
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmptyLiveData();
                }
                updateLiveDataRegistration(2, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyGetValue = (Boolean) viewModelShowEmpty.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value passes false to setVisible.
                viewModelShowEmptyGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setVisible(this.emptyLayout.getRoot(), viewModelShowEmptyGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When no view model or value is present, the message is set to null.
            this.emptyLayout.setMessage(viewModelTitleGetValue);
        }
        // Runs the included binding's pending work after its message is set, so the new message is
        // drawn in this same pass.
        executeBindingsOn(emptyLayout);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

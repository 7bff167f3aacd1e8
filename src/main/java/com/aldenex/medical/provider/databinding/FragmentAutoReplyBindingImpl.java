/*
 * Binds an auto-reply layout. The title's visibility tracks how many entries the auto-reply
 * model's LiveData list holds, and an included empty-state layout receives the empty-state model.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits and updates just the affected views. The reply list
 * is observed through a LiveData registration made during binding, so replacing the model moves
 * the observation to the new model's list.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.EmptyVM;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.setting.AutoReplyVM;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentAutoReplyBindingImpl extends FragmentAutoReplyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the empty-state layout included in the root view at slot 0. Slots 3 to 5
        // are views found by id, and slot 1 is the bound title.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_empty"},
            new int[] {2},
            new int[] { com.module.common.ui.R.layout.layout_nav_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_recycler, 3);
        sViewsWithIds.put(R.id.add_reply_layout, 4);
        sViewsWithIds.put(R.id.hint, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAutoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAutoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.module.common.ui.databinding.LayoutNavEmptyBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.title.setTag(null);
        setContainedBinding(this.navEmpty);
        // The root ConstraintLayout is kept only in this class, since the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks tested in executeBindings, so a full invalidation
                // rebinds both the title visibility and the empty model.
                mDirtyFlags = 0x10L;
        }
        navEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged in the two setters. An unknown id
        // leaves the binding unchanged and returns false.
        if (414 == variableId) {
            setEmptyViewModel((EmptyVM) variable);
        }
        else if (1741 == variableId) {
            setAutoReplyViewModel((AutoReplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyViewModel(@Nullable EmptyVM EmptyViewModel) {
        this.mEmptyViewModel = EmptyViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only by the empty-model mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setAutoReplyViewModel(@Nullable AutoReplyVM AutoReplyViewModel) {
        this.mAutoReplyViewModel = AutoReplyViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read the reply list from the new model and move its
            // LiveData registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 reports the included binding, and local field 1 reports the reply list
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNavEmpty((com.module.common.ui.databinding.LayoutNavEmptyBinding) object, fieldId);
            case 1 :
                return onChangeAutoReplyViewModelReplyList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNavEmpty(com.module.common.ui.databinding.LayoutNavEmptyBinding NavEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAutoReplyViewModelReplyList(MutableLiveData AutoReplyViewModelReplyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A LiveData value change sets 0x2, which is part of mask 0x1a but not 0x14,
                    // so only the title visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies of both models for the rest of the pass.
        com.module.common.ui.base.nav.EmptyVM emptyViewModel = mEmptyViewModel;
        com.aldenex.medical.provider.setting.AutoReplyVM autoReplyViewModel = mAutoReplyViewModel;
        boolean fewerThanThreeReplies = false;

        // 0x1a combines 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            List autoReplyViewModelReplyListValue = null;
            LiveData autoReplyViewModelReplyList = null;
            if (autoReplyViewModel != null) {
                autoReplyViewModelReplyList = autoReplyViewModel.getReplyList();
            }
            // Registration as local field 1 happens even when the model or its list is null.
            updateLiveDataRegistration(1, autoReplyViewModelReplyList);

            if (autoReplyViewModelReplyList != null) {
                autoReplyViewModelReplyListValue = (List) autoReplyViewModelReplyList.getValue();
            }

            // A missing model, a missing list or a null value all count as fewer than three, so
            // the title is shown. For example, two replies give true and three give false.
            if (autoReplyViewModelReplyListValue == null || autoReplyViewModelReplyListValue.size() < 3) {
                fewerThanThreeReplies = true;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setVisible(this.title, fewerThanThreeReplies);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on 0x4 or 0x10; a null model is passed through unchanged.
            this.navEmpty.setVm(emptyViewModel);
        }
        // Flushes the included binding's pending work after the title and the model are set.
        executeBindingsOn(navEmpty);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the course-list search header. It sets the included search input's placeholder once, and
 * shows or hides the hint view from the view model's showFormatTips LiveData. Setters and observer
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings clears the flags,
 * updates its own views, then runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the included binding, so parent and child stay in step.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import colorbinding.ViewBindingAdapters;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.followup_management.FollowupManagementViewModel;

public class LayoutSearchCourseListHeaderBindingImpl extends LayoutSearchCourseListHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0, the root, includes the common search input
        // layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_search_input_header"},
            new int[] {2},
            new int[] {com.module.common.ui.R.layout.layout_common_search_input_header});
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Bits: 0x1 means the included binding changed, 0x2 means the showFormatTips LiveData changed,
     * 0x4 means a view model was set, and 0x8 means full invalidation.
     */
    public long mDirtyFlags = -1L;

    public LayoutSearchCourseListHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSearchCourseListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: 0 for the included binding and 1 for the
        // showFormatTips LiveData.
        super(bindingComponent, root, 2
            , (LayoutCommonSearchInputHeaderBinding) bindings[2]
            , (TextView) bindings[1]
            );
        // Makes the included binding pass its rebind requests through this binding.
        setContainedBinding(this.searchInputBinding);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also reapplies the included layout's own
        // bindings.
        searchInputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (searchInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public final boolean onSearchInputChanged(LayoutCommonSearchInputHeaderBinding SearchInputFieldObject, int fieldId) {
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
    public final boolean onLiveDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observers in the included binding need the same owner to receive updates.
        searchInputBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1698 is the view model's generated variable id, and other ids return false.
        if (1698 == variableId) {
            setViewModel((FollowupManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowupManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchInputChanged((LayoutCommonSearchInputHeaderBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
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
        // localize variables for thread safety
        FollowupManagementViewModel viewModel = mViewModel;
        boolean showFormatTips;

        // Mask 0xe is 0x8 | 0x4 | 0x2, so this runs on full invalidation, on a new view model or
        // on a LiveData change.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> viewModelShowFormatTips;
            if (viewModel != null) {
                viewModelShowFormatTips = viewModel.getShowFormatTips();
            } else {
                viewModelShowFormatTips = null;
            }
            // Re-registering slot 1 on each pass moves the observer to the current view model's
            // LiveData. safeUnbox turns a missing LiveData or a null value into false, so with no
            // view model the hint stays hidden.
            updateLiveDataRegistration(1, viewModelShowFormatTips);
            showFormatTips = ViewDataBinding.safeUnbox(viewModelShowFormatTips != null ? viewModelShowFormatTips.getValue() : null);
        } else {
            showFormatTips = false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The placeholder is a fixed string resource, so it is set only on full invalidation.
            this.searchInputBinding.setPlaceholder(getRoot().getResources().getString(R.string.hint_search_course));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.hintView, showFormatTips);
        }
        // Runs the included binding last, after the placeholder has been pushed into it.
        executeBindingsOn(searchInputBinding);
    }
}

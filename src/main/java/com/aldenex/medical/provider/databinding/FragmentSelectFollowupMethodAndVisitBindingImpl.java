/*
 * Implements the follow-up method-and-visit binding. The confirm button is tinted with the accent
 * colour of the UI singleton. A TextView, a plain View and the method RecyclerView are shown or
 * hidden together according to the view model's isMsgVisible LiveData. Setter calls and observed
 * changes only set bits in mDirtyFlags, and executeBindings copies and clears them before updating
 * the views whose masks match. The view model itself is not observed: a new instance is signalled
 * only by setViewModel, while its LiveData is observed through slot 0.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentSelectFollowupMethodAndVisitBindingImpl extends FragmentSelectFollowupMethodAndVisitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the visit RecyclerView (slot 5) and the cancel button (slot 6) are found by id.
        // Slots 0 to 4 of the seven-entry array are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_visit, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View mboundView3;
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentSelectFollowupMethodAndVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSelectFollowupMethodAndVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the isMsgVisible LiveData and 1 for the UI singleton.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.methodRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks used below (0x1a and 0x15), so it alone refreshes every
                // bound view.
                mDirtyFlags = 0x10L;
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
        // Any id other than 1698 is rejected with false and leaves the binding untouched.
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel viewModel) {
        this.mViewModel = viewModel;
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
                return onChangeViewModelIsMsgVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUser((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when the observed LiveData's value changes, and sets 0x1 so that the visibility block
     * runs again.
     */
    public final boolean onChangeViewModelIsMsgVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMsgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 (the whole object) sets 0x2 and field 159 sets 0x8. Both bits lie inside mask 0x1a,
     * which retints the confirm button.
     */
    private boolean onChangeUser(UI user, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps any bits set during this pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel viewModel = mViewModel;
        LiveData viewModelIsMsgVisible = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsMsgVisibleB = false;
        java.lang.Integer userAccentColor = null;

        if ((dirtyFlags & 0x1aL) != 0) {
            UI user = UI.getInstance();
            updateRegistration(1, user);
            if (user != null) {
                // read user.accentColor
                userAccentColor = user.getAccentColor();
            }
        }
        // Example: if viewModel is null, or isMsgVisible holds null, safeUnbox turns the missing
        // Boolean into false. All three views below then receive false.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.isMsgVisible
                viewModelIsMsgVisible = viewModel.isMsgVisible();
            }
            // Passing null clears slot 0. LiveData changes are only observed while a lifecycle
            // owner is set on this binding.
            updateLiveDataRegistration(0, viewModelIsMsgVisible);
            // read viewModel.isMsgVisible.value
            androidDatabindingViewDataBindingSafeUnboxViewModelIsMsgVisibleB = ViewDataBinding.safeUnbox(viewModelIsMsgVisible != null ? (java.lang.Boolean) viewModelIsMsgVisible.getValue() : null);
        }
        // setBackgroundTintList needs API 21, so older builds keep the button's own background.
        if ((dirtyFlags & 0x1aL) != 0 && getBuildSdkInt() >= 21) {
            this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(userAccentColor));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // One value drives all three views, so the message text, the view in slot 3 and the
            // method list appear or hide together.
            ViewBindingAdapters.setVisible(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxViewModelIsMsgVisibleB);
            ViewBindingAdapters.setVisible(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxViewModelIsMsgVisibleB);
            ViewBindingAdapters.setVisible(this.methodRecycler, androidDatabindingViewDataBindingSafeUnboxViewModelIsMsgVisibleB);
        }
    }
}

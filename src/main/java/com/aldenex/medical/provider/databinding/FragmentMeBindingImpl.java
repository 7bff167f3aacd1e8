/*
 * Fills the profile screen from MeViewModel.providerLiveData and the userName variable, and drives
 * an included version-update layout alongside it. The setters for userName, loggedIn and viewModel
 * each OR a bit and request a rebind, and a change in the observed provider LiveData sets 0x8.
 * executeBindings clears the flags under the lock and writes userName only when its own bit or the
 * full bit is set. It re-registers and reads the provider only for the view-model, provider or
 * full bits, and it always ends by running the included binding's pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MeViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.entities.BR;
import com.module.entities.provider.Provider;

/**
 * Binds fragment_me.xml: the provider from the view model into the name (aboutText) and hospital rows and its photograph into avatarImage, the month label into the summary row (consultText); the points and log-out rows keep their labels. Dirty bits: 0x1 userName, 0x2 loggedIn, 0x4 viewModel, 0x8 providerLiveData, 0x10 rebinds everything.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There is room for 25 slots. Slot 0, the root, includes layout_self_version_update, and
        // that layout's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"layout_self_version_update"}, new int[] {1}, new int[] {com.aldenex.medical.provider.R.layout.layout_self_version_update});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 2 to 24, after the root and the include.
        sViewsWithIds.put(R.id.aboutText, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.tagsLayout, 4);
        sViewsWithIds.put(R.id.consultText, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.couponText, 7);
        sViewsWithIds.put(R.id.avatarImage, 8);
        sViewsWithIds.put(R.id.editProfileText, 9);
        sViewsWithIds.put(R.id.orderContainer, 10);
        sViewsWithIds.put(R.id.favoriteContainer, 11);
        sViewsWithIds.put(R.id.menuLayout, 12);
        sViewsWithIds.put(R.id.feedbackText, 13);
        sViewsWithIds.put(R.id.hospitalText, 14);
        sViewsWithIds.put(R.id.logoutText, 15);
        sViewsWithIds.put(R.id.nameText, 16);
        sViewsWithIds.put(R.id.phoneText, 17);
        sViewsWithIds.put(R.id.serviceLayout, 18);
        sViewsWithIds.put(R.id.recordsRecyclerView, 19);
        sViewsWithIds.put(R.id.pointsText, 20);
        sViewsWithIds.put(R.id.prescriptionText, 21);
        sViewsWithIds.put(R.id.settingsText, 22);
        sViewsWithIds.put(R.id.subtitleText, 23);
        sViewsWithIds.put(R.id.titleText, 24);
    }

    public final FrameLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x10.
     */
    public long mDirtyFlags = -1;

    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the provider LiveData at registration slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FlexboxLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (TextView) bindings[7]
            , (CustomCircleImage) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (LayoutSelfVersionUpdateBinding) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayoutCompat) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
        );
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.versionUpdateLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so a full refresh reaches both layouts.
        versionUpdateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included layout is dirty, even if this binding's own
        // flags are 0.
        if (versionUpdateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.loggedIn == variableId) {
            setLoggedIn((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            // An unknown id returns false without touching the flags.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserName(String userName) {
        this.mUserName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        this.mLoggedIn = loggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loggedIn);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its own LiveData with the same owner.
        versionUpdateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification on slot 0 counts, whatever its fieldId, and sets the provider bit 0x8.
        switch (localFieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock lets a change that arrives mid-pass
            // schedule a new pass rather than be lost.
            mDirtyFlags = 0;
        }
        String userName = mUserName;
        boolean loggedIn = mLoggedIn;
        MeViewModel viewModel = mViewModel;
        // Mask 0x11 means userName or the full bit. For example, setting only the view model (0x4)
        // leaves consultText untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultText, userName);
        }
        // Mask 0x1c means viewModel, providerLiveData or the full bit, so a change to userName
        // alone (0x1) skips the provider reads.
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<com.module.entities.provider.Provider> viewModel0Live = viewModel != null ? viewModel.providerLiveData : null;
            // Re-registering moves the observer to the current view model's LiveData, or drops it
            // when the view model is null.
            updateLiveDataRegistration(0, viewModel0Live);
            Provider value0 = viewModel0Live != null ? viewModel0Live.getValue() : null;
            // A null view model or an unset provider sets both the name and hospital texts to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, value0 != null ? value0.getNameCN() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, value0 != null ? value0.getCurrentOrganizationName() : null);
            // The placeholder drawable is passed to loadImage together with the photo URL, which
            // is null when there is no provider.
            colorbinding.ViewBindingAdapters.loadImage(this.avatarImage, value0 != null ? value0.getPhotographUrl() : null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_action_placeholder), false, false);
        }
        // Gives the included layout its own pass at the end of every call.
        executeBindingsOn(versionUpdateLayout);
    }
}

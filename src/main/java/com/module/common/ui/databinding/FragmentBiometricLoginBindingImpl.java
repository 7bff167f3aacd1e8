/*
 * Binds the biometric login fragment's views to a BiometricLoginVM, a biometric.BiometricSupport
 * state and the shared UI settings object. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. Three inputs are observed: the view model's
 * login-config LiveData, the UI instance, and the LoginConfig value held by that LiveData. From
 * them it sets a greeting string on cancel, the logo's tint from the theme color, and the title's
 * visibility from the one-click-login setting.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.account.login.biometric.BiometricLoginVM;

import android.view.View;

import com.module.common.ui.R;

import com.module.entities.BR;

public class FragmentBiometricLoginBindingImpl extends FragmentBiometricLoginBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills: logo to 4, hint to 5
     * and more to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.more, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree into a 7-slot array (indices 0 to 6), which the
     * three-argument constructor then unpacks.
     */
    public FragmentBiometricLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBiometricLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // once the views are held in fields.
        this.cancel.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would get a value until some input
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings (0xa2, 0xcd, 0x90)
                // contains it, so this one bit makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell that this binding has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.module.common.ui.account.login.biometric.BiometricLoginVM) variable);
        }
        else if (BR.state == variableId) {
            setState((biometric.BiometricSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.account.login.biometric.BiometricLoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of mask 0xcd, so the next pass re-reads the login-config
            // LiveData from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setState(biometric.BiometricSupport State) {
        this.mState = State;
        synchronized(this) {
            // Flag 4 (0x10) is part of mask 0x90, so only the greeting text is recomputed for a
            // new state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // for the LiveData, 1 for UI, 2 for LoginConfig; any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoginDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onLoginConfigChanged((com.module.data.model.login.LoginConfig) object, fieldId);
        }
        return false;
    }
    public final boolean onLoginDataChanged(androidx.lifecycle.MutableLiveData LoginData, int fieldId) {
        // Only a whole-object change marks this field dirty; any other fieldId returns false, so
        // no rebind is requested.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.statusBarDarkFont: {
                synchronized(this) {
                    // 0x20 sits in mask 0xa2, so a statusBarDarkFont change re-reads UI and
                    // re-applies the logo tint, even though that property itself is not read here.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLoginConfigChanged(com.module.data.model.login.LoginConfig LoginConfig, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.oneClickLoginEnabled: {
                synchronized(this) {
                    // 0x40 sits in mask 0xcd, so toggling the one-click setting reruns the config
                    // read and the title visibility.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a change made
        // while this pass runs stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateGetLoginNameOrAccountTitleTextAndroidStringBiometricGreetFormat = null;
        java.lang.String stateGetLoginNameOrAccount = null;
        androidx.lifecycle.LiveData viewModelLoginConfigLiveData = null;
        com.module.data.model.login.Login stateGetLogin = null;
        boolean oneClickLoginEnabled = false;
        com.module.common.ui.account.login.biometric.BiometricLoginVM viewModel = mViewModel;
        java.lang.Integer uiThemeColor = null;
        com.module.data.common.UI ui = null;
        biometric.BiometricSupport state = mState;
        com.module.data.model.login.LoginConfig loginConfig = null;

        // 0xa2 is 0x80 | 0x20 | 0x02: a full invalidation, a statusBarDarkFont change, or a change
        // of the UI object.
        if ((dirtyFlags & 0xa2L) != 0) {
                // shared UI settings instance
                ui = com.module.data.common.UI.getInstance();
                // Registering UI in slot 1 routes its property changes back through
                // onFieldChange(1, ...).
                updateRegistration(1, ui);
                if (ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // 0xcd is 0x80 | 0x40 | 0x08 | 0x04 | 0x01: full invalidation, a one-click flag change, a
        // new view model, a LoginConfig change, or a new LiveData value.
        if ((dirtyFlags & 0xcdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoginConfig()
                    viewModelLoginConfigLiveData = viewModel.getLoginConfigLiveData();
                }
                // Slot 0 watches the LiveData and slot 2 watches the LoginConfig it holds, so both
                // a new value and a property change inside the current value trigger a rebind.
                updateLiveDataRegistration(0, viewModelLoginConfigLiveData);
                if (viewModelLoginConfigLiveData != null) {
                    loginConfig = (com.module.data.model.login.LoginConfig) viewModelLoginConfigLiveData.getValue();
                }
                updateRegistration(2, loginConfig);
                if (loginConfig != null) {
                    // read loginConfig.isOneClickLoginEnabled()
                    oneClickLoginEnabled = loginConfig.isOneClickLoginEnabled();
                }
        }
        // 0x90 is 0x80 | 0x10; if state or its login is null, the name passed to the format stays
        // null.
        if ((dirtyFlags & 0x90L) != 0) {
                if (state != null) {
                    // read state.getLogin()
                    stateGetLogin = state.getLogin();
                }
                if (stateGetLogin != null) {
                    // read state.getLogin().getNameOrAccount()
                    stateGetLoginNameOrAccount = stateGetLogin.getNameOrAccount();
                }
                // The format string is read through cancel's resources, and the result is what
                // gets set on cancel below.
                stateGetLoginNameOrAccountTitleTextAndroidStringBiometricGreetFormat = java.lang.String.format(this.cancel.getResources().getString(R.string.biometric_greet_format), stateGetLoginNameOrAccount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, stateGetLoginNameOrAccountTitleTextAndroidStringBiometricGreetFormat);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // setImageTintList needs API 21, so on older devices the logo keeps its tint
            // unchanged.
            if(getBuildSdkInt() >= 21) { this.logo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList( uiThemeColor)); }
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            // oneClickLoginEnabled keeps its default false whenever the view model, LiveData or
            // config is null, so the title then receives false.
            colorbinding.ViewBindingAdapters.setVisible(this.title, oneClickLoginEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginConfig live data
        flag 1 (0x2L): ui
        flag 2 (0x4L): viewModel.loginConfig value
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): state
        flag 5 (0x20L): ui.statusBarDarkFont
        flag 6 (0x40L): viewModel.loginConfig.oneClickLoginEnabled
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public void setVm(BiometricLoginVM vm) {
        this.mVm = vm;
        super.requestRebind();
    }
}

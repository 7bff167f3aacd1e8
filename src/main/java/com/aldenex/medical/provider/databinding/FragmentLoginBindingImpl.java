/*
 * Binds the login screen layout to a LoginVM and keeps its views in step with the view model's
 * LiveData, the LoginConfig it holds and the UI colour singleton. The constructors map the
 * inflated view tree into typed fields and included child bindings. Change listeners reached
 * through onFieldChange, together with setViewModel and invalidateAll, set bits in the shared
 * dirtyFlags mask under a lock. executeBindings later takes that mask, recomputes only the values
 * whose bits are set, pushes them into the views and then runs the eight included bindings. A
 * lifecycle owner has to be set for the LiveData registrations made during a pass to deliver
 * changes back through onFieldChange.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.login.LoginConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.login.LoginVM;

import biometric.BiometricSupport;

import colorbinding.ViewBindingAdapters;

/**
 * The views arrive through the superclass constructor as public fields such as rootLayout or
 * titleBar. This class adds the slot-7 text view and all of the change-tracking logic.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot. Without it, the child
     * bindings in slots 17 to 24 would not be created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count, indices 0 to 30 of the bindings array handed to the second
        // constructor. It must match the 31 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 1 hosts three includes whose bindings land in slots 17, 18 and 19. The name array,
        // the slot array and the layout-id array are parallel, so they must keep the same length
        // and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_title", "layout_login_title", "std_layout_edit_bottom_line"},
            new int[] {17, 18, 19},
            new int[] {com.module.common.ui.R.layout.layout_login_title,
                com.module.common.ui.R.layout.layout_login_title,
                com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        // Slot 2 hosts a single bottom-line include whose binding goes to slot 20.
        sIncludes.setIncludes(2, 
            new String[] {"std_layout_edit_bottom_line"},
            new int[] {20},
            new int[] {com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        // Slot 5 hosts four includes whose bindings fill slots 21 to 24, in the same order as the
        // layout ids listed.
        sIncludes.setIncludes(5, 
            new String[] {"layout_login_title", "layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {21, 22, 23, 24},
            new int[] {com.module.common.ui.R.layout.layout_login_title, com.module.common.ui.R.layout.layout_login_title,
                com.module.common.ui.R.layout.std_layout_edit_bottom_line, com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        // Views that carry an id but no binding tag get fixed slots 25 to 30 here, so mapBindings
        // can still place them in the array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forget_password, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(R.id.login_layout, 27);
        sViewsWithIds.put(R.id.notice_layout, 28);
        sViewsWithIds.put(R.id.tvDebugSwitch, 29);
        sViewsWithIds.put(R.id.tvDebugSwitchAll, 30);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView7;

    // One bit per observed field or variable; -1 until the first invalidateAll()
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 31-slot array using sIncludes and sViewsWithIds.
     * That array is then passed to the constructor below.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 given to the superclass is the number of local observer slots. It matches
     * localFieldId cases 0 to 13 in onFieldChange and the slot numbers used with
     * updateRegistration and updateLiveDataRegistration.
     */
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[14]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[24]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[18]
            , (com.module.customview.CaptchaTextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[22]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[17]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // captured into fields.
        this.rootLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.agreementCheck.setTag(null);
        // Included layouts are registered as contained child bindings rather than having a tag
        // cleared. That lets this binding drive their invalidation and execution.
        setContainedBinding(this.phoneInput);
        this.accountLayout.setTag(null);
        this.loginButton.setTag(null);
        setContainedBinding(this.passwordInput);
        this.clearPhoneIcon.setTag(null);
        this.clearCodeIcon.setTag(null);
        setContainedBinding(this.codeInput);
        setContainedBinding(this.captchaInput);
        this.captchaIcon.setTag(null);
        this.captchaLayout.setTag(null);
        // Slot 7 is held in this class's own field, and executeBindings sets its text colour.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.protocolText.setTag(null);
        setContainedBinding(this.titleBar);
        this.captchaText.setTag(null);
        setContainedBinding(this.phoneTitle);
        setContainedBinding(this.codeTitle);
        setContainedBinding(this.passwordTitle);
        this.hintTextOne.setTag(null);
        this.hintTextTwo.setTag(null);
        this.hintTextThree.setTag(null);
        this.bottomLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so every field and child binding is assigned before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to dirtyFlags happens under this lock, so a listener OR-ing in a bit from
        // another thread cannot be lost against the reset in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x200000L;
        }
        codeTitle.invalidateAll();
        titleBar.invalidateAll();
        captchaInput.invalidateAll();
        phoneInput.invalidateAll();
        passwordTitle.invalidateAll();
        phoneTitle.invalidateAll();
        passwordInput.invalidateAll();
        codeInput.invalidateAll();
        // Children are invalidated first, then a single rebind is requested for this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (codeTitle.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (captchaInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (passwordTitle.hasPendingBindings()) {
            return true;
        }
        if (phoneTitle.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.account.login.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.account.login.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its view-model property changed, before the
        // rebind is requested.
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        codeTitle.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        captchaInput.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        passwordTitle.setLifecycleOwner(lifecycleOwner);
        phoneTitle.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEditBottomLine1Changed((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 1 :
                return onEditBottomLine4Changed((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 2 :
                return onEditBottomLine3Changed((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 3 :
                return onPrimaryLiveDataChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onLoginTitle2Changed((com.module.common.ui.databinding.LayoutLoginTitleBinding) object, fieldId);
            case 5 :
                return onLiveBoolChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onLiveIntChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onLoginFlagChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onLoginTitle4Changed((com.module.common.ui.databinding.LayoutLoginTitleBinding) object, fieldId);
            case 9 :
                return onUiFieldChanged((UI) object, fieldId);
            case 10 :
                return onEditBottomLine2Changed((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 11 :
                return onLoginTitle1Changed((com.module.common.ui.databinding.LayoutLoginTitleBinding) object, fieldId);
            case 12 :
                return onLoginTitle3Changed((com.module.common.ui.databinding.LayoutLoginTitleBinding) object, fieldId);
            case 13 :
                return onLoginConfigChanged((com.module.data.model.login.LoginConfig) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * fieldId 0 signals a change to the whole object, which sets bit 0x1. Any specific property id
     * returns false, so no rebind follows. The next two handlers follow the same pattern with bits
     * 0x2 and 0x4.
     */
    public final boolean onEditBottomLine1Changed(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding EditBottomLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditBottomLine4Changed(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding EditBottomLine4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditBottomLine3Changed(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding EditBottomLine3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the LiveData holding the LoginConfig. Property ids 1755, 888 and 91 set the same
     * bits as onLoginConfigChanged does for those ids, so either path refreshes the same views.
     * For example, 888 sets 0x10000, which is in 0x216008 (clearCodeIcon) and 0x23e008
     * (protocolText).
     */
    private boolean onPrimaryLiveDataChanged(MutableLiveData PrimaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1755) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 888) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 on a whole-object change. The two title handlers below use 0x100, 0x800 and
     * 0x1000 the same way.
     */
    public final boolean onLoginTitle2Changed(com.module.common.ui.databinding.LayoutLoginTitleBinding LoginTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the freeze LiveData. Bit 0x20 falls only within mask 0x204020, which updates the
     * login button's enabled state and the two hint texts.
     */
    public final boolean onLiveBoolChanged(MutableLiveData LiveBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the login-type LiveData. Bit 0x40 triggers the 0x204040 block that swaps layout
     * visibility and title selection.
     */
    public final boolean onLiveIntChanged(MutableLiveData LiveInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the agreement LiveData. Bit 0x80 is in both 0x284280 (tint) and 0x204080 (check
     * drawable).
     */
    private boolean onLoginFlagChanged(MutableLiveData LoginFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginTitle4Changed(com.module.common.ui.databinding.LayoutLoginTitleBinding LoginTitle4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the UI singleton. A whole change sets 0x200, which refreshes both colours. Property
     * 1593 sets 0x40000, found only in the text-colour mask 0x240200, while 159 sets 0x80000,
     * found in the theme-colour mask 0x280200 and the tint mask 0x284280.
     */
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEditBottomLine2Changed(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding EditBottomLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginTitle1Changed(com.module.common.ui.databinding.LayoutLoginTitleBinding LoginTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginTitle3Changed(com.module.common.ui.databinding.LayoutLoginTitleBinding LoginTitle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the LoginConfig object itself. Property 1158 sets 0x100000, which appears among the
     * view masks only in 0x306008, so only accountLayout visibility is refreshed. The other ids
     * share bits with onPrimaryLiveDataChanged.
     */
    private boolean onLoginConfigChanged(com.module.data.model.login.LoginConfig LoginConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 1158) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 1755) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 888) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy makes the whole pass use one view model even if setViewModel runs
        // meanwhile.
        LoginVM viewModel = mViewModel;
        LoginConfig loginConfig;
        boolean oneClickLoginEnabled;
        boolean biologicalRecognitionLoginEnabled;
        boolean freeze;
        boolean notFreeze;
        boolean isLoginType1;
        boolean isLoginType2;
        boolean agreementValue;
        Drawable agreementDrawable;
        boolean weChatLoginEnabled;
        boolean registerEnabled;
        boolean biometricAvailable;

        // 0x3be2e8 is the union of every view-model-driven mask. When none of its bits is set, all
        // derived values fall to the false or null defaults in the else branch.
        if ((dirtyFlags & 0x3be2e8L) != 0) {
            // Config-derived values depend on the config LiveData (0x8), the config object
            // (0x2000), the view model (0x4000), the config property bits and invalidateAll.
            if ((dirtyFlags & 0x33e008L) != 0) {
                LiveData loginConfigLiveData;
                if (viewModel != null) {
                    loginConfigLiveData = viewModel.getLoginConfigLiveData();
                } else {
                    loginConfigLiveData = null;
                }
                // Re-points slot 3 at the current view model's LiveData, so swapping the view
                // model moves the observation. A null view model drops it.
                updateLiveDataRegistration(3, loginConfigLiveData);
                if (loginConfigLiveData != null) {
                    loginConfig = (LoginConfig) loginConfigLiveData.getValue();
                } else {
                    loginConfig = null;
                }
                // Observing the config object itself lets property changes inside it reach
                // onLoginConfigChanged even when the LiveData value is unchanged.
                updateRegistration(13, loginConfig);
                long weChatDirtyFlags = dirtyFlags & 0x23e008L;
                if (weChatDirtyFlags != 0) {
                    if (loginConfig != null) {
                        weChatLoginEnabled = loginConfig.isWeChatLoginEnabled();
                    } else {
                        weChatLoginEnabled = false;
                    }
                    if (weChatDirtyFlags != 0) {
                        if (weChatLoginEnabled) {
                            // These derived bits record which branch was taken. With WeChat off,
                            // 0x1000000 later makes the pass re-read the one-click flag.
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                } else {
                    weChatLoginEnabled = false;
                }
                if ((dirtyFlags & 0x216008L) != 0 && loginConfig != null) {
                    oneClickLoginEnabled = loginConfig.isOneClickLoginEnabled();
                } else {
                    oneClickLoginEnabled = false;
                }
                // Biometric login counts as available only when the config enables it,
                // BiometricSupport.isAvailable passes for the root context and
                // BiometricSupport.isEnabled returns true. For example, config on and device
                // capable but not enabled gives false, so clearPhoneIcon gets false.
                if ((dirtyFlags & 0x226008L) != 0) {
                    if (loginConfig != null) {
                        biologicalRecognitionLoginEnabled = loginConfig.isBiologicalRecognitionLoginEnabled();
                    } else {
                        biologicalRecognitionLoginEnabled = false;
                    }
                    if ((dirtyFlags & 0x40226008L) != 0) {
                        if (biologicalRecognitionLoginEnabled) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    boolean biometricSupported;
                    if (biologicalRecognitionLoginEnabled) {
                        biometricSupported = BiometricSupport.isAvailable(getRoot().getContext());
                    } else {
                        biometricSupported = false;
                    }
                    if ((dirtyFlags & 0x40226008L) != 0) {
                        if (biometricSupported) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    biometricAvailable = biometricSupported ? BiometricSupport.isEnabled() : false;
                } else {
                    biologicalRecognitionLoginEnabled = false;
                    biometricAvailable = false;
                }
                // Read only when the 0x306008 registration mask is dirty and a config exists;
                // otherwise it is false.
                registerEnabled = (dirtyFlags & 0x306008L) != 0 && loginConfig != null ? loginConfig.isRegisterEnabled() : false;
            } else {
                loginConfig = null;
                oneClickLoginEnabled = false;
                weChatLoginEnabled = false;
                biologicalRecognitionLoginEnabled = false;
                biometricAvailable = false;
                registerEnabled = false;
            }
            if ((dirtyFlags & 0x204020L) != 0) {
                LiveData viewModelFreezeLiveData;
                if (viewModel != null) {
                    viewModelFreezeLiveData = viewModel.getFreezeLiveData();
                } else {
                    viewModelFreezeLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelFreezeLiveData);
                // safeUnbox turns a missing or null LiveData value into false. The result is
                // notFreeze true, so the login button is enabled and both hint texts get false.
                freeze = ViewDataBinding.safeUnbox(viewModelFreezeLiveData != null ? (Boolean) viewModelFreezeLiveData.getValue() : null);
                notFreeze = ViewDataBinding.safeUnbox(Boolean.valueOf(!freeze));
            } else {
                freeze = false;
                notFreeze = false;
            }
            if ((dirtyFlags & 0x204040L) != 0) {
                LiveData viewModelLoginTypeLiveData;
                if (viewModel != null) {
                    viewModelLoginTypeLiveData = viewModel.getLoginTypeLiveData();
                } else {
                    viewModelLoginTypeLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelLoginTypeLiveData);
                // A null login type unboxes to 0, so neither isLoginType1 nor isLoginType2 is true
                // and both layout visibility calls receive false.
                int loginType = ViewDataBinding.safeUnbox(viewModelLoginTypeLiveData != null ? (Integer) viewModelLoginTypeLiveData.getValue() : null);
                isLoginType1 = 1 == loginType;
                isLoginType2 = 2 == loginType;
            } else {
                isLoginType2 = false;
                isLoginType1 = false;
            }
            long agreementDirtyFlags = dirtyFlags & 0x284280L;
            if (agreementDirtyFlags != 0) {
                LiveData viewModelAgreementLiveData;
                if (viewModel != null) {
                    viewModelAgreementLiveData = viewModel.getAgreementLiveData();
                } else {
                    viewModelAgreementLiveData = null;
                }
                updateLiveDataRegistration(7, viewModelAgreementLiveData);
                agreementValue = ViewDataBinding.safeUnbox(viewModelAgreementLiveData != null ? (Boolean) viewModelAgreementLiveData.getValue() : null);
                if (agreementDirtyFlags != 0) {
                    // Bit 0x8000000 marks the agreement as checked. The block below uses it to
                    // fetch the theme colour needed for the tint.
                    if (agreementValue) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x204080L) != 0) {
                    dirtyFlags |= agreementValue ? 0x20000000L : 0x10000000L;
                }
                // Picks the checked or normal rectangle drawable for the agreement check. It stays
                // null when the drawable mask is clear, and is only applied under that same mask.
                agreementDrawable = (dirtyFlags & 0x204080L) != 0
                        ? AppCompatResources.getDrawable(agreementCheck.getContext(),
                        agreementValue ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal) : null;
            } else {
                agreementDrawable = null;
                agreementValue = false;
            }
        } else {
            loginConfig = null;
            agreementDrawable = null;
            agreementValue = false;
            oneClickLoginEnabled = false;
            weChatLoginEnabled = false;
            freeze = false;
            notFreeze = false;
            isLoginType2 = false;
            isLoginType1 = false;
            biologicalRecognitionLoginEnabled = false;
            biometricAvailable = false;
            registerEnabled = false;
        }
        Integer themeColor;
        int textColor;
        if ((dirtyFlags & 0x2c0200L) != 0) {
            // UI is a process-wide singleton. Registering it in slot 9 routes its property changes
            // back through onUiFieldChanged. The theme colour is read only under 0x280200, and the
            // text colour only under 0x240200, with null unboxing to 0.
            UI ui = UI.getInstance();
            updateRegistration(9, ui);
            if ((dirtyFlags & 0x280200L) != 0 && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x240200L) != 0) {
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            themeColor = null;
            textColor = 0;
        }
        // When the agreement is checked, the theme colour is fetched even if no UI bit was dirty,
        // because agreementTint unboxes it in that case. For example, with only 0x80 dirty and the
        // agreement true, this supplies the colour.
        if ((dirtyFlags & 0x8000000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(9, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        // Set only when WeChat login was off, so the one-click flag is read here for the
        // WeChat-or-one-click decision below.
        if ((dirtyFlags & 0x1000000L) != 0 && loginConfig != null) {
            oneClickLoginEnabled = loginConfig.isOneClickLoginEnabled();
        }
        long quickLoginDirtyFlags = dirtyFlags & 0x23e008L;
        boolean weChatOrOneClick;
        // True when WeChat or one-click login is on. Bit 0x40000000 marks that neither is, and
        // that bit runs the biometric block below.
        if (quickLoginDirtyFlags != 0) {
            if (weChatLoginEnabled) {
                weChatOrOneClick = true;
            } else {
                weChatOrOneClick = oneClickLoginEnabled;
            }
            if (quickLoginDirtyFlags != 0) {
                dirtyFlags |= weChatOrOneClick ? 0x80000000L : 0x40000000L;
            }
        } else {
            weChatOrOneClick = false;
        }
        // Uses the theme colour when the agreement is checked, and a fixed resource colour
        // otherwise. It is null when the tint mask is clear, but it is only applied under that
        // same mask.
        Integer agreementTint = (dirtyFlags & 0x284280L) != 0
                ? Integer.valueOf(agreementValue ? themeColor.intValue()
                : ViewDataBinding.getColorFromResource(agreementCheck, R.color.std_ic_rect_normal_color)) : null;
        // biometric state is only needed when neither WeChat nor one-click login is shown
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (loginConfig != null) {
                biologicalRecognitionLoginEnabled = loginConfig.isBiologicalRecognitionLoginEnabled();
            }
            if ((dirtyFlags & 0x40226008L) != 0) {
                if (biologicalRecognitionLoginEnabled) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            boolean biometricSupported;
            if (biologicalRecognitionLoginEnabled) {
                biometricSupported = BiometricSupport.isAvailable(getRoot().getContext());
            } else {
                biometricSupported = false;
            }
            if ((dirtyFlags & 0x40226008L) != 0) {
                if (biometricSupported) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            biometricAvailable = biometricSupported ? BiometricSupport.isEnabled() : false;
        }
        long otherLoginDirtyFlags = dirtyFlags & 0x23e008L;
        boolean showOtherLogin;
        // protocolText is shown when any of WeChat, one-click or biometric login is available. For
        // example, WeChat off, one-click off and biometric available gives true.
        if (otherLoginDirtyFlags != 0) {
            showOtherLogin = weChatOrOneClick ? true : biometricAvailable;
        } else {
            showOtherLogin = false;
        }
        if ((dirtyFlags & 0x204040L) != 0) {
            // Type 1 shows rootLayout and selects the code and password titles. Type 2 shows
            // bottomLayout and selects the title bar and phone title.
            ViewBindingAdapters.setVisible(this.rootLayout, isLoginType1);
            this.titleBar.setSelected(isLoginType2);
            this.phoneTitle.setSelected(isLoginType2);
            this.codeTitle.setSelected(isLoginType1);
            this.passwordTitle.setSelected(isLoginType1);
            ViewBindingAdapters.setVisible(this.bottomLayout, isLoginType2);
        }
        if ((dirtyFlags & 0x284280L) != 0) {
            ViewBindingAdapters.setDrawableTint(this.agreementCheck, agreementTint);
        }
        if ((dirtyFlags & 0x204080L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.agreementCheck, agreementDrawable);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // Runs only after invalidateAll, since 0x200000 is its only bit. Hints, input
                // types, maximum lengths (11 characters, or 16 for the password-variation field)
                // and titles are set once from resources.
                this.phoneInput.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
                this.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                this.phoneInput.setMaxLength(11);
                this.passwordInput.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
                this.passwordInput.setInputType(InputType.TYPE_CLASS_PHONE);
                this.passwordInput.setMaxLength(11);
                this.codeInput.setHint(getRoot().getResources().getString(R.string.please_input_password));
                // The password variation only takes effect combined with TYPE_CLASS_TEXT, which is
                // why both flags are OR-ed.
                this.codeInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                this.codeInput.setMaxLength(16);
                this.captchaInput.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
                this.captchaInput.setInputType(InputType.TYPE_CLASS_PHONE);
                this.captchaInput.setMaxLength(11);
                this.titleBar.setTitle(getRoot().getResources().getString(R.string.login_by_account));
                this.phoneTitle.setTitle(getRoot().getResources().getString(R.string.login_by_account));
                this.codeTitle.setTitle(getRoot().getResources().getString(R.string.login_by_verify_code));
                this.passwordTitle.setTitle(getRoot().getResources().getString(R.string.login_by_verify_code));
        }
        if ((dirtyFlags & 0x306008L) != 0) {
            ViewBindingAdapters.setVisible(this.accountLayout, registerEnabled);
        }
        // setBackgroundTintList on a view needs API 21, so older builds skip the theme tint on the
        // login button.
        if ((dirtyFlags & 0x280200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.loginButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x204020L) != 0) {
            // While frozen, the login button is disabled and both hint texts receive true.
            this.loginButton.setEnabled(notFreeze);
            ViewBindingAdapters.setVisible(this.hintTextOne, freeze);
            ViewBindingAdapters.setVisible(this.hintTextTwo, freeze);
        }
        if ((dirtyFlags & 0x226008L) != 0) {
            // Each of the three icons is driven by one login option: biometric, one-click and
            // WeChat, in that order.
            ViewBindingAdapters.setVisible(this.clearPhoneIcon, biometricAvailable);
        }
        if ((dirtyFlags & 0x216008L) != 0) {
            ViewBindingAdapters.setVisible(this.clearCodeIcon, oneClickLoginEnabled);
        }
        if ((dirtyFlags & 0x20e008L) != 0) {
            ViewBindingAdapters.setVisible(this.captchaIcon, weChatLoginEnabled);
        }
        if ((dirtyFlags & 0x240200L) != 0) {
            // The same text colour goes to all four text views under the 0x240200 mask.
            this.mboundView7.setTextColor(textColor);
            this.forgotPasswordText.setTextColor(textColor);
            this.captchaText.setTextColor(textColor);
            this.hintTextThree.setTextColor(textColor);
        }
        if (otherLoginDirtyFlags != 0) {
            ViewBindingAdapters.setVisible(this.protocolText, showOtherLogin);
        }
        // Child bindings run after this binding's own updates, so the hints and titles just pushed
        // into them are applied in this same pass.
        ViewDataBinding.executeBindingsOn(codeTitle);
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(captchaInput);
        ViewDataBinding.executeBindingsOn(phoneInput);
        ViewDataBinding.executeBindingsOn(passwordTitle);
        ViewDataBinding.executeBindingsOn(phoneTitle);
        ViewDataBinding.executeBindingsOn(passwordInput);
        ViewDataBinding.executeBindingsOn(codeInput);
    }
}

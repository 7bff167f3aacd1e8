/*
 * Binds the login screen's views to five variables (organize, department, title config, login
 * config and login mode) and to the shared UI object's colors, recomputing only what changed.
 * Setters and change callbacks OR bits into mDirtyFlags under the object's lock and request a
 * rebind; executeBindings later takes and clears those bits, derives visibilities, texts, tints
 * and a cursor drawable, and applies only the view updates whose mask overlaps the taken bits.
 * Five included layouts are held as contained bindings, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to each of them. Bit 0x800000, set by
 * invalidateAll, is part of every view mask, so it forces a full pass, and it alone applies the
 * fixed hints, input types and length limits.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ShapeDrawables;

import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import biometric.BiometricSupport;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.common.ui.databinding.StdLayoutEditBottomLineBinding;
import com.module.customview.CaptchaTextView;
import com.module.data.common.UI;
import com.module.data.model.login.Login;
import com.module.data.model.login.LoginConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.login.activity.LoginActivity;


public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Describes which binding slots hold included layouts: slot 0 (the root) contains the title
     * and loading layouts at slots 19 and 23, slot 1 contains two bottom-line edit layouts at 20
     * and 21, and slot 13 contains one more at 22.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 24 to 29, so the constructor can
     * fetch them from the same 30-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_custom", "loading_layout"},
            new int[] {19, 23},
            new int[] {com.module.common.ui.R.layout.layout_title_custom,
                com.module.common.ui.R.layout.loading_layout});
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {20, 21},
            new int[] {com.module.common.ui.R.layout.std_layout_edit_bottom_line,
                com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        sIncludes.setIncludes(13, 
            new String[] {"std_layout_edit_bottom_line"},
            new int[] {22},
            new int[] {com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        // Slot numbers here must match the array indices read in the three-argument constructor,
        // which casts each slot to the type it expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_logo, 24);
        sViewsWithIds.put(R.id.un_freeze, 25);
        sViewsWithIds.put(R.id.forget_password, 26);
        sViewsWithIds.put(R.id.login_layout, 27);
        sViewsWithIds.put(R.id.provider_name, 28);
        sViewsWithIds.put(R.id.tvDebugSwitch, 29);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Walks the root view once to fill a 30-slot array, using sIncludes and sViewsWithIds to place
     * included bindings and id-only views.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local field slots, matching cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[26]
            , (StdLayoutEditBottomLineBinding) bindings[22]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[24]
            , (LayoutTitleCustomBinding) bindings[19]
            , (LoadingLayoutBinding) bindings[23]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[8]
            , (Button) bindings[15]
            , (Button) bindings[18]
            , (LinearLayout) bindings[27]
            , (StdLayoutEditBottomLineBinding) bindings[20]
            , (ImageView) bindings[7]
            , (Button) bindings[12]
            , (StdLayoutEditBottomLineBinding) bindings[21]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (EditText) bindings[17]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[28]
            , (CaptchaTextView) bindings[14]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[25]
            );
        // Setting each bound view's tag to null clears the layout tag that was used to find it,
        // while setContainedBinding links each included binding to this one.
        this.accountLayout.setTag(null);
        setContainedBinding(this.accountInput);
        this.captchaLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.loadingLayout);
        this.loginButton.setTag(null);
        this.codeLoginButton.setTag(null);
        this.logoImage.setTag(null);
        this.passwordLoginButton.setTag(null);
        this.registerButton.setTag(null);
        setContainedBinding(this.passwordInput);
        this.passwordToggleImage.setTag(null);
        this.switchModeButton.setTag(null);
        setContainedBinding(this.verifyCodeInput);
        this.agreementCheckImage.setTag(null);
        this.organizeLayout.setTag(null);
        this.organizeText.setTag(null);
        this.departmentLayout.setTag(null);
        this.departmentText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.captchaEdit.setTag(null);
        this.verifyCodeLayout.setTag(null);
        this.captchaView.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so all views are set once even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits can be dropped because 0x800000 is in
                // every view mask and makes each update run.
                mDirtyFlags = 0x800000L;
        }
        // Each included binding is invalidated too, so its own views are redrawn in the same pass
        // through executeBindingsOn.
        titleLayout.invalidateAll();
        passwordInput.invalidateAll();
        verifyCodeInput.invalidateAll();
        accountInput.invalidateAll();
        loadingLayout.invalidateAll();
        // Asks for executeBindings to run later; the flags stay set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (verifyCodeInput.hasPendingBindings()) {
            return true;
        }
        if (accountInput.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (975 == variableId) {
            setOrganize((Login.Organize) variable);
        }
        else if (173 == variableId) {
            setTitleConfig((TitleConfig) variable);
        }
        else if (303 == variableId) {
            setDepartment((Login.Department) variable);
        }
        else if (786 == variableId) {
            setLoginConfig((LoginConfig) variable);
        }
        else if (871 == variableId) {
            setLoginMode((LoginActivity.LoginMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganize(Login.Organize Organize) {
        this.mOrganize = Organize;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(975);
        super.requestRebind();
    }
    @Override
    public void setTitleConfig(TitleConfig titleConfig) {
        // Registers the config in local slot 0 so its property changes come back through
        // onFieldChange and onChangeTitleConfig, dropping any earlier registration in that slot.
        updateRegistration(0, titleConfig);
        this.mTitleConfig = titleConfig;
        synchronized(this) {
            // Bit 0x1 gates only the hand-off of the config to the title layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setDepartment(Login.Department Department) {
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Override
    public void setLoginConfig(LoginConfig LoginConfig) {
        // Slot 7 routes this config's property changes to onChangeLoginConfig, where each known
        // field marks the bit for the one view that depends on it.
        updateRegistration(7, LoginConfig);
        this.mLoginConfig = LoginConfig;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(786);
        super.requestRebind();
    }
    @Override
    public void setLoginMode(LoginActivity.LoginMode LoginMode) {
        // Slot 8 routes the mode object's property changes to onChangeLoginMode.
        updateRegistration(8, LoginMode);
        this.mLoginMode = LoginMode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(871);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        verifyCodeInput.setLifecycleOwner(lifecycleOwner);
        accountInput.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleConfig((TitleConfig) object, fieldId);
            case 1 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBottomLineLayoutA((StdLayoutEditBottomLineBinding) object, fieldId);
            case 3 :
                return onChangeBottomLineLayoutB((StdLayoutEditBottomLineBinding) object, fieldId);
            case 4 :
                return onChangeUi((UI) object, fieldId);
            case 5 :
                return onChangeBottomLineLayoutC((StdLayoutEditBottomLineBinding) object, fieldId);
            case 6 :
                return onChangeTitleCustomLayout((LayoutTitleCustomBinding) object, fieldId);
            case 7 :
                return onChangeLoginConfig((LoginConfig) object, fieldId);
            case 8 :
                return onChangeLoginMode((LoginActivity.LoginMode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleConfig(TitleConfig TitleConfig, int fieldId) {
        // Field id 0 stands for a change to the whole object, which here marks the same bit as
        // assigning a new config.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleCustomLayout(LayoutTitleCustomBinding TitleCustomLayout, int fieldId) {
        // Each included layout's handler reacts only to whole-object changes, marking that
        // layout's own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLineLayoutA(StdLayoutEditBottomLineBinding BottomLineLayoutA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field 0 marks bit 0x10, which is in both color masks and so refreshes tints, cursor and
        // text colors; field 165 marks 0x1000, which is only in the theme-color mask 0x801010, and
        // field 1741 marks 0x2000, which is only in the text-color mask 0x802010.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomLineLayoutB(StdLayoutEditBottomLineBinding BottomLineLayoutB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomLineLayoutC(StdLayoutEditBottomLineBinding BottomLineLayoutC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids 1158, 1755, 888 and 91 map to the register (0x4000), WeChat (0x8000), one-click
     * (0x10000) and biometric (0x20000) bits. Each view mask also includes 0x80, so a whole-config
     * change redraws them all.
     */
    public final boolean onChangeLoginConfig(LoginConfig LoginConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 1755) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 888) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoginMode(LoginActivity.LoginMode LoginMode, int fieldId) {
        // Each mode field marks one bit feeding one view: 8 (0x40000) the account layout, 1333
        // (0x80000) the department layout, 1710 (0x100000) both the switch button text and the
        // department layout, 163 (0x200000) the captcha layout and 475 (0x400000) the verify-code
        // layout. Field 0 (0x100) is in all of those masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 1333) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 1710) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 475) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every step in this pass works on the same
        // objects even if a setter runs meanwhile.
        Login.Organize organize = mOrganize;
        TitleConfig titleConfig = mTitleConfig;
        Login.Department department = mDepartment;
        LoginConfig loginConfig = mLoginConfig;
        LoginActivity.LoginMode loginMode = mLoginMode;

        // 0x800200 covers the organize bit and the full-refresh bit; the name is read only when
        // one of them is set.
        long organizeFlags = dirtyFlags & 0x800200L;
        boolean organizationNameNull;
        String organizationName;
        if (organizeFlags != 0) {
            if (organize != null) {
                organizationName = organize.getOrganizationName();
            } else {
                organizationName = null;
            }
            // A null organize and a null name are treated alike: both later become an empty
            // string.
            organizationNameNull = organizationName == null;
            if (organizeFlags != 0) {
                dirtyFlags |= organizationNameNull ? 8796093022208L : 4398046511104L;
            }
        } else {
            organizationName = null;
            organizationNameNull = false;
        }

        Integer themeColor;
        GradientDrawable cursorDrawable;
        int textColor;
        if ((dirtyFlags & 0x803010L) != 0) {
            // The UI object is fetched and registered in slot 4 on every pass that needs colors,
            // so later changes to its theme or text color reach onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(4, ui);
            if ((dirtyFlags & 0x801010L) != 0) {
                if (ui != null) {
                    themeColor = ui.getThemeColor();
                } else {
                    themeColor = null;
                }
                // Builds the cursor drawable from the theme color with a corner radius read from
                // the dp_2 dimension; if either builder step yields null, the drawable stays null.
                ShapeDrawables.Builder colorBuilder = ShapeDrawables.create().solidColor(themeColor);
                ShapeDrawables.Builder roundedBuilder;
                if (colorBuilder != null) {
                    roundedBuilder = colorBuilder.cornerRadius(captchaEdit.getResources().getDimension(R.dimen.dp_2));
                } else {
                    roundedBuilder = null;
                }
                cursorDrawable = roundedBuilder != null ? roundedBuilder.build() : null;
            } else {
                cursorDrawable = null;
                themeColor = null;
            }
            if ((dirtyFlags & 0x802010L) != 0) {
                // safeUnbox turns a missing text color into 0.
                textColor = safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            cursorDrawable = null;
            textColor = 0;
            themeColor = null;
        }

        long departmentFlags = dirtyFlags & 0x800800L;
        boolean departmentNameNull;
        String departmentName;
        if (departmentFlags != 0) {
            if (department != null) {
                departmentName = department.getDepartmentName();
            } else {
                departmentName = null;
            }
            departmentNameNull = departmentName == null;
            if (departmentFlags != 0) {
                dirtyFlags |= departmentNameNull ? 549755813888L : 274877906944L;
            }
        } else {
            departmentName = null;
            departmentNameNull = false;
        }

        boolean weChatLoginEnabled;
        boolean oneClickLoginEnabled;
        boolean biologicalRecognitionLoginEnabled;
        int weChatLoginVisibility;
        int oneClickLoginVisibility;
        int biometricLoginVisibility;
        int registerVisibility;
        boolean biometricEnabled;
        // 0x83c080 is the union of the four login-config masks below, so the config is read only
        // when at least one dependent view needs updating.
        if ((dirtyFlags & 0x83c080L) != 0) {
            // WeChat is read not only for its own view but also when the one-click or biometric
            // bits are set, since all three feed the combined visibility computed further down.
            if ((dirtyFlags & 0x838080L) != 0) {
                if (loginConfig != null) {
                    weChatLoginEnabled = loginConfig.isWeChatLoginEnabled();
                } else {
                    weChatLoginEnabled = false;
                }
                if ((dirtyFlags & 0x808080L) != 0) {
                    dirtyFlags |= weChatLoginEnabled ? 134217728L : 67108864L;
                }
                // Bit 0x100000000 is set only when WeChat is off and is read later to fetch the
                // one-click flag as the second operand of the WeChat-or-one-click test.
                if ((dirtyFlags & 0x838080L) != 0) {
                    if (weChatLoginEnabled) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // The agreement image goes GONE only when its own mask is set and WeChat is off;
                // if only another config bit caused this read, the value is left VISIBLE and is
                // not applied.
                if ((dirtyFlags & 0x808080L) != 0 && !weChatLoginEnabled) {
                    weChatLoginVisibility = View.GONE;
                } else {
                    weChatLoginVisibility = View.VISIBLE;
                }
            } else {
                weChatLoginEnabled = false;
                weChatLoginVisibility = 0;
            }
            long oneClickFlags = dirtyFlags & 0x810080L;
            if (oneClickFlags != 0) {
                if (loginConfig != null) {
                    oneClickLoginEnabled = loginConfig.isOneClickLoginEnabled();
                } else {
                    oneClickLoginEnabled = false;
                }
                if (oneClickFlags != 0) {
                    if (oneClickLoginEnabled) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // A missing config counts as disabled, so the password toggle image is hidden.
                oneClickLoginVisibility = oneClickLoginEnabled ? View.VISIBLE : View.GONE;
            } else {
                oneClickLoginVisibility = 0;
                oneClickLoginEnabled = false;
            }
            if ((dirtyFlags & 0x820080L) != 0) {
                if (loginConfig != null) {
                    biologicalRecognitionLoginEnabled = loginConfig.isBiologicalRecognitionLoginEnabled();
                } else {
                    biologicalRecognitionLoginEnabled = false;
                }
                if ((dirtyFlags & 0x4000000820080L) != 0) {
                    if (biologicalRecognitionLoginEnabled) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                boolean biometricAvailable;
                if (biologicalRecognitionLoginEnabled) {
                    // Biometric support is probed only when the config allows it, and its enabled
                    // state only when it is available; for example, config on and available but
                    // not enabled gives GONE for the logo image.
                    biometricAvailable = BiometricSupport.isAvailable(getRoot().getContext());
                } else {
                    biometricAvailable = false;
                }
                if ((dirtyFlags & 0x4000000820080L) != 0) {
                    if (biometricAvailable) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (biometricAvailable) {
                    biometricEnabled = BiometricSupport.isEnabled();
                } else {
                    biometricEnabled = false;
                }
                if ((dirtyFlags & 0x820080L) != 0) {
                    dirtyFlags |= biometricEnabled ? 144115188075855872L : 72057594037927936L;
                }
                biometricLoginVisibility = !biometricEnabled ? View.GONE : View.VISIBLE;
            } else {
                biologicalRecognitionLoginEnabled = false;
                biometricEnabled = false;
                biometricLoginVisibility = 0;
            }
            long registerFlags = dirtyFlags & 0x804080L;
            if (registerFlags != 0) {
                boolean registerEnabled;
                if (loginConfig != null) {
                    registerEnabled = loginConfig.isRegisterEnabled();
                } else {
                    registerEnabled = false;
                }
                if (registerFlags != 0) {
                    dirtyFlags |= registerEnabled ? 562949953421312L : 281474976710656L;
                }
                // Register visibility is applied to the tip text view; a missing config hides it.
                registerVisibility = registerEnabled ? View.VISIBLE : View.GONE;
            } else {
                registerVisibility = 0;
            }
        } else {
            weChatLoginEnabled = false;
            oneClickLoginEnabled = false;
            biologicalRecognitionLoginEnabled = false;
            biometricEnabled = false;
            weChatLoginVisibility = 0;
            oneClickLoginVisibility = 0;
            biometricLoginVisibility = 0;
            registerVisibility = 0;
        }

        boolean selectOrganizeMode;
        boolean confirmMode;
        String loginButtonText;
        int verifyCodeVisibility;
        int codeInputVisibility;
        int accountVisibility;
        // 0xfc0100 is the union of the five login-mode masks below; with a null mode every mode
        // test is false, so each dependent layout is hidden and the button shows the login text.
        if ((dirtyFlags & 0xfc0100L) != 0) {
            long verifyCodeFlags = dirtyFlags & 0xa00100L;
            if (verifyCodeFlags != 0) {
                boolean verifyCodeMode;
                if (loginMode != null) {
                    verifyCodeMode = loginMode.isOrganizeMode();
                } else {
                    verifyCodeMode = false;
                }
                if (verifyCodeFlags != 0) {
                    dirtyFlags |= verifyCodeMode ? 34359738368L : 17179869184L;
                }
                // The captcha layout is shown only in the mode reported by isOrganizeMode.
                verifyCodeVisibility = !verifyCodeMode ? View.GONE : View.VISIBLE;
            } else {
                verifyCodeVisibility = 0;
            }
            long selectOrganizeFlags = dirtyFlags & 0x980100L;
            if (selectOrganizeFlags != 0) {
                if (loginMode != null) {
                    selectOrganizeMode = loginMode.isSelectOrganizeMode();
                } else {
                    selectOrganizeMode = false;
                }
                if (selectOrganizeFlags != 0) {
                    // Bit 0x1000000 is set when the select-organize test is false and makes the
                    // staff-mode test run later as the second operand of select-or-staff.
                    dirtyFlags |= selectOrganizeMode ? 33554432L : 16777216L;
                }
            } else {
                selectOrganizeMode = false;
            }
            long codeInputFlags = dirtyFlags & 0xc00100L;
            if (codeInputFlags != 0) {
                boolean codeInputMode;
                if (loginMode != null) {
                    codeInputMode = loginMode.isAccountFillMode();
                } else {
                    codeInputMode = false;
                }
                if (codeInputFlags != 0) {
                    dirtyFlags |= codeInputMode ? 137438953472L : 68719476736L;
                }
                // The verify-code layout follows isAccountFillMode and the account layout follows
                // isNormalMode, each hidden when its test is false.
                codeInputVisibility = !codeInputMode ? View.GONE : View.VISIBLE;
            } else {
                codeInputVisibility = 0;
            }
            long accountFlags = dirtyFlags & 0x840100L;
            if (accountFlags != 0) {
                boolean accountMode;
                if (loginMode != null) {
                    accountMode = loginMode.isNormalMode();
                } else {
                    accountMode = false;
                }
                if (accountFlags != 0) {
                    dirtyFlags |= accountMode ? 2199023255552L : 1099511627776L;
                }
                accountVisibility = !accountMode ? View.GONE : View.VISIBLE;
            } else {
                accountVisibility = 0;
            }
            long confirmFlags = dirtyFlags & 0x900100L;
            if (confirmFlags != 0) {
                if (loginMode != null) {
                    confirmMode = loginMode.isStaffMode();
                } else {
                    confirmMode = false;
                }
                if (confirmFlags != 0) {
                    dirtyFlags |= confirmMode ? 36028797018963968L : 18014398509481984L;
                }
                // Staff mode turns the switch button's text into the confirm string; every other
                // mode uses the login string.
                loginButtonText = switchModeButton.getResources().getString(confirmMode ? R.string.confirm : R.string.login);
            } else {
                loginButtonText = null;
                confirmMode = false;
            }
        } else {
            codeInputVisibility = 0;
            loginButtonText = null;
            verifyCodeVisibility = 0;
            accountVisibility = 0;
            selectOrganizeMode = false;
            confirmMode = false;
        }

        // When the department mask is set, a missing name becomes an empty string; when it is not
        // set the value is null and is never applied.
        String departmentText = (dirtyFlags & 0x800800L) != 0 ? departmentNameNull ? "" : departmentName : null;
        // Same rule for the organization name, gated by the organize mask.
        String organizationText = (dirtyFlags & 0x800200L) != 0 ? organizationNameNull ? "" : organizationName : null;
        // second operands of the "or" conditions, read only when the first one was false
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (loginConfig != null) {
                oneClickLoginEnabled = loginConfig.isOneClickLoginEnabled();
            }
            // For example, if only field 1755 turned WeChat off, bit 0x8000 is set but the
            // one-click mask 0x810080 is not, so one-click was not read above; this block reads it
            // so the combined test has both operands.
            if ((dirtyFlags & 0x810080L) != 0) {
                if (oneClickLoginEnabled) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // For example, if only field 1333 changed, bit 0x80000 is set but the staff mask
            // 0x900100 is not, so staff mode is read here for the select-or-staff test.
            if (loginMode != null) {
                confirmMode = loginMode.isStaffMode();
            }
            if ((dirtyFlags & 0x900100L) != 0) {
                dirtyFlags |= confirmMode ? 36028797018963968L : 18014398509481984L;
            }
        }
        long organizeLayoutFlags = dirtyFlags & 0x980100L;
        int organizeLayoutVisibility;
        if (organizeLayoutFlags != 0) {
            // confirmMode is reused to hold select-or-staff: select true with staff false still
            // gives VISIBLE for the department layout.
            if (selectOrganizeMode) {
                confirmMode = true;
            }
            if (organizeLayoutFlags != 0) {
                dirtyFlags |= confirmMode ? 536870912L : 268435456L;
            }
            organizeLayoutVisibility = !confirmMode ? View.GONE : View.VISIBLE;
        } else {
            organizeLayoutVisibility = 0;
        }
        long otherLoginFlags = dirtyFlags & 0x838080L;
        if (otherLoginFlags != 0) {
            // oneClickLoginEnabled is reused to hold WeChat-or-one-click from here on; when the
            // mask is clear it is reset to false.
            if (weChatLoginEnabled) {
                oneClickLoginEnabled = true;
            }
            if (otherLoginFlags != 0) {
                // The false case sets bit 0x4000000000000, which makes the block below fetch the
                // biometric state as the third operand.
                dirtyFlags |= oneClickLoginEnabled ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            oneClickLoginEnabled = false;
        }
        // Repeats the biometric chain from above for the case where it was skipped because the
        // biometric mask was not set but the combined test still needs it.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (loginConfig != null) {
                biologicalRecognitionLoginEnabled = loginConfig.isBiologicalRecognitionLoginEnabled();
            }
            if ((dirtyFlags & 0x4000000820080L) != 0) {
                if (biologicalRecognitionLoginEnabled) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            boolean biometricAvailable;
            if (biologicalRecognitionLoginEnabled) {
                biometricAvailable = BiometricSupport.isAvailable(getRoot().getContext());
            } else {
                biometricAvailable = false;
            }
            if ((dirtyFlags & 0x4000000820080L) != 0) {
                if (biometricAvailable) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if (biometricAvailable) {
                biometricEnabled = BiometricSupport.isEnabled();
            } else {
                biometricEnabled = false;
            }
            if ((dirtyFlags & 0x820080L) != 0) {
                dirtyFlags |= biometricEnabled ? 144115188075855872L : 72057594037927936L;
            }
        }
        long otherLoginLabelFlags = dirtyFlags & 0x838080L;
        int otherLoginVisibility;
        if (otherLoginLabelFlags != 0) {
            // biometricEnabled is reused to hold WeChat or one-click or usable biometric; for
            // example, all three false, or biometric allowed but unavailable with the others off,
            // hides the forgot-password text.
            if (oneClickLoginEnabled) {
                biometricEnabled = true;
            }
            if (otherLoginLabelFlags != 0) {
                dirtyFlags |= biometricEnabled ? 35184372088832L : 17592186044416L;
            }
            otherLoginVisibility = biometricEnabled ? View.VISIBLE : View.GONE;
        } else {
            otherLoginVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x840100L) != 0) {
            // From here each view is updated only if its mask overlaps the flags, so a pass caused
            // by one field touches only the views that depend on it.
            this.accountLayout.setVisibility(accountVisibility);
        }
        // Runs only on the full-refresh bit: accountInput gets the verify-code hint with number
        // input and 11 characters, passwordInput the phone-number hint with phone input and 11
        // characters, and verifyCodeInput the password hint with hidden text and 16 characters.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.accountInput.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
            this.accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.accountInput.setMaxLength(11);
            this.passwordInput.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
            this.passwordInput.setInputType(InputType.TYPE_CLASS_PHONE);
            this.passwordInput.setMaxLength(11);
            this.verifyCodeInput.setHint(getRoot().getResources().getString(R.string.please_input_password));
            this.verifyCodeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.verifyCodeInput.setMaxLength(16);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            this.captchaLayout.setVisibility(verifyCodeVisibility);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            // Hands the title config to the title layout, whose own binding pass runs at the end
            // of this method.
            this.titleLayout.setTitleConfig(titleConfig);
        }
        if ((dirtyFlags & 0x801010L) != 0) {
            // Background tint lists exist only from API 21 and settable cursor drawables only from
            // API 29, so older devices keep their default look for these.
            if(getBuildSdkInt() >= 21) {
                this.loginButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.codeLoginButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.passwordLoginButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.registerButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.switchModeButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            if(getBuildSdkInt() >= 29) {
                this.captchaEdit.setTextCursorDrawable(cursorDrawable);
            }
        }
        if ((dirtyFlags & 0x820080L) != 0) {
            this.logoImage.setVisibility(biometricLoginVisibility);
        }
        if ((dirtyFlags & 0x810080L) != 0) {
            this.passwordToggleImage.setVisibility(oneClickLoginVisibility);
        }
        if ((dirtyFlags & 0x900100L) != 0) {
            TextViewBindingAdapter.setText(this.switchModeButton, loginButtonText);
        }
        if ((dirtyFlags & 0x808080L) != 0) {
            this.agreementCheckImage.setVisibility(weChatLoginVisibility);
        }
        if ((dirtyFlags & 0x800800L) != 0) {
            // The organize text view receives departmentText, the string built from the
            // department's name.
            TextViewBindingAdapter.setText(this.organizeText, departmentText);
        }
        if ((dirtyFlags & 0x980100L) != 0) {
            this.departmentLayout.setVisibility(organizeLayoutVisibility);
        }
        if ((dirtyFlags & 0x800200L) != 0) {
            // The department text view receives organizationText, the string built from the
            // organization's name.
            TextViewBindingAdapter.setText(this.departmentText, organizationText);
        }
        if ((dirtyFlags & 0x838080L) != 0) {
            // Visible when any of WeChat, one-click or usable biometric login is on, per the
            // combined test above.
            this.forgetPasswordText.setVisibility(otherLoginVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            this.verifyCodeLayout.setVisibility(codeInputVisibility);
        }
        if ((dirtyFlags & 0x802010L) != 0) {
            // Both the captcha view and the tip text take the UI text color; a missing color is
            // passed as 0.
            this.captchaView.setTextColor(textColor);
            this.tipText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x804080L) != 0) {
            this.tipText.setVisibility(registerVisibility);
        }

        // Included bindings run after this one's updates so that values passed to them above, such
        // as the title config and the hints, show in the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(passwordInput);
        executeBindingsOn(verifyCodeInput);
        executeBindingsOn(accountInput);
        executeBindingsOn(loadingLayout);
    }
}

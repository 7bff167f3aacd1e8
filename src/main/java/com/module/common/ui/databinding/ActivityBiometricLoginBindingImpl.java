/*
 * Binds the biometric login screen: a greeting built from the login's name or account, a logo
 * tinted with the shared UI color, a title that shows the checked flag, and an included loading
 * layout. Setters and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, updates only the affected views, then runs the
 * included layout's own pending work. The bits are 0x1 for the loading layout's ui change, 0x2 for
 * UI ui, 0x4 for checked, 0x8 for login info, 0x10 for UI uiAlpha and 0x20 for full invalidation.
 */
package com.module.common.ui.databinding;

import colorbinding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.model.login.Login;
import biometric.BiometricSupport;

public class ActivityBiometricLoginBindingImpl extends ActivityBiometricLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses eight slots; the loading layout is included inside the root (slot 0) and lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {R.layout.loading_layout});
        // Slots 5 to 7 are found by id, and slots 1 to 3 hold the greeting, logo icon and title
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.more, 7);
    }
    public final ConstraintLayout rootLayout;

    public ActivityBiometricLoginBindingImpl(DataBindingComponent bindingComponent,
                                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBiometricLoginBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The arguments are positional, so bindings[6] goes in as hintText and bindings[3] as
        // titleText, following the parent constructor's parameter order. Local field count 2 gives
        // slot 0 to the loading layout and slot 1 to the UI singleton.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LoadingLayoutBinding) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.greetText.setTag(null);
        this.logoIcon.setTag(null);
        // Attaches the included binding to this one so that both bind together.
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all three masks (0x32, 0x28 and 0x24), so the next pass
                // refreshes every bound view; the included layout is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.loginChecked even though the field is mChecked; a null value
        // unboxes and throws.
        if (BR.loginChecked == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.loginInfo == variableId) {
            // A value that is not a BiometricSupport throws ClassCastException, while null is
            // accepted.
            setLoginInfo((BiometricSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginChecked);
        super.requestRebind();
    }
    @Override
    public void setLoginInfo(BiometricSupport LoginInfo) {
        this.mLoginInfo = LoginInfo;
        synchronized(this) {
            // Bit 0x8 refreshes only the greeting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included layout observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading layout, and slot 1 is the UI instance registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(LoadingLayoutBinding Loading, int fieldId) {
        // Only BR.ui from the loading layout is counted, as bit 0x1.
        if (fieldId == BR.ui) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI UiChas, int fieldId) {
        // Both ui and uiAlpha lead to the color being read again, because their bits 0x2 and 0x10
        // lie inside mask 0x32.
        if (fieldId == BR.ui) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiAlpha) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        BiometricSupport loginInfo = this.mLoginInfo;
        Integer uiColor = null;
        String greetTextString = null;
        UI ui = null;
        Login loginInfoLogin = null;
        String loginInfoNullableNameOrAccount = null;
        String greetFormat = null;

        // 0x32 covers UI ui, uiAlpha and full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {
                ui = UI.getInstance();
                updateRegistration(1, ui);

                if (ui != null) {
                    // read ui.getColor()
                    uiColor = ui.getColor();
                }
        }
        // Example: setLoginInfo leaves dirty at 0x8; 0x8 & 0x28 is nonzero, so the greeting is
        // rebuilt, while 0x8 & 0x32 and 0x8 & 0x24 are 0, so the tint and title are left alone.
        if ((dirtyFlags & 0x28L) != 0) {
                if (loginInfo != null) {
                    // read loginInfo.getLogin()
                    loginInfoLogin = loginInfo.getLogin();
                }

                // A null loginInfo or a null login leaves the name null, and that null is still
                // passed to String.format.
                if (loginInfoLogin != null) {
                    // read loginInfo.getLogin().getNameOrAccount()
                    loginInfoNullableNameOrAccount = loginInfoLogin.getNameOrAccount();
                }

                // read @string/biometric_greet_format
                greetFormat = greetText.getResources().getString(R.string.biometric_greet_format);

                // read String.format(@string/biometric_greet_format, loginInfo.getLogin().getNameOrAccount())
                greetTextString = String.format(greetFormat, loginInfoNullableNameOrAccount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.greetText, greetTextString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the logo untinted.
            if (getBuildSdkInt() >= 21) {
                this.logoIcon.setImageTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only a checked change or full invalidation (mask 0x24) applies the title state
            // again.
            ViewBindingAdapters.setTextChecked(this.titleText, checked);
        }
        // Runs after this layout's own updates, so the included loading view is updated in the
        // same pass.
        executeBindingsOn(loadingLayout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with
     * 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Applies the shared UI singleton's text colour to the captcha view and its tint colour to the
 * submit button's background, and reapplies them when that observable reports a change.
 * executeBindings fetches the singleton and registers it as local field 0. onFieldChange then
 * turns its property notifications into dirty bits, which the next executeBindings pass reads. The
 * layout declares no variables, so setVariable returns true for every id without storing anything.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.common.ui.R;
import com.module.customview.CaptchaTextView;
import com.module.data.common.UI;

import com.module.entities.BR;

/**
 * Binds the shared UI singleton's text colour and tint colour onto captchaView and submitButton. Dirty
 * bits: 0x1 is a whole-UI change, 0x2 is textColor, 0x4 is tintColor and 0x8 is a full
 * invalidation.
 */
public class FragmentLogoutVerifyBindingImpl extends FragmentLogoutVerifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views bound only by id take fixed slots 3 to 5 of the six-slot array that mapBindings
        // fills. Slots 0 to 2 hold the tagged root, captcha view and submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_code_layout, 3);
        sViewsWithIds.put(R.id.CertificateEdit, 4);
        sViewsWithIds.put(R.id.verify_code_hint, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentLogoutVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentLogoutVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and covers the UI observable at index 0. The slot indices
        // cast here must match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (Button) bindings[2]
            , (CaptchaTextView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // Binding tags on the bound views are cleared once mapping is done, and setRootTag then
        // marks only the root.
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captchaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x8 alone already selects both
                // colour updates in executeBindings.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Each recognised property sets its own bit and returns true, which makes the framework
        // request a rebind. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiTextColor = 0;
        Integer uiTintColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // 0xb is 0x1|0x2|0x8 and 0xd is 0x1|0x4|0x8. For example, a textColor change alone
            // (0x2) reloads only the text colour, because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xbL) != 0) {
                uiTextColor = ViewDataBinding.safeUnbox((ui != null) ? ui.getTextColor() : null);
            }
            if ((dirtyFlags & 0xdL) != 0 && ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }
        // background tint needs API 21
        if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // uiTintColor stays null when the singleton is null, and safeUnbox then yields colour
            // 0 for the state list.
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.captchaView.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

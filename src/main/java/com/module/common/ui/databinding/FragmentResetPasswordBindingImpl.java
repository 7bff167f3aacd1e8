/*
 * Binds a layout made of three included bindings (a title and two edit-line inputs) plus a submit
 * button and a close image. A full invalidation (0x20) makes executeBindings set the title text,
 * both input hints, the password input type and flag 16. The button tint follows
 * UI.getInstance().color() whenever that object or its loading field changes. This binding
 * invalidates, lifecycle-links and executes its children, so they update in the same pass as the
 * parent.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The root at index 0 holds three includes, placed in slots 2, 3 and 4
        // in the order of the layout names and ids listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {2, 3, 4},
            new int[] {com.module.common.ui.R.layout.layout_login_title,
                com.module.common.ui.R.layout.std_layout_edit_bottom_line,
                com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // ivClose has no binding expression, so it is located by id into slot 5.
        sViewsWithIds.put(com.module.common.ui.R.id.ivClose, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the objects dispatched in onFieldChange: slots 0 and 1 are the
        // inputs, 2 is UI and 3 is the title layout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[3]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[4]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[2]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so a rebind requested by a child is routed through
        // this one.
        setContainedBinding(this.passwordInput);
        setContainedBinding(this.confirmPasswordInput);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that writes the fixed hints, input types and title, and it
                // also lies in the 0x34 tint mask. The children are invalidated too so that their
                // own views redraw.
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        passwordInput.invalidateAll();
        confirmPasswordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as well, because executeBindings runs the children.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        confirmPasswordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassword(((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object), fieldId);
            case 1 :
                return onChangeConfirmPassword(((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object), fieldId);
            case 2 :
                return onChangeUi(((UI) object), fieldId);
            case 3 :
                return onChangeTitleLayout(((com.module.common.ui.databinding.LayoutLoginTitleBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangePassword(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmPassword(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding ConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4 and a loading change sets 0x10. Both lie in the 0x34 mask
     * that re-tints submitButton.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.module.common.ui.databinding.LayoutLoginTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // 0x34 covers a UI change (0x4), a loading change (0x10) and a full invalidation (0x20).
        long uiFlags = 0x34L & dirtyFlags;
        java.lang.Integer uiColor;
        if (uiFlags != 0) {
            UI ui = UI.getInstance();
            // Registering slot 2 on each tinting pass keeps onChangeUi listening to the instance
            // that is current now.
            updateRegistration(2, ui);
            if (ui != null) {
                uiColor = ui.color();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        // background tint needs API 21
        if (uiFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These values never depend on state, so they are written only on a full invalidation.
            // TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_PASSWORD masks the typed
            // characters in both inputs.
            passwordInput.setHint(getRoot().getResources().getString(R.string.user_pwd_rule));
            passwordInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordInput.setInputFlag(16);
            confirmPasswordInput.setHint(getRoot().getResources().getString(R.string.please_again_input_password));
            confirmPasswordInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            confirmPasswordInput.setInputFlag(16);
            titleLayout.setTitle(getRoot().getResources().getString(R.string.set_new_password));
        }
        // The children run last, so they see the hint, type and title just set on them in this
        // pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(passwordInput);
        executeBindingsOn(confirmPasswordInput);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

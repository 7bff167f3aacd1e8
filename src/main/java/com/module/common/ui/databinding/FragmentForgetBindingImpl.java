/*
 * Binds a screen made of a title include, two text-input includes, a submit button and a captcha
 * view, all under one root RelativeLayout. Field-change callbacks set bits in a 64-bit dirty mask.
 * executeBindings snapshots and clears that mask under the object lock, reads colors from the
 * shared UI object and applies only the parts whose bits were set. It then runs the three included
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are each forwarded to
 * those same three includes, so they refresh together with this binding.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.customview.CaptchaTextView;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentForgetBindingImpl extends FragmentForgetBinding  {

    /**
     * Places the three includes under the root (slot 0): the title binding goes to slot 3 and the
     * two edit-line bindings to slots 4 and 5 of the mapped array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the slot count that mapBindings is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_login_title, R.layout.std_layout_edit_bottom_line, R.layout.std_layout_edit_bottom_line});
        // Lists views found by id rather than by binding tag; here that is only the close icon,
        // which goes to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Maps the inflated tree into a 7-slot array, then hands that array to the constructor below.
     */
    public FragmentForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the static tables: 0 root, 1 captcha view, 2 submit button, 3 title
     * include, 4 and 5 edit-line includes, 6 close icon. The 4 passed to super is the number of
     * observable local fields, which matches cases 0 to 3 in onFieldChange.
     */
    public FragmentForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (StdLayoutEditBottomLineBinding) bindings[5]
            , (ImageView) bindings[6]
            , (Button) bindings[2]
            , (StdLayoutEditBottomLineBinding) bindings[4]
            , (CaptchaTextView) bindings[1]
            , (LayoutLoginTitleBinding) bindings[3]
            );
        // Registers each include as a child binding; codeInputLayout comes from slot 5 and
        // phoneInputLayout from slot 4.
        setContainedBinding(this.codeInputLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on bound views are cleared once those views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.phoneInputLayout);
        this.captchaView.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies the hints, the title and
        // both colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Replacing pending bits with 0x40 loses nothing, because 0x40
        // lies inside each of the masks 0x71, 0x51 and 0x61 that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their own bindings run again when executeBindingsOn
        // reaches them.
        titleLayout.invalidateAll();
        phoneInputLayout.invalidateAll();
        codeInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the mask read. The includes are queried after it is released, and
        // any include with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneInputLayout.hasPendingBindings()) {
            return true;
        }
        if (codeInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so lifecycle-aware updates inside them
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        phoneInputLayout.setLifecycleOwner(lifecycleOwner);
        codeInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing. The values this binding shows are read
        // from UI.getInstance() inside executeBindings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the UI object registered in executeBindings, and slots 1 to 3 carry the
        // include binding types. A true return tells ViewDataBinding the change needs a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onLoginTitleChanged((LayoutLoginTitleBinding) object, fieldId);
            case 2 :
                return onBottomLineBChanged((StdLayoutEditBottomLineBinding) object, fieldId);
            case 3 :
                return onBottomLineAChanged((StdLayoutEditBottomLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // Example: a neutralTextColor change ORs in 0x10. executeBindings then passes the 0x71 and
        // 0x51 tests but fails 0x61, so only the captcha color is refreshed and the button tint is
        // left alone. BR._all sets 0x1, which passes all three color tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.neutralTextColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include changes only mark 0x2, 0x4 or 0x8. No mask in executeBindings tests these bits, but
     * its final executeBindingsOn calls run the includes anyway.
     */
    public final boolean onLoginTitleChanged(LayoutLoginTitleBinding LoginTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomLineBChanged(StdLayoutEditBottomLineBinding BottomLineB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomLineAChanged(StdLayoutEditBottomLineBinding BottomLineA, int fieldId) {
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
        // Snapshot and reset under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiNeutralTextColor = 0;
        Integer uiSecondaryColor = null;

        // 0x71 covers the UI bit, both color bits and the full-refresh bit. After the
        // constructor's invalidateAll the mask is 0x40, which passes this test and both inner
        // ones, so the first pass reads both colors.
        if ((dirtyFlags & 0x71L) != 0) {
                // the shared UI instance is observed as local field 0
                UI ui = UI.getInstance();
                // Registering on every pass keeps local field 0 pointed at the current UI
                // instance, which is what routes its property changes to onUiChanged.
                updateRegistration(0, ui);

                if ((dirtyFlags & 0x51L) != 0) {
                        // safeUnbox turns a null into 0, so with no UI the captcha text color
                        // becomes 0.
                        uiNeutralTextColor = safeUnbox(ui != null ? ui.getNeutralTextColor() : null);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (ui != null) {
                            // read ui.secondaryColor
                            uiSecondaryColor = ui.getSecondaryColor();
                        }
                }
        }
        // Only invalidateAll sets this bit, so the resource strings, input types and 11-character
        // limits are pushed only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            codeInputLayout.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
            codeInputLayout.setInputType(2);
            codeInputLayout.setMaxLength(11);
            phoneInputLayout.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
            phoneInputLayout.setInputType(3);
            phoneInputLayout.setMaxLength(11);
            titleLayout.setTitle(getRoot().getResources().getString(R.string.forget_password));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setBackgroundTintList exists from API 21; on older devices the submit button keeps
            // its current background.
            if (getBuildSdkInt() >= 21) {
                submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiSecondaryColor));
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            captchaView.setTextColor(uiNeutralTextColor);
        }
        // The included bindings run after this binding's own view updates, within the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(phoneInputLayout);
        executeBindingsOn(codeInputLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): edit line layout at local field 2
        flag 3 (0x8L): edit line layout at local field 3
        flag 4 (0x10L): ui.neutralTextColor
        flag 5 (0x20L): ui.secondaryColor
        flag 6 (0x40L): static bindings
    flag mapping end*/
}

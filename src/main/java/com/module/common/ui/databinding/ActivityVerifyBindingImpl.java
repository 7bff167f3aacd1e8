/*
 * Binds the verification-code screen: seven view slots are mapped from the root. Three of them are
 * included layouts (a title and two edit rows) and one is found by its id. Each thing that needs
 * redrawing has a bit in mDirtyFlags, raised by invalidateAll and the change callbacks.
 * executeBindings takes and clears those bits under the object lock, then applies fixed hints,
 * input types and the title on a full refresh, and colours from the shared UI instance when that
 * instance reports a change. Rebinds, pending checks and the lifecycle owner are forwarded to the
 * three included bindings, so they move together with this one.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

import com.module.common.ui.R;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. Slot 0 is the root, slot 1 the captcha view and slot 2 the
        // confirm button. Slots 3 to 5 are the included layouts attached under slot 0, and slot 6
        // is the close icon found through its id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {3, 4, 5},
            new int[] {com.module.common.ui.R.layout.layout_login_title,
                            com.module.common.ui.R.layout.std_layout_edit_bottom_line,
                            com.module.common.ui.R.layout.std_layout_edit_bottom_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
    }
    // views
    public final android.widget.RelativeLayout containerLayout;

    public ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    public ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange: the
        // UI instance and the three included bindings.
        super(bindingComponent, root, 4
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) bindings[4]
            , (com.module.customview.CaptchaTextView) bindings[1]
            , (com.module.common.ui.databinding.LayoutLoginTitleBinding) bindings[3]
            );
        // Contained bindings join this binding's rebind cycle. The tags on the plain views only
        // served to locate them during mapBindings, so they are cleared afterwards.
        setContainedBinding(this.firstBottomLine);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.btnConfirm.setTag(null);
        setContainedBinding(this.secondBottomLine);
        this.captchaView.setTag(null);
        setContainedBinding(this.loginTitle);
        setRootTag(root);
        // Starting fully dirty makes sure the first executeBindings applies the hints, the title
        // and both colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because 0x40 alone is the full-refresh
                // bit. Every test in executeBindings (0x71, 0x61, 0x51, 0x40) includes it, so
                // every branch runs.
                mDirtyFlags = 0x40L;
        }
        loginTitle.invalidateAll();
        secondBottomLine.invalidateAll();
        firstBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock; the included bindings are
            // asked only if none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginTitle.hasPendingBindings()) {
            return true;
        }
        if (secondBottomLine.hasPendingBindings()) {
            return true;
        }
        if (firstBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables, so nothing is stored, yet any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginTitle.setLifecycleOwner(lifecycleOwner);
        secondBottomLine.setLifecycleOwner(lifecycleOwner);
        firstBottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and 0 is the UI instance
        // registered in executeBindings. A true result means a bit was raised and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 3 :
                return onBottomLineChanged((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 2 :
                return onSecondBottomLineChanged((com.module.common.ui.databinding.StdLayoutEditBottomLineBinding) object, fieldId);
            case 1 :
                return onLoginTitleChanged((com.module.common.ui.databinding.LayoutLoginTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which is in both colour masks, so both colours are reread. A
     * single property sets only its own bit: primaryColor gives 0x10, which meets mask 0x51 but
     * not 0x61, so only the captcha text colour is redone. Any other property id returns false.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.buttonColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included bindings report only whole-object changes. The bit raised here, like those in the
     * two handlers below, is in no mask of executeBindings, so it only marks work as pending while
     * executeBindingsOn refreshes the child.
     */
    public final boolean onBottomLineChanged(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding BottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondBottomLineChanged(com.module.common.ui.databinding.StdLayoutEditBottomLineBinding SecondBottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginTitleChanged(com.module.common.ui.databinding.LayoutLoginTitleBinding LoginTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives during the rest of
        // this method sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiButtonColor = null;
        com.module.data.common.UI ui = null;
        int uiPrimaryColor = 0;

        // Mask 0x71 means ui, primaryColor, buttonColor or full refresh. The instance is fetched
        // and registered again as local field 0 so that later changes reach onUiChanged.
        if ((dirtyFlags & 0x71L) != 0) {
                    ui = com.module.data.common.UI.getInstance();
            updateRegistration(0, ui);


            // safeUnbox turns a null colour, or a missing instance, into 0.
            if ((dirtyFlags & 0x51L) != 0) {

                        // read ui.getPrimaryColor()
                        uiPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getPrimaryColor() : null);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        // read ui.getButtonColor()
                        if (ui != null) {
                            uiButtonColor = ui.getButtonColor();
                        }
            }
        }
        // Only the full-refresh bit applies the hints, input types and title, since they come from
        // string resources and constants rather than observed data. Both edit rows are capped at
        // 11 characters.
        if ((dirtyFlags & 0x40L) != 0) {
            // input types: 2 is number, 3 is phone
            this.firstBottomLine.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
            this.firstBottomLine.setInputType(2);
            this.firstBottomLine.setMaxLength(11);
            this.secondBottomLine.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
            this.secondBottomLine.setInputType(3);
            this.secondBottomLine.setMaxLength(11);
            this.loginTitle.setTitle(getRoot().getResources().getString(R.string.forget_password));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // button background. A null button colour is unboxed to 0 first.
            if (getBuildSdkInt() >= 21) {
                this.btnConfirm.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiButtonColor)));
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.captchaView.setTextColor(uiPrimaryColor);
        }
        // The children are flushed after this binding's own views, in the order title, second row,
        // first row.
        executeBindingsOn(loginTitle);
        executeBindingsOn(secondBottomLine);
        executeBindingsOn(firstBottomLine);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): loginTitle
        flag 2 (0x4L): secondBottomLine
        flag 3 (0x8L): bottom_line
        flag 4 (0x10L): ui.primaryColor
        flag 5 (0x20L): ui.buttonColor
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the account-unfreeze screen: it maps the inflated view tree into typed fields, sets the
 * fixed hint, input type and maximum length of both inputs and the title text, and colours the
 * captcha text and submit button from the shared UI singleton. Change listeners set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, updates only the views the set bits
 * affect, then runs the bindings of the four included layouts. invalidateAll marks everything for
 * a rebind and passes the call on to the included bindings.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.customview.CaptchaTextView;
import com.module.data.common.UI;

public class ActivityAccountUnfreezeBindingImpl extends ActivityAccountUnfreezeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 and 2 are the captcha view and submit button, 3 to
        // 6 hold the included title, phone, code and loading layouts, and 7 is the close icon
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line", "loading_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_login_title, R.layout.std_layout_edit_bottom_line, R.layout.std_layout_edit_bottom_line, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_unfreeze_close, 7);
    }
    // views
    public final RelativeLayout mboundView0;

    public ActivityAccountUnfreezeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAccountUnfreezeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields back the onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (StdLayoutEditBottomLineBinding) bindings[4]
            , (StdLayoutEditBottomLineBinding) bindings[5]
            , (ImageView) bindings[7]
            , (LoadingLayoutBinding) bindings[6]
            , (CaptchaTextView) bindings[1]
            , (TextView) bindings[2]
            , (LayoutLoginTitleBinding) bindings[3]
            );
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.codeInput);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captchaView.setTag(null);
        this.submitButton.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 marks a full rebind. executeBindings applies the fixed texts and limits
                // only when this bit is set, and the bit also matches every colour mask.
                mDirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        phoneInput.invalidateAll();
        codeInput.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own flags are set or if any included layout
        // still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 2 is the UI instance registered in executeBindings; the other ids carry the
        // included layouts' bindings.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onTitleChanged((LayoutLoginTitleBinding) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
            case 3 :
                return onCodeChanged((StdLayoutEditBottomLineBinding) object, fieldId);
            case 4 :
                return onPhoneChanged((StdLayoutEditBottomLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks it dirty. Any other field id returns
     * false.
     */
    public final boolean onLoadingChanged(LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(LayoutLoginTitleBinding LayoutLoginTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, a mainColor change sets 0x20 and a tintColor change sets
     * 0x40, so a single colour change refreshes only the view that uses that colour.
     */
    public final boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mainColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(StdLayoutEditBottomLineBinding StdLayoutEditBottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(StdLayoutEditBottomLineBinding StdLayoutEditBottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to each included layout so their bindings follow the same
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer uiTintColor = null;
        int uiMainColor = 0;

        // Mask 0xe4 covers the UI object (0x4), its two colours (0x20, 0x40) and the full rebind
        // (0x80). Example: a tintColor change sets only 0x40, which passes 0xe4 and 0xc4 but not
        // 0xa4, so only the submit button's tint is updated.
        if ((dirtyFlags & 0xe4L) != 0) {
            UI ui = UI.getInstance();
            // Registering the singleton as local field 2 routes its later property changes to
            // onUiChanged.
            updateRegistration(2, ui);

            if ((dirtyFlags & 0xa4L) != 0) {
                // safeUnbox turns a null colour, or a null UI, into 0.
                uiMainColor = safeUnbox(ui != null ? ui.getMainColor() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0 && ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.phoneInput.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
            this.phoneInput.setInputType(3);
            this.phoneInput.setMaxLength(11);
            this.codeInput.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
            this.codeInput.setInputType(2);
            this.codeInput.setMaxLength(11);
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.account_unfreeze));
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.captchaView.setTextColor(uiMainColor);
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0xc4L) != 0 && getBuildSdkInt() >= 21) {
            // safeUnbox gives 0 when uiTintColor stayed null.
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(safeUnbox(uiTintColor)));
        }
        // The included layouts run their own pending bindings after this one's views are updated.
        executeBindingsOn(titleLayout);
        executeBindingsOn(phoneInput);
        executeBindingsOn(codeInput);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

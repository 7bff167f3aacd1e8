/*
 * Binds the verification dialog's phone and code inputs both ways, and sets the title, the tip and
 * its visibility, and the captcha text colour. Each setter sets its own dirty bit and requests a
 * rebind; invalidateAll sets 0x80, which every mask in executeBindings includes. The captcha
 * colour comes from the shared UI instance, which executeBindings registers in observable slot 0
 * while reading it, so a colour change (field 1593, bit 0x40) or a whole-object change (bit 0x1)
 * recolours codeText. Text typed into either input is written back through setPhone or setCode by
 * the listeners attached on the full-invalidation pass.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

public class DialogCustomCertificationBindingImpl extends DialogCustomCertificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout has an expression, so there are no id-only views to map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            setPhone(callbackArg_0);
        }
    };
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            setCode(callbackArg_0);
        }
    };

    public DialogCustomCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogCustomCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the single observable field is filled only in executeBindings, with the UI
        // instance, not by any setter.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.module.customview.CaptchaTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultLayout.setTag(null);
        this.codeText.setTag(null);
        this.title.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of all seven masks tested in executeBindings, so the first pass
                // writes every view, registers the UI instance and attaches both text watchers.
                mDirtyFlags = 0x80L;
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
            if (593 == variableId) {
                setPhone((java.lang.String) variable);
            }
            else if (157 == variableId) {
                setCode((java.lang.String) variable);
            }
            else if (1457 == variableId) {
                // The boolean cast unboxes the value, so a null variable for id 1457 throws
                // NullPointerException.
                setTipVisible((boolean) variable);
            }
            else if (1008 == variableId) {
                setTip((java.lang.String) variable);
            }
            else if (825 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(593);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setTipVisible(boolean TipVisible) {
        this.mTipVisible = TipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1457);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable java.lang.String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1008);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(825);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the UI instance, so every notification here concerns the
                // colour source.
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // fieldId 0 is the whole-object notification, and 1593 the colour field; both lead to
        // re-reading the colour under mask 0xc1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String phone = mPhone;
        java.lang.String code = mCode;
        boolean tipVisible = mTipVisible;
        java.lang.String tip = mTip;
        java.lang.String title = mTitle;
        boolean titleNotEmpty = false;
        int uiColor = 0;
        boolean tipNull = false;



        // Runs on the first pass or after a UI notification; registering again inside the pass
        // keeps slot 0 pointed at the current instance.
        if ((dirtyFlags & 0xc1L) != 0) {


                // the shared UI instance is observed for color changes
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ui.getColor())
                uiColor = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getColor() : null);
        }
        if ((dirtyFlags & 0x90L) != 0) {


                // read tip == null
                tipNull = (tip) == (null);
                if((dirtyFlags & 0x90L) != 0) {
                    if(tipNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // A null tip is shown as empty text rather than passed to the view as null.
            if(tipNull) {
                tip = "";
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {


                // read !TextUtils.isEmpty(title)
                titleNotEmpty = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers are attached only on the full-invalidation pass, so later rebinds do
            // not add them again.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput
                , null
                , null
                , null
                , phoneInputandroidTextAttrChanged
                );
            TextViewBindingAdapter.setTextWatcher(this.codeInput
                , null
                , null
                , null
                , codeInputandroidTextAttrChanged
                );
        }
        if ((dirtyFlags & 0x84L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // One flag drives both views, so the result layout and the tip always appear and
            // disappear together.
            ViewBindingAdapters.setVisible(this.resultLayout, tipVisible);
            ViewBindingAdapters.setVisible(this.tip, tipVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setTextColor receives the unboxed colour directly, as a packed colour int.
            this.codeText.setTextColor(uiColor);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.title, title);
            ViewBindingAdapters.setVisible(this.title, titleNotEmpty);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.tip, tip);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

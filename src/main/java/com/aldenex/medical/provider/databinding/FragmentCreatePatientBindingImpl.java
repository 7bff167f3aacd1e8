/*
 * Binds a patient creation form to a CreatePatientViewModel. Four String LiveData values (phone,
 * name, identity, verifyCode) flow into KeyValueLayout views, the shared UI object colors the
 * title and captcha views, and edits in genderItem flow back into verifyCode. Setters and observer
 * callbacks mark bits in mDirtyFlags under the object's lock. executeBindings snapshots and clears
 * those bits and reruns only the matching blocks. Observed sources use local field slots 0 to 4,
 * and flag 8 (0x100) is inside every mask.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentCreatePatientBindingImpl extends FragmentCreatePatientBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_phone is the only view without a binding expression that still needs a field; it goes
     * into slot 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_phone, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Runs on each text change in genderItem and reads the text through getModeText. It looks up
     * mViewModel at call time, so it follows a view model set after the watcher was attached.
     */
    public androidx.databinding.InverseBindingListener genderItemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.setValue((java.lang.String) valueText)
            java.lang.String valueText = com.module.customview.std.KeyValueLayout.getModeText(genderItem);
            // viewModel
            com.aldenex.medical.provider.patient.search.CreatePatientViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode.get()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel.verifyCode.get() != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            // When the view model or its verifyCode LiveData is null, the edit is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. The new value then
                    // reaches the slot 4 observer, which sets flag 4 (0x10).
                    viewModelVerifyCode.setValue(((java.lang.String) (valueText)));
                }
            }
        }
    };

    /**
     * mapBindings fills an 8-slot array (indices 0 to 7), and the second constructor casts each
     * slot.
     */
    public FragmentCreatePatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCreatePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (com.module.customview.std.KeyValueLayout) bindings[2]
            , (com.module.customview.std.KeyValueLayout) bindings[3]
            , (com.module.customview.std.KeyValueLayout) bindings[1]
            , (com.module.customview.std.KeyValueLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.module.customview.CaptchaTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.titleView.setTag(null);
        this.nameItem.setTag(null);
        this.phoneItem.setTag(null);
        this.idItem.setTag(null);
        this.genderItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captchaView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with flag 8, which every block mask contains.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so bits set on another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1741 is the only variable id this layout accepts; any other id returns false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.search.CreatePatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 5 (0x20) is in all four LiveData masks (0x121, 0x124, 0x128 and 0x130), so a new view
     * model re-reads and re-registers all four values.
     */
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient.search.CreatePatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration calls in executeBindings: 0 phone, 1 UI, 2 name, 3
        // identity and 4 verifyCode. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiFieldChanged((UI) object, fieldId);
            case 2 :
                return onSecondValueChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onThirdValueChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onFourthValueChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstValueChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0 reruns only the phone read and its apply step (mask 0x121).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Here id 1593 sets flag 6 and id 159 sets flag 7, which the mapping lists as textColor and
     * textBackground. A color change touches only captchaView (0x142) or the title tint (0x182).
     */
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondValueChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 2 (0x4) falls only in mask 0x124.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdValueChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 3 (0x8) falls only in mask 0x128.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthValueChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 4 (0x10) falls only in mask 0x130.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.patient.search.CreatePatientViewModel viewModel = mViewModel;
        int uiTextColor = 0;
        java.lang.Integer uiTextBackground = null;
        java.lang.String phone = null;
        java.lang.String name = null;
        java.lang.String identity = null;
        java.lang.String verifyCode = null;

        if ((dirtyFlags & 0x1c2L) != 0) {
                // shared UI style instance
                UI ui = UI.getInstance();
                // Re-registers slot 1 each time the block runs, so the observer follows the
                // current UI instance.
                updateRegistration(1, ui);
                if ((dirtyFlags & 0x142L) != 0) {
                    // safeUnbox maps a null Integer to 0, so a missing ui or color gives color 0.
                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
                }
                if ((dirtyFlags & 0x182L) != 0 && ui != null) {
                    // With a null ui, uiTextBackground stays null.
                    uiTextBackground = ui.getTextBackground();
                }
        }
        // 0x13d is the union of the four LiveData masks, so the block is skipped when none of them
        // is pending.
        if ((dirtyFlags & 0x13dL) != 0) {
                if ((dirtyFlags & 0x121L) != 0) {
                    LiveData phoneData = null;
                    if (viewModel != null) {
                        phoneData = viewModel.getPhone();
                    }
                    // Registering null detaches slot 0 when there is no view model, so an old
                    // LiveData no longer marks this binding.
                    updateLiveDataRegistration(0, phoneData);
                    if (phoneData != null) {
                        // The value is cast to String. Before anything is posted it is null, and
                        // bindValueText then receives null.
                        phone = (java.lang.String) phoneData.getValue();
                    }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    LiveData nameData = null;
                    if (viewModel != null) {
                        nameData = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, nameData);
                    if (nameData != null) {
                        name = (java.lang.String) nameData.getValue();
                    }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                    LiveData identityData = null;
                    if (viewModel != null) {
                        identityData = viewModel.getIdentity();
                    }
                    updateLiveDataRegistration(3, identityData);
                    if (identityData != null) {
                        identity = (java.lang.String) identityData.getValue();
                    }
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    LiveData verifyCodeData = null;
                    if (viewModel != null) {
                        verifyCodeData = viewModel.getVerifyCode();
                    }
                    // verifyCode is observed in slot 4, the same LiveData the inverse listener
                    // writes into.
                    updateLiveDataRegistration(4, verifyCodeData);
                    if (verifyCodeData != null) {
                        verifyCode = (java.lang.String) verifyCodeData.getValue();
                    }
                }
        }
        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x182L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextBackground));
        }
        // Each view is written only when its own LiveData bit, flag 5 or flag 8 is set. A change
        // to one value leaves the other three views untouched.
        if ((dirtyFlags & 0x128L) != 0) {
                KeyValueLayout.bindValueText(this.nameItem, identity);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                KeyValueLayout.bindValueText(this.phoneItem, phone);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                KeyValueLayout.bindValueText(this.idItem, name);
        }
        if ((dirtyFlags & 0x130L) != 0) {
                KeyValueLayout.bindValueText(this.genderItem, verifyCode);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Attached only in a pass where flag 8 is set, that is, after invalidateAll;
                // setting a new view model does not attach it again.
                KeyValueLayout.setValueTextWatcher(this.genderItem, genderItemandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // captchaView is the only view that receives the UI text color.
            this.captchaView.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): UI instance
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.identity
        flag 4 (0x10L): viewModel.verifyCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): UI textColor
        flag 7 (0x80L): UI textBackground
        flag 8 (0x100L): null
    flag mapping end*/

    public void setIdentity(String identity) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings reads the view model rather than this field.
        this.mIdentity = identity;
    }

    public void setFullName(String fullName) {
        // Stores the value only; like setIdentity, it changes no view.
        this.mFullName = fullName;
    }

    public void setPhone(String phone) {
        // Stores the value only; the phone view is still filled from the view model's phone
        // LiveData.
        this.mPhone = phone;
    }
}

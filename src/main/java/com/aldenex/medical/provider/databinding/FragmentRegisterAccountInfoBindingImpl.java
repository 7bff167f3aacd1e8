/*
 * Binds the account step of a registration screen to a RegisterViewModel: three text fields mirror
 * three MutableLiveData values in both directions, and the UI singleton supplies the colors.
 * Observer callbacks and setters record each change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, and re-reads and rewrites only
 * what the set bits cover. Text the user types flows back through the three InverseBindingListener
 * fields, which are attached as text watchers only on a full rebind. With no view model set, no
 * LiveData is observed and the fields are given null text.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.customview.CaptchaTextView;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

public class FragmentRegisterAccountInfoBindingImpl extends FragmentRegisterAccountInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are reached by id rather than by layout tag; the values 7 and 8 are their slots
     * in the bindings array passed to the second constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pwd, 7);
        sViewsWithIds.put(R.id.ctv_agreement, 8);
    }
    public final FrameLayout mboundView0;
    // Two-way binding: pushes edited text back into the view model
    public InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            RegisterViewModel viewModel = mViewModel;
            // If there is no view model or no LiveData, the edit is kept only in the view and is
            // dropped without notice.
            if (viewModel != null) {
                MutableLiveData viewModelData2 = viewModel.getData2();
                if (viewModelData2 != null) {
                    viewModelData2.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the account listener but writes data1, the same LiveData that executeBindings
     * shows in passwordInput; the field-to-LiveData pairing must match on both sides.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelData1 = viewModel.getData1();
                if (viewModelData1 != null) {
                    viewModelData1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes data3, the LiveData that executeBindings reads back into codeInput.
     */
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelData3 = viewModel.getData3();
                if (viewModelData3 != null) {
                    viewModelData3.setValue(callbackArg_0);
                }
            }
        }
    };
    // Dirty bits: 0 ui, 1-3 live data, 4 view model, 5 text color, 6 tint color, 7 full rebind
    public long mDirtyFlags = -1L;

    public FragmentRegisterAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 are found through layout tags, and 7 and 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and it must match the slots that
        // onFieldChange and the registrations use: 0 is UI, 1 is data1, 2 is data2 and 3 is data3.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (CheckedTextView) bindings[8]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[7]
            , (CaptchaTextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.codeInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captchaView.setTag(null);
        this.getCodeButton.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first
        // executeBindings sets every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier pending bits are overwritten;
                // nothing is lost, because every mask in executeBindings includes 0x80.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (1698 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read all three LiveData from the new model and move
        // their observer registrations to it; the UI colors are not re-read, because 0xe1 excludes
        // this bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to its handler; a true result marks the binding
        // dirty, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onFirstLiveDataChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onSecondLiveDataChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onThirdLiveDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // Field id 0 means the whole UI object changed and sets 0x1; 1593 sets 0x20, the text
        // color bit; 159 sets 0x40, the tint bit; so a change to one color redraws only the views
        // that use it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(MutableLiveData data, int fieldId) {
        // Handles only field id 0, a LiveData value change, and sets 0x2, which executeBindings
        // maps to the password field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondLiveDataChanged(MutableLiveData data, int fieldId) {
        // Sets 0x4, which feeds accountInput through mask 0x94.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(MutableLiveData data, int fieldId) {
        // Sets 0x8, which feeds codeInput through mask 0x98.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        int uiTextColor = 0;
        Integer uiTintColor;
        // 0xe1 covers the full-rebind, tint, text color and UI bits; only then is the singleton
        // fetched and its registration at slot 0 refreshed.
        if ((dirtyFlags & 0xe1L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // The tint is read only when 0x80, 0x40 or 0x1 is set; otherwise it stays null and the
            // tint step below does not run.
            uiTintColor = (dirtyFlags & 0xc1L) != 0 && ui != null ? ui.getTintColor() : null;
            if ((dirtyFlags & 0xa1L) != 0) {
                // safeUnbox turns a null text color into 0.
                uiTextColor = safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        } else {
            uiTintColor = null;
        }
        String passwordValue = null;
        String accountValue = null;
        String codeValue = null;
        // Example: only data2 changed, so the flags are 0x4; mask 0x94 matches, but 0x92 and 0x98
        // do not, so only accountInput is rewritten and the other two fields keep their text.
        if ((dirtyFlags & 0x9eL) != 0) {
            if ((dirtyFlags & 0x92L) != 0) {
                LiveData viewModelData1 = viewModel != null ? viewModel.getData1() : null;
                // The call is made even when the LiveData is null, which drops the observer held
                // for a previous model in slot 1.
                updateLiveDataRegistration(1, viewModelData1);
                passwordValue = viewModelData1 != null ? (String) viewModelData1.getValue() : null;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                LiveData viewModelData2 = viewModel != null ? viewModel.getData2() : null;
                updateLiveDataRegistration(2, viewModelData2);
                accountValue = viewModelData2 != null ? (String) viewModelData2.getValue() : null;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData viewModelData3 = viewModel != null ? viewModel.getData3() : null;
                updateLiveDataRegistration(3, viewModelData3);
                codeValue = viewModelData3 != null ? (String) viewModelData3.getValue() : null;
            }
        }
        // setBackgroundTintList exists from API 21 on, so on older builds the title keeps its
        // default background.
        if ((dirtyFlags & 0xc1L) != 0 && getBuildSdkInt() >= 21) {
            this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, accountValue);
        }
        // The watchers are attached only when the full-rebind bit is set, so they are installed
        // after each invalidateAll, not after every value change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, codeValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The captcha view and the get-code button share the same UI text color.
            this.captchaView.setTextColor(uiTextColor);
            this.getCodeButton.setTextColor(uiTextColor);
        }
    }

    /**
     * Stores the request without setting a dirty bit, so no rebind follows and executeBindings
     * does not read it.
     */
    public void setRequest(com.module.data.http.request.RegisterRequest request) {
        this.mRequest = request;
    }
}

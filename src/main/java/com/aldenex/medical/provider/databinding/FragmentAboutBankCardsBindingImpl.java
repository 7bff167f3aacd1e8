/*
 * Fills the bank card form from IncomeViewModel's card-info live data and the shared UI theme
 * object, turns editing on or off, and passes a message to the included warning layout. Each
 * source has a dirty bit: 0x1 warning, 0x2 UI, 0x4 card data, 0x8 editable, 0x10 view model, 0x20
 * warning text, 0x40 default name, 0x80 UI property 159, and 0x100 full refresh. executeBindings
 * applies only the view groups whose masks meet the taken flags. Invalidation, pending state,
 * lifecycle owner and execution are all forwarded to the included warning binding as well.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.common.ui.view.FormEditText;
import com.module.data.common.UI;
import com.module.entities.income.ProviderBankCardInfo;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.income.IncomeViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentAboutBankCardsBindingImpl extends FragmentAboutBankCardsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 13 slots. The root, at index 0, includes std_layout_warning, whose
        // binding is placed in slot 5.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[]{"std_layout_warning"},
            new int[]{5},
            new int[]{com.module.common.ui.R.layout.std_layout_warning});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 6 to 12 so mapBindings can place them in the
        // array.
        sViewsWithIds.put(R.id.tv_bank_name_label, 6);
        sViewsWithIds.put(R.id.divider_bank_name, 7);
        sViewsWithIds.put(R.id.tv_provider_name_label, 8);
        sViewsWithIds.put(R.id.divider_provider_name, 9);
        sViewsWithIds.put(R.id.tv_bank_number_label, 10);
        sViewsWithIds.put(R.id.divider_bank_number, 11);
        sViewsWithIds.put(R.id.hor_barrier, 12);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FragmentAboutBankCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAboutBankCardsBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Three observed slots: 0 the warning binding, 1 the UI object, 2 the card-info live data.
        super(bindingComponent, root, 3
            , (View) bindings[7]
            , (View) bindings[11]
            , (View) bindings[9]
            , (Barrier) bindings[12]
            , (FormEditText) bindings[1]
            , (TextView) bindings[6]
            , (FormEditText) bindings[3]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (StdLayoutWarningBinding) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputBankName.setTag(null);
        this.inputBankNumber.setTag(null);
        this.saveButton.setTag(null);
        this.tvFullName.setTag(null);
        // Registers the included warning binding as a child of this one.
        setContainedBinding(this.warning);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask tested in executeBindings, so a full invalidation runs
                // every view group.
                mDirtyFlags = 0x100L;
        }
        warning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the included warning has its own unexecuted work.
        if (warning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the warning layout's live data observers follow the same
        // lifecycle.
        warning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWarning(((StdLayoutWarningBinding) object), fieldId);
            case 1 :
                return onChangeUiState(((UI) object), fieldId);
            case 2 :
                return onChangeVmBankCardInfo(((MutableLiveData<ProviderBankCardInfo>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeWarning(StdLayoutWarningBinding Warning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field 0 marks the whole UI object (0x2). Field 159 marks only 0x80, which appears only in
     * mask 0x182. So a 159 change refreshes the theme colour and button tint but not the cursor
     * drawable.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVmBankCardInfo(MutableLiveData<ProviderBankCardInfo> VmBankCardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Handles ids 404, 1741, 1766 and 230 only. The Boolean cast unboxes, so id 404 must carry
        // a non-null Boolean or a NullPointerException is thrown.
        if (404 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (1741 == variableId) {
            setViewModel((IncomeViewModel) variable);
        }
        else if (1766 == variableId) {
            setWarningText((String) variable);
        }
        else if (230 == variableId) {
            setDefaultName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // 0x8 feeds only mask 0x108: enabled state, selectability and save-button visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    @Override
    public void setViewModel(IncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setWarningText(String WarningText) {
        this.mWarningText = WarningText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1766);
        super.requestRebind();
    }

    @Override
    public void setDefaultName(String DefaultName) {
        this.mDefaultName = DefaultName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        IncomeViewModel viewModel = mViewModel;
        String warningText = mWarningText;
        String defaultName = mDefaultName;
        Integer uiThemeColor = null;
        Drawable uiCursorDrawable = null;
        String userInfo = null;
        boolean userInfoIsEmpty = false;
        String userInfoDefaultNameUserInfo = null;
        String vmBankCardInfoValueAccountNumber = null;
        String vmBankCardInfoValueBankName = null;

        // Runs for UI changes (0x2), property 159 (0x80) or a full refresh. UI.getInstance is read
        // on each pass, and slot 1 is re-pointed to it.
        if ((dirtyFlags & 0x182L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            if (uiState != null) {
                uiThemeColor = uiState.getThemeColor();
                // The cursor drawable is built only under 0x102, so a lone property-159 change
                // skips it.
                if ((dirtyFlags & 0x102L) != 0) {
                    uiCursorDrawable = uiState.getCursorDrawable(getRoot().getContext());
                }
            }
        }
        // 0x154 combines card data 0x4, view model 0x10, default name 0x40 and full refresh.
        if ((dirtyFlags & 0x154L) != 0) {
            LiveData<ProviderBankCardInfo> vmBankCardInfo = null;
            ProviderBankCardInfo vmBankCardInfoValue = null;

                if (viewModel != null) {
                    vmBankCardInfo = viewModel.getBankCardInfo();
                }
                updateLiveDataRegistration(2, vmBankCardInfo);

                if (vmBankCardInfo != null) {
                    vmBankCardInfoValue = vmBankCardInfo.getValue();
                }

                if (vmBankCardInfoValue != null) {
                    userInfo = vmBankCardInfoValue.getUserName();
                }
            // Example: a null or empty user name makes this true, so the default name is
            // displayed. A non-empty name is shown as is.
            userInfoIsEmpty = TextUtils.isEmpty(userInfo);

            // Mask 0x114 leaves out the default-name bit, so changing only the default name does
            // not rewrite the two input fields.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vmBankCardInfoValue != null) {
                        vmBankCardInfoValueAccountNumber = vmBankCardInfoValue.getAccountNumber();
                        vmBankCardInfoValueBankName = vmBankCardInfoValue.getBankName();
                    }

                    // missing card values are shown as empty text
                    if (vmBankCardInfoValueAccountNumber == null) {
                        vmBankCardInfoValueAccountNumber = "";
                    }
                    if (vmBankCardInfoValueBankName == null) {
                        vmBankCardInfoValueBankName = "";
                    }
            }

                // without a user name on the card the default name is shown
                userInfoDefaultNameUserInfo = ((userInfoIsEmpty) ? (defaultName) : (userInfo));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.inputBankName.setEnabled(editable);
            this.inputBankNumber.setEnabled(editable);
            ViewBindingAdapters.setVisible(this.saveButton, editable);
            // setTextIsSelectable needs API 11, setTextCursorDrawable below needs API 29, and
            // background tint lists need API 21.
            if (getBuildSdkInt() >= 11) {
                this.inputBankName.setTextIsSelectable(editable);
                this.inputBankNumber.setTextIsSelectable(editable);
            }
        }
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.inputBankName, vmBankCardInfoValueBankName);
            TextViewBindingAdapter.setText(this.inputBankNumber, vmBankCardInfoValueAccountNumber);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if(getBuildSdkInt() >= 29) {
                this.inputBankName.setTextCursorDrawable(uiCursorDrawable);
                this.inputBankNumber.setTextCursorDrawable(uiCursorDrawable);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.saveButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if ((dirtyFlags & 0x154L) != 0) {
            TextViewBindingAdapter.setText(this.tvFullName, userInfoDefaultNameUserInfo);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The message reaches the warning layout only when the text (0x20) changed or on a
            // full refresh.
            this.warning.setMessage(warningText);
        }
        // Runs the warning binding's own pending work on every pass, after this binding's views
        // are set.
        executeBindingsOn(warning);
    }

    /**
     * Stores the value only: no dirty bit or rebind follows, and executeBindings does not read it.
     * The same holds for the three setters below.
     */
    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setBankCardInfo(com.module.entities.income.ProviderBankCardInfo bankCardInfo) {
        this.mBankCardInfo = bankCardInfo;
    }

    public void setShowSubmit(boolean showSubmit) {
        this.mShowSubmit = showSubmit;
    }

    public void setTip(String tip) {
        this.mTip = tip;
    }
}

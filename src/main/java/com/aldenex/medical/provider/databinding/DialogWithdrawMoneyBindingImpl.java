/*
 * Binds the withdraw-money dialog layout to five variables (agreed, accountNumber, bankName,
 * bankCard, organizationName) and to the shared UI singleton. Each setter stores its value, sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of the bits
 * and clears them. It updates only the views whose mask matches: texts from the card and names,
 * two price-formatted texts, the text colors from UI, and the visibility of the two inner layouts.
 * Text typed into feeText flows back through inputChangeListener into setBankName, so that field
 * and submitButton stay in step.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.entities.income.ProviderBankCardInfo;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class DialogWithdrawMoneyBindingImpl extends DialogWithdrawMoneyBinding  {

    /**
     * sIncludes is null because the layout includes no other layouts. sViewsWithIds gives
     * binding-array slots 10 to 18 to views that are only looked up by id and never bound.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_withdraw_money_tip2, 10);
        sViewsWithIds.put(R.id.tv_withdraw_money_price_prefix2, 11);
        sViewsWithIds.put(R.id.tv_withdraw_money_tip3, 12);
        sViewsWithIds.put(R.id.recycler_amount, 13);
        sViewsWithIds.put(R.id.tv_withdrawal_money_number_tip, 14);
        sViewsWithIds.put(R.id.iv_background_1, 15);
        sViewsWithIds.put(R.id.withdraw_amount_label, 16);
        sViewsWithIds.put(R.id.bank_name_label, 17);
        sViewsWithIds.put(R.id.bank_organization_label, 18);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;
    // listeners
    // Writes the text typed into feeText back into the bound variable
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Every keystroke replaces the value given to setBankName. That value then feeds
            // submitButton through the price format.
            String textString = TextViewBindingAdapter.getTextString(DialogWithdrawMoneyBindingImpl.this.feeText);
            DialogWithdrawMoneyBindingImpl impl = DialogWithdrawMoneyBindingImpl.this;
            String bankName = impl.mBankName;
            if (impl != null) {
                impl.setBankName(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills 19 slots. Slots 0 to 9 hold the tagged, bound
     * views, and slots 10 to 18 come from sViewsWithIds.
     */
    public DialogWithdrawMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DialogWithdrawMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is only the UI singleton registered
        // at slot 0. The cast order must match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The layout tags have already served to locate these views in mapBindings, so they are
        // cleared here.
        this.titleText.setTag(null);
        this.feeText.setTag(null);
        this.amountInput.setTag(null);
        this.submitButton.setTag(null);
        this.noticeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.secondLayout.setTag(null);
        this.addCardText.setTag(null);
        this.errorText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask in executeBindings contains it, so each
                // view is set on the first pass, and it is the only bit that attaches the text
                // watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter whose pass has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids not handled here return false, so the caller can tell the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (171 == variableId) {
            // Unboxing a null here throws NullPointerException.
            setAgreed((boolean) variable);
        }
        else if (113 == variableId) {
            setAccountNumber((java.lang.String) variable);
        }
        else if (1765 == variableId) {
            setBankName((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setBankCard((com.module.entities.income.ProviderBankCardInfo) variable);
        }
        else if (921 == variableId) {
            setOrganizationName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreed(boolean Agreed) {
        // Every setter follows the same pattern: store the value, set its own bit (0x2 agreed, 0x4
        // accountNumber, 0x8 bankName, 0x10 bankCard, 0x20 organizationName), notify observers of
        // its id and request a rebind.
        this.mAgreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setAccountNumber(java.lang.String AccountNumber) {
            this.mAccountNumber = AccountNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setBankName(java.lang.String BankName) {
        this.mBankName = BankName;
            this.mBankName = BankName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1765);
        super.requestRebind();
    }
    @Override
    public void setBankCard(com.module.entities.income.ProviderBankCardInfo BankCard) {
            this.mBankCard = BankCard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setOrganizationName(java.lang.String OrganizationName) {
            this.mOrganizationName = OrganizationName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(921);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI instance that executeBindings registers with
        // updateRegistration(0, ui).
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed and sets 0x1, while 1593 sets 0x40. Both
            // bits fall inside mask 0xc1, so the text colors are reapplied. Other ids return false
            // and trigger no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter called during the pass sets its bit
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean agreed = mAgreed;
        String accountNumber = mAccountNumber;
        String bankName = mBankName;
        ProviderBankCardInfo bankCard = mBankCard;
        String organizationName = mOrganizationName;
        boolean organizationNameNull = false;
        // agreed_n is only meaningful when a bit in 0x82 is set, which is the same condition under
        // which it is applied.
        boolean agreed_n = (dirtyFlags & 0x82L) != 0 ? !agreed : false;
        long accountNumberFlags = dirtyFlags & 0x84L;
        boolean accountNumberNull;
        if (accountNumberFlags != 0) {
            accountNumberNull = accountNumber == null;
            if (accountNumberFlags != 0) {
                // Bits from 0x100 upward are never set by setters. The pass adds them to its local
                // copy to record which branch a value took, and later steps test them.
                dirtyFlags |= accountNumberNull ? 0x80000L : 0x40000L;
            }
        } else {
            accountNumberNull = false;
        }
        long bankNameFlags = dirtyFlags & 0x88L;
        boolean bankNameNull;
        if (bankNameFlags != 0) {
            bankNameNull = bankName == null;
            if (bankNameFlags != 0) {
                dirtyFlags |= bankNameNull ? 0x8000L : 0x4000L;
            }
        } else {
            bankNameNull = false;
        }
        int textColorInt;
        if ((dirtyFlags & 0xc1L) != 0) {
            // The registration is renewed on each pass that needs the color. safeUnbox turns a
            // null color into 0.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            textColorInt = ViewDataBinding.safeUnbox(ui != null ? ui.textColorInt() : null);
        } else {
            textColorInt = 0;
        }
        long bankCardFlags = dirtyFlags & 0x90L;
        String bankCardBankName;
        String bankCardAccountNumber;
        boolean bankCardBankNameNull;
        boolean bankCardAccountNumberEmpty;
        boolean bankCardAccountNumberNull;
        if (bankCardFlags != 0) {
            // A null card gives a null name and number, which later become empty texts.
            if (bankCard != null) {
                bankCardBankName = bankCard.getBankName();
                bankCardAccountNumber = bankCard.getAccountNumber();
            } else {
                bankCardAccountNumber = null;
                bankCardBankName = null;
            }
            bankCardBankNameNull = bankCardBankName == null;
            bankCardAccountNumberEmpty = TextUtils.isEmpty(bankCardAccountNumber);
            bankCardAccountNumberNull = bankCardAccountNumber == null;
            if (bankCardFlags != 0) {
                dirtyFlags |= bankCardBankNameNull ? 0x2000L : 0x1000L;
            }
            // Example: an empty number sets 0x800 and no bracketed text is built; the number
            // "6222" sets 0x400 and the bracketed form is built.
            if ((dirtyFlags & 0x90L) != 0) {
                if (bankCardAccountNumberEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= bankCardAccountNumberNull ? 0x20000L : 0x10000L;
            }
        } else {
            bankCardBankNameNull = false;
            bankCardAccountNumberEmpty = false;
            bankCardAccountNumberNull = false;
            bankCardAccountNumber = null;
            bankCardBankName = null;
        }
        long organizationNameFlags = dirtyFlags & 0xa0L;
        if (organizationNameFlags != 0) {
            // organizationNameNull starts false and is only set true here.
            if (organizationName == null) {
                organizationNameNull = true;
            }
            if (organizationNameFlags != 0) {
                dirtyFlags |= organizationNameNull ? 0x200L : 0x100L;
            }
        }
        long organizationTextFlags = dirtyFlags & 0xa0L;
        if (organizationTextFlags != 0) {
            if (organizationNameNull) {
                organizationName = "";
            }
        } else {
            // Outside the mask the value is never applied, because amountInput is only set under
            // the same mask.
            organizationName = null;
        }
        long bankCardTextFlags = dirtyFlags & 0x90L;
        String accountNumberText;
        String bankNameText;
        if (bankCardTextFlags != 0) {
            accountNumberText = bankCardAccountNumberNull ? "" : bankCardAccountNumber;
            bankNameText = bankCardBankNameNull ? "" : bankCardBankName;
        } else {
            accountNumberText = null;
            bankNameText = null;
        }
        long bankNameTextFlags = dirtyFlags & 0x88L;
        String bankNamePriceText;
        if (bankNameTextFlags != 0) {
            String bankNameOrEmpty = bankNameNull ? "" : bankName;
            // The typed or set bank name is passed as the single argument to the
            // price_symbol_format string resource. A null name is formatted as "".
            bankNamePriceText = String.format(submitButton.getResources().getString(R.string.price_symbol_format), bankNameOrEmpty);
        } else {
            bankNamePriceText = null;
        }
        String bracketedAccountNumber;
        if ((dirtyFlags & 0x400L) != 0) {
            // Wraps the card number between the two escaped characters. For "6222" the result is
            // the first character, then 6222, then the second.
            String openedAccountNumber = "\uff08" + bankCardAccountNumber;
            bracketedAccountNumber = openedAccountNumber + "\uff09";
        } else {
            bracketedAccountNumber = null;
        }
        long accountNumberTextFlags = dirtyFlags & 0x84L;
        String accountNumberPriceText;
        if (accountNumberTextFlags != 0) {
            String accountNumberOrEmpty = accountNumberNull ? "" : accountNumber;
            // The account number goes through the same price format, for addCardText.
            accountNumberPriceText = String.format(addCardText.getResources().getString(R.string.price_symbol_format), accountNumberOrEmpty);
        } else {
            accountNumberPriceText = null;
        }
        String withdrawToText;
        if (bankCardTextFlags != 0) {
            // withdraw_to receives the bank name, or "", and the bracketed number, or "" when the
            // number is empty. A null card yields the format filled with two empty strings.
            String bracketedOrEmpty = bankCardAccountNumberEmpty ? "" : bracketedAccountNumber;
            String withdrawToFormat = noticeText.getResources().getString(R.string.withdraw_to);
            Object[] formatArgs = new Object[2];
            formatArgs[0] = bankNameText;
            formatArgs[1] = bracketedOrEmpty;
            withdrawToText = String.format(withdrawToFormat, formatArgs);
        } else {
            withdrawToText = null;
        }
        // batch finished
        if (bankCardTextFlags != 0) {
            // errorText shows the card's bank name, noticeText the combined sentence and titleText
            // the account number.
            TextViewBindingAdapter.setText(this.errorText, bankNameText);
            TextViewBindingAdapter.setText(this.noticeText, withdrawToText);
            TextViewBindingAdapter.setText(this.titleText, accountNumberText);
        }
        if (organizationTextFlags != 0) {
            TextViewBindingAdapter.setText(this.amountInput, organizationName);
        }
        if (bankNameTextFlags != 0) {
            // feeText gets the raw bankName, which may be null, while submitButton gets the
            // formatted text. TextViewBindingAdapter.setText does not re-set text that is
            // unchanged, so writing back what was just typed does not replace it.
            TextViewBindingAdapter.setText(this.feeText, bankName);
            TextViewBindingAdapter.setText(this.submitButton, bankNamePriceText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // feeText and addCardText share the single color taken from UI.
            this.feeText.setTextColor(textColorInt);
            this.addCardText.setTextColor(textColorInt);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full rebind. The before, on and after callbacks
            // are null, and inputChangeListener receives the changes.
            TextViewBindingAdapter.setTextWatcher(this.feeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // agreed true gives firstLayout false and secondLayout true; agreed false reverses
            // them.
            ViewBindingAdapters.setVisible(this.firstLayout, agreed_n);
            ViewBindingAdapters.setVisible(this.secondLayout, agreed);
        }
        if (accountNumberTextFlags != 0) {
            // addCardText gets the price-formatted account number, or the format filled with ""
            // when the number is null.
            TextViewBindingAdapter.setText(this.addCardText, accountNumberPriceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setWithdrawAmount(String withdrawAmount) {
        this.mWithdrawAmount = withdrawAmount;
        super.requestRebind();
    }
}

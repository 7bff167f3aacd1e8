/*
 * Declares the bound views and bindable values of the withdraw-money dialog layout, for use by a
 * concrete subclass that implements the setters. The constructor stores each view it is handed and
 * looks up four buttons by id under the root view. String values are kept in two sets of fields:
 * the @Bindable m-prefixed ones read by getSelectedAmount and getWithdrawAmount, and the plain
 * public ones such as amount, bankCardNumber and accountName returned by their getters. Every
 * setter is abstract, so what writing a value does, including whether it updates the field its
 * getter reads, depends on the subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class LayoutWithdrawMoneyDialogBinding extends ViewDataBinding {
    @Bindable
    protected String mSelectedAmount;
    @Bindable
    protected String mWithdrawAmount;
    @Bindable
    protected String mAccountNumber;
  /**
   * The header and every view field below it to textFooter are final and come straight from the
   * constructor in the same order as its parameters.
   */
  public final CommonBottomDialogHeader header;

  public final ConstraintLayout layoutAmount;

  public final ConstraintLayout layoutAccount;

  public final ConstraintLayout layoutBank;

  public final ConstraintLayout layoutRemark;

  public final AppCompatEditText amountInput;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleAmount;

  public final AppCompatTextView hintAmount;

  public final AppCompatTextView titleAccount;

  public final AppCompatTextView valueAccount;

  public final AppCompatTextView titleBank;

  public final AppCompatTextView valueBank;

  public final AppCompatTextView titleCard;

  public final AppCompatTextView valueCard;

  public final AppCompatTextView titleRemark;

  public final AppCompatTextView valueRemark;

  public final AppCompatTextView titlePhone;

  public final AppCompatTextView valuePhone;

  public final AppCompatTextView labelAmount;

  public final AppCompatTextView labelAccount;

  public final AppCompatTextView labelBank;

  public final AppCompatTextView labelCard;

  public final AppCompatTextView labelRemark;

  public final AppCompatTextView labelPhone;

  public final AppCompatTextView buttonSubmit;

  public final AppCompatTextView textBalance;

  public final AppCompatTextView textTip;

  public final AppCompatTextView textNote;

  public final AppCompatTextView textError;

  public final AppCompatTextView textFooter;
  /**
   * These four buttons are not constructor parameters; they are found under the root view in the
   * constructor and are null when no view with that id exists there.
   */
  public final android.view.View closeButton;
  public final android.view.View nextButton;
  public final android.view.View confirmButton;
  public final android.view.View backButton;

  public String amount;

  public String bankCardNumber;

  public String accountName;

  /**
   * Declared as an int with no range checked here; setStep is abstract, so its meaning is left to
   * the subclass.
   */
  public int step;

  public String bankName;

  public String remark;

  public String phone;

  /**
   * The parameters must be passed in the exact order the fields are listed, because each one is
   * stored in the matching field with no checks or null handling.
   */
  public LayoutWithdrawMoneyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CommonBottomDialogHeader header, ConstraintLayout layoutAmount,
                                             ConstraintLayout layoutAccount, ConstraintLayout layoutBank,
                                             ConstraintLayout layoutRemark, AppCompatEditText amountInput,
                                             AppCompatImageView icon, AppCompatTextView titleAmount,
                                             AppCompatTextView hintAmount, AppCompatTextView titleAccount,
                                             AppCompatTextView valueAccount, AppCompatTextView titleBank,
                                             AppCompatTextView valueBank, AppCompatTextView titleCard,
                                             AppCompatTextView valueCard, AppCompatTextView titleRemark,
                                             AppCompatTextView valueRemark, AppCompatTextView titlePhone,
                                             AppCompatTextView valuePhone, AppCompatTextView labelAmount,
                                             AppCompatTextView labelAccount, AppCompatTextView labelBank,
                                             AppCompatTextView labelCard, AppCompatTextView labelRemark,
                                             AppCompatTextView labelPhone, AppCompatTextView buttonSubmit,
                                             AppCompatTextView textBalance, AppCompatTextView textTip,
                                             AppCompatTextView textNote, AppCompatTextView textError,
                                             AppCompatTextView textFooter) {
    // Passing _root to the ViewDataBinding constructor makes it the view that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layoutAmount = layoutAmount;
    this.layoutAccount = layoutAccount;
    this.layoutBank = layoutBank;
    this.layoutRemark = layoutRemark;
    this.amountInput = amountInput;
    this.icon = icon;
    this.titleAmount = titleAmount;
    this.hintAmount = hintAmount;
    this.titleAccount = titleAccount;
    this.valueAccount = valueAccount;
    this.titleBank = titleBank;
    this.valueBank = valueBank;
    this.titleCard = titleCard;
    this.valueCard = valueCard;
    this.titleRemark = titleRemark;
    this.valueRemark = valueRemark;
    this.titlePhone = titlePhone;
    this.valuePhone = valuePhone;
    this.labelAmount = labelAmount;
    this.labelAccount = labelAccount;
    this.labelBank = labelBank;
    this.labelCard = labelCard;
    this.labelRemark = labelRemark;
    this.labelPhone = labelPhone;
    this.buttonSubmit = buttonSubmit;
    this.textBalance = textBalance;
    this.textTip = textTip;
    this.textNote = textNote;
    this.textError = textError;
    this.textFooter = textFooter;
    // findViewById searches the whole hierarchy under _root, so these buttons can sit anywhere
    // inside the layout.
    this.closeButton = _root.findViewById(com.aldenex.medical.provider.R.id.close_button);
    this.nextButton = _root.findViewById(com.aldenex.medical.provider.R.id.next_button);
    this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
    this.backButton = _root.findViewById(com.aldenex.medical.provider.R.id.back_button);
  }

  /**
   * Abstract: the subclass decides whether writing a value also updates the amount field that
   * getAmount returns.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return amount;
  }

  public abstract void setAccountName(@Nullable String accountName);

  @Nullable
  public String getBankCardNumber() {
    return bankCardNumber;
  }

  public abstract void setBankCardNumber(@Nullable String bankCardNumber);

  @Nullable
  public String getAccountName() {
    return accountName;
  }

  public abstract void setStep(int step);

  public abstract void setBankName(@Nullable String bankName);

  public abstract void setRemark(@Nullable String remark);

  /**
   * The parameter is named phone; what the value does is left to the subclass.
   */
  public abstract void setOrganizationName(@Nullable String phone);

  public String getSelectedAmount() {
    return mSelectedAmount;
  }

  public abstract void setSelectedAmount(String selectedAmount);

  public String getWithdrawAmount() {
    return mWithdrawAmount;
  }

  public abstract void setWithdrawAmount(String withdrawAmount);

  /**
   * No getter is declared for the account number; mAccountNumber is protected and can only be read
   * from a subclass or the same package.
   */
  public abstract void setAccountNumber(String accountNumber);
}

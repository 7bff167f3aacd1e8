/*
 * Abstract binding for a withdrawal dialog layout that holds sixteen views by name. It also holds
 * the values a subclass binds into them: a bank card, an amount string, an agreement flag, an
 * organisation name, an account number and a bank name. Each value has an abstract setter for the
 * subclass to implement. Only agreed, organisation name and bank name have getters here.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.income.ProviderBankCardInfo;
import androidx.databinding.Bindable;

public abstract class DialogWithdrawMoneyBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mBankName;

  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView balanceText;
  
  public final AppCompatTextView feeText;
  
  public final AppCompatTextView tipText;
  
  public final AppCompatEditText amountInput;
  
  public final AppCompatImageView closeIcon;
  
  public final RecyclerView bankList;
  
  public final AppCompatTextView submitButton;
  
  public final AppCompatTextView allButton;
  
  public final AppCompatTextView feeHint;
  
  public final AppCompatTextView rulesText;
  
  public final AppCompatTextView noticeText;
  
  public final AppCompatTextView addCardText;
  
  public final AppCompatTextView limitText;
  
  public final AppCompatTextView emptyText;
  
  public final AppCompatTextView errorText;
  
  /**
   * Has no getter here, so readers use the public field directly.
   */
  public ProviderBankCardInfo mBankCard;
  
  public String mWithdrawAmount;
  
  /**
   * Holds the Java default of false until assigned, and getAgreed returns it unchanged.
   */
  public boolean mAgreed;
  
  public String mOrganizationName;
  
  public String mAccountNumber;
  
  /**
   * Sixteen views that the subclass must pass in exactly this order, because the parameter types
   * alone cannot tell the many AppCompatTextView arguments apart.
   */
  public DialogWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView balanceText, AppCompatTextView feeText,
      AppCompatTextView tipText, AppCompatEditText amountInput, AppCompatImageView closeIcon,
      RecyclerView bankList, AppCompatTextView submitButton, AppCompatTextView allButton,
      AppCompatTextView feeHint, AppCompatTextView rulesText, AppCompatTextView noticeText,
      AppCompatTextView addCardText, AppCompatTextView limitText, AppCompatTextView emptyText,
      AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.tipText = tipText;
    this.amountInput = amountInput;
    this.closeIcon = closeIcon;
    this.bankList = bankList;
    this.submitButton = submitButton;
    this.allButton = allButton;
    this.feeHint = feeHint;
    this.rulesText = rulesText;
    this.noticeText = noticeText;
    this.addCardText = addCardText;
    this.limitText = limitText;
    this.emptyText = emptyText;
    this.errorText = errorText;
  }
  
  public abstract void setBankCard(ProviderBankCardInfo bankCard);
  
  public abstract void setWithdrawAmount(String withdrawAmount);
  
  public abstract void setAgreed(boolean agreed);
  
  public boolean getAgreed() {
    return mAgreed;
  }
  
  public abstract void setOrganizationName(String organizationName);
  
  public String getOrganizationName() {
    return mOrganizationName;
  }
  
  public abstract void setAccountNumber(String accountNumber);

    public abstract void setBankName(java.lang.String BankName);

  public java.lang.String getBankName() {
    return mBankName;
  }
}

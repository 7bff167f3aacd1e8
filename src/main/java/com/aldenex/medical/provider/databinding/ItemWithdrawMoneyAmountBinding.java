/*
 * Declares the binding for one withdraw-amount row: its text view and the current amount model,
 * which ItemWithdrawMoneyAmountBindingImpl assigns in setAmount and reads in executeBindings.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.income.withdraw_money.ItemWithdrawMoneyAmount;

/**
 * 提现金额
 */
public abstract class ItemWithdrawMoneyAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Null until a model is set; getAmount returns it unchanged.
   */
  public ItemWithdrawMoneyAmount amount;

  public ItemWithdrawMoneyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }

  @Nullable
  public ItemWithdrawMoneyAmount getAmount() {
    return amount;
  }
}

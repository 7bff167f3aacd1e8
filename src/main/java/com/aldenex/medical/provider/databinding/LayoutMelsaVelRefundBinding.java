/*
 * Declares the total-amount variable for a refund layout; a subclass must implement
 * setTotalAmount.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMelsaVelRefundBinding extends ViewDataBinding {
  public String mTotalAmount;

  public LayoutMelsaVelRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTotalAmount(String totalAmount);
}

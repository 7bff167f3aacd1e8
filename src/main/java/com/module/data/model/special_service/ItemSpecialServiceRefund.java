/*
 * Binds a special-service refund record into a list row, always with the refund item layout and
 * the refund binding variable.
 */
package com.module.data.model.special_service;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.special_service.SpecialServiceRefund;

import colorbinding.BindingItem;

public class ItemSpecialServiceRefund extends SpecialServiceRefund implements BindingItem {
  @Override
  public int getLayoutId(int type) {
    return R.layout.item_special_service_refund;
  }

  @Override
  public int getDataId(int type) {
    return BR.refund;
  }
}

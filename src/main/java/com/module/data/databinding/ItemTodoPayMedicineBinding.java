/*
 * Declares the medicine section binding of a pay row; setGroup supplies the
 * ItemComplexSaleOrderGroup that is kept in mGroup.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;

public abstract class ItemTodoPayMedicineBinding extends ViewDataBinding {
  public ItemComplexSaleOrderGroup mGroup;

  public ItemTodoPayMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(ItemComplexSaleOrderGroup group);
}

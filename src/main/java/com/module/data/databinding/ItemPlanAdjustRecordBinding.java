/*
 * Base type for a plan adjustment record row. It holds a divider, two KeyValueLayouts for the
 * update user and update time, the look and plan type TextViews, and the bound record that
 * getRecord returns.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.std.KeyValueLayout;
import com.module.data.model.health_plan.ItemPlanAdjustRecord;

public abstract class ItemPlanAdjustRecordBinding extends ViewDataBinding {
  /**
   * Has no binding expression; ItemPlanAdjustRecordBindingImpl finds it by id.
   */
  public final View divider;

  public final KeyValueLayout kvUpdateUser;

  public final KeyValueLayout kvUpdateTime;

  /**
   * Has no binding expression either and is likewise found by id.
   */
  public final TextView tvLook;

  public final TextView tvPlanType;

  /**
   * Null until setRecord is called, and not observed for changes inside the record.
   */
  public ItemPlanAdjustRecord mRecord;

  /**
   * The views are passed in a fixed order that the subclass must match when unpacking its bindings
   * array.
   */
  public ItemPlanAdjustRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, KeyValueLayout kvUpdateUser,
      KeyValueLayout kvUpdateTime, TextView tvLook, TextView tvPlanType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.kvUpdateUser = kvUpdateUser;
    this.kvUpdateTime = kvUpdateTime;
    this.tvLook = tvLook;
    this.tvPlanType = tvPlanType;
  }

  public ItemPlanAdjustRecord getRecord() {
    return mRecord;
  }
}

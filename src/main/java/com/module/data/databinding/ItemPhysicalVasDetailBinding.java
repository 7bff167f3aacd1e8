/*
 * Base type for a VAS detail row. It holds four TextViews and the two bound variables, clickable
 * and detail, that ItemPhysicalVasDetailBindingImpl writes in its setters and reads when binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.vas.ItemPhysicalVASDetail;

public abstract class ItemPhysicalVasDetailBinding extends ViewDataBinding {
  public final TextView tvDescription;

  public final TextView tvServiceName;

  public final TextView tvNameLabel;

  public final TextView tvAction;

  /**
   * Plain boolean that is not observed; changes reach the views only through setClickable.
   */
  public boolean mClickable;

  /**
   * The observed detail item, which stays null until setDetail is called.
   */
  public ItemPhysicalVASDetail mDetail;

  /**
   * The views are passed in a fixed order that the subclass must match when unpacking its bindings
   * array.
   */
  public ItemPhysicalVasDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvServiceName, TextView tvNameLabel, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvServiceName = tvServiceName;
    this.tvNameLabel = tvNameLabel;
    this.tvAction = tvAction;
  }
}

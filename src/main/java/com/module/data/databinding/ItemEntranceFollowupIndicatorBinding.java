/*
 * Base binding for an indicator item that keeps the bound ItemEntranceIndicator in mIndicator,
 * which setIndicator in the concrete binding assigns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntranceIndicator;

public abstract class ItemEntranceFollowupIndicatorBinding extends ViewDataBinding {
  public ItemEntranceIndicator mIndicator;

  public ItemEntranceFollowupIndicatorBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

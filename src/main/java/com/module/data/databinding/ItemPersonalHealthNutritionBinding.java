/*
 * Holds the nutrition row's title and record-count text views and the health item bound to them; a
 * subclass passes in the views and fills in their texts.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemPersonalHealth;

public abstract class ItemPersonalHealthNutritionBinding extends ViewDataBinding {
  public final TextView recordCountText;

  public final TextView titleText;

  public ItemPersonalHealth mHealth;

  public ItemPersonalHealthNutritionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recordCountText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordCountText = recordCountText;
    this.titleText = titleText;
  }
}

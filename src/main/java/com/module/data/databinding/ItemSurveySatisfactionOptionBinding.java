/*
 * Holds the text view and the ItemInformation value for a single satisfaction option row;
 * getInformation returns that value, which is null until it is assigned.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

public abstract class ItemSurveySatisfactionOptionBinding extends ViewDataBinding {
  public final TextView optionText;

  public ItemInformation information;

  public ItemSurveySatisfactionOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }

  public ItemInformation getInformation() {
    return information;
  }
}

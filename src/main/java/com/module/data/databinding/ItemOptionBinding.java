/*
 * Abstract base for the option row binding; it holds the bound inspection value and the single
 * option text view, which the Impl subclass fills and updates.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;

public abstract class ItemOptionBinding extends ViewDataBinding {
  public ItemInspectionValue mValue;

  public final TextView optionText;

  public ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }
}

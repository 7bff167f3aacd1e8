/*
 * Abstract base for the option selector row; it keeps the bound OptionData and the text view for
 * its name, which the Impl subclass fills and refreshes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.OptionData;

public abstract class ItemOptionDataSelectorBinding extends ViewDataBinding {
  public OptionData mData;

  public final TextView optionNameView;

  public ItemOptionDataSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionNameView = optionNameView;
  }
}

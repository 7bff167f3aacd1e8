/*
 * Holds the title text and start button of a welcome guide item, plus the ItemAppGuide it shows.
 * The title comes from the subclass constructor, while btnStart is found by the btn_start id and
 * is null if the layout lacks that view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemAppGuide;

public abstract class ItemWelcomeBinding extends ViewDataBinding {
  public final TextView titleText;
  public final android.view.View btnStart;

  public ItemAppGuide appGuide;

  public ItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.btnStart = _root.findViewById(com.module.data.R.id.btn_start);
  }
}

/*
 * Declares the base binding for a blood record row, holding its date, unit, name and value text
 * views and the bound ItemPersonalHealth.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemPersonalHealth;

public abstract class ItemPersonalHealthBloodBinding extends ViewDataBinding {
  public final TextView dateText;

  public final TextView unitText;

  public final TextView nameText;

  public final TextView valueText;

  /**
   * The model that executeBindings reads from; setHealth in the subclass assigns it.
   */
  public ItemPersonalHealth mHealth;

  public ItemPersonalHealthBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView unitText, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.unitText = unitText;
    this.nameText = nameText;
    this.valueText = valueText;
  }
}

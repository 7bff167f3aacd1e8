/*
 * Base binding for a telecardiology list item. It keeps the creation-time text view, an icon, a
 * value text view and the bound mTelediagnosis variable; the constructor only stores the view
 * references, while the subclass sets the variable and writes the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

public abstract class ItemUnionHealthFileCloudTelecardiologyBinding extends ViewDataBinding {
  public final TextView createTimeView;

  public final AppCompatImageView iconView;

  public final TextView valueView;

  public ItemTelediagnosis mTelediagnosis;

  public ItemUnionHealthFileCloudTelecardiologyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTimeView, AppCompatImageView iconView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeView = createTimeView;
    this.iconView = iconView;
    this.valueView = valueView;
  }
}

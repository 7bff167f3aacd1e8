/*
 * Abstract data-binding holder for a single-option ADR row with a label, a value, an input field
 * and an icon. setEdit is left to a subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADROption;
import androidx.databinding.Bindable;

public abstract class ItemAdrSingleOptionBinding extends ViewDataBinding {
    /**
     * These annotated fields are separate from mOption and mEdit below; getOption returns mOption,
     * so writes to option are not reflected by it.
     */
    @Bindable
    protected boolean edit;

    @Bindable
    protected com.module.data.model.adr.ItemADROption option;

  public final EditText etInput;

  public final AppCompatImageView ivIcon;

  public final TextView tvLabel;

  public final TextView tvValue;

  public ItemADROption mOption;

  public boolean mEdit;

  /**
   * Parameters arrive as label, input, icon, value, but each is stored by its name, not in the
   * order given.
   */
  public ItemAdrSingleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, EditText input, AppCompatImageView icon, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = input;
    this.ivIcon = icon;
    this.tvLabel = label;
    this.tvValue = value;
  }

  public abstract void setEdit(boolean edit);

  public ItemADROption getOption() {
    return this.mOption;
  }
}

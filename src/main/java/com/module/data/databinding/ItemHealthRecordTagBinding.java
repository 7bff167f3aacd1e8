/*
 * Declares the binding contract for a record tag row: information holds the bound item, selected
 * holds the selection state, and subclasses implement setSelected to push that state into the
 * views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

public abstract class ItemHealthRecordTagBinding extends ViewDataBinding {
  public ItemInformation information;
  public boolean selected;

  public ItemHealthRecordTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setSelected(boolean selected);

  public ItemInformation getInformation() {
    return information;
  }
}

/*
 * Abstract binding for a positive-track record row, holding its record and a first-row flag; the
 * subclass implements setFirst to mark the row for rebinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemPositiveTrackRecord;

public abstract class ItemPositiveTrackRecordBinding extends ViewDataBinding {
  // Variables
  public ItemPositiveTrackRecord mRecord;
  public boolean mFirst;

  public ItemPositiveTrackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFirst(boolean First);
}

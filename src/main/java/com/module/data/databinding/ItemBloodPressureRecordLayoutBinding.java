/*
 * Abstract binding base for the blood pressure record row: it holds the bound record plus the
 * divider and date-row views, which the generated subclass resolves by ID and passes to the
 * constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodPressureRecord;

public abstract class ItemBloodPressureRecordLayoutBinding extends ViewDataBinding {
  public ItemBloodPressureRecord mRecord;

  public final View divider;

  public final LinearLayout llDate;

  public ItemBloodPressureRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout llDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llDate = llDate;
  }

  public ItemBloodPressureRecord getRecord() {
    return mRecord;
  }
}

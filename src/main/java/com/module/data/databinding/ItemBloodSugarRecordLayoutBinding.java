/*
 * Defines the binding for a blood-sugar record row. It holds the bound record in mRecord and
 * exposes three TextViews.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodSugarRecord;

public abstract class ItemBloodSugarRecordLayoutBinding extends ViewDataBinding {
  public ItemBloodSugarRecord mRecord;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The three text views arrive already resolved from the layout, and _localFieldCount sets the
   * base class's observer slots.
   */
  public ItemBloodSugarRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public ItemBloodSugarRecord getRecord() {
    return mRecord;
  }
}

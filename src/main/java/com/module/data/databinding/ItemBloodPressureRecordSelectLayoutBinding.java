/*
 * Defines the binding for a selectable blood-pressure record row. It holds the bound record in
 * mRecord and exposes the select icon, the divider and the date and title rows as fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemBloodPressureRecord;

public abstract class ItemBloodPressureRecordSelectLayoutBinding extends ViewDataBinding {
  public ItemBloodPressureRecord mRecord;

  public final AppCompatImageView selectIcon;

  public final View divider;

  public final LinearLayout dateLayout;

  public final LinearLayout titleLayout;

  /**
   * The four views are already resolved from the layout's bindings array. _localFieldCount sets
   * how many observable objects the base class can track.
   */
  public ItemBloodPressureRecordSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView selectIcon, View divider, LinearLayout dateLayout,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.divider = divider;
    this.dateLayout = dateLayout;
    this.titleLayout = titleLayout;
  }

  public ItemBloodPressureRecord getRecord() {
    return mRecord;
  }
}

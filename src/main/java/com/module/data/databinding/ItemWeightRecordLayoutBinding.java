/*
 * Holds the views of a removable weight-record row and the record shown in it. Four views come
 * from the subclass constructor, while deleteButton is looked up by its id on the root view, so it
 * is null when the layout has no delete_button view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemWeightRecord;

public abstract class ItemWeightRecordLayoutBinding extends ViewDataBinding {
  public final TextView bmiText;

  public final ImageView removeIcon;

  public final TextView timeText;

  public final TextView valueText;
  public final android.view.View deleteButton;

  public ItemWeightRecord record;

  public ItemWeightRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bmiText, ImageView removeIcon, TextView timeText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiText = bmiText;
    this.removeIcon = removeIcon;
    this.timeText = timeText;
    this.valueText = valueText;
    this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
  }
}

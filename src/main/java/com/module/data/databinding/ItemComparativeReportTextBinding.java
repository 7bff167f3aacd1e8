/*
 * Abstract binding for a label, value and unit text row, holding an ItemStructureLabAndImage item
 * for a subclass to render into the three text views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemStructureLabAndImage;

public abstract class ItemComparativeReportTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * The item whose fields fill the label, value and unit views.
   */
  public ItemStructureLabAndImage mItem;

  public ItemComparativeReportTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, TextView valueText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}

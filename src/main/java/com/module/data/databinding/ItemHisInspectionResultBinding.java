/*
 * Holds the views of one inspection result row, namely an icon, five text views and five dividers,
 * plus the procedure result item shown. The constructor stores the arguments in order, and getItem
 * returns the stored result.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.procedure.ItemHisProcedureResultItem;

public abstract class ItemHisInspectionResultBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  /**
   * The field is named mResult but is read through getItem, so code that assigns it must use this
   * field name.
   */
  public ItemHisProcedureResultItem mResult;

  public ItemHisInspectionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, View divider1, View divider2, View divider3, View divider4,
      View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  /**
   * Returns mResult as is, or null until it is assigned.
   */
  public ItemHisProcedureResultItem getItem() {
    return mResult;
  }
}

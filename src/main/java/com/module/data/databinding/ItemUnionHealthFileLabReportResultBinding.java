/*
 * Base binding for one lab-report result row. It holds eleven views and the bound mDetail
 * variable: a status icon, text views for name, value, unit, range and flag, and five separator
 * views. The constructor only stores the view references. getDetail and getItem both return
 * mDetail, so either one gives the row's bound item.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;

public abstract class ItemUnionHealthFileLabReportResultBinding extends ViewDataBinding {
  public final ImageView statusIcon;

  public final TextView nameView;

  public final TextView valueView;

  public final TextView unitView;

  public final TextView rangeView;

  public final TextView flagView;

  public final View separatorOne;

  public final View separatorTwo;

  public final View separatorThree;

  public final View separatorFour;

  public final View separatorFive;

  /**
   * Stays null until a value is assigned; both getters below return it unchanged, null included.
   */
  public ItemUnionHealthFileLabReportDetail mDetail;

  public ItemUnionHealthFileLabReportResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusIcon, TextView nameView, TextView valueView,
      TextView unitView, TextView rangeView, TextView flagView, View separatorOne,
      View separatorTwo, View separatorThree, View separatorFour, View separatorFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.nameView = nameView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.rangeView = rangeView;
    this.flagView = flagView;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
  }

  public ItemUnionHealthFileLabReportDetail getDetail() {
    return mDetail;
  }

  public ItemUnionHealthFileLabReportDetail getItem() {
    return mDetail;
  }
}

/*
 * Gathers the views of a clinic row: an icon, a container, six KeyValueLayout rows, four text
 * views, a divider and a nested binding for the amount section. The constructor stores each
 * argument in the field of the same name, in order. mItem holds the clinic the row displays once
 * some caller assigns it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.KeyValueLayout;
import com.module.data.model.clinic.ItemClinic;

public abstract class ItemClinicBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayout container;

  public final KeyValueLayout row1;

  public final KeyValueLayout row2;

  public final KeyValueLayout row3;

  public final KeyValueLayout row4;

  public final KeyValueLayout row5;

  public final KeyValueLayout row6;

  /**
   * This is a nested binding object rather than a view, so the amount section's own views are
   * reached through this binding's fields and not through this class.
   */
  public final LayoutClinicAmountBinding amountLayout;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final View divider;

  /**
   * Stays null until assigned, because no setter is declared here.
   */
  public ItemClinic mItem;

  public ItemClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout container, KeyValueLayout row1, KeyValueLayout row2,
      KeyValueLayout row3, KeyValueLayout row4, KeyValueLayout row5, KeyValueLayout row6,
      LayoutClinicAmountBinding amountLayout, TextView text1, TextView text2, TextView text3,
      TextView text4, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.amountLayout = amountLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.divider = divider;
  }
}

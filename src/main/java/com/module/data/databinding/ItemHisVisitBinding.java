/*
 * Stores the views of a visit history row, namely an icon, five linear-layout rows and three text
 * views, with the visit item it displays; getVisit returns that item. The constructor only assigns
 * its arguments to fields in the order given.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemHisVisit;

public abstract class ItemHisVisitBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * The rows are held as layouts, so code can show or hide a whole row rather than a single text
   * view.
   */
  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final LinearLayout row5;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  /**
   * Stays null until assigned, and getVisit does not check for that.
   */
  public ItemHisVisit mVisit;

  public ItemHisVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4,
      LinearLayout row5, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public ItemHisVisit getVisit() {
    return mVisit;
  }
}

/*
 * Holds the circular avatar and five text views of the patient side of an IM visit row, with the
 * visit item it shows. The constructor only stores the views in parameter order.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.visit.im.ItemIMVisit;

public abstract class ItemImVisitPatientBinding extends ViewDataBinding {
  public final CustomCircleImage avatar;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  /**
   * Public with no getter or setter here, so code reads and writes it directly.
   */
  public ItemIMVisit mVisit;

  public ItemImVisitPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleImage avatar, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }
}

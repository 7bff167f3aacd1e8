/*
 * Holds the views of the provider side of an IM visit row, namely two text views, a circular
 * avatar and three more text views, plus the visit item. getVisit returns the stored item.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.visit.im.ItemIMVisit;

public abstract class ItemImVisitProviderBinding extends ViewDataBinding {
  public final TextView text1;

  public final TextView text2;

  public final CustomCircleImage avatar;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public ItemIMVisit mVisit;

  /**
   * The avatar sits third in the parameter list, between text2 and text3, so callers must pass
   * arguments in that order.
   */
  public ItemImVisitProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, CustomCircleImage avatar, TextView text3, TextView text4,
      TextView text5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.avatar = avatar;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  public ItemIMVisit getVisit() {
    return mVisit;
  }
}

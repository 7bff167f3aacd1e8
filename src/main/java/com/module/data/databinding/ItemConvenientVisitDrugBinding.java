/*
 * References the icon, an image and six text views of a drug row for a convenient visit, together
 * with a medication item and a count. Only the constructor has logic: it stores each view argument
 * in the field of the same name.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemBaseMedication;

public abstract class ItemConvenientVisitDrugBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ImageView image;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public ItemBaseMedication mItem;

  /**
   * Defaults to 0 until assigned, and this class never changes it.
   */
  public int mCount;

  public ItemConvenientVisitDrugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, ImageView image, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, TextView text6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }
}

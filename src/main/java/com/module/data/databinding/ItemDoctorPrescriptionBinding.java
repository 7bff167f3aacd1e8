package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemPrescription;

/**
 * Binds one prescription card: sixteen numbered texts between a top and a bottom barrier, plus two
 * dividers.
 */
public abstract class ItemDoctorPrescriptionBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * A ConstraintLayout Barrier sits at the edge of the furthest view it references. Content
   * constrained to it therefore moves with the longest referenced view, and the same holds for
   * barrier and bottomBarrier.
   */
  public final Barrier topBarrier;

  public final View divider1;

  public final ImageView icon;

  public final AppCompatImageView statusIcon;

  public final LinearLayout container;

  public final Barrier barrier;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  public final TextView text12;

  public final TextView text13;

  public final TextView text14;

  public final TextView text15;

  public final TextView text16;

  public final Barrier bottomBarrier;

  public final View divider2;

  /**
   * Null until assigned, and getPrescription returns it without a check.
   */
  public ItemPrescription mPrescription;

  /**
   * Arguments are positional and text1 to text16 are all TextView. An off-by-one at a call site
   * still compiles and shifts every later field.
   */
  public ItemDoctorPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Barrier topBarrier, View divider1, ImageView icon,
      AppCompatImageView statusIcon, LinearLayout container, Barrier barrier, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
      TextView text13, TextView text14, TextView text15, TextView text16, Barrier bottomBarrier,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topBarrier = topBarrier;
    this.divider1 = divider1;
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.container = container;
    this.barrier = barrier;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.bottomBarrier = bottomBarrier;
    this.divider2 = divider2;
  }

  public ItemPrescription getPrescription() {
    return mPrescription;
  }
}

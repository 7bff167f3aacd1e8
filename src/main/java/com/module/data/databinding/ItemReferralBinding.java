package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.referral.ItemReferral;

/**
 * Holds the views of a referral item (a barrier, an image and sixteen text labels) plus the bound
 * ItemReferral.
 */
public abstract class ItemReferralBinding extends ViewDataBinding {
  public final Barrier barrier;
  public final AppCompatImageView image;
  public final TextView label1;
  public final TextView label10;
  public final TextView label11;
  public final TextView label12;
  public final TextView label13;
  public final TextView label14;
  public final TextView label15;
  public final TextView label16;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;
  public final TextView label5;
  public final TextView label6;
  public final TextView label7;
  public final TextView label8;
  public final TextView label9;
  public ItemReferral mItem;

  /**
   * View arguments follow the field order: label1, then label10 to label16, then label2 to label9.
   * A subclass passing them in numeric order would mix up the labels.
   */
  public ItemReferralBinding(Object bindingComponent, View root, int localFieldCount
      ,Barrier barrier
      ,AppCompatImageView image
      ,TextView label1
      ,TextView label10
      ,TextView label11
      ,TextView label12
      ,TextView label13
      ,TextView label14
      ,TextView label15
      ,TextView label16
      ,TextView label2
      ,TextView label3
      ,TextView label4
      ,TextView label5
      ,TextView label6
      ,TextView label7
      ,TextView label8
      ,TextView label9      ) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.image = image;
    this.label1 = label1;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
  }

  /**
   * Returns the item last set, or null until one is bound.
   */
  public ItemReferral getItem() {
    return mItem;
  }
}

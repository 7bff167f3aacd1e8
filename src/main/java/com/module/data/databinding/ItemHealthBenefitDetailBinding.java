/*
 * Declares the views and variables of the health benefit detail item. The generated subclass
 * assigns the views from the inflated layout and fills them in executeBindings.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.physical_exam.health_benefit.ItemHealthBenefitDetail;

public abstract class ItemHealthBenefitDetailBinding extends ViewDataBinding {
  public final ConstraintLayout clTopContent;

  public final View divider;

  public final TextView healthBenefitDetailText;

  public final TextView priceContentText;

  public final TextView totalAmountText;

  public final RecyclerView additionalProjectList;

  public final TextView createTimeContentText;

  public final TextView createTimePrefixText;

  public final TextView groupNameContentText;

  /**
   * Whether the item is expanded; the implementation shows collapsedView only while this is false.
   */
  public boolean mExpanded;

  /**
   * Detail model whose values fill the content views; when it is null, the texts are set empty.
   */
  public ItemHealthBenefitDetail mDetail;

  public ItemHealthBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopContent, View divider, RecyclerView additionalProjectList,
      TextView createTimeContentText, TextView createTimePrefixText,
      TextView healthBenefitDetailText, TextView groupNameContentText, TextView priceContentText,
      TextView totalAmountText) {
    // _localFieldCount tells the base class how many observable objects it may track. The
    // implementation passes 1, for the detail.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopContent = clTopContent;
    this.divider = divider;
    this.healthBenefitDetailText = healthBenefitDetailText;
    this.priceContentText = priceContentText;
    this.totalAmountText = totalAmountText;
    this.additionalProjectList = additionalProjectList;
    this.createTimeContentText = createTimeContentText;
    this.createTimePrefixText = createTimePrefixText;
    this.groupNameContentText = groupNameContentText;
  }
}

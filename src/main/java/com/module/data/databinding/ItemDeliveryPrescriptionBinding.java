/*
 * Abstract base for a delivery prescription row binding; it holds final references to seven views
 * (a title Barrier, a review-status FrameLayout, a drug RecyclerView and four TextViews) and the
 * bound sale-order medication.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.prescription.ItemSaleOrderMedication;

public abstract class ItemDeliveryPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final RecyclerView drugRecycler;

  @NonNull
  public final TextView pdfText;

  @NonNull
  public final FrameLayout reviewStatusContainer;

  @NonNull
  public final TextView reviewStatusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView xidText;

  public ItemSaleOrderMedication mSaleOrderMedication;

  /**
   * A subclass passes the views in this order; ItemDeliveryPrescriptionBindingImpl takes them from
   * its bindings slots 6, 2, 7, 4, 1, 3 and 5.
   */
  public ItemDeliveryPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, FrameLayout reviewStatusContainer,
      RecyclerView drugRecycler, TextView pdfText, TextView xidText, TextView reviewStatusText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.reviewStatusContainer = reviewStatusContainer;
    this.drugRecycler = drugRecycler;
    this.pdfText = pdfText;
    this.xidText = xidText;
    this.reviewStatusText = reviewStatusText;
    this.tagText = tagText;
  }

  @Nullable
  public ItemSaleOrderMedication getSaleOrderMedication() {
    return mSaleOrderMedication;
  }
}

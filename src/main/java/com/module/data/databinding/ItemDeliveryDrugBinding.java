/*
 * Abstract base for a delivery drug row binding; it keeps final references to nine views (seven
 * TextViews and two Barriers) plus the bound sale-order medication.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

public abstract class ItemDeliveryDrugBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dosageText;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView usageText;

  public ItemSaleOrderMedication mSaleOrderMedication;

  /**
   * The parameter order differs from the field declaration order; because each view is stored by
   * position, a subclass must pass them in exactly this sequence.
   */
  public ItemDeliveryDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView dosageText, TextView quantityText, TextView usageText,
      TextView priceText, TextView statusText, TextView remarkText, TextView dateText,
      Barrier footerBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dosageText = dosageText;
    this.quantityText = quantityText;
    this.usageText = usageText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.dateText = dateText;
    this.footerBarrier = footerBarrier;
  }

  @Nullable
  public ItemSaleOrderMedication getSaleOrderMedication() {
    return mSaleOrderMedication;
  }
}

/*
 * Declares the visit order detail binding's public surface: view handles set by the constructor,
 * bindable order, visit and flag fields, and abstract setters that the concrete subclass
 * implements to mark these dirty. Two extra views are looked up by id on the root instead of being
 * passed in, so they are found only if the inflated layout contains those ids.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.module.common.ui.databinding.LayoutConvenientOrderDeliveryInfoBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemVisit;

public abstract class FragmentConvenientVisitOrderDetailBinding extends ViewDataBinding {
    @Bindable
    protected boolean mContactViewable;
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutConvenientVisitInfoBinding visitInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView commentText;
  /**
   * findViewById returns null when the id is absent, so these two final fields can be null.
   */
  public final android.view.View prescriptionButton;
  public final androidx.recyclerview.widget.RecyclerView medicationList;

  @Bindable
  public ItemSaleOrderGroup order;

  @Bindable
  public boolean detailsVisible;

  @Bindable
  public ItemVisit visit;

  @Bindable
  public boolean maskPhone;

  /**
   * Handles are stored in parameter order; only visitInfo is registered as a contained binding
   * here, and the subclass registers the delivery layout itself.
   */
  public FragmentConvenientVisitOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, LayoutConvenientVisitInfoBinding visitInfo,
      RecyclerView recyclerView, TextView amountText, TextView reviewText, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.visitInfo = visitInfo;
    setContainedBinding(this.visitInfo);
    this.recyclerView = recyclerView;
    this.amountText = amountText;
    this.reviewText = reviewText;
    this.commentText = commentText;
    this.prescriptionButton = _root.findViewById(com.aldenex.medical.provider.R.id.prescription_button);
    this.medicationList = _root.findViewById(com.aldenex.medical.provider.R.id.medication_list);
  }

  public abstract void setVisit(@Nullable ItemVisit visit);

  public abstract void setMaskPhone(boolean maskPhone);

  /**
   * Returns the stored field as is; the subclass's setOrder, not direct assignment, is what marks
   * it dirty and requests a rebind.
   */
  @Nullable
  public ItemSaleOrderGroup getOrder() {
    return order;
  }

  public abstract void setOrder(@Nullable ItemSaleOrderGroup order);

  public abstract void setDetailsVisible(boolean detailsVisible);

  public abstract void setContactViewable(boolean contactViewable);
}

/*
 * Declares the binding contract for an unpaid bill item, exposing its content view, bill
 * RecyclerView, tag FlexboxLayout and title, amount and status TextViews, plus the
 * ItemPhysicalAppointmentBill variable for a subclass to bind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.ItemPhysicalAppointmentBill;

public abstract class ItemPhysicalAppointmentUnpaidBillBinding extends ViewDataBinding {
  public final View contentView;
  public final RecyclerView billList;
  public final FlexboxLayout tagsLayout;
  public final TextView titleView;
  public final TextView amountView;
  public final TextView statusView;

  public ItemPhysicalAppointmentBill mBill;

  /**
   * Views arrive as contentView, tagsLayout, billList, title, amount, status, which differs from
   * the field order, so callers must follow the parameter list.
   */
  public ItemPhysicalAppointmentUnpaidBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, FlexboxLayout tagsLayout,
      RecyclerView billList, TextView titleView, TextView amountView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.billList = billList;
    this.tagsLayout = tagsLayout;
    this.titleView = titleView;
    this.amountView = amountView;
    this.statusView = statusView;
  }
}

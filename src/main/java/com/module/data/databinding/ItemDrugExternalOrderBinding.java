/*
 * Abstract base for a drug row in an external pharmacy order. It holds the row's barrier, icon,
 * container and price, quantity, status, title and total views, plus the bound
 * ItemExternalPharmacyDrug. A subclass passes the views to the constructor. The superclass
 * constructor takes the root and the local field count, and then each view is stored in its final
 * field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import com.module.data.model.prescription.hospital_shop.ItemExternalPharmacyDrug;

public abstract class ItemDrugExternalOrderBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.Barrier barrier;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView totalText;

  /**
   * The drug bound to this row. This class declares no setter for it, so a subclass has to assign
   * it and apply it.
   */
  public ItemExternalPharmacyDrug mExternalPharmacyDrug;

  public ItemDrugExternalOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.LinearLayoutCompat container, TextView priceText,
      TextView quantityText, TextView statusText, TextView titleText, TextView totalText) {
    // The superclass gets the root view and the number of observable slots before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iconImage = iconImage;
    this.container = container;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
  }
}

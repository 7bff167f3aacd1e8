/*
 * Abstract base for a prescription drug row: it keeps the row's views, the showField flag and the
 * bound drug. ItemDrugBindingImpl fills these through the constructor and applies the variables in
 * its executeBindings.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import com.module.data.model.prescription.ItemPrescriptionDrug;

public abstract class ItemDrugBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.flexbox.FlexboxLayout flexLayout;

  public final TextView nameText;

  public final TextView displayMethodText;

  public final TextView quantityText;

  public final TextView specificationText;

  public final View divider;

  /**
   * When this flag is false, ItemDrugBindingImpl hides the divider.
   */
  public boolean mShowField;

  /**
   * Supplies the name, display method, quantity and specification text shown in the row.
   */
  public ItemPrescriptionDrug mDrug;

  public ItemDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout flexLayout, TextView nameText,
      TextView displayMethodText, TextView quantityText, TextView specificationText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexLayout = flexLayout;
    this.nameText = nameText;
    this.displayMethodText = displayMethodText;
    this.quantityText = quantityText;
    this.specificationText = specificationText;
    this.divider = divider;
  }

  public abstract void setShowField(boolean showField);
}

/*
 * Holds the views and state for one medication-order list item, as an abstract data-binding base
 * class. The constructor stores an icon, a divider and eight labels, then finds two delete views
 * in the root by id. Order data lives in two fields of two different classes that share the simple
 * name ItemMedicationOrder. The expanded, editable and duration-required flags are changed only
 * through abstract setters that a subclass must supply.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemMedicationOrder;

public abstract class ItemProviderMedicationBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.ItemMedicationOrder mOrder;
    @Bindable
    protected boolean mEditable;
    @Bindable
    protected boolean mDurationRequired;
  public final ImageView icon;

  public final View divider;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;
  public final android.view.View btnDelete;
  public final android.view.View deleteButton;

  /**
   * Public and not Bindable; setExpanded is the abstract entry point a subclass uses to apply the
   * flag to the views.
   */
  public boolean mExpanded;

  public ItemMedicationOrder mMedicationOrder;

  public ItemProviderMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View divider, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, TextView eighthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    // Both lookups return null when the inflated layout lacks that id, and a layout may define one
    // id, both or neither.
    this.btnDelete = _root.findViewById(com.module.data.R.id.btn_delete);
    this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
  }

  public abstract void setExpanded(boolean expanded);

  public ItemMedicationOrder getMedicationOrder() {
    return mMedicationOrder;
  }

  /**
   * Returns mMedicationOrder, the same value as getMedicationOrder, and not mOrder.
   */
  public ItemMedicationOrder getItem() {
    return mMedicationOrder;
  }

  public com.module.data.model.ItemMedicationOrder getOrder() {
    return mOrder;
  }

  public abstract void setEditable(boolean editable);

  public abstract void setDurationRequired(boolean durationRequired);
}

/*
 * Declares the views and variable holders of a medication-order binding, leaving the editable and
 * show-duration setters to the subclass. Eleven views come in through the constructor and
 * deleteButton is looked up by id on the root. The getters return the holders as they stand.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemComplexMedicationOrder;

public abstract class ItemWesternTemplateMedicationOrderBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowDuration;
    @Bindable
    protected com.module.data.model.prescription.ItemComplexMedicationOrder mOrder;
  public final android.view.View deleteButton;
    /**
     * mEditable and mMedicationOrder are the holders the subclass reads when it rebinds;
     * getMedicationOrder returns the latter, which is a different field from mOrder.
     */
    public boolean mEditable;
    public ItemComplexMedicationOrder mMedicationOrder;

    public final Barrier barrier;
    public final TextView categoryLabel;
    public final TextView childLabel;
    public final TextView drugFieldLabel;
    public final ImageView editIcon;
    public final ImageView ivDot;
    public final TextView nameLabel;
    public final TextView pharmacyLabel;
    public final TextView rightLabel;
    public final TextView specificationLabel;

    public ItemWesternTemplateMedicationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     Barrier barrier, ImageView editIcon, ImageView ivDot,
                                                     TextView categoryLabel, TextView childLabel, TextView drugFieldLabel,
                                                     TextView nameLabel, TextView rightLabel, TextView pharmacyLabel,
                                                     TextView specificationLabel, TextView tvRightMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.editIcon = editIcon;
        this.ivDot = ivDot;
        this.categoryLabel = categoryLabel;
        this.childLabel = childLabel;
        this.drugFieldLabel = drugFieldLabel;
        this.nameLabel = nameLabel;
        this.rightLabel = rightLabel;
        this.pharmacyLabel = pharmacyLabel;
        this.specificationLabel = specificationLabel;
        // The last argument, named tvRightMark, is stored as stockErrorLabel; Java allows this
        // final field to be assigned here although it is declared below the constructor.
        this.stockErrorLabel = tvRightMark;
        // findViewById yields null when the layout has no delete_button id.
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
  }

    public abstract void setEditable(boolean editable);

    public ItemComplexMedicationOrder getMedicationOrder() {
        return mMedicationOrder;
    }

    public final TextView stockErrorLabel;

  /**
   * Returns mOrder, separate from the holder behind getMedicationOrder.
   */
  public com.module.data.model.prescription.ItemComplexMedicationOrder getOrder() {
    return mOrder;
  }

  public abstract void setShowDuration(boolean showDuration);
}

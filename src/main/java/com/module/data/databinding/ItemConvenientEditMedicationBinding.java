/*
 * Holds the views and medication variables of an editable medication row. Three views come from
 * the caller, four more are looked up by id on the root, and setMedication is left to a subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemConvenientEditMedicationBindingImpl binds.
 */
public abstract class ItemConvenientEditMedicationBinding extends ViewDataBinding {
    /**
     * mItem has a getter but no setter in this class; getItem returns whatever a subclass last
     * stored in it.
     */
    @Bindable
    protected com.module.data.model.prescription.ItemSaleOrderMedication mItem;
  public final android.view.View divider;
  public final android.view.View itemLayout;
  public final android.view.View editButton;
  public final android.view.View editDosage;
    public final android.widget.FrameLayout flDrugUseMethod;
    public final android.widget.TextView manualView;
    public final android.view.View viewDivider;

    @Bindable
    protected com.module.data.model.prescription.ItemSaleOrderMedication mMedication;

    public ItemConvenientEditMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flDrugUseMethod
        , android.widget.TextView manualView
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDrugUseMethod = flDrugUseMethod;
        this.manualView = manualView;
        this.viewDivider = viewDivider;
        // findViewById returns null for any of these four ids that the root lacks, so divider,
        // itemLayout, editButton and editDosage can be null, while the first three views are kept
        // as passed.
        this.divider = _root.findViewById(com.module.data.R.id.divider);
        this.itemLayout = _root.findViewById(com.module.data.R.id.item_layout);
        this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
        this.editDosage = _root.findViewById(com.module.data.R.id.edit_dosage);
  }

    public abstract void setMedication(com.module.data.model.prescription.ItemSaleOrderMedication medication);

    public com.module.data.model.prescription.ItemSaleOrderMedication getMedication() {
        return mMedication;
    }

  public com.module.data.model.prescription.ItemSaleOrderMedication getItem() {
    return mItem;
  }
}

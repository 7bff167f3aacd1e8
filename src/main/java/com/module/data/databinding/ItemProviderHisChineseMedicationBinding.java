/*
 * Abstract base for a Chinese medication row binding. Five views come through the constructor, and
 * two more, a delete button and its icon, are looked up by id on the root. The bindable state
 * covers expanded, item, selected and medication. The setters for selected state, medication and
 * expanded are abstract, while the getters read the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemSaleOrderMedication;

/**
 * Views and variables of the layout that ItemProviderHisChineseMedicationBindingImpl binds.
 */
public abstract class ItemProviderHisChineseMedicationBinding extends ViewDataBinding {
    @Bindable
    protected boolean mExpanded;
    /**
     * getItem below reads mMedication, not this field.
     */
    @Bindable
    protected com.module.data.model.prescription.ItemSaleOrderMedication mItem;
  public final android.view.View deleteButton;
  public final android.widget.ImageView deleteIcon;
    public final Barrier barrier;
    public final ImageView ivDelete;
    public final TextView manualView;
    public final TextView medication;
    public final TextView selectedView;

    /**
     * isSelectedState reads this field, which starts false.
     */
    @Bindable
    protected boolean selected;

    @Bindable
    protected ItemSaleOrderMedication mMedication;

    public ItemProviderHisChineseMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView ivDelete
        , TextView manualView
        , TextView medication
        , TextView selectedView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivDelete = ivDelete;
        this.manualView = manualView;
        this.medication = medication;
        this.selectedView = selectedView;
        // findViewById returns null when the root has no view with that id, so both fields can be
        // null for layouts without these views.
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
        this.deleteIcon = _root.findViewById(com.module.data.R.id.delete_icon);
  }

    public abstract void setSelectedState(boolean selectedState);

    public boolean isSelectedState() {
        return selected;
    }

    public abstract void setMedication(ItemSaleOrderMedication medication);

    public ItemSaleOrderMedication getMedication() {
        return mMedication;
    }

  public abstract void setExpanded(boolean expanded);

  /** The row's order, bound as medication (ItemSaleOrderMedication.getDataId). */
  public com.module.data.model.prescription.ItemSaleOrderMedication getItem() {
    return mMedication;
  }
}

/*
 * Abstract binding for the row that lists a patient's other tags with provider information. It
 * stores the views passed in by the generated subclass and declares the patientTag and editable
 * setters that the subclass implements.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.tag.ItemPatientTag;

public abstract class ItemPatientLabelOtherBinding extends ViewDataBinding {
    /**
     * Bindable item with a getter below; no setter for it is declared here.
     */
    @Bindable
    protected com.module.data.model.patient.tag.ItemPatientTag mItem;

  /**
   * Current values of the two layout variables, written by the subclass setters and read by its
   * executeBindings.
   */
  public ItemPatientTag patientTag;
  public boolean editable;

  // views
  public final TextView emptyHintText;
  public final ConstraintLayout providerInfoLayout;
  public final LinearLayout editLayout;
  public final RecyclerView tagRecycler;
  public final TextView editTagButton;
  public final TextView providerInfoText;
  public final View providerBackground;
  public final android.widget.TextView emptyHint;
  public final android.view.View editButton;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ItemPatientLabelOtherBinding(
      final Object bindingComponent,
      final View root,
      final int localFieldCount,
      final TextView emptyHintText,
      final ConstraintLayout providerInfoLayout,
      final LinearLayout editLayout,
      final RecyclerView tagRecycler,
      final TextView editTagButton,
      final TextView providerInfoText,
      final View providerBackground) {
    super(bindingComponent, root, localFieldCount);
    this.emptyHintText = emptyHintText;
    this.providerInfoLayout = providerInfoLayout;
    this.editLayout = editLayout;
    this.tagRecycler = tagRecycler;
    this.editTagButton = editTagButton;
    this.providerInfoText = providerInfoText;
    this.providerBackground = providerBackground;
    // These three views are looked up by id on the root instead of being passed in. findViewById
    // returns null when the layout has no view with that id, so each of them may be null.
    this.emptyHint = root.findViewById(com.module.data.R.id.empty_hint);
    this.editButton = root.findViewById(com.module.data.R.id.edit_button);
    this.recyclerView = root.findViewById(com.module.data.R.id.recycler_view);
  }

  public abstract void setEditable(boolean editable);

  public ItemPatientTag getPatientTag() {
    return patientTag;
  }

  public abstract void setPatientTag(ItemPatientTag patientTag);

  public com.module.data.model.patient.tag.ItemPatientTag getItem() {
    return mItem;
  }
}

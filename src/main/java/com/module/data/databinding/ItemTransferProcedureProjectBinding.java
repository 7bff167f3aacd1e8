/*
 * Holds the views and data for one transfer-procedure project list item, as an abstract
 * data-binding base class. The constructor stores five row layouts and five labels, then finds the
 * edit and remove views in the root by id. Two separate ItemTransferProcedureProject references
 * are kept, one Bindable and one plain, each with its own getter, and the constructor sets
 * neither.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemTransferProcedureProject;

public abstract class ItemTransferProcedureProjectBinding extends ViewDataBinding {
    /**
     * Returned by getProject; it is not the field that getTransferProject reads.
     */
    @Bindable
    protected com.module.data.model.procedure.ItemTransferProcedureProject mProject;
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;
  public final android.view.View editButton;
  public final android.view.View removeButton;

  /**
   * Plain public field, so writing it triggers no binding update.
   */
  public ItemTransferProcedureProject mTransferProject;

  public ItemTransferProcedureProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    // findViewById returns null when the layout has no view with that id, so both fields may be
    // null.
    this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
    this.removeButton = _root.findViewById(com.module.data.R.id.remove_button);
  }

  public ItemTransferProcedureProject getTransferProject() {
    return mTransferProject;
  }

  public com.module.data.model.procedure.ItemTransferProcedureProject getProject() {
    return mProject;
  }
}

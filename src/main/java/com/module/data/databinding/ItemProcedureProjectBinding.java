/*
 * Holds the views and data references for one procedure-order list item, as an abstract
 * data-binding base class. The constructor stores seven row layouts and five labels that it is
 * handed, then finds the edit and remove views in the inflated root by id. Two separate
 * ItemProcedureOrder references are kept, each with its own getter, and the constructor sets
 * neither, so both read null until something assigns them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

public abstract class ItemProcedureProjectBinding extends ViewDataBinding {
    /**
     * Bindable property returned by getItem; it is separate from mProcedureOrder, so a value set
     * here is not seen through getProcedureOrder.
     */
    @Bindable
    protected com.module.data.model.procedure.ItemProcedureOrder mItem;
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final LinearLayout seventhLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;
  public final android.view.View editButton;
  public final android.view.View removeButton;

  /**
   * Plain public field with no Bindable mark: writing it runs no binding code, so the views change
   * only if something else rebinds.
   */
  public ItemProcedureOrder mProcedureOrder;

  public ItemProcedureProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout,
      LinearLayout seventhLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    // Unlike the other views, these two are not constructor arguments; findViewById returns null
    // when the root has no view with that id, so check before attaching click listeners.
    this.editButton = _root.findViewById(com.module.data.R.id.edit_button);
    this.removeButton = _root.findViewById(com.module.data.R.id.remove_button);
  }

  public ItemProcedureOrder getProcedureOrder() {
    return mProcedureOrder;
  }

  public com.module.data.model.procedure.ItemProcedureOrder getItem() {
    return mItem;
  }
}

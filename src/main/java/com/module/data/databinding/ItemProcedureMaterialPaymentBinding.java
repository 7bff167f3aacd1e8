/*
 * Abstract binding base for a procedure material payment row. It holds seven views passed in by
 * the subclass, plus one view it looks up itself. It also holds two bindable ItemProcedureOrder
 * slots, mItem and procedureOrder, each with its own getter. Only the procedureOrder setter is
 * declared for a subclass to implement.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

/**
 * Views and variables of the layout that ItemProcedureMaterialPaymentBindingImpl binds.
 */
public abstract class ItemProcedureMaterialPaymentBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.procedure.ItemProcedureOrder mItem;
  /**
   * Not a constructor argument: it is found by id in the root after super returns, and is null if
   * the layout has no view with that id.
   */
  public final android.view.View divider;
    public final LinearLayout llMaterialAmount;
    public final LinearLayout llMaterialCount;
    public final LinearLayout llMaterialName;
    public final LinearLayout unitLayout;
    public final TextView unitTextView;
    public final TextView quantityTextView;
    public final View viewDivider;

    @Bindable
    protected ItemProcedureOrder procedureOrder;

    public ItemProcedureMaterialPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llMaterialAmount
        , LinearLayout llMaterialCount
        , LinearLayout llMaterialName
        , LinearLayout unitLayout
        , TextView unitTextView
        , TextView quantityTextView
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMaterialAmount = llMaterialAmount;
        this.llMaterialCount = llMaterialCount;
        this.llMaterialName = llMaterialName;
        this.unitLayout = unitLayout;
        this.unitTextView = unitTextView;
        this.quantityTextView = quantityTextView;
        this.viewDivider = viewDivider;
        this.divider = _root.findViewById(com.module.data.R.id.divider);
  }

    public abstract void setProcedureOrder(ItemProcedureOrder procedureOrder);

    public ItemProcedureOrder getProcedureOrder() {
        return procedureOrder;
    }

  public com.module.data.model.procedure.ItemProcedureOrder getItem() {
    return mItem;
  }
}

/*
 * Holds the views of a payment procedure row and two ItemProcedureOrder variables, item and
 * procedureOrder, for a subclass that binds them. The subclass passes thirteen views into the
 * constructor, and three more (divider, refundDetail, refundView) are looked up by id on the root.
 * Only setProcedureOrder is left for the subclass to implement; mItem has a getter but no setter
 * declared here.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

/**
 * Views and variables of the layout that ItemProcedureProjectPaymentBindingImpl binds.
 */
public abstract class ItemProcedureProjectPaymentBinding extends ViewDataBinding {
    /**
     * Read through getItem; this class declares no setter for it.
     */
    @Bindable
    protected com.module.data.model.procedure.ItemProcedureOrder mItem;
  /**
   * These three views come from findViewById on the root, not from the constructor arguments.
   */
  public final android.view.View divider;
  public final android.view.View refundDetail;
  public final android.view.View refundView;
    public final LinearLayout llProjectInstruction;
    public final LinearLayout llProjectType;
    public final LinearLayout llMaterialAmount;
    public final LinearLayout llProjectName;
    public final LinearLayout llProjectTypeAndAmount;
    public final LinearLayout llTransfer;
    public final LinearLayout linearLayout12;
    public final TextView tvDisplayName;
    public final TextView tvDisplayNameChild;
    public final TextView tvName;
    public final TextView tvRefund;
    public final TextView tvSite;
    public final View viewDivider;

    @Bindable
    protected ItemProcedureOrder mProcedureOrder;

    public ItemProcedureProjectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llProjectInstruction
        , LinearLayout llProjectType
        , LinearLayout llMaterialAmount
        , LinearLayout llProjectName
        , LinearLayout llProjectTypeAndAmount
        , LinearLayout llTransfer
        , LinearLayout linearLayout12
        , TextView tvDisplayName
        , TextView tvDisplayNameChild
        , TextView tvName
        , TextView tvRefund
        , TextView tvSite
        , View viewDivider
    ) {
        // The views passed in are assigned after the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.llProjectInstruction = llProjectInstruction;
        this.llProjectType = llProjectType;
        this.llMaterialAmount = llMaterialAmount;
        this.llProjectName = llProjectName;
        this.llProjectTypeAndAmount = llProjectTypeAndAmount;
        this.llTransfer = llTransfer;
        this.linearLayout12 = linearLayout12;
        this.tvDisplayName = tvDisplayName;
        this.tvDisplayNameChild = tvDisplayNameChild;
        this.tvName = tvName;
        this.tvRefund = tvRefund;
        this.tvSite = tvSite;
        this.viewDivider = viewDivider;
        // findViewById searches the root's subtree and returns null when the layout has no view
        // with that id.
        this.divider = _root.findViewById(com.module.data.R.id.divider);
        this.refundDetail = _root.findViewById(com.module.data.R.id.refund_detail);
        this.refundView = _root.findViewById(com.module.data.R.id.refund_view);
  }

    /**
     * The subclass is expected to store the order, mark it dirty and request a rebind.
     */
    public abstract void setProcedureOrder(ItemProcedureOrder procedureOrder);

    public ItemProcedureOrder getProcedureOrder() {
        return mProcedureOrder;
    }

  public com.module.data.model.procedure.ItemProcedureOrder getItem() {
    return mItem;
  }
}

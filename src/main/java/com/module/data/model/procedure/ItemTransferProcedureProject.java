/*
 * Extends the transfer-request body with the display fields a transfer row needs, so one object
 * both binds into item_transfer_procedure_project and carries the request data. typeId marks the
 * kind ("5" examination, "4" inspection), and getDisplaySites reads the site list inherited from
 * the request type. The group price is held here as a String, unlike the double in
 * ItemProcedureOrder, and is passed through unformatted.
 */
package com.module.data.model.procedure;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.http.request.ProcedureSiteRequest;
import com.module.data.http.request.TransferProcedureProjectRequest;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * description： 检查模块对象
 */
public class ItemTransferProcedureProject extends TransferProcedureProjectRequest implements BindingItem {

  private String typeId;
  private String parentBaseProcedureXID;
  private String parentBaseProcedureName;
  private int quantity;
  private String baseProcedureName;
  private String baseProcedureUnitName;
  private String procedureOrderGroupPrice;

  /**
   * TextUtils.equals makes a null typeId count as neither kind.
   */
  @Bindable
  public boolean isExamination() {
    // 检查
    if (TextUtils.equals(typeId, "5")) {
      return true;
    }
    return false;
  }

  @Bindable
  public boolean isInspection() {
    // 检验
    if (TextUtils.equals(typeId, "4")) {
      return true;
    }
    return false;
  }


  /**
   * Returns null for inspections or an empty site list. Otherwise each site name gets a trailing
   * '+' and the last one is cut off, so sites A and B give "A+B+" and then "A+B". Unlike
   * ItemProcedureOrder, no spaces or positions are added.
   */
  @Bindable
  public String getDisplaySites() {
    if (isInspection() || CollectionUtils.isEmptyList(getSiteList())) {
      return null;
    }

    StringBuilder builder = new StringBuilder();
    for (ProcedureSiteRequest site : getSiteList()) {
      builder.append(site.getSite()).append("+");
    }

    if (!TextUtils.isEmpty(builder)) {
      return builder.substring(0, builder.length() - 1);
    }

    return null;
  }

  public String getParentBaseProcedureXID() {
    return parentBaseProcedureXID;
  }

  public void setParentBaseProcedureXID(String parentBaseProcedureXID) {
    this.parentBaseProcedureXID = parentBaseProcedureXID;
  }

  public String getParentBaseProcedureName() {
    return parentBaseProcedureName;
  }

  public void setParentBaseProcedureName(String parentBaseProcedureName) {
    this.parentBaseProcedureName = parentBaseProcedureName;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public String getBaseProcedureName() {
    return baseProcedureName;
  }

  public void setBaseProcedureName(String baseProcedureName) {
    this.baseProcedureName = baseProcedureName;
  }

  public String getBaseProcedureUnitName() {
    return baseProcedureUnitName;
  }

  public void setBaseProcedureUnitName(String baseProcedureUnitName) {
    this.baseProcedureUnitName = baseProcedureUnitName;
  }

  public String getTypeId() {
    return typeId;
  }

  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }

  /**
   * Binds under procedureOrder for every type, the same variable ItemProcedureOrder uses outside
   * the convenient-visit types.
   */
  @Override
  public int getDataId(int type) {
    return BR.procedureOrder;
  }

  @Override
  public int getLayoutId(int type) {
    return R.layout.item_transfer_procedure_project;
  }

  public String getProcedureOrderGroupPrice() {
    return procedureOrderGroupPrice;
  }

  public void setProcedureOrderGroupPrice(String procedureOrderGroupPrice) {
    this.procedureOrderGroupPrice = procedureOrderGroupPrice;
  }
}

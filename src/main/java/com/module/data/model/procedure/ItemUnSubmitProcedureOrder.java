/*
 * A data-binding list item for one procedure order line that is still waiting to be submitted. It
 * holds the procedure, its parent procedure, the body site and position, the quantity, the unit
 * price and the unit name. It also tells the binding adapter which layout and binding variable to
 * use. Only the unit name is observable: its setter fires a change, while every other setter just
 * stores the value, so views bound to those fields refresh only when the item is bound again.
 */
package com.module.data.model.procedure;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

/**
 * 待提交的诊疗订单
 */
public class ItemUnSubmitProcedureOrder extends BaseObservable implements BindingItem {
    /**
     * Row type for the payment bill list, and the only type that getLayoutId maps to a layout.
     */
    public static final int TYPE_PAYMENT_BILL = 1;

    // base element
    private String procedureOrderId;        // 诊疗单号  诊疗订单唯一标识
    private String displayedProcedureName;  // 诊疗项目名称
    private String parentBaseProcedureName; // 父级诊疗项目
    private String siteId;
    private String siteName;                // 诊疗部位
    private String positionId;
    private String positionName;            // 部位细节
    private int quantity;                   // 项目数量
    /**
     * Price of a single unit, which is separate from quantity; no total is computed in this class.
     */
    private double procedureOrderPrice;     // 单价
    private String baseProcedureId;         // 标准诊疗
    private String baseProcedureName;
    private String parentBaseProcedureId;   // 父标准诊疗
    private String procedureUnitName;       // 次、周、月、疗程

    /**
     * Bindable so that the notifyPropertyChanged call in setProcedureUnitName can refresh views
     * bound to this field.
     */
    @Bindable
    public String getProcedureUnitName() {
        return procedureUnitName;
    }

    /**
     * When the unit is null or empty, the localized default is written into the field and then
     * returned, so later calls to getProcedureUnitName also see the default. This write fires no
     * change notification. The context is used only in that empty case.
     */
    public String getDisplayProcedureUnitName(Context context) {
        if (TextUtils.isEmpty(procedureUnitName)) {
            procedureUnitName = context.getString(R.string.convenient_procedure_unit_default_name);
        }

        return procedureUnitName;
    }

    public void setProcedureUnitName(String procedureUnitName) {
        this.procedureUnitName = procedureUnitName;

        // Fires the change only for this field; the display getter reads the same field, so it
        // picks up the new value on its next call.
        notifyPropertyChanged(BR.procedureUnitName);
    }

    public String getBaseProcedureId() {
        return baseProcedureId;
    }

    public void setBaseProcedureId(String baseProcedureId) {
        this.baseProcedureId = baseProcedureId;
    }

    public String getBaseProcedureName() {
        return baseProcedureName;
    }

    public void setBaseProcedureName(String baseProcedureName) {
        this.baseProcedureName = baseProcedureName;
    }

    @Override
    public int getDataId(int type) {
        // Every row type binds this item to the same variable, named order.
        return BR.order;
    }

    public String getDisplayedProcedureName() {
        return displayedProcedureName;
    }

    public void setDisplayedProcedureName(String displayedProcedureName) {
        this.displayedProcedureName = displayedProcedureName;
    }

    @Override
    public int getLayoutId(int type) {
        // Type 1 gives the payment bill row; any other type falls to 0, because no layout is
        // defined for it.
        switch (type) {
            case TYPE_PAYMENT_BILL: // 待审核诊疗账单
                return R.layout.item_procedure_order_payment;

            default:
                return 0;
        }
    }

    public String getParentBaseProcedureId() {
        return parentBaseProcedureId;
    }

    public void setParentBaseProcedureId(String parentBaseProcedureId) {
        this.parentBaseProcedureId = parentBaseProcedureId;
    }

    public String getParentBaseProcedureName() {
        return parentBaseProcedureName;
    }

    public void setParentBaseProcedureName(String parentBaseProcedureName) {
        this.parentBaseProcedureName = parentBaseProcedureName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public double getProcedureOrderPrice() {
        return procedureOrderPrice;
    }

    public void setProcedureOrderPrice(double procedureOrderPrice) {
        this.procedureOrderPrice = procedureOrderPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

}

/*
 * Extends Information with the purchase details of a procedure item: usage and purchase
 * instructions, a text price, a unit name, a link, an address-required flag and a nested resource.
 * The accessors only read and write these fields. The string form comes from the nested resource's
 * CN name, so anything that renders an item through toString shows that name.
 */
package com.module.entities;

import com.module.entities.base.Information;

/**
 * 处置项目
 */
public class BaseProcedure extends Information {
    // 用法说明
    public String usageInstruction;
    // 是否需要配送地址
    public boolean addressRequired;
    // 价格
    public String price;
    // 处置项目资源
    public BaseProcedureResource baseProcedureResource;
    // 计价单位
    public String displayedProcedureUnitName;
    // 订购说明
    public String purchaseInstruction;
    // 订购链接
    public String url;

    public BaseProcedureResource getBaseProcedureResource() {
        return baseProcedureResource;
    }

    public String getDisplayedProcedureUnitName() {
        return displayedProcedureUnitName;
    }

    /**
     * This price is a String, while BaseProcedureResource holds numeric prices, and nothing in
     * this class keeps the two in step.
     */
    public String getPrice() {
        return price;
    }

    public String getPurchaseInstruction() {
        return purchaseInstruction;
    }

    public String getUrl() {
        return url;
    }

    public String getUsageInstruction() {
        return usageInstruction;
    }

    public boolean isAddressRequired() {
        return addressRequired;
    }

    public void setAddressRequired(boolean addressRequired) {
        this.addressRequired = addressRequired;
    }

    public void setBaseProcedureResource(BaseProcedureResource baseProcedureResource) {
        this.baseProcedureResource = baseProcedureResource;
    }

    public void setDisplayedProcedureUnitName(String displayedProcedureUnitName) {
        this.displayedProcedureUnitName = displayedProcedureUnitName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchaseInstruction(String purchaseInstruction) {
        this.purchaseInstruction = purchaseInstruction;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsageInstruction(String usageInstruction) {
        this.usageInstruction = usageInstruction;
    }

    /**
     * Returns an empty string when no resource is attached, and otherwise the resource's getNameCN
     * value. Price, unit and instructions never appear in it.
     */
    @Override
    public String toString() {
        return baseProcedureResource == null? "" : baseProcedureResource.getNameCN();
    }
}

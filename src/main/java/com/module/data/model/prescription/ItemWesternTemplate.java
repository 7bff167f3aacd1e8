/*
 * Describes a prescription template that keeps two separate order lists, one of
 * ItemComplexMedicationOrder and one of ItemShopMedicationOrder, and uses templateType to decide
 * which one counts. isOrderListEmpty is the only place that choice is made, so templateType must
 * be set before its result means anything. Setters are plain assignments with no binding
 * notifications. The item binds under one variable id to one layout for every type.
 */
package com.module.data.model.prescription;

import colorbinding.BindingItem;

import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;

import java.util.List;

import com.module.util.CollectionUtils;

public class ItemWesternTemplate extends BaseObservable implements BindingItem {

    /**
     * Selects the active order list: 1 picks the his list and 2 picks the shop list. Any other
     * value, including the default 0, picks neither.
     */
    private int templateType;
    private String organizationUnitId;
    private String providerId;
    private String name;
    private String comment;
    private String baseMedicationOrderGroupId;
    private String pharmacyId;
    private List<ItemShopMedicationOrder> shopMedicationOrderList;
    private List<ItemComplexMedicationOrder> hisMedicationOrderList;

    /**
     * Checks only the list that matches templateType, through CollectionUtils.isEmpty. For
     * example, templateType 2 with an empty shop list returns true even if the his list has
     * entries.
     */
    public boolean isOrderListEmpty() {
        switch (templateType) {
            case 1:
                return CollectionUtils.isEmpty(hisMedicationOrderList);
            case 2:
                return CollectionUtils.isEmpty(shopMedicationOrderList);
            // An unset or unknown type reports not empty, so a template with type 0 and no lists
            // still returns false.
            default:
                return false;
        }
    }

    public String getBaseMedicationOrderGroupId() {
        return baseMedicationOrderGroupId;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int getDataId(int type) {
        return BR.template;
    }

    public List<ItemComplexMedicationOrder> getHisMedicationOrderList() {
        return hisMedicationOrderList;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_western_template;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getProviderId() {
        return providerId;
    }

    public List<ItemShopMedicationOrder> getShopMedicationOrderList() {
        return shopMedicationOrderList;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setBaseMedicationOrderGroupId(String baseMedicationOrderGroupId) {
        this.baseMedicationOrderGroupId = baseMedicationOrderGroupId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setHisMedicationOrderList(List<ItemComplexMedicationOrder> hisMedicationOrderList) {
        this.hisMedicationOrderList = hisMedicationOrderList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setShopMedicationOrderList(List<ItemShopMedicationOrder> shopMedicationOrderList) {
        this.shopMedicationOrderList = shopMedicationOrderList;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}

/*
 * Builds a medication template request from either a ShopWesternTemplate or an
 * ItemComplexTemplate, together with an organization unit ID and a provider ID supplied by the
 * caller. Both constructors follow the same steps. The name and description are stored with null
 * turned into an empty string, the two IDs are stored as given, and buildOrderList then wraps each
 * source order in a ShopWesternTemplateMedicationOrderRequest. A null source returns early and
 * leaves every field, the order list included, null.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.prescription.shop.ShopWesternTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 西药/中成药模板
 *
 */
public class ShopWesternTemplateRequest {

    private List<ShopWesternTemplateMedicationOrderRequest> courtyardMedicationOrderList;
    private String medicationOrderGroupDescription;
    private String medicationOrderGroupName;
    private String organizationUnitId;
    private String providerXID;


    public ShopWesternTemplateRequest(ShopWesternTemplate obj, String organizationUnitId, String providerXID) {
        if (obj == null) {
            return;
        }
        // A null name or description becomes "", so neither is null once a non-null source is
        // given; the two IDs get no such default.
        setMedicationOrderGroupName(obj.getMedicationOrderGroupName() == null ? "" : obj.getMedicationOrderGroupName());
        setMedicationOrderGroupDescription(obj.getMedicationOrderGroupDescription() == null ? "" : obj.getMedicationOrderGroupDescription());
        setOrganizationUnitId(organizationUnitId);
        setProviderXID(providerXID);
        buildOrderList(obj.getCourtyardMedicationOrderList());
    }

    /**
     * Replaces any existing list with a new one in source order, one entry per item. The source
     * list must not be null, or the for-each throws NullPointerException; a null element still
     * adds an entry whose fields hold their defaults.
     */
    private void buildOrderList(List<ItemShopMedicationOrder> list) {
        courtyardMedicationOrderList = new ArrayList<>();
        for (ItemShopMedicationOrder it : list) {
            courtyardMedicationOrderList.add(new ShopWesternTemplateMedicationOrderRequest(it));
        }
    }

    public ShopWesternTemplateRequest(ItemComplexTemplate obj, String organizationUnitId, String providerXID) {
        if (obj == null) {
            return;
        }
        // Maps getName to the group name and getComment to the description, filling the same
        // fields the other constructor fills.
        setMedicationOrderGroupName(obj.getName() == null ? "" : obj.getName());
        setMedicationOrderGroupDescription(obj.getComment() == null ? "" : obj.getComment());
        setOrganizationUnitId(organizationUnitId);
        setProviderXID(providerXID);
        buildOrderList(obj.getShopMedicationOrderList());
    }

    public List<ShopWesternTemplateMedicationOrderRequest> getCourtyardMedicationOrderList() {
        return courtyardMedicationOrderList;
    }

    public String getMedicationOrderGroupDescription() {
        return medicationOrderGroupDescription;
    }

    public String getMedicationOrderGroupName() {
        return medicationOrderGroupName;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getProviderXID() {
        return providerXID;
    }

    public void setCourtyardMedicationOrderList(List<ShopWesternTemplateMedicationOrderRequest> courtyardMedicationOrderList) {
        this.courtyardMedicationOrderList = courtyardMedicationOrderList;
    }

    public void setMedicationOrderGroupDescription(String medicationOrderGroupDescription) {
        this.medicationOrderGroupDescription = medicationOrderGroupDescription;
    }

    public void setMedicationOrderGroupName(String medicationOrderGroupName) {
        this.medicationOrderGroupName = medicationOrderGroupName;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }
}

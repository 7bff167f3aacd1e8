/*
 * Carries one group of shop medication orders, with its identifier, name and description, and
 * converts it into the shared ItemComplexTemplate model through buildCommonTemplate. The plain
 * setters fill the fields first. The build step only reads them, so the template reflects whatever
 * was set before the call.
 */
package com.module.data.model.prescription.shop;

import com.module.data.model.prescription.ItemComplexTemplate;

import java.util.List;

public class ShopWesternTemplate {
    private String baseMedicationOrderGroupXID;
    private List<ItemShopMedicationOrder> courtyardMedicationOrderList;
    private String medicationOrderGroupDescription;
    private String medicationOrderGroupName;

    /**
     * Maps this group onto a new ItemComplexTemplate: the group XID becomes the base group id, the
     * name stays the name and the description becomes the comment, while provider and organization
     * unit come from the caller. Type code 2 and the non-Chinese-medicine flag are fixed here, and
     * unset fields pass through as null.
     */
    public ItemComplexTemplate buildCommonTemplate(String providerId, String organizationUnitId) {
        ItemComplexTemplate itemTemplate = new ItemComplexTemplate();
        itemTemplate.setTemplateType(2);
        itemTemplate.setBaseMedicationOrderGroupId(baseMedicationOrderGroupXID);
        itemTemplate.setName(medicationOrderGroupName);
        itemTemplate.setComment(medicationOrderGroupDescription);
        itemTemplate.setProviderId(providerId);
        itemTemplate.setOrganizationUnitId(organizationUnitId);
        itemTemplate.setShopMedicationOrderList(courtyardMedicationOrderList);
        itemTemplate.setChineseMedicine(false);
        return itemTemplate;
    }

    public String getBaseMedicationOrderGroupXID() {
        return baseMedicationOrderGroupXID;
    }

    public void setBaseMedicationOrderGroupXID(String baseMedicationOrderGroupXID) {
        this.baseMedicationOrderGroupXID = baseMedicationOrderGroupXID;
    }

    public List<ItemShopMedicationOrder> getCourtyardMedicationOrderList() {
        return courtyardMedicationOrderList;
    }

    public void setCourtyardMedicationOrderList(List<ItemShopMedicationOrder> courtyardMedicationOrderList) {
        this.courtyardMedicationOrderList = courtyardMedicationOrderList;
    }

    public String getMedicationOrderGroupDescription() {
        return medicationOrderGroupDescription;
    }

    public void setMedicationOrderGroupDescription(String medicationOrderGroupDescription) {
        this.medicationOrderGroupDescription = medicationOrderGroupDescription;
    }

    public String getMedicationOrderGroupName() {
        return medicationOrderGroupName;
    }

    public void setMedicationOrderGroupName(String medicationOrderGroupName) {
        this.medicationOrderGroupName = medicationOrderGroupName;
    }
}

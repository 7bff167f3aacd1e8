/*
 * Holds a drug or order group template and turns it into an ItemComplexTemplate for display.
 * buildCommonTemplate copies the fields one by one and stamps the template type given by the
 * caller. In the copy the owner id becomes the provider id and the pharmacy unit id becomes the
 * pharmacy id. The rest of the class is plain getters and setters with no validation.
 */
package com.module.data.model.prescription;

import java.util.List;

public class ComplexTemplate {
    /**
     * 基础药品或医嘱组合ID
     */

    private String baseMedicationOrderGroupId;
    /**
     * 药品或医嘱组合名
     */

    private String name;
    /**
     * 说明
     */

    private String comment;
    /**
     * 药品或医嘱组合基本信息
     */

    private List<ItemComplexMedicationOrder> baseMedicationOrderList;


    /**
     * Copied into the built template as its provider id.
     */
    private String ownerId;

    private String organizationUnitId;

    /**
     * Copied into the built template as its pharmacy id.
     */
    private String pharmacyUnitId;

    private boolean chineseMedicine;

    /**
     * Creates a new template on every call, so later changes to this object's scalar fields do not
     * reach templates already built. Null fields stay null in the result. currentMedicationType is
     * stored unchanged as the template type, with no check against any known set of values.
     */
    public ItemComplexTemplate buildCommonTemplate(int currentMedicationType){
        ItemComplexTemplate template = new ItemComplexTemplate();
        template.setTemplateType(currentMedicationType);
        template.setBaseMedicationOrderGroupId(getBaseMedicationOrderGroupId());
        template.setName(getName());
        template.setComment(getComment());
        template.setProviderId(getOwnerId());
        template.setOrganizationUnitId(getOrganizationUnitId());
        template.setPharmacyId(getPharmacyUnitId());
        // The base order list becomes the template's HIS medication order list. The chinese flag
        // is copied last and does not depend on the list.
        template.setHisMedicationOrderList(getBaseMedicationOrderList());
        template.setChineseMedicine(isChineseMedicine());
        return template;
    }

    public String getBaseMedicationOrderGroupId() {
        return baseMedicationOrderGroupId;
    }

    public List<ItemComplexMedicationOrder> getBaseMedicationOrderList() {
        return baseMedicationOrderList;
    }

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPharmacyUnitId() {
        return pharmacyUnitId;
    }

    public boolean isChineseMedicine() {
        return chineseMedicine;
    }

    public void setBaseMedicationOrderGroupId(String baseMedicationOrderGroupId) {
        this.baseMedicationOrderGroupId = baseMedicationOrderGroupId;
    }

    public void setBaseMedicationOrderList(List<ItemComplexMedicationOrder> baseMedicationOrderList) {
        this.baseMedicationOrderList = baseMedicationOrderList;
    }

    public void setChineseMedicine(boolean chineseMedicine) {
        this.chineseMedicine = chineseMedicine;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPharmacyUnitId(String pharmacyUnitId) {
        this.pharmacyUnitId = pharmacyUnitId;
    }
}

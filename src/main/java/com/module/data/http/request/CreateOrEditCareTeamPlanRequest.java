/*
 * Describes a care team plan: names in two languages, price and currency, a duration given as
 * count plus unit, the care team, status, patient category, intervention and management plan
 * groups, a list of typed items with counts, and a list of care team services. Everything is set
 * through setters and nothing is read back.
 */
package com.module.data.http.request;

import com.module.data.model.care_team.ItemCareTeamService;
import com.module.entities.base.StringValue;

import java.util.List;

public class CreateOrEditCareTeamPlanRequest {
    /**
     * Some ids are wrapped in StringValue, and others, such as the management plan group and
     * patient category, are plain strings, so each setter takes the type it declares.
     */
    private StringValue baseHealthInterventionGroupXID;
    private String baseHealthManagementPlanGroupXID;
    private StringValue careTeamXID;
    private String comment;
    private StringValue currencyTypeXID;
    /**
     * The count is held as a String and its unit separately in durationUnitXID, so neither field
     * alone gives a length.
     */
    private String durationCount;
    private StringValue durationUnitXID;
    private List<ItemList> itemList;
    private String nameCN;
    private String nameEN;
    private String patientCategoryXID;
    /**
     * Price is a String, so this class does no numeric checking or conversion of it.
     */
    private String price;
    private List<ItemCareTeamService> providerCareTeamPlanServiceList;
    private StringValue statusXID;
    private String XID;

    public void setBaseHealthInterventionGroupXID(StringValue baseHealthInterventionGroupXID) {
        this.baseHealthInterventionGroupXID = baseHealthInterventionGroupXID;
    }

    public void setBaseHealthManagementPlanGroupXID(String baseHealthManagementPlanGroupXID) {
        this.baseHealthManagementPlanGroupXID = baseHealthManagementPlanGroupXID;
    }

    public void setCareTeamXID(StringValue careTeamXID) {
        this.careTeamXID = careTeamXID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCurrencyTypeXID(StringValue currencyTypeXID) {
        this.currencyTypeXID = currencyTypeXID;
    }

    public void setDurationCount(String durationCount) {
        this.durationCount = durationCount;
    }

    public void setDurationUnitXID(StringValue durationUnitXID) {
        this.durationUnitXID = durationUnitXID;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setPatientCategoryXID(String patientCategoryXID) {
        this.patientCategoryXID = patientCategoryXID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProviderCareTeamPlanServiceList(List<ItemCareTeamService> providerCareTeamPlanServiceList) {
        this.providerCareTeamPlanServiceList = providerCareTeamPlanServiceList;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * One plan item held as three ints, its XID, its type XID and a count, all fixed by the
     * constructor.
     */
    public static class ItemList {
        private int XID;
        private int typeXID;
        private int count;

        public ItemList(int XID, int typeXID, int count) {
            this.XID = XID;
            this.typeXID = typeXID;
            this.count = count;
        }
    }
}

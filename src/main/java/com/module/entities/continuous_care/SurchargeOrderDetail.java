/*
 * Holds one surcharge bill: create time, number, status id, organization, patient name, an item
 * list of type T and an integer total price.
 */
package com.module.entities.continuous_care;

import java.util.List;

public class SurchargeOrderDetail<T> {
    private String billCreateTime;
    private String billNumber;
    /**
     * A bare int that reads 0 when unassigned; nothing in this class names its values.
     */
    private int billStatusId;
    private String organizationName;
    private String patientName;
    private List<T> surchargeItemList;
    /**
     * An int here, unlike the text total in PatientSelectedSurcharge.
     */
    private int surchargeItemTotalPrice;

    public String getBillCreateTime() {
        return billCreateTime;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public int getBillStatusId() {
        return billStatusId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientName() {
        return patientName;
    }

    public List<T> getSurchargeItemList() {
        return surchargeItemList;
    }

    public int getSurchargeItemTotalPrice() {
        return surchargeItemTotalPrice;
    }
}

/*
 * Holds the appointment, organization and patient ids for a surcharge order, with its items in a
 * raw List.
 */
package com.module.data.http.request;

import java.util.List;

public class CreateSurchargeOrderRequest<T> {
    private String appointmentId;
    private String organizationId;
    private String patientId;
    /**
     * A raw List, so any element type is accepted and nothing here checks the items.
     */
    private List surchargeItemList;

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSurchargeItemList(List surchargeItemList) {
        this.surchargeItemList = surchargeItemList;
    }
}

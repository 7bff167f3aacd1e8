/*
 * Sends a list of VitalSignTarget entries for one patient and one vital sign type.
 */
package com.module.data.http.request;

import com.module.entities.health_record.VitalSignTarget;

import java.util.List;

public class VitalSignTargetRequest {
    private List<VitalSignTarget> dataList;
    /**
     * The int type id defaults to 0 when never set, while patientId and dataList default to null.
     */
    private int vitalSignTypeId;
    private String patientId;

    public void setDataList(List<VitalSignTarget> dataList) {
        this.dataList = dataList;
    }

    public void setVitalSignTypeId(int vitalSignTypeId) {
        this.vitalSignTypeId = vitalSignTypeId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}

/*
 * Write-only request that sets a visit's status by numeric id; visitStatusId stays 0 if it is
 * never set.
 */
package com.module.data.model.ecg;

public class UpdateEcgStatusRequest {
    private String visitId;
    private int visitStatusId;

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitStatusId(int visitStatusId) {
        this.visitStatusId = visitStatusId;
    }
}

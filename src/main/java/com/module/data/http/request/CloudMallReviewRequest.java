/*
 * Carries a review decision on a medication order group. It holds the group id, the diagnoses, the
 * drug list as ItemSaleOrderMedication items, the new order status and its comment, a mobile code
 * with a flag saying whether to verify it, and SCCAPinCode. There is no logic beyond getters,
 * setters and toString.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.ItemSaleOrderMedication;

import java.util.List;

public class CloudMallReviewRequest {

    private String SCCAPinCode;
    private String medicationOrderGroupXID;
    private List<String> diagnosisList;
    private List<ItemSaleOrderMedication> drugList;
    private String orderStatusXID;
    private String orderStatusComment;
    private String mobileCode;
    /**
     * Defaults to false. Its accessors are isVerifyMobileCode() and setVerifyMobileCode, so a
     * serializer that reads fields and one that reads accessors give this property different
     * names.
     */
    private boolean isVerifyMobileCode;

    @Override
    public String toString() {
        // Lists every field except SCCAPinCode, which never appears in this output. The two lists
        // print through their elements' own toString.
        return "CloudMallReviewRequest{" +
                "medicationOrderGroupXID=" + medicationOrderGroupXID +
                ", diagnosisList=" + diagnosisList +
                ", drugList=" + drugList +
                ", orderStatusXID=" + orderStatusXID +
                ", orderStatusComment='" + orderStatusComment + '\'' +
                ", mobileCode='" + mobileCode + '\'' +
                ", isVerifyMobileCode=" + isVerifyMobileCode +
                '}';
    }

    public List<String> getDiagnosisList() {
        return diagnosisList;
    }

    public List<ItemSaleOrderMedication> getDrugList() {
        return drugList;
    }

    public String getMedicationOrderGroupXID() {
        return medicationOrderGroupXID;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getOrderStatusComment() {
        return orderStatusComment;
    }

    public String getOrderStatusXID() {
        return orderStatusXID;
    }

    public String getSCCAPinCode() {
        return SCCAPinCode;
    }

    public boolean isVerifyMobileCode() {
        return isVerifyMobileCode;
    }

    public void setDiagnosisList(List<String> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show in this request.
     */
    public void setDrugList(List<ItemSaleOrderMedication> drugList) {
        this.drugList = drugList;
    }

    public void setMedicationOrderGroupXID(String medicationOrderGroupXID) {
        this.medicationOrderGroupXID = medicationOrderGroupXID;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setOrderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
    }

    public void setOrderStatusXID(String orderStatusXID) {
        this.orderStatusXID = orderStatusXID;
    }

    public void setSCCAPinCode(String SCCAPinCode) {
        this.SCCAPinCode = SCCAPinCode;
    }

    public void setVerifyMobileCode(boolean verifyMobileCode) {
        isVerifyMobileCode = verifyMobileCode;
    }
}

/*
 * Carries the data of a review request for a sale order group: the diagnoses as StringValue items,
 * the drug order lines as ProviderDrugFieldRequest items, a status with its comment, a mobile code
 * and a PIN code. It is a plain holder with accessors only; nothing checks the values or builds
 * the lists.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

import java.util.List;

public class ProviderConvenientVisitReviewRequest {
    private String SCCAPinCode;
    private String saleOrderGroupXID;
    /**
     * The setters store both lists by reference, so later changes to the caller's list show up in
     * this request.
     */
    private List<StringValue> diagnosisXIDList;
    private List<ProviderDrugFieldRequest> orderList;
    private String orderStatusComment;
    private String orderStatusXID;
    private String mobileCode;

    /**
     * Lists every field except SCCAPinCode, so the PIN code never appears in this method's output.
     * The lists print through their own toString.
     */
    @Override
    public String toString() {
        return "ProviderConvenientVisitReviewRequest{" +
                "saleOrderGroupXID='" + saleOrderGroupXID + '\'' +
                ", diagnosisXIDList=" + diagnosisXIDList +
                ", orderList=" + orderList +
                ", orderStatusComment='" + orderStatusComment + '\'' +
                ", orderStatusXID='" + orderStatusXID + '\'' +
                ", mobileCode='" + mobileCode + '\'' +
                '}';
    }

    public List<StringValue> getDiagnosisXIDList() {
        return diagnosisXIDList;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public List<ProviderDrugFieldRequest> getOrderList() {
        return orderList;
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

    public String getSaleOrderGroupXID() {
        return saleOrderGroupXID;
    }

    public void setDiagnosisXIDList(List<StringValue> diagnosisXIDList) {
        this.diagnosisXIDList = diagnosisXIDList;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setOrderList(List<ProviderDrugFieldRequest> orderList) {
        this.orderList = orderList;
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

    public void setSaleOrderGroupXID(String saleOrderGroupXID) {
        this.saleOrderGroupXID = saleOrderGroupXID;
    }
}

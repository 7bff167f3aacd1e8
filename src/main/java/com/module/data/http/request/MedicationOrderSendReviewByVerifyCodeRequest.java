/*
 * Bundles the data for sending medication orders for review together with a mobile code and an
 * SCCA PIN. It holds the visit and diagnosis references, a list of MedicationRequest items, the
 * ordering department id and name, the pharmacy unit and a Chinese-medicine flag. Fields are
 * written by plain setters and read back unchanged. The list setters keep the caller's list
 * reference rather than a copy, so later changes to that list show up here.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

import java.util.List;

public class MedicationOrderSendReviewByVerifyCodeRequest {

    //患者手机号
    private String mobileCode;
    //SCCA密码
    private String SCCAPinCode;
    //就诊系统Id
    private StringValue visitXID;
    //诊断系统Id
    private List<StringValue> orderDiagnosisXIDList;

    /**
     * Each entry is a full MedicationRequest with its own dose, route, frequency and detail
     * fields; the setter accepts a null list as well as an empty one.
     */
    private List<MedicationRequest> medicationOrderList;
    //科室
    private String orderingDepartmentExternalSourceId;
    private String orderingDepartmentExternalSourceName;

    //是否是中药
    private boolean isChineseMedicine;
    //药房单元
    private String pharmacyUnitId;

    /**
     * Prints every field except SCCAPinCode, so the PIN does not appear in this text. Nested
     * StringValue objects and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "MedicationOrderSendReviewByVerifyCodeRequest{" +
                "mobileCode='" + mobileCode + '\'' +
                ", visitXID=" + visitXID +
                ", orderDiagnosisXIDList=" + orderDiagnosisXIDList +
                ", pharmacyUnitId='" + pharmacyUnitId + '\'' +
                ", medicationOrderList=" + medicationOrderList +
                ", orderingDepartmentExternalSourceId='" + orderingDepartmentExternalSourceId + '\'' +
                ", orderingDepartmentExternalSourceName='" + orderingDepartmentExternalSourceName + '\'' +
                ", isChineseMedicine=" + isChineseMedicine +
                '}';
    }

    public List<MedicationRequest> getMedicationOrderList() {
        return medicationOrderList;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public List<StringValue> getOrderDiagnosisXIDList() {
        return orderDiagnosisXIDList;
    }

    public String getOrderingDepartmentExternalSourceId() {
        return orderingDepartmentExternalSourceId;
    }

    public String getOrderingDepartmentExternalSourceName() {
        return orderingDepartmentExternalSourceName;
    }

    public String getPharmacyUnitId() {
        return pharmacyUnitId;
    }

    public String getSCCAPinCode() {
        return SCCAPinCode;
    }

    public StringValue getVisitXID() {
        return visitXID;
    }

    /**
     * The getter and setter follow bean naming for a boolean property called chineseMedicine,
     * while the field itself keeps the is prefix.
     */
    public boolean isChineseMedicine() {
        return isChineseMedicine;
    }

    public void setChineseMedicine(boolean chineseMedicine) {
        isChineseMedicine = chineseMedicine;
    }

    /**
     * Stores the given list reference as is, so a caller that keeps adding MedicationRequest items
     * to its own list changes this request too.
     */
    public void setMedicationOrderList(List<MedicationRequest> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setOrderDiagnosisXIDList(List<StringValue> orderDiagnosisXIDList) {
        this.orderDiagnosisXIDList = orderDiagnosisXIDList;
    }

    public void setOrderingDepartmentExternalSourceId(String orderingDepartmentExternalSourceId) {
        this.orderingDepartmentExternalSourceId = orderingDepartmentExternalSourceId;
    }

    public void setOrderingDepartmentExternalSourceName(String orderingDepartmentExternalSourceName) {
        this.orderingDepartmentExternalSourceName = orderingDepartmentExternalSourceName;
    }

    public void setPharmacyUnitId(String pharmacyUnitId) {
        this.pharmacyUnitId = pharmacyUnitId;
    }

    public void setSCCAPinCode(String SCCAPinCode) {
        this.SCCAPinCode = SCCAPinCode;
    }

    public void setVisitXID(StringValue visitXID) {
        this.visitXID = visitXID;
    }
}

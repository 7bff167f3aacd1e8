/*
 * Gathers everything needed to send a medication order from a visit to a shop. It holds the visit
 * and diagnosis ids, the medication type, the shop id and name, and separate lists for regular and
 * Chinese medication orders. It also carries the ordering provider, a mobile code and a PIN field.
 * Every field is a plain reference set through its setter, with no defaults or checks, so any
 * field left unset goes out as null.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.shop.ItemShopMedicationOrder;

import java.util.List;

public class ShopMedicationOrderSendRequest {
    private String visitId;
    /**
     * Diagnosis ids as strings, stored by reference and null until set.
     */
    private List<String> diagnosisIdList;
    private String medicationType;
    private String shopId;
    private String shopName;
    /**
     * Regular and Chinese orders use the same item type but travel in two lists. Which list an
     * item lands in is up to the caller, since nothing here sorts or checks them.
     */
    private List<ItemShopMedicationOrder> medicationOrderList;
    private List<ItemShopMedicationOrder> chineseMedicationOrderList;
    private String mobileCode;
    private String orderProviderId;
    private String SCCAPinCode;

    /**
     * Prints every field except SCCAPinCode, so that value never appears in this text.
     */
    @Override
    public String toString() {
        return "ShopMedicationOrderSendRequest{" +
                "visitId='" + visitId + '\'' +
                ", diagnosisIdList=" + diagnosisIdList +
                ", medicationType='" + medicationType + '\'' +
                ", shopId='" + shopId + '\'' +
                ", shopName='" + shopName + '\'' +
                ", medicationOrderList=" + medicationOrderList +
                ", chineseMedicationOrderList=" + chineseMedicationOrderList +
                ", mobileCode='" + mobileCode + '\'' +
                ", orderProviderId='" + orderProviderId + '\'' +
                '}';
    }

    public List<ItemShopMedicationOrder> getChineseMedicationOrderList() {
        return chineseMedicationOrderList;
    }

    public List<String> getDiagnosisIdList() {
        return diagnosisIdList;
    }

    public List<ItemShopMedicationOrder> getMedicationOrderList() {
        return medicationOrderList;
    }

    public String getMedicationType() {
        return medicationType;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getOrderProviderId() {
        return orderProviderId;
    }

    public String getSCCAPinCode() {
        return SCCAPinCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setChineseMedicationOrderList(List<ItemShopMedicationOrder> chineseMedicationOrderList) {
        this.chineseMedicationOrderList = chineseMedicationOrderList;
    }

    public void setDiagnosisIdList(List<String> diagnosisIdList) {
        this.diagnosisIdList = diagnosisIdList;
    }

    public void setMedicationOrderList(List<ItemShopMedicationOrder> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setMedicationType(String medicationType) {
        this.medicationType = medicationType;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setOrderProviderId(String orderProviderId) {
        this.orderProviderId = orderProviderId;
    }

    public void setSCCAPinCode(String SCCAPinCode) {
        this.SCCAPinCode = SCCAPinCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}

/*
 * Groups one pharmacy's western and Chinese medication rows with their linked diagnoses in a plain
 * holder with no binding. isChineseOrder decides the kind of order from the Chinese list alone.
 */
package com.module.data.model.prescription.shop;

import com.module.data.model.prescription.RelationMedicationOrderDiagnosis;
import com.module.util.CollectionUtils;

import java.util.List;

public class ShopRelationMedicationOrderEntity {

    private String pharmacyName;
    private String pharmacyId;
    private List<ItemShopMedicationOrder> medicationOrderList;
    private List<ItemShopMedicationOrder> chineseMedicationOrderList;
    private List<RelationMedicationOrderDiagnosis> diagnosisInfoList;

    /**
     * Looks only at the first entry of chineseMedicationOrderList, which must be non-null and have
     * its isChineseMedication string exactly "true". A null or empty list, or a null first entry,
     * gives false, and medicationOrderList is never consulted.
     */
    public boolean isChineseOrder() {
        return !CollectionUtils.isEmptyList(getChineseMedicationOrderList())
                && getChineseMedicationOrderList().get(0) != null && getChineseMedicationOrderList().get(0).isChineseMedication();
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public List<ItemShopMedicationOrder> getMedicationOrderList() {
        return medicationOrderList;
    }

    public List<ItemShopMedicationOrder> getChineseMedicationOrderList() {
        return chineseMedicationOrderList;
    }

    public List<RelationMedicationOrderDiagnosis> getDiagnosisInfoList() {
        return diagnosisInfoList;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setMedicationOrderList(List<ItemShopMedicationOrder> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setChineseMedicationOrderList(List<ItemShopMedicationOrder> chineseMedicationOrderList) {
        this.chineseMedicationOrderList = chineseMedicationOrderList;
    }

    public void setDiagnosisInfoList(List<RelationMedicationOrderDiagnosis> diagnosisInfoList) {
        this.diagnosisInfoList = diagnosisInfoList;
    }
}

/*
 * Holds the HIS side of a medication order relation: ordering department, pharmacy, diagnoses and
 * two order lists. RelationMedicationOrderEntity.handleHisRelationMedicationOrder copies these
 * into its bindable model. It takes orderList as the western orders and medicationOrderList as the
 * Chinese ones.
 */
package com.module.data.model.prescription.his_order;

import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.RelationMedicationOrderDiagnosis;
import com.module.util.CollectionUtils;

import java.util.List;

public class HisRelationMedicationOrderEntity {

    private String orderingDepartmentExternalSourceId;
    private String orderingDepartmentExternalSourceName;
    private String pharmacyId;
    private String pharmacyName;

    /**
     * Derived rather than stored. It is true only when medicationOrderList is non-null and has at
     * least one item, so it changes as soon as that list is replaced.
     */
    public boolean isChineseOrder() {
        return (!CollectionUtils.isEmptyList(getMedicationOrderList()));
    }

    public List<RelationMedicationOrderDiagnosis> getDiagnosisInfoList() {
        return diagnosisInfoList;
    }

    /**
     * Passed unchanged to RelationMedicationOrderEntity, whose getDiagnosisList converts the
     * entries.
     */
    private List<RelationMedicationOrderDiagnosis> diagnosisInfoList;

    public List<ItemSaleOrderMedication> getMedicationOrderList() {
        return medicationOrderList;
    }

    /**
     * Its emptiness alone decides isChineseOrder.
     */
    private List<ItemSaleOrderMedication> medicationOrderList;

    public List<ItemMedicationOrder> getOrderList() {
        return orderList;
    }

    /**
     * Becomes hisWesternOrderList in RelationMedicationOrderEntity and has no effect on
     * isChineseOrder.
     */
    private List<ItemMedicationOrder> orderList;

    public String getOrderingDepartmentExternalSourceId() {
        return orderingDepartmentExternalSourceId;
    }

    public String getOrderingDepartmentExternalSourceName() {
        return orderingDepartmentExternalSourceName;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setDiagnosisInfoList(List<RelationMedicationOrderDiagnosis> diagnosisInfoList) {
        this.diagnosisInfoList = diagnosisInfoList;
    }

    public void setMedicationOrderList(List<ItemSaleOrderMedication> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setOrderList(List<ItemMedicationOrder> orderList) {
        this.orderList = orderList;
    }

    public void setOrderingDepartmentExternalSourceId(String orderingDepartmentExternalSourceId) {
        this.orderingDepartmentExternalSourceId = orderingDepartmentExternalSourceId;
    }

    public void setOrderingDepartmentExternalSourceName(String orderingDepartmentExternalSourceName) {
        this.orderingDepartmentExternalSourceName = orderingDepartmentExternalSourceName;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }
}

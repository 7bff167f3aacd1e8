/*
 * Carries the data for an external pharmacy order price request: a medication order group, a
 * pharmacy, a patient address unit and a list of medication and order id pairs.
 * buildMedicationOrderList derives that list from pharmacy drug items, keeping only those flagged
 * as default medication. setMedicationOrderList can replace the list outright.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.hospital_shop.ItemExternalPharmacyDrug;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PreExternalOrderPriceRequest {
    private String medicationOrderGroupId;
    private List<MedicationOrder> medicationOrderList;
    private String patientAddressUnitId;
    private String pharmacyId;

    /**
     * An input that CollectionUtils.isEmptyList reports as empty leaves any earlier list
     * untouched. Otherwise the field is replaced by a new list in input order, e.g. three drugs
     * where the second is not default give two entries, from the first and third. Input with no
     * default drugs gives an empty list rather than null.
     */
    public void buildMedicationOrderList(List<ItemExternalPharmacyDrug> drugList) {
        if (CollectionUtils.isEmptyList(drugList)) {
            return;
        }
        medicationOrderList = new ArrayList<>();
        for (ItemExternalPharmacyDrug drug : drugList) {
            // Null entries are skipped as well, so a single null in the input does not abort the
            // build.
            if (drug == null || !drug.isDefaultMedication()) {
                continue;
            }

            medicationOrderList.add(new MedicationOrder(drug.getBaseMedicationResourceId(), drug.getOrderId()));
        }
    }

    public String getMedicationOrderGroupId() {
        return medicationOrderGroupId;
    }

    public List<MedicationOrder> getMedicationOrderList() {
        return medicationOrderList;
    }

    public String getPatientAddressUnitId() {
        return patientAddressUnitId;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setMedicationOrderGroupId(String medicationOrderGroupId) {
        this.medicationOrderGroupId = medicationOrderGroupId;
    }

    public void setMedicationOrderList(List<MedicationOrder> medicationOrderList) {
        this.medicationOrderList = medicationOrderList;
    }

    public void setPatientAddressUnitId(String patientAddressUnitId) {
        this.patientAddressUnitId = patientAddressUnitId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    /**
     * This is an inner, non-static class, so each instance is created through an enclosing
     * PreExternalOrderPriceRequest, as buildMedicationOrderList does.
     */
    public class MedicationOrder {
        private String medicationId;
        private String orderId;

        public MedicationOrder(String medicationId, String orderId) {
            this.medicationId = medicationId;
            this.orderId = orderId;
        }

        public String getMedicationId() {
            return medicationId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setMedicationId(String medicationId) {
            this.medicationId = medicationId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}

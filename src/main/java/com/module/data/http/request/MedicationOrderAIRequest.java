/*
 * Describes one medication for an AI medication-order request: the base medication id and resource
 * id, the generic name, the specification, an organization id, and a list of package unit names.
 * All fields are write-only and null until set.
 */
package com.module.data.http.request;

import java.util.List;

public class MedicationOrderAIRequest {
    private String baseMedicationId;
    private String baseMedicationResourceId;
    private String medicationGenericName;
    /**
     * The only list field. Its setter stores the caller's list reference, so changes made to that
     * list afterwards are visible in this request.
     */
    private List<String> medicationPackageUnitNameList;
    private String medicationSpecification;
    private String organizationId;

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public void setMedicationGenericName(String medicationGenericName) {
        this.medicationGenericName = medicationGenericName;
    }

    public void setMedicationPackageUnitNameList(List<String> medicationPackageUnitNameList) {
        this.medicationPackageUnitNameList = medicationPackageUnitNameList;
    }

    public void setMedicationSpecification(String medicationSpecification) {
        this.medicationSpecification = medicationSpecification;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}

/*
 * Holds medication-ordering settings: two display texts and two feature switches, exposed only
 * through getters, so code outside the class can read them but not change them.
 */
package com.module.entities.prescription;

public class MedicationOrderConfigEntity {
    private String orderingMedicationTips;
    private String pediatricPrescriptionInstruction;
    /**
     * Both boolean switches are primitives, so they read as false until a value is stored.
     */
    private boolean isDeliveryEnabled;
    private boolean isSignatureWillingnessCertificationEnabled;

    public String getOrderingMedicationTips() {
        return orderingMedicationTips;
    }

    public String getPediatricPrescriptionInstruction() {
        return pediatricPrescriptionInstruction;
    }

    public boolean isDeliveryEnabled() {
        return isDeliveryEnabled;
    }

    public boolean isSignatureWillingnessCertificationEnabled() {
        return isSignatureWillingnessCertificationEnabled;
    }
}

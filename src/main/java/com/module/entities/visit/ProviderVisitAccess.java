/*
 * Carries five boolean permission flags for a provider's visit, each with a plain getter and
 * setter. Each string constant's text equals the name of one of the boolean fields, so a flag can
 * be referred to by its field name as a string. The class itself never looks up a flag by these
 * strings.
 */
package com.module.entities.visit;

public class ProviderVisitAccess {

    /**
     * The constant's text matches a field name, for example "visitSummary" and visitSummary. When
     * renaming a field, keep its constant in step, or any name-based matching will stop finding
     * it.
     */
    public final static String ACCESS_VISIT_SUMMARY = "visitSummary";
    public final static String ACCESS_MEDICAL_RECORD_SUMMARY = "medicalRecordSummary";
    public final static String ACCESS_MEDICATION_ORDER_HIS = "remoteVisitMedicationOrderInHospital";
    public final static String ACCESS_MEDICATION_ORDER_CHINESE_HIS = "orderInHospitalChineseMedicinePrescription";
    public final static String ACCESS_MEDICATION_ORDER_CLOUD_PHARMACY = "remoteVisitMedicationOrderCloudPharmacy";
    /**
     * All five flags default to false until set.
     */
    private boolean medicalRecordSummary;
    private boolean orderInHospitalChineseMedicinePrescription;
    private boolean remoteVisitMedicationOrderCloudPharmacy;
    private boolean remoteVisitMedicationOrderInHospital;
    private boolean visitSummary;

    /**
     * Prints only two of the five flags, orderInHospitalChineseMedicinePrescription and
     * remoteVisitMedicationOrderInHospital.
     */
    @Override
    public String toString() {
        return "ProviderVisitAccess{" +
                "orderInHospitalChineseMedicinePrescription=" + orderInHospitalChineseMedicinePrescription +
                ", remoteVisitMedicationOrderInHospital=" + remoteVisitMedicationOrderInHospital +
                '}';
    }

    public boolean isMedicalRecordSummary() {
        return medicalRecordSummary;
    }

    public void setMedicalRecordSummary(boolean medicalRecordSummary) {
        this.medicalRecordSummary = medicalRecordSummary;
    }

    public boolean isOrderInHospitalChineseMedicinePrescription() {
        return orderInHospitalChineseMedicinePrescription;
    }

    public void setOrderInHospitalChineseMedicinePrescription(boolean orderInHospitalChineseMedicinePrescription) {
        this.orderInHospitalChineseMedicinePrescription = orderInHospitalChineseMedicinePrescription;
    }

    public boolean isRemoteVisitMedicationOrderCloudPharmacy() {
        return remoteVisitMedicationOrderCloudPharmacy;
    }

    public void setRemoteVisitMedicationOrderCloudPharmacy(boolean remoteVisitMedicationOrderCloudPharmacy) {
        this.remoteVisitMedicationOrderCloudPharmacy = remoteVisitMedicationOrderCloudPharmacy;
    }

    public boolean isRemoteVisitMedicationOrderInHospital() {
        return remoteVisitMedicationOrderInHospital;
    }

    public void setRemoteVisitMedicationOrderInHospital(boolean remoteVisitMedicationOrderInHospital) {
        this.remoteVisitMedicationOrderInHospital = remoteVisitMedicationOrderInHospital;
    }

    public boolean isVisitSummary() {
        return visitSummary;
    }

    public void setVisitSummary(boolean visitSummary) {
        this.visitSummary = visitSummary;
    }
}

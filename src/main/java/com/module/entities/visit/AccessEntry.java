/*
 * Holds a set of named on/off flags as a map from string keys to Boolean values. The public
 * constants "0" to "24" are the intended keys. getValue reads a flag and treats a key that is
 * absent, or mapped to null, as false.
 */
package com.module.entities.visit;

import java.util.HashMap;

/**
 * Because this extends HashMap, every map operation is available, and keys are not limited to the
 * constants below.
 */
public class AccessEntry extends HashMap<String, Boolean> {

    public final static String Unknown = "0";
    public final static String MedicationOrderEnabled = "1";
    public final static String DigitalSealRequired = "2";
    public final static String MedicalDiagnosisExisted = "3";
    public final static String VitalSignGroupExisted = "4";
    public final static String OutpatientProcedureOrderExisted = "5";
    public final static String OutpatientMedicationOrderExisted = "6";
    public final static String ShortTermOrderExisted = "7";
    public final static String LongTermOrderExisted = "8";
    public final static String ProviderNoteEnabled = "9";
    public final static String PatientManagerEnabled = "10";
    public final static String IssueImagingProcedureOrderEnabled = "11";
    public final static String IssueLabProcedureOrderEnabled = "12";
    public final static String ProviderAppointmentDisplayEnabled = "13";
    public final static String SpecialServiceEnabled = "14";
    public final static String ProviderCareTeamEnabled = "15";
    public final static String AdmissionRequestEnabled = "16";
    public final static String TransferEnabled = "17";
    public final static String VoiceEnabled = "18";
    public final static String SummaryEnabled = "19";
    public final static String MedicalRecordSummaryEnabled = "20";
    public final static String MedicationOrderHisEnabled = "21";
    public final static String MedicationOrderCloudMallEnabled = "22";
    public final static String HealthPackageEnabled = "23";
    public final static String MedicationOrderHisChineseEnabled = "24";

    /**
     * get returns null both for a missing key and for a key stored with a null value, and both
     * cases give false; for example, getValue(TransferEnabled) on an empty entry returns false.
     * The null check also keeps auto-unboxing from throwing.
     */
    public boolean getValue(Object key) {
        Boolean v = get(key);
        return v != null ? v : false;
    }
}

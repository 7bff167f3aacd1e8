/*
 * Holds access flags as a HashMap from numeric string codes to Boolean values, with the constants
 * naming each code. Callers pass a code to getValue, which turns a missing or null entry into
 * false.
 */
package com.module.entities;

import java.util.HashMap;

public class AccessEntry extends HashMap<String, Boolean> {

    public static final String Unknown = "0";
    public static final String MedicationOrderEnabled = "1";
    public static final String DigitalSealRequired = "2";
    public static final String MedicalDiagnosisExisted = "3";
    public static final String VitalSignGroupExisted = "4";
    public static final String OutpatientProcedureOrderExisted = "5";
    public static final String OutpatientMedicationOrderExisted = "6";
    public static final String ShortTermOrderExisted = "7";
    public static final String LongTermOrderExisted = "8";
    public static final String ProviderNoteEnabled = "9";
    public static final String PatientManagerEnabled = "10";
    public static final String IssueImagingProcedureOrderEnabled = "11";
    public static final String IssueLabProcedureOrderEnabled = "12";
    public static final String ProviderAppointmentDisplayEnabled = "13";
    public static final String SpecialServiceEnabled = "14";
    public static final String ProviderCareTeamEnabled = "15";

    //该变量反馈是否允许入院申请
    public static final String AdmissionRequestEnabled = "16";
    public static final String TransferEnabled = "17";

    /**
     * Returning get(key) straight into a boolean would throw on null, so an absent key or a stored
     * null both give false. For example, on an empty map getValue(TransferEnabled) returns false.
     */
    public boolean getValue(Object key) {
        Boolean aBoolean = get(key);
        return aBoolean != null ? aBoolean : false;
    }
}

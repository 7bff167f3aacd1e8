/*
 * Describes a patient's care team plan: plan name, a displayed amount, effective and expiration
 * dates as DateValue, the patient, the patient's name and wrapped id, and the record's own XID.
 */
package com.module.entities.care_team;

import com.module.entities.base.DateValue;
import com.module.entities.base.StringValue;
import com.module.entities.patient.Patient;

public class PatientCareTeamPlan {
    private String careTeamPlanName;
    /**
     * Kept as text, so it is shown as stored and no arithmetic happens here.
     */
    private String displayedAmount;
    private DateValue effectiveDate;
    private DateValue expirationDate;
    private Patient patient;
    private String patientName;
    /**
     * Wrapped in StringValue while XID is a plain String, so read its text with
     * getPatientXID().getStringValue().
     */
    private StringValue patientXID;
    private String XID;

    public String getCareTeamPlanName() {
        return careTeamPlanName;
    }

    public String getDisplayedAmount() {
        return displayedAmount;
    }

    public DateValue getEffectiveDate() {
        return effectiveDate;
    }

    public DateValue getExpirationDate() {
        return expirationDate;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getPatientName() {
        return patientName;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public String getXID() {
        return XID;
    }
}

/*
 * Gathers a patient, a self flag and two configuration objects, and works out which optional
 * fields of a medical-card form should appear. Each visibility getter returns false when the
 * AddPatientConfig is missing, and marital status, occupation and education are also hidden for
 * newborns. isShowCreateMedicalCard combines these rules to decide whether the medical-card
 * section is needed at all. Its static form lets callers decide from a config and a newborn flag
 * without building this object.
 */
package com.module.data.model.patient.family;

import com.module.entities.GlobalConfiguration;
import com.module.entities.patient.AddPatientConfig;
import com.module.entities.patient.Patient;

public class PatientCreateMedicalCardConfig {

    /**
     * All getters derived from the patient tolerate null here and return null or false.
     */
    private Patient patient;
    private boolean self;
    private GlobalConfiguration globalConfiguration;
    private AddPatientConfig patientConfig;

    public String getPatientContactNumber() {
        if (getPatient() != null) {
            return getPatient().getContactNumber();
        }
        return null;
    }

    public String getPatientIdentifierIDNormal() {
        if (getPatient() != null) {
            return getPatient().getPatientIdentifierIDNormal();
        }
        return null;
    }

    public String getPatientName() {
        if (getPatient() != null) {
            return getPatient().getNameCN();
        }
        return null;
    }

    public GlobalConfiguration getGlobalConfiguration() {
        return globalConfiguration;
    }

    public void setGlobalConfiguration(GlobalConfiguration globalConfiguration) {
        this.globalConfiguration = globalConfiguration;
    }

    public AddPatientConfig getPatientConfig() {
        return patientConfig;
    }

    public void setPatientConfig(AddPatientConfig patientConfig) {
        this.patientConfig = patientConfig;
    }

    /**
     * Treats a missing patient as not newborn, so with a null patient the three fields gated on
     * newborn status still count.
     */
    public boolean isShowCreateMedicalCard() {
        return isShowCreateMedicalCard(getPatientConfig(), getPatient() != null && getPatient().isNewborn());
    }

    /**
     * True when the reserved-parent input or the hospital-card selection is shown, or when any
     * other listed field is both shown and required; marital status, occupation and education
     * count only when newborn is false. Example: a config that shows and requires occupation and
     * nothing else gives true for newborn false, and false for newborn true, because
     * occupationEnabled becomes false. A null config gives false.
     */
    public static boolean isShowCreateMedicalCard(AddPatientConfig config, boolean newborn) {

        if (config == null) {
            return false;
        }

        boolean maritalStatusEnabled = config.isShowMaritalStatusInput() && !newborn;
        boolean occupationEnabled = config.isShowOccupationInput() && !newborn;
        boolean educationLevelEnabled = config.isShowEducationLevelInput() && !newborn;
        return config.isShowReservedParentInput() || config.isShowSelectionHospitalCard() ||
                (config.isShowSuborganizationInput() && config.isSuborganizationRequired()) ||
                (config.isShowEthnicGroupInput() && config.isEthnicGroupRequired()) ||
                ((maritalStatusEnabled && config.isMaritalStatusRequired())) ||
                ((occupationEnabled && config.isOccupationRequired())) ||
                ((educationLevelEnabled && config.isEducationLevelRequired())) ||
                ( config.isShowResidenceAddressInput() && config.isResidenceAddressRequired());
    }


    public boolean isShowSelectionHospitalCard() {
        if (getPatientConfig() != null) {
            return getPatientConfig().isShowSelectionHospitalCard();
        }
        return false;
    }

    public boolean isShowSubOrganizationInput() {
        if (getPatientConfig() != null) {
            return getPatientConfig().isShowSuborganizationInput();
        }
        return false;
    }

    public boolean isShowEthnicGroupInput() {
        if (getPatientConfig() != null) {
            return getPatientConfig().isShowEthnicGroupInput();
        }
        return false;
    }

    /**
     * This check and the two after it need both the config and the patient, while
     * isShowCreateMedicalCard proceeds without a patient; a null patient hides the field here.
     */
    public boolean isShowMaritalStatusInput() {
        if (getPatientConfig() != null && getPatient() != null) {
            return getPatientConfig().isShowMaritalStatusInput() && !getPatient().isNewborn();
        }
        return false;
    }

    public boolean isShowOccupationInput() {
        if (getPatientConfig() != null && getPatient() != null) {
            return getPatientConfig().isShowOccupationInput() && !getPatient().isNewborn();
        }
        return false;
    }

    public boolean isShowEducationLevelInput() {
        if (getPatientConfig() != null && getPatient() != null) {
            return getPatientConfig().isShowEducationLevelInput() && !getPatient().isNewborn();
        }
        return false;
    }

    public boolean isShowReservedParentInput() {
        if (getPatientConfig() != null) {
            return getPatientConfig().isShowReservedParentInput();
        }
        return false;
    }

    /**
     * Emergency phone visibility plays no part in isShowCreateMedicalCard.
     */
    public boolean isShowEmergencyPhoneInput() {
        if (getPatientConfig() != null) {
            return getPatientConfig().isShowEmergencyPhoneInput();
        }
        return false;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public boolean isShowResidenceAddressInput() {
        if (getPatientConfig() != null) {
            return getPatientConfig().isShowResidenceAddressInput();
        }
        return false;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}

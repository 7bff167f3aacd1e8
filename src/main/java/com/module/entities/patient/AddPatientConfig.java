/*
 * Holds boolean flags for patient form inputs. Six inputs (suborganization, ethnic group, marital
 * status, occupation, education level, residence address) each have a show flag and a required
 * flag. Reserved parent input, hospital card selection and emergency phone have only a show flag.
 * All flags default to false. Only isShowReservedParentInput has a setter; the rest are written
 * through their public fields.
 */
package com.module.entities.patient;

public class AddPatientConfig {

    /**
     * A field and a method may share one name in Java, so this field sits beside its getter.
     * Because the setter drops the is prefix, JavaBeans tools see the property as
     * showReservedParentInput.
     */
    public boolean isShowReservedParentInput;

    public boolean isShowReservedParentInput() {
        return isShowReservedParentInput;
    }

    public void setShowReservedParentInput(boolean showReservedParentInput) {
        isShowReservedParentInput = showReservedParentInput;
    }

    public boolean isShowSelectionHospitalCard;

    public boolean isShowSelectionHospitalCard() {
        return isShowSelectionHospitalCard;
    }

    public boolean isShowSuborganizationInput;

    public boolean isShowSuborganizationInput() {
        return isShowSuborganizationInput;
    }

    /**
     * A required flag is independent of its show flag; nothing here stops an input being marked
     * required while it is hidden.
     */
    public boolean isSuborganizationRequired;

    public boolean isSuborganizationRequired() {
        return isSuborganizationRequired;
    }

    public boolean isShowEthnicGroupInput;

    public boolean isShowEthnicGroupInput() {
        return isShowEthnicGroupInput;
    }

    public boolean isEthnicGroupRequired;

    public boolean isEthnicGroupRequired() {
        return isEthnicGroupRequired;
    }

    public boolean isShowMaritalStatusInput;

    public boolean isShowMaritalStatusInput() {
        return isShowMaritalStatusInput;
    }

    public boolean isMaritalStatusRequired;

    public boolean isMaritalStatusRequired() {
        return isMaritalStatusRequired;
    }

    public boolean isShowOccupationInput;

    public boolean isShowOccupationInput() {
        return isShowOccupationInput;
    }

    public boolean isOccupationRequired;

    public boolean isOccupationRequired() {
        return isOccupationRequired;
    }

    public boolean isShowEducationLevelInput;

    public boolean isShowEducationLevelInput() {
        return isShowEducationLevelInput;
    }

    public boolean isEducationLevelRequired;

    public boolean isEducationLevelRequired() {
        return isEducationLevelRequired;
    }

    public boolean isShowResidenceAddressInput;

    public boolean isShowResidenceAddressInput() {
        return isShowResidenceAddressInput;
    }

    public boolean isResidenceAddressRequired;

    public boolean isResidenceAddressRequired() {
        return isResidenceAddressRequired;
    }

    public boolean isShowEmergencyPhoneInput;

    public boolean isShowEmergencyPhoneInput() {
        return isShowEmergencyPhoneInput;
    }
}

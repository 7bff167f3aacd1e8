/*
 * Holds fourteen independent boolean switches that decide which optional personal-detail inputs a
 * certificate form shows and which of them must be filled in. Each field has only a plain getter
 * and setter, so callers read and write the flags directly, with no validation and no link between
 * them. A newly constructed instance has every flag false, so no optional input is shown and none
 * is required.
 */
package com.module.data.model.certificate;

public class CertificateConfig {
    /**
     * Seven visibility flags, one per optional input. Each defaults to false, so an input stays
     * hidden until its setter is called with true.
     */
    private boolean isShowMaritalStatusInput;
    private boolean isShowOccupationInput;
    private boolean isShowEthnicGroupInput;
    private boolean isShowEducationLevelInput;
    private boolean isShowEmergencyPhoneInput;
    private boolean isShowResidenceAddressInput;
    private boolean isShowSuborganizationInput;

    /**
     * Requirement flags are kept apart from the visibility flags, and setting one never touches
     * its partner. A caller can therefore mark an input required while it is hidden, so any check
     * that needs both must read both.
     */
    private boolean isMaritalStatusRequired;
    private boolean isEmergencyPhoneRequired;
    private boolean isSuborganizationRequired;
    private boolean isResidenceAddressInputRequired;

    /**
     * These three requirement flags pair with the occupation, ethnic group and education level
     * visibility flags above, and follow the same independent, default-false rule.
     */
    private boolean isOccupationRequired;
    private boolean isEthnicGroupRequired;
    private boolean isEducationLevelRequired;


    public boolean isEducationLevelRequired() {
        return isEducationLevelRequired;
    }

    public boolean isEmergencyPhoneRequired() {
        return isEmergencyPhoneRequired;
    }

    public boolean isEthnicGroupRequired() {
        return isEthnicGroupRequired;
    }

    public boolean isMaritalStatusRequired() {
        return isMaritalStatusRequired;
    }

    public boolean isOccupationRequired() {
        return isOccupationRequired;
    }

    public boolean isResidenceAddressInputRequired() {
        return isResidenceAddressInputRequired;
    }

    public boolean isShowEducationLevelInput() {
        return isShowEducationLevelInput;
    }

    public boolean isShowEmergencyPhoneInput() {
        return isShowEmergencyPhoneInput;
    }

    public boolean isShowEthnicGroupInput() {
        return isShowEthnicGroupInput;
    }

    public boolean isShowMaritalStatusInput() {
        return isShowMaritalStatusInput;
    }

    public boolean isShowOccupationInput() {
        return isShowOccupationInput;
    }

    public boolean isShowResidenceAddressInput() {
        return isShowResidenceAddressInput;
    }

    public boolean isShowSuborganizationInput() {
        return isShowSuborganizationInput;
    }

    public boolean isSuborganizationRequired() {
        return isSuborganizationRequired;
    }

    /**
     * Setters drop the leading "is" of the field name, while getters keep it. For example,
     * setEducationLevelRequired writes isEducationLevelRequired, which is read back through
     * isEducationLevelRequired().
     */
    public void setEducationLevelRequired(boolean educationLevelRequired) {
        isEducationLevelRequired = educationLevelRequired;
    }

    public void setEmergencyPhoneRequired(boolean emergencyPhoneRequired) {
        isEmergencyPhoneRequired = emergencyPhoneRequired;
    }

    public void setEthnicGroupRequired(boolean ethnicGroupRequired) {
        isEthnicGroupRequired = ethnicGroupRequired;
    }

    public void setMaritalStatusRequired(boolean maritalStatusRequired) {
        isMaritalStatusRequired = maritalStatusRequired;
    }

    public void setOccupationRequired(boolean occupationRequired) {
        isOccupationRequired = occupationRequired;
    }

    public void setResidenceAddressInputRequired(boolean residenceAddressInputRequired) {
        isResidenceAddressInputRequired = residenceAddressInputRequired;
    }

    public void setShowEducationLevelInput(boolean showEducationLevelInput) {
        isShowEducationLevelInput = showEducationLevelInput;
    }

    public void setShowEmergencyPhoneInput(boolean showEmergencyPhoneInput) {
        isShowEmergencyPhoneInput = showEmergencyPhoneInput;
    }

    public void setShowEthnicGroupInput(boolean showEthnicGroupInput) {
        isShowEthnicGroupInput = showEthnicGroupInput;
    }

    public void setShowMaritalStatusInput(boolean showMaritalStatusInput) {
        isShowMaritalStatusInput = showMaritalStatusInput;
    }

    public void setShowOccupationInput(boolean showOccupationInput) {
        isShowOccupationInput = showOccupationInput;
    }

    public void setShowResidenceAddressInput(boolean showResidenceAddressInput) {
        isShowResidenceAddressInput = showResidenceAddressInput;
    }

    public void setShowSuborganizationInput(boolean showSuborganizationInput) {
        isShowSuborganizationInput = showSuborganizationInput;
    }

    public void setSuborganizationRequired(boolean suborganizationRequired) {
        isSuborganizationRequired = suborganizationRequired;
    }
}

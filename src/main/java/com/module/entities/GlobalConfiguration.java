/*
 * Plain mutable holder for a few global settings, read and written through matching getters and
 * setters, with no validation and no defaults beyond Java's false and 0.
 */
package com.module.entities;

public class GlobalConfiguration {

    private boolean isPatientHealthManagementFunctionAreaHidden;
    private int maxFamilyMemberNumber;
    /**
     * The minimum and maximum ages are set independently. Nothing keeps the minimum at or below
     * the maximum, and both stay 0 until they are set.
     */
    private int studentOccupationMinimumAge;
    private int studentOccupationMaximumAge;

    public int getMaxFamilyMemberNumber() {
        return maxFamilyMemberNumber;
    }

    public int getStudentOccupationMaximumAge() {
        return studentOccupationMaximumAge;
    }

    public int getStudentOccupationMinimumAge() {
        return studentOccupationMinimumAge;
    }

    public boolean isPatientHealthManagementFunctionAreaHidden() {
        return isPatientHealthManagementFunctionAreaHidden;
    }

    public void setMaxFamilyMemberNumber(int maxFamilyMemberNumber) {
        this.maxFamilyMemberNumber = maxFamilyMemberNumber;
    }

    public void setPatientHealthManagementFunctionAreaHidden(boolean patientHealthManagementFunctionAreaHidden) {
        // No this. prefix is needed because the field name carries the is prefix, so it differs
        // from the parameter name.
        isPatientHealthManagementFunctionAreaHidden = patientHealthManagementFunctionAreaHidden;
    }

    public void setStudentOccupationMaximumAge(int studentOccupationMaximumAge) {
        this.studentOccupationMaximumAge = studentOccupationMaximumAge;
    }

    public void setStudentOccupationMinimumAge(int studentOccupationMinimumAge) {
        this.studentOccupationMinimumAge = studentOccupationMinimumAge;
    }
}

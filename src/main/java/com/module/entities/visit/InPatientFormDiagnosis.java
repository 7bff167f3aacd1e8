/*
 * Read-only holder of one diagnosis name in its displayed form.
 */
package com.module.entities.visit;

public class InPatientFormDiagnosis {
    private String displayedDiagnosisName;

    public String getDisplayedDiagnosisName() {
        return displayedDiagnosisName;
    }
}

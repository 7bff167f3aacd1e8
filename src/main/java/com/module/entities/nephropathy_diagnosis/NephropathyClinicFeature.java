/*
 * Names one clinical feature by id and display name; NephropathyProblemAndClinicalFeature keeps a
 * list of these.
 */
package com.module.entities.nephropathy_diagnosis;

public class NephropathyClinicFeature {
    private String clinicalFeatureId;
    private String clinicalFeatureName;

    public String getClinicalFeatureId() {
        return clinicalFeatureId;
    }

    public String getClinicalFeatureName() {
        return clinicalFeatureName;
    }
}

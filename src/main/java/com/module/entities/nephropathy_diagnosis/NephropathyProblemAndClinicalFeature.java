/*
 * Bundles a list of clinical features and a list of problems. Either list may be null if never
 * filled, and each getter returns the stored list, not a copy.
 */
package com.module.entities.nephropathy_diagnosis;

import java.util.List;

public class NephropathyProblemAndClinicalFeature {
    private List<NephropathyClinicFeature> galvoroClinicalFeatureList;
    private List<NephropathyProblem> galvoroProblemList;

    public List<NephropathyClinicFeature> getGalvoroClinicalFeatureList() {
        return galvoroClinicalFeatureList;
    }

    public List<NephropathyProblem> getGalvoroProblemList() {
        return galvoroProblemList;
    }
}

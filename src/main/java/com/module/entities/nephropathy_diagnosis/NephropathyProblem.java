/*
 * A read-only id and name for one problem; NephropathyProblemAndClinicalFeature keeps a list of
 * these.
 */
package com.module.entities.nephropathy_diagnosis;

public class NephropathyProblem {
    private String problemId;
    private String problemName;

    public String getProblemId() {
        return problemId;
    }

    public String getProblemName() {
        return problemName;
    }
}

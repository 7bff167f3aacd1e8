/*
 * Holds one reported problem name, readable but with no setter.
 */
package com.module.entities.followup.report;

public class PatientReportProblem {
    private String problemNameCN;

    public String getProblemNameCN() {
        return problemNameCN;
    }
}

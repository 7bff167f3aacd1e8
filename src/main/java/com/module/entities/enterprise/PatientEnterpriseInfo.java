/*
 * Groups the organization units a patient belongs to under one customer team, identified by id and
 * name. The outer class is a plain holder, while its nested unit type extends BaseObservable for
 * data binding. The generic bound lets callers use a subclass of TeamOrganizationUnit as the list
 * element type.
 */
package com.module.entities.enterprise;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * Unlike its nested class, this class does not extend BaseObservable.
 */
public class PatientEnterpriseInfo<T extends PatientEnterpriseInfo.TeamOrganizationUnit> {

    private String customerTeamId;
    private String customerTeamName;
    private List<T> customerTeamOrganizationUnitList;

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getCustomerTeamName() {
        return customerTeamName;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<T> getCustomerTeamOrganizationUnitList() {
        return customerTeamOrganizationUnitList;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setCustomerTeamName(String customerTeamName) {
        this.customerTeamName = customerTeamName;
    }

    public void setCustomerTeamOrganizationUnitList(List<T> customerTeamOrganizationUnitList) {
        this.customerTeamOrganizationUnitList = customerTeamOrganizationUnitList;
    }

    /**
     * As a static nested class it can be created without an outer instance. Its setters only
     * assign fields and send no property-change notification.
     */
    public static class TeamOrganizationUnit extends BaseObservable {
        private String customerTeamOrganizationUnitName;
        private String patientJob;

        public String getCustomerTeamOrganizationUnitName() {
            return customerTeamOrganizationUnitName;
        }

        public String getPatientJob() {
            return patientJob;
        }

        public void setCustomerTeamOrganizationUnitName(String customerTeamOrganizationUnitName) {
            this.customerTeamOrganizationUnitName = customerTeamOrganizationUnitName;
        }

        public void setPatientJob(String patientJob) {
            this.patientJob = patientJob;
        }
    }
}

/*
 * Groups an exam site's address and phone text with an Information object, and exposes that
 * object's XID as a hospital id.
 */
package com.module.entities.physical_exam;

import com.module.entities.base.Information;

public class PhysicalExamOrganizationUnit {
    private String detailAddressOfPhysicalExam;
    private Information objOrganizationUnit;
    private String phoneNumberOfPhysicalExam;

    /**
     * Returns null when no Information object is set, and otherwise its getXID result, so an
     * absent unit gives null instead of a NullPointerException.
     */
    public String getHospitalId() {
        return getObjOrganizationUnit() == null ? null : getObjOrganizationUnit().getXID();
    }

    public String getDetailAddressOfPhysicalExam() {
        return detailAddressOfPhysicalExam;
    }

    public Information getObjOrganizationUnit() {
        return objOrganizationUnit;
    }

    public String getPhoneNumberOfPhysicalExam() {
        return phoneNumberOfPhysicalExam;
    }

    public void setDetailAddressOfPhysicalExam(String detailAddressOfPhysicalExam) {
        this.detailAddressOfPhysicalExam = detailAddressOfPhysicalExam;
    }

    public void setObjOrganizationUnit(Information objOrganizationUnit) {
        this.objOrganizationUnit = objOrganizationUnit;
    }

    public void setPhoneNumberOfPhysicalExam(String phoneNumberOfPhysicalExam) {
        this.phoneNumberOfPhysicalExam = phoneNumberOfPhysicalExam;
    }
}

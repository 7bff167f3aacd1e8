/*
 * Holds four read-only text details of a provider: department, expertise, full name and license
 * type name. With no setters, each stays null unless assigned from outside the class.
 */
package com.module.entities.appointment;

public class AppointmentProvider {
    private String departmentName;
    private String providerExpertise;
    private String providerFullName;
    private String providerLicenseTypeName;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getProviderExpertise() {
        return providerExpertise;
    }

    public String getProviderFullName() {
        return providerFullName;
    }

    public String getProviderLicenseTypeName() {
        return providerLicenseTypeName;
    }
}

/*
 * Identifies a provider, a subdepartment and a visit by id. Each setter stores its value with no
 * validation.
 */
package com.module.data.http.request;

public class SendVisitProviderCardRequest {
    private String providerXID;
    private String subdepartmentXID;
    private String visitXID;

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setSubdepartmentXID(String subdepartmentXID) {
        this.subdepartmentXID = subdepartmentXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}

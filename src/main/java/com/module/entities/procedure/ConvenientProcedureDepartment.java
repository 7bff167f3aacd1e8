/*
 * Read-only fulfilment department reference, holding an id and a display name that are exposed
 * through separate getters.
 */
package com.module.entities.procedure;

public class ConvenientProcedureDepartment {
    private String fulfillmentDepartmentId;
    private String fulfillmentDepartmentName;

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public String getFulfillmentDepartmentName() {
        return fulfillmentDepartmentName;
    }
}

/*
 * Exposes one public field typed Object, so readers must cast it to use it.
 */
package com.module.entities.organization_group;

public class Organization {
    public Object MedicalRecordSession;
}

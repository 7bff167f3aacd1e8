/*
 * An id and name for one pharmacy, both read-only.
 */
package com.module.entities.prescription;

public class HisPharmacy {
    private String pharmacyId;
    private String pharmacyName;

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }
}

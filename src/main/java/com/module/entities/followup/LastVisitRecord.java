/*
 * Holds a provider name and start date as text, with an isEmpty flag that reads false unless
 * assigned.
 */
package com.module.entities.followup;

public class LastVisitRecord {
    private String providerName;
    private String startDate;
    private boolean isEmpty;

    public String getProviderName() {
        return providerName;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}

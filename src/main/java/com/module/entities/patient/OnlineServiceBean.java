/*
 * A customer service link plus a flag, false unless set, telling whether customer service is
 * enabled.
 */
package com.module.entities.patient;

public class OnlineServiceBean {
    private String customerServiceUrl;
    private boolean isEnableCustomerService;

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public boolean isEnableCustomerService() {
        return isEnableCustomerService;
    }
}

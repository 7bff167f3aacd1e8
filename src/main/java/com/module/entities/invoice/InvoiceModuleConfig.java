/*
 * Invoice settings: a page link and an enabled flag to read, plus a user name and an app id that
 * can be set.
 */
package com.module.entities.invoice;

public class InvoiceModuleConfig {
    private String invoicePageLink;
    private String userName;
    /**
     * This reads false until a value is filled in, so invoicing counts as off by default.
     */
    private boolean isInvoicingEnabled;
    private String appId;

    public String getInvoicePageLink() {
        return invoicePageLink;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isInvoicingEnabled() {
        return isInvoicingEnabled;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

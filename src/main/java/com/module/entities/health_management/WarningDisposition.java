/*
 * Holds one disposition order's text and date-time as read-only strings.
 */
package com.module.entities.health_management;

public class WarningDisposition {
    private String orderDateTime;
    private String orderText;

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderText() {
        return orderText;
    }
}

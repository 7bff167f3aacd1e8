package com.module.entities.health_management;

import java.util.Date;

public class WarningDisposition {
    private Date orderDateTime;
    private String orderText;

    public Date getOrderDateTime() {
        return orderDateTime;
    }

    public String getOrderText() {
        return orderText;
    }
}

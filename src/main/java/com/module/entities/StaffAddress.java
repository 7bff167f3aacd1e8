/*
 * An address text with its type as a StringValue, both read-only.
 */
package com.module.entities;

import com.module.entities.base.StringValue;

public class StaffAddress {
    private String fullAddressCN;
    private StringValue typeXID;

    public String getFullAddressCN() {
        return fullAddressCN;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }
}

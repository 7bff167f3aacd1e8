/*
 * Wraps one string in a Serializable holder whose value can be replaced after construction.
 */
package com.module.entities.base;

import java.io.Serializable;

public class StringValue implements Serializable {
    private String stringValue;

    public StringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Returns the same field as getStringValue; both read the one stored value.
     */
    public String getCheckedValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}

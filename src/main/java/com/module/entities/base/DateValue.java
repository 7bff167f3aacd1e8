/*
 * Holds a date as text together with a separate validity flag. The getter returns "" in place of
 * null, and the flag is never derived from the text.
 */
package com.module.entities.base;

import java.io.Serializable;

public class DateValue implements Serializable {
    private String stringValue;
    private boolean valid;

    public String getStringValue() {
        return stringValue == null
                ? ""
                : stringValue;
    }

    public boolean isValid() {
        return valid;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}

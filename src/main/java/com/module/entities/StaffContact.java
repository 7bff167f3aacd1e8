/*
 * Contact text with its type as a StringValue, both read through getters.
 */
package com.module.entities;

import com.module.entities.base.StringValue;

public class StaffContact {
    private String text;
    private StringValue typeXID;

    public String getText() {
        return text;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }
}

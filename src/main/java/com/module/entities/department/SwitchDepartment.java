/*
 * An observable item with an id and a name, both read-only text.
 */
package com.module.entities.department;

import androidx.databinding.BaseObservable;

public class SwitchDepartment extends BaseObservable {
    private String itemId;
    private String itemName;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}

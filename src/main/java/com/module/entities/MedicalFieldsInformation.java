/*
 * Holds one displayed name as text, read through its getter.
 */
package com.module.entities;

public class MedicalFieldsInformation {
    private String displayedName;

    public String getDisplayedName() {
        return displayedName;
    }
}

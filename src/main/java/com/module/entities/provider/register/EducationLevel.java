/*
 * Read-only education level option that pairs an id with its display name.
 */
package com.module.entities.provider.register;

public class EducationLevel {
    private String educationLevelId;
    private String name;

    public String getEducationLevelId() {
        return educationLevelId;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a single read-only text about automatic update checking.
 */
package com.module.entities.base;

public class CheckUpdateConfig {
    private String autoCheckUpdatingText;

    public String getAutoCheckUpdatingText() {
        return autoCheckUpdatingText;
    }
}

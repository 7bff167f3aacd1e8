package com.module.entities.health_record;

/**
 * One cell of the blood table: a measured value and its level type.
 */
public class BloodTableValue {
    private final int levelType;
    private final String value;

    public BloodTableValue(int levelType, String value) {
        this.levelType = levelType;
        this.value = value;
    }
}

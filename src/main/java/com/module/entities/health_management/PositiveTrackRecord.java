/*
 * Holds one tracking entry: who tracked, when, by which method, the result type name, the critical
 * value type name, and the instruction and free text. Every field is a read-only string, null
 * until filled.
 */
package com.module.entities.health_management;

public class PositiveTrackRecord {
    private String criticalValueTypeName;
    private String trackDate;
    private String trackInstruction;
    private String trackMethodName;
    private String trackResultTypeName;
    private String trackText;
    private String trackUserName;

    public String getCriticalValueTypeName() {
        return criticalValueTypeName;
    }

    public String getTrackDate() {
        return trackDate;
    }

    public String getTrackInstruction() {
        return trackInstruction;
    }

    public String getTrackMethodName() {
        return trackMethodName;
    }

    public String getTrackResultTypeName() {
        return trackResultTypeName;
    }

    public String getTrackText() {
        return trackText;
    }

    public String getTrackUserName() {
        return trackUserName;
    }
}

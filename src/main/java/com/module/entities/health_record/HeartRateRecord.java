/*
 * Holds one heart-rate reading as plain fields with getters and setters. The reading itself is a
 * String, typeXID and levelType are ints, and two flags mark whether the record may be removed or
 * modified. Although it extends BaseObservable, no setter here fires a change notification.
 */
package com.module.entities.health_record;

import androidx.databinding.BaseObservable;

/**
 * Created empty through the no-argument constructor and filled through setters, so every field
 * starts at its default: null for the strings, 0 for the ints and false for both flags.
 */
public class HeartRateRecord extends BaseObservable {
    private String dataSourceTypeName;
    private String dateTime;
    private String patientId;
    private String vitalSignGroupXID;
    private int typeXID;
    private String tips;
    private int levelType;
    private boolean isRemovable;
    private boolean isModifiable;

    /**
     * Stored as text rather than a number, so any parsing or range check is left to the caller.
     */
    private String value;

    public HeartRateRecord() {

    }

    public String getDataSourceTypeName() {
        return dataSourceTypeName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getTips() {
        return tips;
    }

    public int getTypeXID() {
        return typeXID;
    }

    public String getValue() {
        return value;
    }

    public String getVitalSignGroupXID() {
        return vitalSignGroupXID;
    }

    public boolean isModifiable() {
        return isModifiable;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public void setDataSourceTypeName(String dataSourceTypeName) {
        this.dataSourceTypeName = dataSourceTypeName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setModifiable(boolean modifiable) {
        isModifiable = modifiable;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTypeXID(int typeXID) {
        this.typeXID = typeXID;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVitalSignGroupXID(String vitalSignGroupXID) {
        this.vitalSignGroupXID = vitalSignGroupXID;
    }
}

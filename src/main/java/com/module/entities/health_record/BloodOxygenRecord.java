/*
 * Holds one blood oxygen reading as plain fields with getters and setters. The fields cover the
 * reading's value and time, its data source, level, patient and device ids, tips, edit and delete
 * flags, and an extra information object. The class extends BaseObservable, but no setter here
 * calls notifyPropertyChanged, so data-bound views are not told when a field changes.
 */
package com.module.entities.health_record;

import androidx.databinding.BaseObservable;

public class BloodOxygenRecord extends BaseObservable
{
	/**
	 * Holds the same string as BloodPressureRecord.DEVICE_MEASURE. Nothing in this class compares
	 * it with dataSourceTypeId, so callers must make that check themselves.
	 */
	public static final String DEVICE_MEASURE = "504100132";
	private OxyInformation bloodOxygenAdditionalInformation;
	private String dataSourceTypeId;
	private String dataSourceTypeName;
	private String dateTime;
	/**
	 * Held as an int here, while BloodPressureRecord keeps its overall levelType as a String, so
	 * level codes cannot pass between the two without conversion.
	 */
	private int levelType;
	private boolean isModifiable;
	private boolean isRemovable;
	private String patientDeviceId;
	private String patientId;
	private String tips;
	private int typeXID;
	/**
	 * The reading is kept as text, not a number, so any arithmetic or range check must parse it
	 * first.
	 */
	private String value;
	private String vitalSignGroupXID;
	
	public OxyInformation getBloodOxygenAdditionalInformation() {
		return bloodOxygenAdditionalInformation;
	}
	
	public String getDataSourceTypeId() {
		return dataSourceTypeId;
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
	
	public String getPatientDeviceId() {
		return patientDeviceId;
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
	
	public void setBloodOxygenAdditionalInformation(OxyInformation bloodOxygenAdditionalInformation) {
		this.bloodOxygenAdditionalInformation = bloodOxygenAdditionalInformation;
	}
	
	public void setDataSourceTypeId(String dataSourceTypeId) {
		this.dataSourceTypeId = dataSourceTypeId;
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
	
	public void setPatientDeviceId(String patientDeviceId) {
		this.patientDeviceId = patientDeviceId;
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

/*
 * Models one blood sugar measurement, held as a single text value with its level code, measure
 * period, time, tips and flags, for table display and for passing between Android components.
 * getTableValues and toString both expose just that value, and the Parcel constructor restores
 * what writeToParcel wrote, in the same order. Only setMedicationUsedType notifies bound views;
 * the other setters change their fields without telling observers.
 */
package com.module.entities.health_record;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import java.util.ArrayList;
import java.util.List;

public class BloodSugarRecord extends BaseObservable implements BloodTableCell, Parcelable
{
	private String date;
	private int levelType;
	private boolean markedAsSampledValue;
	private int measurePeriodTypeXID;
	/**
	 * Kept as text, so it goes into table cells and toString unchanged, with no number formatting.
	 */
	private String value;
	private String medicationUsedType;
	private boolean reportedByEquipment;
	private String tips;
	private String time;
	/**
	 * Records made with the no-arg constructor start with typeXID 9. A record rebuilt from a
	 * Parcel takes whatever typeXID was written instead.
	 */
	private int typeXID = 9;
	private String vitalSignGroupXID;
	private String patientId;
	private String dataSourceTypeName;
	private boolean isModifiable;
	private boolean isRemovable;
	public static final Parcelable.Creator<BloodSugarRecord> CREATOR = new Creator<BloodSugarRecord>()
	{
		@Override
		public BloodSugarRecord createFromParcel(Parcel source)
		{
			return new BloodSugarRecord(source);
		}

		@Override
		public BloodSugarRecord[] newArray(int size)
		{
			return new BloodSugarRecord[size];
		}
	};
	/**
	 * Leaves typeXID at its default of 9 and every other field unset.
	 */
	public BloodSugarRecord()
	{
	}

	/**
	 * Returns a new one-element list that pairs levelType with the raw value. If value is null,
	 * the cell holds null text.
	 */
	@Override
	public List<BloodTableValue> getTableValues()
	{
		List<BloodTableValue> list = new ArrayList<>();
		list.add(new BloodTableValue(levelType, value));
		return list;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getDataSourceTypeName() {
		return dataSourceTypeName;
	}

	public String getDate()
	{
		return date;
	}

	public int getLevelType()
	{
		return levelType;
	}

	public int getMeasurePeriodTypeXID()
	{
		return measurePeriodTypeXID;
	}

	/**
	 * This is the only bindable property here, and it produces BR.medicationUsedType, which
	 * setMedicationUsedType notifies.
	 */
	@Bindable
	public String getMedicationUsedType()
	{
		return medicationUsedType;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getTime()
	{
		return time;
	}

	public String getTips()
	{
		return tips;
	}

	public int getTypeXID()
	{
		return typeXID;
	}

	public String getValue()
	{
		return value;
	}

	public String getVitalSignGroupXID()
	{
		return vitalSignGroupXID;
	}

	public boolean isMarkedAsSampledValue()
	{
		return markedAsSampledValue;
	}

	public boolean isModifiable() {
		return isModifiable;
	}

	public boolean isRemovable() {
		return isRemovable;
	}

	public boolean isReportedByEquipment()
	{
		return reportedByEquipment;
	}

	public void setDataSourceTypeName(String dataSourceTypeName) {
		this.dataSourceTypeName = dataSourceTypeName;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setLevelType(int levelType)
	{
		this.levelType = levelType;
	}

	public void setMarkedAsSampledValue(boolean markedAsSampledValue)
	{
		this.markedAsSampledValue = markedAsSampledValue;
	}

	public void setMeasurePeriodTypeXID(int measurePeriodTypeXID)
	{
		this.measurePeriodTypeXID = measurePeriodTypeXID;
	}

	public void setMedicationUsedType(String medicationUsedType)
	{
		this.medicationUsedType = medicationUsedType;
		notifyPropertyChanged(BR.medicationUsedType);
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

	public void setReportedByEquipment(boolean reportedByEquipment)
	{
		this.reportedByEquipment = reportedByEquipment;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public void setTips(String tips)
	{
		this.tips = tips;
	}

	public void setTypeXID(int typeXID)
	{
		this.typeXID = typeXID;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public void setVitalSignGroupXID(String vitalSignGroupXID)
	{
		this.vitalSignGroupXID = vitalSignGroupXID;
	}

	/**
	 * Returns the stored value itself, so a record with no value yields null instead of a string.
	 */
	@Override
	public String toString()
	{
		return value;
	}

	/**
	 * Writes all 15 fields in this order, which differs from BloodPressureRecord's order. Only
	 * this class's Parcel constructor can read it back, so any change here must be matched there
	 * field for field.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		dest.writeString(this.date);
		dest.writeInt(this.levelType);
		dest.writeByte((byte) (this.markedAsSampledValue ? 1 : 0));
		dest.writeInt(this.measurePeriodTypeXID);
		dest.writeString(this.value);
		dest.writeString(this.medicationUsedType);
		dest.writeByte((byte) (this.reportedByEquipment ? 1 : 0));
		dest.writeString(this.tips);
		dest.writeString(this.time);
		dest.writeInt(this.typeXID);
		dest.writeString(this.vitalSignGroupXID);
		dest.writeString(this.patientId);
		dest.writeString(this.dataSourceTypeName);
		dest.writeByte((byte) (this.isModifiable ? 1 : 0));
		dest.writeByte((byte) (this.isRemovable ? 1 : 0));
	}

	/**
	 * Overwrites the default typeXID with the parcelled one, and each boolean comes back true for
	 * any non-zero byte.
	 */
	public BloodSugarRecord(Parcel in)
	{
		this.date = in.readString();
		this.levelType = in.readInt();
		this.markedAsSampledValue = in.readByte() != 0;
		this.measurePeriodTypeXID = in.readInt();
		this.value = in.readString();
		this.medicationUsedType = in.readString();
		this.reportedByEquipment = in.readByte() != 0;
		this.tips = in.readString();
		this.time = in.readString();
		this.typeXID = in.readInt();
		this.vitalSignGroupXID = in.readString();
		this.patientId = in.readString();
		this.dataSourceTypeName = in.readString();
		this.isModifiable = in.readByte() != 0;
		this.isRemovable = in.readByte() != 0;
	}
}

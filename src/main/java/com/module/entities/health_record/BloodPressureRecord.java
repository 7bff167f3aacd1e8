/*
 * Models one blood pressure measurement for data binding, table display and passing between
 * Android components. The systolic and diastolic readings and their per-value level codes feed
 * getTableValues, which yields the two cells a table shows, and toString renders the pair as
 * systolic/diastolic. Four setters (date, time, measure period, medication) notify bound views
 * through the generated BR ids that match their @Bindable getters, while every other setter
 * changes its field silently. writeToParcel and the Parcel constructor must keep the same field
 * order, because the CREATOR rebuilds each instance by reading values back in that exact sequence.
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

public class BloodPressureRecord extends BaseObservable implements BloodTableCell, Parcelable
{
	/**
	 * isMeasuredByDevice compares this against dataSourceTypeId, and BloodOxygenRecord declares
	 * the same string.
	 */
	public static final String DEVICE_MEASURE = "504100132";
	/**
	 * These level codes are strings, the same type as the levelType field, not the int type used
	 * by sbpLevelType and dbpLevelType.
	 */
	public static final String LEVEL_HIGH_1 = "2";
	public static final String LEVEL_HIGH_2 = "3";
	public static final String LEVEL_HIGH_3 = "4";
	public static final String LEVEL_LOW = "-1";
	public static final String LEVEL_NORMAL = "0";
	public static final String LEVEL_NORMAL_HIGH = "1";
	public static final String LEVEL_PURE_HIGH = "5";

	private boolean markedAsSampledValue;
	private boolean reportedByEquipment;
	private boolean isModifiable;
	private boolean isRemovable;
	private String date;
	private String time;
	/**
	 * The systolic and diastolic readings are whole numbers, and they feed both getTableValues and
	 * toString.
	 */
	private int sbpValue;
	private int dbpValue;
	private int heartRate;
	private int pulsePressureValue;// 脉压
	private int mapValue;// 平均动脉压
	private int sbpLevelType;
	private int dbpLevelType;
	private int pulsePressureLevelType;
	private int mapLevelType;
	private int measurePeriodTypeXID;// 测量时间段
	private int typeXID;
	private String dataSourceTypeId;
	private String dataSourceTypeName;
	private String levelType;
	private String levelTypeName;
	private String medicationUsedType;
	private String patientId;
	private String patientDeviceId;
	private String providerAdvice;
	private String tips;
	private String vitalSignGroupXID;
	/**
	 * Android uses this creator to rebuild records from a Parcel and to size the array when a list
	 * of records is unparcelled. It simply hands off to the Parcel constructor.
	 */
	public static final Parcelable.Creator<BloodPressureRecord> CREATOR = new Creator<BloodPressureRecord>()
	{
		@Override
		public BloodPressureRecord createFromParcel(Parcel source)
		{
			return new BloodPressureRecord(source);
		}

		@Override
		public BloodPressureRecord[] newArray(int size)
		{
			return new BloodPressureRecord[size];
		}
	};

	/**
	 * Builds a new list on each call with exactly two cells, systolic first and diastolic second,
	 * each pairing a level code with its value converted to text. For sbpValue 120 at level 0 and
	 * dbpValue 80 at level 0 it returns [(0, "120"), (0, "80")]. Heart rate, pulse pressure and
	 * mean arterial pressure are left out.
	 */
	@Override
	public List<BloodTableValue> getTableValues()
	{
		List<BloodTableValue> list = new ArrayList<>();
		list.add(new BloodTableValue(sbpLevelType, String.valueOf(sbpValue)));
		list.add(new BloodTableValue(dbpLevelType, String.valueOf(dbpValue)));
		return list;
	}

	/**
	 * The constant is the receiver of equals, so a null dataSourceTypeId returns false rather than
	 * throwing.
	 */
	public boolean isMeasuredByDevice()
	{
		return DEVICE_MEASURE.equals(dataSourceTypeId);
	}

	/**
	 * Notifies BR.date so that views bound to getDate refresh. The next three setters follow the
	 * same pattern with their own BR ids.
	 */
	public void setDate(String date)
	{
		this.date = date;
		notifyPropertyChanged(BR.date);
	}

	public void setMeasurePeriodTypeXID(int measurePeriodTypeXID)
	{
		this.measurePeriodTypeXID = measurePeriodTypeXID;
		notifyPropertyChanged(BR.measurePeriodTypeXID);
	}

	public void setMedicationUsedType(String medicationUsedType)
	{
		this.medicationUsedType = medicationUsedType;
		notifyPropertyChanged(BR.medicationUsedType);
	}

	public void setTime(String time)
	{
		this.time = time;
		notifyPropertyChanged(BR.time);
	}

	/**
	 * Joins the two readings with a slash, for example 120/80. Unset readings print as 0, which
	 * gives 0/0.
	 */
	@Override
	public String toString()
	{
		return sbpValue + "/" + dbpValue;
	}

	/**
	 * Writes all 27 instance fields, and this order is the wire format. Adding, removing or
	 * reordering a field must be mirrored exactly in the Parcel constructor, or every later value
	 * is read into the wrong field.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		dest.writeString(this.date);
		dest.writeString(this.time);
		dest.writeInt(this.sbpValue);
		dest.writeInt(this.dbpValue);
		dest.writeString(this.vitalSignGroupXID);
		dest.writeInt(this.typeXID);
		// Each boolean travels as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (this.markedAsSampledValue ? 1 : 0));
		dest.writeInt(this.measurePeriodTypeXID);
		dest.writeString(this.medicationUsedType);
		dest.writeByte((byte) (this.reportedByEquipment ? 1 : 0));
		dest.writeInt(this.heartRate);
		dest.writeInt(this.pulsePressureValue);
		dest.writeInt(this.mapValue);
		dest.writeString(this.tips);
		dest.writeInt(this.sbpLevelType);
		dest.writeInt(this.dbpLevelType);
		dest.writeInt(this.pulsePressureLevelType);
		dest.writeInt(this.mapLevelType);
		dest.writeString(this.patientId);
		dest.writeString(this.dataSourceTypeName);
		dest.writeString(this.dataSourceTypeId);
		dest.writeString(this.patientDeviceId);
		dest.writeString(this.levelType);
		dest.writeString(this.levelTypeName);
		dest.writeString(this.providerAdvice);
		dest.writeByte((byte) (this.isModifiable ? 1 : 0));
		dest.writeByte((byte) (this.isRemovable ? 1 : 0));
	}

	/**
	 * Reads the values back in exactly the order writeToParcel wrote them, and any non-zero byte
	 * becomes true.
	 */
	public BloodPressureRecord(Parcel in)
	{
		this.date = in.readString();
		this.time = in.readString();
		this.sbpValue = in.readInt();
		this.dbpValue = in.readInt();
		this.vitalSignGroupXID = in.readString();
		this.typeXID = in.readInt();
		this.markedAsSampledValue = in.readByte() != 0;
		this.measurePeriodTypeXID = in.readInt();
		this.medicationUsedType = in.readString();
		this.reportedByEquipment = in.readByte() != 0;
		this.heartRate = in.readInt();
		this.pulsePressureValue = in.readInt();
		this.mapValue = in.readInt();
		this.tips = in.readString();
		this.sbpLevelType = in.readInt();
		this.dbpLevelType = in.readInt();
		this.pulsePressureLevelType = in.readInt();
		this.mapLevelType = in.readInt();
		this.patientId = in.readString();
		this.dataSourceTypeName = in.readString();
		this.dataSourceTypeId = in.readString();
		this.patientDeviceId = in.readString();
		this.levelType = in.readString();
		this.levelTypeName = in.readString();
		this.providerAdvice = in.readString();
		this.isModifiable = in.readByte() != 0;
		this.isRemovable = in.readByte() != 0;
	}

	/**
	 * The empty constructor leaves ints at 0, booleans false and strings null until setters fill
	 * them.
	 */
	public BloodPressureRecord()
	{
	}

	/**
	 * Returns 0, which declares that the parcelled content holds no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getDataSourceTypeId()
	{
		return dataSourceTypeId;
	}

	public String getDataSourceTypeName()
	{
		return dataSourceTypeName;
	}

	@Bindable
	public String getDate()
	{
		return date;
	}

	public int getDbpLevelType()
	{
		return dbpLevelType;
	}

	public int getDbpValue()
	{
		return dbpValue;
	}

	public int getHeartRate()
	{
		return heartRate;
	}

	public String getLevelType()
	{
		return levelType;
	}

	public String getLevelTypeName()
	{
		return levelTypeName;
	}

	public int getMapLevelType()
	{
		return mapLevelType;
	}

	public int getMapValue()
	{
		return mapValue;
	}

	@Bindable
	public int getMeasurePeriodTypeXID()
	{
		return measurePeriodTypeXID;
	}

	public boolean isMarkedAsSampledValue()
	{
		return markedAsSampledValue;
	}

	public boolean isModifiable()
	{
		return isModifiable;
	}

	@Bindable
	public String getMedicationUsedType()
	{
		return medicationUsedType;
	}

	public String getPatientDeviceId()
	{
		return patientDeviceId;
	}

	public String getPatientId()
	{
		return patientId;
	}

	public String getProviderAdvice()
	{
		return providerAdvice;
	}

	public int getPulsePressureLevelType()
	{
		return pulsePressureLevelType;
	}

	public int getPulsePressureValue()
	{
		return pulsePressureValue;
	}

	public boolean isRemovable()
	{
		return isRemovable;
	}

	public boolean isReportedByEquipment()
	{
		return reportedByEquipment;
	}

	public int getSbpLevelType()
	{
		return sbpLevelType;
	}

	public int getSbpValue()
	{
		return sbpValue;
	}

	@Bindable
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

	public String getVitalSignGroupXID()
	{
		return vitalSignGroupXID;
	}

	/**
	 * This setter and all those after it skip notifyPropertyChanged, so a view bound to these
	 * values keeps showing the old value until it is rebound some other way.
	 */
	public void setDataSourceTypeId(String dataSourceTypeId)
	{
		this.dataSourceTypeId = dataSourceTypeId;
	}

	public void setDataSourceTypeName(String dataSourceTypeName)
	{
		this.dataSourceTypeName = dataSourceTypeName;
	}

	public void setDbpLevelType(int dbpLevelType)
	{
		this.dbpLevelType = dbpLevelType;
	}

	public void setDbpValue(int dbpValue)
	{
		this.dbpValue = dbpValue;
	}

	public void setHeartRate(int heartRate)
	{
		this.heartRate = heartRate;
	}

	public void setLevelType(String levelType)
	{
		this.levelType = levelType;
	}

	public void setLevelTypeName(String levelTypeName)
	{
		this.levelTypeName = levelTypeName;
	}

	public void setMapLevelType(int mapLevelType)
	{
		this.mapLevelType = mapLevelType;
	}

	public void setMapValue(int mapValue)
	{
		this.mapValue = mapValue;
	}

	public void setMarkedAsSampledValue(boolean markedAsSampledValue)
	{
		this.markedAsSampledValue = markedAsSampledValue;
	}

	public void setModifiable(boolean modifiable)
	{
		isModifiable = modifiable;
	}

	public void setPatientDeviceId(String patientDeviceId)
	{
		this.patientDeviceId = patientDeviceId;
	}

	public void setPatientId(String patientId)
	{
		this.patientId = patientId;
	}

	public void setProviderAdvice(String providerAdvice)
	{
		this.providerAdvice = providerAdvice;
	}

	public void setPulsePressureLevelType(int pulsePressureLevelType)
	{
		this.pulsePressureLevelType = pulsePressureLevelType;
	}

	public void setPulsePressureValue(int pulsePressureValue)
	{
		this.pulsePressureValue = pulsePressureValue;
	}

	public void setRemovable(boolean removable)
	{
		isRemovable = removable;
	}

	public void setReportedByEquipment(boolean reportedByEquipment)
	{
		this.reportedByEquipment = reportedByEquipment;
	}

	public void setSbpLevelType(int sbpLevelType)
	{
		this.sbpLevelType = sbpLevelType;
	}

	public void setSbpValue(int sbpValue)
	{
		this.sbpValue = sbpValue;
	}

	public void setTips(String tips)
	{
		this.tips = tips;
	}

	public void setTypeXID(int typeXID)
	{
		this.typeXID = typeXID;
	}

	public void setVitalSignGroupXID(String vitalSignGroupXID)
	{
		this.vitalSignGroupXID = vitalSignGroupXID;
	}
}

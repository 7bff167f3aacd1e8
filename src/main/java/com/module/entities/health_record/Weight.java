/*
 * Models one weight measurement with body-composition figures, kept mostly as Strings, plus
 * device-specific detail objects and a media list. Data binding observes only date and time: their
 * getters are @Bindable and their setters call notifyPropertyChanged, while other setters just
 * assign. Instances also travel through an Android Parcel, where writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The two additional-information
 * objects and visitMediaList are not written, so they come back null after a round trip.
 */
package com.module.entities.health_record;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import java.util.List;

/**
 * BaseObservable supplies the listener registry that notifyPropertyChanged uses, and Parcelable
 * lets instances be put into Intents or Bundles.
 */
public class Weight extends BaseObservable implements Parcelable {

    //从体重设备自动上传的id
    public static final String DEVICE_MEASURE = "504100132";
    private String vitalSignGroupXID;
    private String date;
    private String time;
    private String value;
    private String bmiValue;
    /**
     * The only numeric field, written with writeInt rather than writeString like the fields around
     * it.
     */
    private int typeXID;
    private String heightValue;
    private String patientId;
    private String weightValue;
    private String dataSourceTypeName;
    private String dateTime;
    private String levelType;
    private String tips;//提示信息
    private String bodyFatValue;
    private String bodyScore;
    private String patientDeviceId;
    private String dataSourceTypeId;
    private String dataSourceSubtype;
    private boolean isModifiable;
    private boolean isRemovable;
    private WeightInfoM2 weightM2AdditionalInformation;//M2体重称的详细信息
    private WeightInfoF2 weightAdditionalInformation;//F2体重称的详细信息
    private List<WeightBodyPic> visitMediaList;


    public Weight() {
    }

    /**
     * True only when levelType is exactly "0"; null, "00" or " 0" all give false. Calling equals
     * on the literal means a null levelType cannot throw.
     */
    public boolean isNormal(){
        return "0".equals(levelType);
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }
    /**
     * Android rebuilds instances through this field. createFromParcel hands the Parcel to the
     * Weight(Parcel) constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<Weight> CREATOR = new Creator<Weight>() {
        @Override
        public Weight createFromParcel(Parcel source) {
            return new Weight(source);
        }

        @Override
        public Weight[] newArray(int size) {
            return new Weight[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 strings, one int and two bytes in a fixed sequence, and ignores flags. A new field
     * must be added here and in Weight(Parcel) at the same position, or every later field is read
     * from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vitalSignGroupXID);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.value);
        dest.writeString(this.bmiValue);
        dest.writeInt(this.typeXID);
        dest.writeString(this.heightValue);
        dest.writeString(this.patientId);
        dest.writeString(this.weightValue);
        dest.writeString(this.dataSourceTypeName);
        dest.writeString(this.dateTime);
        dest.writeString(this.levelType);
        dest.writeString(this.tips);
        dest.writeString(this.bodyFatValue);
        dest.writeString(this.bodyScore);
        dest.writeString(this.patientDeviceId);
        dest.writeString(this.dataSourceTypeId);
        dest.writeString(this.dataSourceSubtype);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isModifiable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRemovable ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the write order. Fields are assigned directly, so no change
     * notification fires during reconstruction.
     */
    public Weight(Parcel in) {
        this.vitalSignGroupXID = in.readString();
        this.date = in.readString();
        this.time = in.readString();
        this.value = in.readString();
        this.bmiValue = in.readString();
        this.typeXID = in.readInt();
        this.heightValue = in.readString();
        this.patientId = in.readString();
        this.weightValue = in.readString();
        this.dataSourceTypeName = in.readString();
        this.dateTime = in.readString();
        this.levelType = in.readString();
        this.tips = in.readString();
        this.bodyFatValue = in.readString();
        this.bodyScore = in.readString();
        this.patientDeviceId = in.readString();
        this.dataSourceTypeId = in.readString();
        this.dataSourceSubtype = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 written above.
        this.isModifiable = in.readByte() != 0;
        this.isRemovable = in.readByte() != 0;
    }


    public String getBmiValue() {
        return bmiValue;
    }

    public String getBodyFatValue() {
        return bodyFatValue;
    }

    public String getBodyScore() {
        return bodyScore;
    }

    public String getDataSourceSubtype() {
        return dataSourceSubtype;
    }

    public String getDataSourceTypeId() {
        return dataSourceTypeId;
    }

    public String getDataSourceTypeName() {
        return dataSourceTypeName;
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getHeightValue() {
        return heightValue;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getPatientDeviceId() {
        return patientDeviceId;
    }

    public String getPatientId() {
        return patientId;
    }

    @Bindable
    public String getTime() {
        return time;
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

    /**
     * Null until set, and also after the object has been rebuilt from a Parcel, since this list is
     * not parceled.
     */
    public List<WeightBodyPic> getVisitMediaList() {
        return visitMediaList;
    }

    public String getVitalSignGroupXID() {
        return vitalSignGroupXID;
    }

    /**
     * Holds the F2 scale details; like the M2 details, it is not parceled.
     */
    public WeightInfoF2 getWeightAdditionalInformation() {
        return weightAdditionalInformation;
    }

    public WeightInfoM2 getWeightM2AdditionalInformation() {
        return weightM2AdditionalInformation;
    }

    public String getWeightValue() {
        return weightValue;
    }

    public boolean isModifiable() {
        return isModifiable;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    /**
     * From here on, setters assign without calling notifyPropertyChanged, so views bound to these
     * values need an explicit refresh.
     */
    public void setBmiValue(String bmiValue) {
        this.bmiValue = bmiValue;
    }

    public void setBodyFatValue(String bodyFatValue) {
        this.bodyFatValue = bodyFatValue;
    }

    public void setBodyScore(String bodyScore) {
        this.bodyScore = bodyScore;
    }

    public void setDataSourceSubtype(String dataSourceSubtype) {
        this.dataSourceSubtype = dataSourceSubtype;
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

    public void setHeightValue(String heightValue) {
        this.heightValue = heightValue;
    }

    public void setLevelType(String levelType) {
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

    public void setVisitMediaList(List<WeightBodyPic> visitMediaList) {
        this.visitMediaList = visitMediaList;
    }

    public void setVitalSignGroupXID(String vitalSignGroupXID) {
        this.vitalSignGroupXID = vitalSignGroupXID;
    }

    public void setWeightAdditionalInformation(WeightInfoF2 weightAdditionalInformation) {
        this.weightAdditionalInformation = weightAdditionalInformation;
    }

    public void setWeightM2AdditionalInformation(WeightInfoM2 weightM2AdditionalInformation) {
        this.weightM2AdditionalInformation = weightM2AdditionalInformation;
    }

    public void setWeightValue(String weightValue) {
        this.weightValue = weightValue;
    }

}

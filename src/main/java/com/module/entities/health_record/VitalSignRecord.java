/*
 * Represents one vital-sign measurement of any kind. It has a generic float value plus dedicated
 * height, weight, BMI and systolic/diastolic fields, a level as both text and int id, tips, a
 * data-source name and int id, and removable/modifiable flags. Its one computed method,
 * getFormatDateTime, reduces dateTime to a date-only string for display and falls back to the raw
 * text when it cannot be parsed.
 */
package com.module.entities.health_record;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VitalSignRecord {

    public static final String KEY_VITAL_SIGN_RECORD="vitalSignRecord";
    /**
     * Kept as a String while dataSourceTypeId is an int, so comparing the two needs a conversion;
     * the same text appears as Weight.DEVICE_MEASURE.
     */
    public static final String DATA_SOURCE_TYPE_MACHINE_ID="504100132";//设备自动上传的id

    private String vitalSignGroupId;
    private int typeXID;
    private String dateTime;// yyyy-MM-dd HH:mm:ss 格式
    private String tips;
    private String levelType;
    private int levelTypeId;
    private String dataSourceTypeName;
    private int dataSourceTypeId;
    private float value;
    private boolean isRemovable;
    private boolean isModifiable;
    private float heightValue;//身高
    private float bmiValue;//BMI
    private float  weightValue;//体重值
    private int sbpValue;//收缩压值
    private int dbpValue;//舒张压值


    /**
     * Returns null for a null or empty dateTime. Otherwise it parses the value with the full
     * pattern and reformats only year, month and day, so the time of day is dropped. Both
     * formatters use the default time zone, so the calendar day is not shifted.
     */
    @SuppressLint("SimpleDateFormat")
    public String getFormatDateTime(){
        //转化日期
        if (TextUtils.isEmpty(getDateTime())){
            return null;
        }
        String formatDate="yyyy-MM-dd";
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            // Parsing is lenient and stops at the end of the pattern, so trailing text is ignored
            // and an hour of 25 rolls into the next day, while a value missing the seconds throws.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(getDateTime());
            if (null != date) {
                sdf =  new SimpleDateFormat(formatDate);
                return sdf.format(date);
            }
        } catch (ParseException e) {
            // On failure the error is only logged, and execution falls through to the raw-string
            // return below.
            Log.e("VitalSignRecord","getFormatDateTime: "+e.getMessage());
        }

        return getDateTime();
    }

    public float getBmiValue() {
        return bmiValue;
    }

    public int getDataSourceTypeId() {
        return dataSourceTypeId;
    }

    public String getDataSourceTypeName() {
        return dataSourceTypeName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getDbpValue() {
        return dbpValue;
    }

    public float getHeightValue() {
        return heightValue;
    }

    public String getLevelType() {
        return levelType;
    }

    public int getLevelTypeId() {
        return levelTypeId;
    }

    public int getSbpValue() {
        return sbpValue;
    }

    public String getTips() {
        return tips;
    }

    public int getTypeXID() {
        return typeXID;
    }

    public float getValue() {
        return value;
    }

    public String getVitalSignGroupId() {
        return vitalSignGroupId;
    }

    public float getWeightValue() {
        return weightValue;
    }

    public boolean isModifiable() {
        return isModifiable;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public void setBmiValue(float bmiValue) {
        this.bmiValue = bmiValue;
    }

    public void setDataSourceTypeId(int dataSourceTypeId) {
        this.dataSourceTypeId = dataSourceTypeId;
    }

    public void setDataSourceTypeName(String dataSourceTypeName) {
        this.dataSourceTypeName = dataSourceTypeName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDbpValue(int dbpValue) {
        this.dbpValue = dbpValue;
    }

    public void setHeightValue(float heightValue) {
        this.heightValue = heightValue;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setLevelTypeId(int levelTypeId) {
        this.levelTypeId = levelTypeId;
    }

    public void setModifiable(boolean modifiable) {
        isModifiable = modifiable;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public void setSbpValue(int sbpValue) {
        this.sbpValue = sbpValue;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTypeXID(int typeXID) {
        this.typeXID = typeXID;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setVitalSignGroupId(String vitalSignGroupId) {
        this.vitalSignGroupId = vitalSignGroupId;
    }

    public void setWeightValue(float weightValue) {
        this.weightValue = weightValue;
    }
}

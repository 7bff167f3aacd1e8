/*
 * Holds one health-record entry for Android data binding: a measured value with a text level flag,
 * a blood-pressure pair with int level flags, weight with BMI, provider and organization details,
 * and nested records. Each getDisplay method fills a string resource with the formatted value,
 * then applies colour spans over fixed character offsets. The measured part is red when its level
 * flag is not normal, and the rest uses the normal text colour. Only setValue notifies bindings,
 * announcing both value and valueIllegal. Every other setter just stores its field, so views bound
 * to those fields do not refresh on their own.
 */
package com.module.data.model.health_record;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.util.NumberFormatUtils;

import colorbinding.BindingItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案
 */
public class RecordBean extends BaseObservable implements BindingItem {
    /**
     * Layout types read by getLayoutId: 1 selects the doctor item layout and 2 the expert consult
     * layout. Any other number yields layout id 0.
     */
    public static final int TYPE_PROVIDER_RECORD = 1;
    public static final int TYPE_EXPERT_PROVIDER = 2;

    private String xid;
    private String value;
    private String time;
    private String date;
    private int typeXID;
    private int measurePeriodTypeXID;//记录时间类型
    private String sbpValue;//高压
    private String dbpValue;//低压
    private int sbpLevelType;//高压水平类型：0 正常
    private int dbpLevelType;//低压水平类型：0 正常
    private String providerId;
    private String providerName;//医生名字
    private String licenseName;//	职称名称
    private String diagnosisName;
    private String photoUrl;//	头像
    private String tips;//提示信息
    /**
     * Nested records of this same type, always read through getDataList, which substitutes an
     * empty list for null.
     */
    private List<RecordBean> dataList;
    private String currentOrganizationId;
    private String currentOrganizationName;
    private String currentSubdepartmentId;
    private String currentSubdepartmentName;

    /**
     * Level flag stored as text for single-value readings. The display methods treat only the
     * exact string "0" as normal, so null or any other text colours the value red. Unlike
     * sbpLevelType and dbpLevelType, it is a String.
     */
    private String levelType;
    //身高
    private String heightValue;
    //bmi
    private String bmiValue;

    @Bindable
    public String getValue() {
        return value;
    }


    /**
     * Empty or null text is returned unchanged. Any other text goes through
     * NumberFormatUtils.formatStringWithMaxDigits, exactly as getSBPValue does, so both halves of
     * the pressure display are formatted alike.
     */
    public String getDBPValue() {
        if (!TextUtils.isEmpty(dbpValue)) {
            return NumberFormatUtils.formatStringWithMaxDigits(dbpValue);
        }
        return dbpValue;
    }

    /**
     * When no list was set, a new empty list is made on each call and is not stored. Adding to it
     * changes nothing on this record, so use setDataList to attach entries.
     */
    public List<RecordBean> getDataList() {
        return dataList == null ? new ArrayList<>() : dataList;
    }

    /**
     * Truncates the value toward zero through getValueForInt, so "97.6" becomes "97". It then
     * colours characters 0 to 2 by levelType and everything after them in the normal colour. The
     * offsets assume the formatted text begins with that integer. The value must be non-empty and
     * numeric, since a null from getValueForInt has its length read.
     */
    public CharSequence getDisplayBloodOxygen(Context context) {
        String combine = context.getString(R.string.blood_oxygen_combine_with_unit, getValueForInt());

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(TextUtils.equals(getLevelType(), "0") ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, getValueForInt().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), getValueForInt().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * The offsets assume the text is the systolic value, one separator character, then the
     * diastolic value. With "120" and "80" the spans are 0 to 3 (systolic, coloured by
     * sbpLevelType), 3 to 4 (separator, normal), 4 to 6 (diastolic, coloured by dbpLevelType) and
     * 6 to the end (normal). Both values must be non-null because their lengths are read.
     */
    public CharSequence getDisplayBloodPressure(Context context) {
        String sbpValue = getSBPValue();
        String dbpValue = getDBPValue();
        String combine = context.getString(R.string.blood_pressure_combine_with_unit, sbpValue, dbpValue);

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(sbpLevelType == 0 ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, sbpValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), sbpValue.length(), sbpValue.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(dbpLevelType == 0 ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), sbpValue.length() + 1, sbpValue.length() + dbpValue.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), sbpValue.length() + dbpValue.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same colouring as getDisplayBloodOxygen but with the raw value, not truncated, so "5.6"
     * keeps all three characters in the coloured span. The value must be non-null.
     */
    public CharSequence getDisplayBloodSugar(Context context) {
        String combine = context.getString(R.string.blood_sugar_value_with_unit, getValue());

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(TextUtils.equals(getLevelType(), "0") ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), getValue().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Raw value, coloured by levelType, then the remainder in the normal colour. The value must be
     * non-null.
     */
    public CharSequence getDisplayCholesterol(Context context) {
        String combine = context.getString(R.string.total_cholesterol_combine_with_unit, getValue());

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(TextUtils.equals(getLevelType(), "0") ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), getValue().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Truncates the value to an integer like getDisplayBloodOxygen, so "72.9" shows as "72". The
     * value must be a non-empty number.
     */
    public CharSequence getDisplayHeartRate(Context context) {
        String combine = context.getString(R.string.heart_rate_combine_with_unit, getValueForInt());

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(TextUtils.equals(getLevelType(), "0") ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, getValueForInt().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), getValueForInt().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Raw value, coloured by levelType, then the remainder in the normal colour. The value must be
     * non-null.
     */
    public CharSequence getDisplayTemperature(Context context) {
        String combine = context.getString(R.string.temperature_combine_with_unit, getValue());

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(TextUtils.equals(getLevelType(), "0") ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, getValue().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), getValue().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Truncates the value to an integer like getDisplayBloodOxygen before formatting and
     * colouring.
     */
    public CharSequence getDisplayUricAcid(Context context) {
        String combine = context.getString(R.string.uric_acid_combine_with_unit, getValueForInt());

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(TextUtils.equals(getLevelType(), "0") ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, getValueForInt().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), getValueForInt().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * One levelType colours both weight and BMI. The offsets assume two characters between them
     * and two more after the BMI inside the coloured span. With "65" and "22.5" the spans are 0 to
     * 2 (weight), 2 to 4 (normal), 4 to 10 (BMI plus two characters) and 10 to the end (normal).
     * Both values must be non-null.
     */
    public CharSequence getDisplayWeight(Context context) {
        String value = getValue();
        String bmiValue = getBMIValue();
        boolean isNormal = TextUtils.equals(getLevelType(), "0");
        String combine = context.getString(R.string.weight_combine_with_unit, value, bmiValue);

        SpannableString spannableString = new SpannableString(combine);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(isNormal ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), value.length(), value.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(isNormal ? R.color.std_text_color_black_33 : R.color.std_red_E31818)), value.length() + 2, value.length() + bmiValue.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), value.length() + bmiValue.length() + 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Empty or null text is returned unchanged; other text is passed through
     * NumberFormatUtils.formatStringWithMaxDigits.
     */
    public String getSBPValue() {
        if (!TextUtils.isEmpty(sbpValue)) {
            return NumberFormatUtils.formatStringWithMaxDigits(sbpValue);
        }
        return sbpValue;
    }

    /**
     * Cuts the time at its last colon, so "08:30:15" becomes "08:30". With no colon, lastIndexOf
     * gives -1 and substring throws, so the catch returns the text unchanged. Null or empty time
     * gives "".
     */
    public String getTime() {
        if (!TextUtils.isEmpty(time)) {
            try {
                return time.substring(0, time.lastIndexOf(":"));
            } catch (Exception e) {
                return time;
            }

        }
        return "";
    }

    /**
     * Parsed with BigDecimal, so "0.00" also counts as illegal. Non-numeric text throws
     * NumberFormatException.
     */
    @Bindable
    public boolean isValueIllegal() {
        return TextUtils.isEmpty(value) || new BigDecimal(value).doubleValue() == 0;
    }

    /**
     * valueIllegal is computed from value, so it must be notified as well, or bound views would
     * keep a stale flag.
     */
    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
        notifyPropertyChanged(BR.valueIllegal);
    }


    /**
     * Returns null for empty input. Otherwise BigDecimal.intValue drops the fraction toward zero,
     * so "-3.7" gives "-3".
     */
    public String getValueForInt() {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return String.valueOf(new BigDecimal(value).intValue());
    }

    /**
     * Every layout type binds this record under the same healthRecord variable.
     */
    @Override
    public int getDataId(int layoutType) {
        return BR.healthRecord;
    }

    @Override
    public int getLayoutId(int layoutType) {
        if (layoutType == TYPE_PROVIDER_RECORD) {
            return R.layout.item_health_management_doctor;
        }
        if (layoutType == TYPE_EXPERT_PROVIDER) {
            return R.layout.item_expert_consult;
        }
        return 0;
    }

    public String getXID() {
        return xid;
    }

    public int getTypeXID() {
        return typeXID;
    }

    public int getMeasurePeriodTypeXID() {
        return measurePeriodTypeXID;
    }

    public int getSbpLevelType() {
        return sbpLevelType;
    }

    public int getDbpLevelType() {
        return dbpLevelType;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    /**
     * Null becomes "", so callers can concatenate or compare without a null check.
     */
    public String getDate() {
        return date == null ? "" : date;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTips() {
        return tips;
    }

    public String getHeightValue() {
        return heightValue;
    }

    public String getBMIValue() {
        return bmiValue;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getCurrentOrganizationId() {
        return currentOrganizationId;
    }

    public String getCurrentOrganizationName() {
        return currentOrganizationName;
    }

    public String getCurrentSubdepartmentId() {
        return currentSubdepartmentId;
    }

    public String getCurrentSubdepartmentName() {
        return currentSubdepartmentName;
    }

    public void setXID(String xid) {
        this.xid = xid;
    }

    public void setTypeXID(int typeXID) {
        this.typeXID = typeXID;
    }

    public void setMeasurePeriodTypeXID(int measurePeriodTypeXID) {
        this.measurePeriodTypeXID = measurePeriodTypeXID;
    }

    public void setSBPValue(String sbpValue) {
        this.sbpValue = sbpValue;
    }

    public void setDBPValue(String dbpValue) {
        this.dbpValue = dbpValue;
    }

    public void setSbpLevelType(int sbpLevelType) {
        this.sbpLevelType = sbpLevelType;
    }

    public void setDbpLevelType(int dbpLevelType) {
        this.dbpLevelType = dbpLevelType;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setDataList(List<RecordBean> dataList) {
        this.dataList = dataList;
    }

    public void setHeightValue(String heightValue) {
        this.heightValue = heightValue;
    }

    public void setBMIValue(String bmiValue) {
        this.bmiValue = bmiValue;
    }

    public void setCurrentOrganizationId(String currentOrganizationId) {
        this.currentOrganizationId = currentOrganizationId;
    }

    public void setCurrentOrganizationName(String currentOrganizationName) {
        this.currentOrganizationName = currentOrganizationName;
    }

    public void setCurrentSubdepartmentId(String currentSubdepartmentId) {
        this.currentSubdepartmentId = currentSubdepartmentId;
    }

    public void setCurrentSubdepartmentName(String currentSubdepartmentName) {
        this.currentSubdepartmentName = currentSubdepartmentName;
    }


}

/*
 * Data-binding row model for a patient health monitoring list. It holds vital sign readings and a
 * level code for each reading, and builds display text in which a high or low code adds an up or
 * down arrow colored red. The level codes are compared as text with "1" and "-1"; any other value,
 * null included, gets no arrow. Each formatter returns null when its reading is empty, so the
 * bound text stays blank. Only recentHandlerDateTime and read notify bound views on change, while
 * every other setter updates silently.
 */
package com.module.data.model.patient_management;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemHealthMonitoring extends BaseObservable implements BindingItem {

    public static final int TYPE_DEFAULT = 0;

    /**
     * Every formatter compares the *LevelTypeId fields to these codes with TextUtils.equals; a
     * code that matches neither LEVEL_H nor LEVEL_L is shown with no arrow.
     */
    private static final String LEVEL_H = "1";//高
    private static final String LEVEL_L = "-1";//低
    private static final String LEVEL_NORMAL = "0";//正常

    /**
     * Each level code pairs with the value field of the same reading below. Systolic and diastolic
     * have their own codes, so each half of the blood pressure text is marked on its own.
     */
    private String bloodGlucoseLevelTypeId;//"血糖> 1,<-1,=0",
    private String sbpLevelTypeId;//"收缩压：>1为收缩压上限；<-1为收缩压下限;=0 收缩压正常;",
    private String dbpLevelTypeId;
    private String bloodOxygenLevelTypeId;
    private String uricAcidLevelTypeId;
    private String bmiLevelTypeId;
    private String heartRateLevelTypeId;


    private String healthManagementAssessmentId;
    private String patientId;
    private String patientName;
    private String genderName;
    private String age;
    /**
     * The boolean getter is named isRead, so data binding generates the property id BR.read for
     * it, and setRead notifies under that id.
     */
    private boolean isRead;
    private String recentHandlerDateTime;
    private String managementTypeName;
    private String patientCategoryName;
    private String unreadRecordCount;

    @Override
    public int getLayoutId(int variableId) {
        // Returns the same layout for every variableId, so TYPE_DEFAULT and any other value select
        // it alike.
        return R.layout.item_health_monitoring;
    }

    @Override
    public int getDataId(int variableId) {
        // Bound to the row layout's variable named item.
        return BR.item;
    }

    private String managementProviderName;
    private String organizationName;

    private String visitId;
    private String visitTypeId;

    @Bindable
    public String getRecentHandlerDateTime() {
        return recentHandlerDateTime;
    }

    public void setRecentHandlerDateTime(String recentHandlerDateTime) {
        this.recentHandlerDateTime = recentHandlerDateTime;
        notifyPropertyChanged(BR.recentHandlerDateTime);
    }

    @Bindable
    public boolean isRead() {
        return isRead;
    }

    /**
     * Notifies BR.read so a bound row redraws its read state without the list rebinding the whole
     * item.
     */
    public void setRead(boolean read) {
        isRead = read;
        notifyPropertyChanged(BR.read);
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public String getBmiLevelTypeId() {
        return bmiLevelTypeId;
    }

    public void setBmiLevelTypeId(String bmiLevelTypeId) {
        this.bmiLevelTypeId = bmiLevelTypeId;
    }

    public String getBloodOxygenLevelTypeId() {
        return bloodOxygenLevelTypeId;
    }

    public void setBloodOxygenLevelTypeId(String bloodOxygenLevelTypeId) {
        this.bloodOxygenLevelTypeId = bloodOxygenLevelTypeId;
    }

    public String getUricAcidLevelTypeId() {
        return uricAcidLevelTypeId;
    }

    public void setUricAcidLevelTypeId(String uricAcidLevelTypeId) {
        this.uricAcidLevelTypeId = uricAcidLevelTypeId;
    }

    public String getHeartRateLevelTypeId() {
        return heartRateLevelTypeId;
    }

    public void setHeartRateLevelTypeId(String heartRateLevelTypeId) {
        this.heartRateLevelTypeId = heartRateLevelTypeId;
    }

    public String getPatientCategoryName() {
        return patientCategoryName;
    }

    public void setPatientCategoryName(String patientCategoryName) {
        this.patientCategoryName = patientCategoryName;
    }

    public String getManagementProviderName() {
        return managementProviderName;
    }

    public void setManagementProviderName(String managementProviderName) {
        this.managementProviderName = managementProviderName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Readings are kept as text. The formatters append them as is and never parse them, so units
     * and decimals appear exactly as supplied.
     */
    private String bloodGlucoseValue;
    private String sbpValue;
    private String dbpValue;
    private String bloodOxygenValue;
    private String uricAcidValue;
    private String bmiValue;
    private String heartRate;

    /**
     * True only when urinaryExamIsNormal exactly equals the abnormal string resource in the
     * context's current language. A null field gives false, and context must not be null.
     */
    public boolean isUrinaryAbnormal(Context context) {
        return context.getString(R.string.abnormal).equals(urinaryExamIsNormal);
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSbpLevelTypeId() {
        return sbpLevelTypeId;
    }

    public void setSbpLevelTypeId(String sbpLevelTypeId) {
        this.sbpLevelTypeId = sbpLevelTypeId;
    }

    public String getDbpLevelTypeId() {
        return dbpLevelTypeId;
    }

    public void setDbpLevelTypeId(String dbpLevelTypeId) {
        this.dbpLevelTypeId = dbpLevelTypeId;
    }

    public String getBloodGlucoseLevelTypeId() {
        return bloodGlucoseLevelTypeId;
    }

    public void setBloodGlucoseLevelTypeId(String bloodGlucoseLevelTypeId) {
        this.bloodGlucoseLevelTypeId = bloodGlucoseLevelTypeId;
    }

    public String getBloodGlucoseValue() {
        return bloodGlucoseValue;
    }

    public void setBloodGlucoseValue(String bloodGlucoseValue) {
        this.bloodGlucoseValue = bloodGlucoseValue;
    }

    public String getSbpValue() {
        return sbpValue;
    }

    public void setSbpValue(String sbpValue) {
        this.sbpValue = sbpValue;
    }

    public String getDbpValue() {
        return dbpValue;
    }

    public void setDbpValue(String dbpValue) {
        this.dbpValue = dbpValue;
    }

    public String getBloodOxygenValue() {
        return bloodOxygenValue;
    }

    public void setBloodOxygenValue(String bloodOxygenValue) {
        this.bloodOxygenValue = bloodOxygenValue;
    }

    public String getUricAcidValue() {
        return uricAcidValue;
    }

    public void setUricAcidValue(String uricAcidValue) {
        this.uricAcidValue = uricAcidValue;
    }

    public String getBmiValue() {
        return bmiValue;
    }

    public void setBmiValue(String bmiValue) {
        this.bmiValue = bmiValue;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * For example, value "95" with level "-1" gives "95↓" with a red arrow, while level "0" gives
     * a plain "95". An empty value returns null before any level check.
     */
    public CharSequence getOxyString() {
        if (TextUtils.isEmpty(bloodOxygenValue)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(bloodOxygenValue);
        String text = "";
        if (TextUtils.equals(bloodOxygenLevelTypeId, LEVEL_H)) {
            text = "↑";
        } else if (TextUtils.equals(bloodOxygenLevelTypeId, LEVEL_L)) {
            text = "↓";
        }
        builder.append(text);
        SpannableString spannableString = new SpannableString(builder);
        if (!TextUtils.isEmpty(text)) {
            // The span covers only the last character, which is the arrow because exactly one
            // single-char arrow was appended. It is applied only when an arrow exists, so plain
            // values stay uncolored.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 血糖
     */
    public CharSequence getBloodGlucoseStringValue() {
        // The two checks are separate ifs rather than else-if, but a code cannot equal both "1"
        // and "-1", so the result matches the other formatters.
        if (TextUtils.isEmpty(bloodGlucoseValue)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(bloodGlucoseValue);
        String text = "";
        if (TextUtils.equals(bloodGlucoseLevelTypeId, LEVEL_H)) {
            text = "↑";
        }
        if (TextUtils.equals(bloodGlucoseLevelTypeId, LEVEL_L)) {
            text = "↓";
        }
        builder.append(text);
        SpannableString spannableString = new SpannableString(builder);
        if (!TextUtils.isEmpty(text)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds the uric acid text in the same way: it returns null when empty, and a high or low
     * code appends a red arrow as the last character.
     */
    public CharSequence getUricAcidString() {
        if (TextUtils.isEmpty(uricAcidValue)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(uricAcidValue);
        String text = "";
        if (TextUtils.equals(uricAcidLevelTypeId, LEVEL_H)) {
            text = "↑";
        } else if (TextUtils.equals(uricAcidLevelTypeId, LEVEL_L)) {
            text = "↓";
        }
        builder.append(text);
        SpannableString spannableString = new SpannableString(builder);
        if (!TextUtils.isEmpty(text)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds the heart rate text from heartRate and heartRateLevelTypeId with the same null, arrow
     * and color rules.
     */
    public CharSequence getHeartRateString() {
        if (TextUtils.isEmpty(heartRate)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(heartRate);
        String text = "";
        if (TextUtils.equals(heartRateLevelTypeId, LEVEL_H)) {
            text = "↑";
        } else if (TextUtils.equals(heartRateLevelTypeId, LEVEL_L)) {
            text = "↓";
        }
        builder.append(text);
        SpannableString spannableString = new SpannableString(builder);
        if (!TextUtils.isEmpty(text)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds the BMI text from bmiValue and bmiLevelTypeId; for example, "28.1" with code "1"
     * becomes "28.1↑".
     */
    public CharSequence getBmiString() {
        if (TextUtils.isEmpty(bmiValue)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(bmiValue);
        String text = "";
        if (TextUtils.equals(bmiLevelTypeId, LEVEL_H)) {
            text = "↑";
        } else if (TextUtils.equals(bmiLevelTypeId, LEVEL_L)) {
            text = "↓";
        }
        builder.append(text);
        SpannableString spannableString = new SpannableString(builder);
        if (!TextUtils.isEmpty(text)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Returns null unless both halves are present. For example, sbp "150" with code "1" and dbp
     * "95" with code "0" give "150↑/95", with the arrow at index 3 colored red.
     */
    public CharSequence getBloodPressureStringValue() {
        if (TextUtils.isEmpty(sbpValue) || TextUtils.isEmpty(dbpValue)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(sbpValue);
        String sbpText = "";
        if (TextUtils.equals(sbpLevelTypeId, LEVEL_H)) {
            sbpText = "↑";
        } else if (TextUtils.equals(sbpLevelTypeId, LEVEL_L)) {
            sbpText = "↓";
        }
        builder.append(sbpText);
        builder.append("/").append(dbpValue);
        String dbpText = "";
        if (TextUtils.equals(dbpLevelTypeId, LEVEL_H)) {
            dbpText = "↑";
        } else if (TextUtils.equals(dbpLevelTypeId, LEVEL_L)) {
            dbpText = "↓";
        }
        builder.append(dbpText);

        SpannableString spannableString = new SpannableString(builder);
        if (!TextUtils.isEmpty(sbpText)) {
            // The first occurrence of the arrow is the one right after sbpValue, provided that
            // value itself contains no arrow character.
            int sbpIndex = builder.indexOf(sbpText);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), sbpIndex, sbpIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(dbpText)) {
            // lastIndexOf finds the diastolic arrow, which is the final character. When both
            // arrows match, as in "150↑/100↑", indexOf gives 3 and lastIndexOf gives 8, so each
            // arrow is colored separately.
            int dbpIndex = builder.lastIndexOf(dbpText);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E31818")), dbpIndex, dbpIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public String getUnreadRecordCount() {
        return unreadRecordCount;
    }

    /**
     * A null or empty count returns 0 early. Non-numeric text such as "3a", or a number outside
     * int range, throws NumberFormatException, which is caught and also yields 0. A negative
     * number parses as is.
     */
    public int getUnreadRecordCountInt() {
        int count = 0;
        try {
            if (TextUtils.isEmpty(getUnreadRecordCount())) {
                return count;
            }
            count = Integer.parseInt(getUnreadRecordCount());
        } catch (NumberFormatException e) {
        }
        return count;
    }

    public void setUnreadRecordCount(String unreadRecordCount) {
        this.unreadRecordCount = unreadRecordCount;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public String getManagementTypeName() {
        return managementTypeName;
    }

    public void setManagementTypeName(String managementTypeName) {
        this.managementTypeName = managementTypeName;
    }

    /**
     * Text result of the urinary exam, compared as a whole string by isUrinaryAbnormal.
     */
    private String urinaryExamIsNormal;//尿常规

    public String getUrinaryExamIsNormal() {
        return urinaryExamIsNormal;
    }

    public void setUrinaryExamIsNormal(String urinaryExamIsNormal) {
        this.urinaryExamIsNormal = urinaryExamIsNormal;
    }

    //单聊
    public static final String TYPE_SINGLE_CHAT = "33";
    //群聊
    public static final String TYPE_GROUP_CHAT = "39";
}

/*
 * Observable data-binding model for one diagnosis record, generic over a base entity type T that
 * extends Information. It holds identifiers wrapped in StringValue, Chinese display names, update
 * metadata and a primary flag. A new instance starts with status confirmed ("3") and context type
 * initial ("501400001"), so both have a value before any setter runs. Only setPrimary notifies
 * bound views; every other setter just stores its value.
 */
package com.module.entities.visit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

public class DiagnosisEntity<T extends Information> extends BaseObservable {

    /**
     * Codes for contextTypeXID, kept as strings so they compare directly with StringValue
     * contents; the field default below uses the initial code.
     */
    public static final String DIAGNOSIS_TYPE_INITIAL = "501400001";// 初步诊断
    public static final String DIAGNOSIS_TYPE_OUTPATIENT = "501400002";// 门诊诊断
    public static final String DIAGNOSIS_TYPE_INPATIENT = "501400003";// 住院诊断
    public static final String DIAGNOSIS_TYPE_LEAVE_HOSPITAL = "501400004";// 出院诊断

    /**
     * Codes for statusXID; the field default below uses the confirmed code.
     */
    public static final String DIAGNOSIS_STATUS_CONFIRMED = "3";// 确认的
    public static final String DIAGNOSIS_STATUS_PENDING = "4";// 暂无的
    public static final String DIAGNOSIS_STATUS_SUSPECTED = "5";// 怀疑的

    private StringValue typeXID;
    private StringValue baseEntityXID;
    private T baseEntity;// 诊断代码
    private StringValue baseDiagnosisXID;
    private String typeNameCN;
    private StringValue patientXID;
    private StringValue visitXID;
    private String baseEntityNameCN;
    /**
     * Set at construction, so getStatusXIDValue returns "3" until setStatusXID replaces the
     * wrapper; passing null to that setter makes the value getter return null.
     */
    private StringValue statusXID = new StringValue(DIAGNOSIS_STATUS_CONFIRMED);
    private StringValue healthDataSourceTypeXID;
    private String externalSourceId;
    private boolean patientAccessible;
    private String healthDataSourceTypeNameCN;
    private String displayNameCN;
    private String name;
    private long updateToken;
    private StringValue updateUserXID;
    private String updateTimestamp;
    private String comment;
    private String XID;
    private String displayedBaseDiagnosisCode;
    private boolean primary;
    /**
     * Set at construction, so getContextTypeXIDValue returns "501400001" for a fresh instance.
     */
    private StringValue contextTypeXID = new StringValue(DIAGNOSIS_TYPE_INITIAL);// default initial diagnose

    /**
     * Unwraps the context type without throwing: it returns null when the wrapper has been set to
     * null, and otherwise returns the wrapper's string.
     */
    public String getContextTypeXIDValue() {
        return contextTypeXID == null ? null : contextTypeXID.getStringValue();
    }

    /**
     * Same null-safe unwrap for the status, so callers can compare the result against the
     * DIAGNOSIS_STATUS_ constants with a null-tolerant equals.
     */
    public String getStatusXIDValue() {
        return statusXID == null ? null : statusXID.getStringValue();
    }

    @Bindable
    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
        // Without this notification, views bound to primary would keep showing the old value after
        // a change.
        notifyPropertyChanged(BR.primary);
    }


    /**
     * Lists every field except primary and contextTypeXID; StringValue and T fields print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "DiagnosisEntity{" +
                "typeXID=" + typeXID +
                ", baseEntityXID=" + baseEntityXID +
                ", baseEntity=" + baseEntity +
                ", baseDiagnosisXID=" + baseDiagnosisXID +
                ", typeNameCN='" + typeNameCN + '\'' +
                ", patientXID=" + patientXID +
                ", visitXID=" + visitXID +
                ", baseEntityNameCN='" + baseEntityNameCN + '\'' +
                ", statusXID=" + statusXID +
                ", healthDataSourceTypeXID=" + healthDataSourceTypeXID +
                ", externalSourceId='" + externalSourceId + '\'' +
                ", patientAccessible=" + patientAccessible +
                ", healthDataSourceTypeNameCN='" + healthDataSourceTypeNameCN + '\'' +
                ", displayNameCN='" + displayNameCN + '\'' +
                ", name='" + name + '\'' +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", displayedBaseDiagnosisCode='" + displayedBaseDiagnosisCode + '\'' +
                '}';
    }

    public StringValue getBaseDiagnosisXID() {
        return baseDiagnosisXID;
    }

    public T getBaseEntity() {
        return baseEntity;
    }

    public String getBaseEntityNameCN() {
        return baseEntityNameCN;
    }

    public StringValue getBaseEntityXID() {
        return baseEntityXID;
    }

    public String getComment() {
        return comment;
    }

    public StringValue getContextTypeXID() {
        return contextTypeXID;
    }

    public String getDisplayNameCN() {
        return displayNameCN;
    }

    public String getDisplayedBaseDiagnosisCode() {
        return displayedBaseDiagnosisCode;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public String getHealthDataSourceTypeNameCN() {
        return healthDataSourceTypeNameCN;
    }

    public StringValue getHealthDataSourceTypeXID() {
        return healthDataSourceTypeXID;
    }

    public String getName() {
        return name;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public String getTypeNameCN() {
        return typeNameCN;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public StringValue getVisitXID() {
        return visitXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isPatientAccessible() {
        return patientAccessible;
    }

    public void setBaseDiagnosisXID(StringValue baseDiagnosisXID) {
        this.baseDiagnosisXID = baseDiagnosisXID;
    }

    public void setBaseEntity(T baseEntity) {
        this.baseEntity = baseEntity;
    }

    public void setBaseEntityNameCN(String baseEntityNameCN) {
        this.baseEntityNameCN = baseEntityNameCN;
    }

    public void setBaseEntityXID(StringValue baseEntityXID) {
        this.baseEntityXID = baseEntityXID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Does not notify bindings, and null is accepted, which turns getContextTypeXIDValue into
     * null.
     */
    public void setContextTypeXID(StringValue contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public void setDisplayNameCN(String displayNameCN) {
        this.displayNameCN = displayNameCN;
    }

    public void setDisplayedBaseDiagnosisCode(String displayedBaseDiagnosisCode) {
        this.displayedBaseDiagnosisCode = displayedBaseDiagnosisCode;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public void setHealthDataSourceTypeNameCN(String healthDataSourceTypeNameCN) {
        this.healthDataSourceTypeNameCN = healthDataSourceTypeNameCN;
    }

    public void setHealthDataSourceTypeXID(StringValue healthDataSourceTypeXID) {
        this.healthDataSourceTypeXID = healthDataSourceTypeXID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientAccessible(boolean patientAccessible) {
        this.patientAccessible = patientAccessible;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    /**
     * Does not notify bindings; views bound to status only change when they rebind.
     */
    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setTypeNameCN(String typeNameCN) {
        this.typeNameCN = typeNameCN;
    }

    public void setTypeXID(StringValue typeXID) {
        this.typeXID = typeXID;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setVisitXID(StringValue visitXID) {
        this.visitXID = visitXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}

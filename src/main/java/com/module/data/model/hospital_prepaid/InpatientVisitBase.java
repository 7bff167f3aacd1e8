/*
 * Holds one patient's inpatient prepayment record and carries it between Android components as a
 * Parcelable. The record holds identifying fields, two organization ids, the admissions recorded
 * under the patient's inpatient number and the prepayments. The Parcel constructor and
 * writeToParcel must handle fields in the same order, because a Parcel keeps no field names. Each
 * nested list is rebuilt through its element type's CREATOR. The getters and setters read and
 * replace fields directly and send no data-binding change notifications.
 */
package com.module.data.model.hospital_prepaid;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

import java.util.List;

/**
 * 住院充值基础信息
 */
public class InpatientVisitBase extends BaseObservable implements Parcelable {
    /**
     * 患者识别码类型标识码
     */
    private String patientIdTypeId;
    /**
     * 患者识别码
     */
    private String patientId;
    /**
     * 患者英文姓
     */
    private String patientFamilyName;
    /**
     * 患者英文名
     */
    private String patientGivenName;
    /**
     * 患者全名
     */
    private String patientFullName;
    /**
     * 患者汉字姓名
     */
    private String patientName;
    /**
     * 患者生理性别标识码
     */
    private String patientGenderTypeId;
    /**
     * 业务单ID
     */
    private String id;
    /**
     * 标识机构的数据所属机构,参见机构XID
     */
    private StringValue organizationGroupXID;
    /**
     * 标识数据是由哪个院区产生故填医院内码,参见机构XID
     */
    private StringValue organizationUnitXID;
    /**
     * 患者同一个住院号多次入出院 都写在这个列表中
     */
    private List<InpatientVisitBaseInfo> inpatientVisitList;
    /**
     * 预交金列表
     */
    private List<InpatientVisitPaidRecord> prepaymentList;

    /**
     * Restores an instance by reading values in the order writeToParcel wrote them: eight strings,
     * two serializables, then the two typed lists. Inserting or moving a field on only one side
     * shifts every later read, so the two methods must change together.
     */
    public InpatientVisitBase(Parcel in) {
        this.patientIdTypeId = in.readString();
        this.patientId = in.readString();
        this.patientFamilyName = in.readString();
        this.patientGivenName = in.readString();
        this.patientFullName = in.readString();
        this.patientName = in.readString();
        this.patientGenderTypeId = in.readString();
        this.id = in.readString();
        // Each organization id travels through Java serialization, so the cast here has to match
        // the StringValue type that writeToParcel wrote in the same slot.
        this.organizationGroupXID = (StringValue) in.readSerializable();
        this.organizationUnitXID = (StringValue) in.readSerializable();
        // createTypedArrayList builds a new ArrayList from each element's CREATOR, and returns
        // null when a null list was written.
        this.inpatientVisitList = in.createTypedArrayList(InpatientVisitBaseInfo.CREATOR);
        this.prepaymentList = in.createTypedArrayList(InpatientVisitPaidRecord.CREATOR);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.patientIdTypeId);
        dest.writeString(this.patientId);
        dest.writeString(this.patientFamilyName);
        dest.writeString(this.patientGivenName);
        dest.writeString(this.patientFullName);
        dest.writeString(this.patientName);
        dest.writeString(this.patientGenderTypeId);
        dest.writeString(this.id);
        dest.writeSerializable(this.organizationGroupXID);
        dest.writeSerializable(this.organizationUnitXID);
        // writeTypedList writes the size and then each element's own writeToParcel output; a null
        // list is marked so that the reading side gets null back.
        dest.writeTypedList(this.inpatientVisitList);
        dest.writeTypedList(this.prepaymentList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here carries a file descriptor.
        return 0;
    }

    /**
     * Used by the Parcel machinery to rebuild instances and to allocate arrays of this type.
     */
    public static final Creator<InpatientVisitBase> CREATOR = new Creator<InpatientVisitBase>() {
        @Override
        public InpatientVisitBase createFromParcel(Parcel in) {
            return new InpatientVisitBase(in);
        }

        @Override
        public InpatientVisitBase[] newArray(int size) {
            return new InpatientVisitBase[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object and in the next parcel it writes.
     */
    public List<InpatientVisitBaseInfo> getInpatientVisitList() {
        return inpatientVisitList;
    }

    public StringValue getOrganizationGroupXID() {
        return organizationGroupXID;
    }

    public StringValue getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public String getPatientFamilyName() {
        return patientFamilyName;
    }

    public String getPatientFullName() {
        return patientFullName;
    }

    public String getPatientGenderTypeId() {
        return patientGenderTypeId;
    }

    public String getPatientGivenName() {
        return patientGivenName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientIdTypeId() {
        return patientIdTypeId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Same as the visit list: the live list is returned, so edits reach later parcels.
     */
    public List<InpatientVisitPaidRecord> getPrepaymentList() {
        return prepaymentList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInpatientVisitList(List<InpatientVisitBaseInfo> inpatientVisitList) {
        this.inpatientVisitList = inpatientVisitList;
    }

    public void setOrganizationGroupXID(StringValue organizationGroupXID) {
        this.organizationGroupXID = organizationGroupXID;
    }

    public void setOrganizationUnitXID(StringValue organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientFamilyName(String patientFamilyName) {
        this.patientFamilyName = patientFamilyName;
    }

    public void setPatientFullName(String patientFullName) {
        this.patientFullName = patientFullName;
    }

    public void setPatientGenderTypeId(String patientGenderTypeId) {
        this.patientGenderTypeId = patientGenderTypeId;
    }

    public void setPatientGivenName(String patientGivenName) {
        this.patientGivenName = patientGivenName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(String patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrepaymentList(List<InpatientVisitPaidRecord> prepaymentList) {
        this.prepaymentList = prepaymentList;
    }
}

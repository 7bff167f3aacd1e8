/*
 * Holds the fields for a report upload and passes them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same thirteen fields in the same fixed
 * order, and CREATOR lets the platform rebuild an object from a Parcel through that constructor.
 * Between those two steps the object is a plain holder with getters and setters. The no-argument
 * constructor keeps the field defaults, notably visitXID "0".
 */
package com.module.data.http.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UploadReportRequestBody implements Parcelable {

    private String comment;
    /**
     * A single String despite the list in its name; any joining of several IDs into it is up to
     * the caller.
     */
    private String delMediaXidList;
    private String fulfillmentDate;
    private String healthConsultationVisitId;
    private String healthManagementAssessmentId;
    private String organizationName;
    private String patientXID;
    private String procedureName;
    private String providerId;
    private String typeXID;
    /**
     * Defaults to "0" only for objects made with the no-argument constructor; unparcelling
     * replaces it with whatever was written, null included.
     */
    private String visitXID = "0";
    private boolean isCustomerTeamHealthReportInterpretation;
    private String uploadSourceTypeId;

    public UploadReportRequestBody() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors, which fits because only strings
        // and one byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.patientXID);
        dest.writeString(this.visitXID);
        dest.writeString(this.fulfillmentDate);
        dest.writeString(this.procedureName);
        dest.writeString(this.organizationName);
        dest.writeString(this.typeXID);
        dest.writeString(this.delMediaXidList);
        dest.writeString(this.uploadSourceTypeId);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isCustomerTeamHealthReportInterpretation ? (byte) 1 : (byte) 0);
        dest.writeString(this.providerId);
        dest.writeString(this.healthConsultationVisitId);
        dest.writeString(this.healthManagementAssessmentId);
        dest.writeString(this.comment);
    }

    public UploadReportRequestBody(Parcel in) {
        this.patientXID = in.readString();
        this.visitXID = in.readString();
        this.fulfillmentDate = in.readString();
        this.procedureName = in.readString();
        this.organizationName = in.readString();
        this.typeXID = in.readString();
        this.delMediaXidList = in.readString();
        this.uploadSourceTypeId = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
        // comes back false.
        this.isCustomerTeamHealthReportInterpretation = in.readByte() != 0;
        this.providerId = in.readString();
        this.healthConsultationVisitId = in.readString();
        this.healthManagementAssessmentId = in.readString();
        this.comment = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field; createFromParcel hands the Parcel to the
     * reading constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<UploadReportRequestBody> CREATOR = new Parcelable.Creator<UploadReportRequestBody>() {
        @Override
        public UploadReportRequestBody createFromParcel(Parcel source) {
            return new UploadReportRequestBody(source);
        }

        @Override
        public UploadReportRequestBody[] newArray(int size) {
            return new UploadReportRequestBody[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public String getDelMediaXidList() {
        return delMediaXidList;
    }

    public String getFulfillmentDate() {
        return fulfillmentDate;
    }

    public String getHealthConsultationVisitId() {
        return healthConsultationVisitId;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getTypeXID() {
        return typeXID;
    }

    public String getUploadSourceTypeId() {
        return uploadSourceTypeId;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public boolean isCustomerTeamHealthReportInterpretation() {
        return isCustomerTeamHealthReportInterpretation;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomerTeamHealthReportInterpretation(boolean customerTeamHealthReportInterpretation) {
        isCustomerTeamHealthReportInterpretation = customerTeamHealthReportInterpretation;
    }

    public void setDelMediaXidList(String delMediaXidList) {
        this.delMediaXidList = delMediaXidList;
    }

    public void setFulfillmentDate(String fulfillmentDate) {
        this.fulfillmentDate = fulfillmentDate;
    }

    public void setHealthConsultationVisitId(String healthConsultationVisitId) {
        this.healthConsultationVisitId = healthConsultationVisitId;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public void setUploadSourceTypeId(String uploadSourceTypeId) {
        this.uploadSourceTypeId = uploadSourceTypeId;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}

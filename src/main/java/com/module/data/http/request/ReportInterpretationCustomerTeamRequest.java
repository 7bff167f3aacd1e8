/*
 * Holds the ids of a report and of the patient, provider, consultation visit and assessment it
 * belongs to. It implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor move the seven strings in one fixed order, and CREATOR
 * hands incoming parcels to that constructor.
 */
package com.module.data.http.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ReportInterpretationCustomerTeamRequest implements Parcelable {

    /**
     * The framework reads this static field to rebuild instances, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ReportInterpretationCustomerTeamRequest> CREATOR = new Creator<ReportInterpretationCustomerTeamRequest>() {
        @Override
        public ReportInterpretationCustomerTeamRequest createFromParcel(Parcel in) {
            return new ReportInterpretationCustomerTeamRequest(in);
        }

        @Override
        public ReportInterpretationCustomerTeamRequest[] newArray(int size) {
            return new ReportInterpretationCustomerTeamRequest[size];
        }
    };
    private String healthConsultationVisitId;
    private String healthManagementAssessmentId;
    private String patientId;
    private String providerId;
    private String reportDisplayedTypeId;
    private String reportId;
    private String reportSourceTypeId;

    /**
     * Leaves every id null, for callers that fill it through the setters before parceling.
     */
    public ReportInterpretationCustomerTeamRequest() {

    }

    @Override
    public String toString() {
        return "ReportInterpretationCustomerTeamRequest{" +
                "patientId='" + patientId + '\'' +
                ", providerId='" + providerId + '\'' +
                ", reportSourceTypeId='" + reportSourceTypeId + '\'' +
                ", reportDisplayedTypeId='" + reportDisplayedTypeId + '\'' +
                ", reportId='" + reportId + '\'' +
                ", healthConsultationVisitId='" + healthConsultationVisitId + '\'' +
                ", healthManagementAssessmentId='" + healthManagementAssessmentId + '\'' +
                '}';
    }

    /**
     * The write order must match the read order in the Parcel constructor field for field. Since
     * every value is a string, swapping two lines would not fail but would silently put, for
     * example, the reportId into providerId. Null fields are written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.patientId);
        dest.writeString(this.providerId);
        dest.writeString(this.reportSourceTypeId);
        dest.writeString(this.reportDisplayedTypeId);
        dest.writeString(this.reportId);
        dest.writeString(this.healthConsultationVisitId);
        dest.writeString(this.healthManagementAssessmentId);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods.
     */
    public ReportInterpretationCustomerTeamRequest(Parcel in) {
        this.patientId = in.readString();
        this.providerId = in.readString();
        this.reportSourceTypeId = in.readString();
        this.reportDisplayedTypeId = in.readString();
        this.reportId = in.readString();
        this.healthConsultationVisitId = in.readString();
        this.healthManagementAssessmentId = in.readString();
    }

    /**
     * Zero tells the framework that none of the written values are file descriptors, which holds
     * because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getHealthConsultationVisitId() {
        return healthConsultationVisitId;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getReportDisplayedTypeId() {
        return reportDisplayedTypeId;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportSourceTypeId() {
        return reportSourceTypeId;
    }

    public void setHealthConsultationVisitId(String healthConsultationVisitId) {
        this.healthConsultationVisitId = healthConsultationVisitId;
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId) {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setReportDisplayedTypeId(String reportDisplayedTypeId) {
        this.reportDisplayedTypeId = reportDisplayedTypeId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportSourceTypeId(String reportSourceTypeId) {
        this.reportSourceTypeId = reportSourceTypeId;
    }
}

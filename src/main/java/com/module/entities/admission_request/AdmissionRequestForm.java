package com.module.entities.admission_request;

import androidx.databinding.BaseObservable;

import com.module.data.model.admission_request.ItemAdmissionRequestDiagnosis;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.StringValue;

import java.util.List;

public class AdmissionRequestForm<T, K> extends BaseObservable {
    private String admissionDepartmentName;
    private List<ItemAdmissionRequestDiagnosis> admissionDiagnosisList;
    private String appointAdmissionDate;
    private String cancellationReasonComment;
    private String comment;
    private StringValue initialVisitStatusXID;
    private StringValue initialVisitXID;
    private String inpatientVisitId;
    private String inpatientVisitStatusName;
    private String inpatientVisitStatusXID;
    private AdmissionRequestForm.OrderParameter orderParameter;
    private StringValue orderXID;
    private ItemPatient patient;
    private String primaryProviderName;
    private String requestProviderName;
    private String visitStatusName;
    private boolean isPatientSide;
    private List<StringValue> admissionDiagnosisXIDList;
    private StringValue patientXID;

    public String getAdmissionDepartmentName() {
        return admissionDepartmentName;
    }

    public List<ItemAdmissionRequestDiagnosis> getAdmissionDiagnosisList() {
        return admissionDiagnosisList;
    }

    public String getAppointAdmissionDate() {
        return appointAdmissionDate;
    }

    public void setAppointAdmissionDate(String appointAdmissionDate) {
        this.appointAdmissionDate = appointAdmissionDate;
    }

    public String getCancellationReasonComment() {
        return cancellationReasonComment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public StringValue getInitialVisitStatusXID() {
        return initialVisitStatusXID;
    }

    public StringValue getInitialVisitXID() {
        return initialVisitXID;
    }

    public void setInitialVisitXID(StringValue initialVisitXID) {
        this.initialVisitXID = initialVisitXID;
    }

    public String getInpatientVisitId() {
        return inpatientVisitId;
    }

    public String getInpatientVisitStatusName() {
        return inpatientVisitStatusName;
    }

    public String getInpatientVisitStatusXID() {
        return inpatientVisitStatusXID;
    }

    public void setInpatientVisitStatusXID(String inpatientVisitStatusXID) {
        this.inpatientVisitStatusXID = inpatientVisitStatusXID;
    }

    public AdmissionRequestForm.OrderParameter getOrderParameter() {
        return orderParameter;
    }

    public void setOrderParameter(AdmissionRequestForm.OrderParameter orderParameter) {
        this.orderParameter = orderParameter;
    }

    public StringValue getOrderXID() {
        return orderXID;
    }

    public ItemPatient getPatient() {
        return patient;
    }

    public String getPrimaryProviderName() {
        return primaryProviderName;
    }

    public String getRequestProviderName() {
        return requestProviderName;
    }

    public String getVisitStatusName() {
        return visitStatusName;
    }

    public boolean isPatientSide() {
        return isPatientSide;
    }

    public void setAdmissionDiagnosisXIDList(List<StringValue> admissionDiagnosisXIDList) {
        this.admissionDiagnosisXIDList = admissionDiagnosisXIDList;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public static class OrderParameter {
    }
}

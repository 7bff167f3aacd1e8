/*
 * Observable admission request. It carries the patient, admission diagnoses, department, provider
 * and status texts, and an OrderParameter with the chosen place, providers, bed and deposit. Names
 * and statuses are mostly read-only, while diagnosis ids and the patient id can only be set. A few
 * fields, such as date, comment, initial visit and order parameter, have both a getter and a
 * setter. The top-level setters raise no change notifications, while every OrderParameter setter
 * calls notifyChange, so views bound to that nested object refresh after each field is set.
 */
package com.module.entities.admission_request;

import androidx.databinding.BaseObservable;

import com.module.data.model.admission_request.ItemAdmissionRequestDiagnosis;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.StringValue;

import java.util.List;

public class AdmissionRequestForm<T, K> extends BaseObservable {
    private String admissionDepartmentName;
    /**
     * Protected rather than private, so subclasses can read or replace the list directly, without
     * going through the getter.
     */
    protected List<ItemAdmissionRequestDiagnosis> admissionDiagnosisList;
    private String appointAdmissionDate;
    private String cancellationReasonComment;
    private String comment;
    private StringValue initialVisitStatusXID;
    private StringValue initialVisitXID;
    private String inpatientVisitId;
    /**
     * Only the status id has a setter, so this name stays as first assigned and can diverge from
     * the id after setInpatientVisitStatusXID.
     */
    private String inpatientVisitStatusName;
    /**
     * Unlike the StringValue initial visit status above, this status id is a plain String.
     */
    private String inpatientVisitStatusXID;
    private AdmissionRequestForm.OrderParameter orderParameter;
    private StringValue orderXID;
    private ItemPatient patient;
    private String primaryProviderName;
    private String requestProviderName;
    private String visitStatusName;
    private boolean isPatientSide;
    /**
     * Ids of the admission diagnoses, kept apart from admissionDiagnosisList. Setting one does not
     * change the other, so a caller must keep them matching.
     */
    private List<StringValue> admissionDiagnosisXIDList;
    /**
     * patientXID has only a setter and visitTypeXID only a getter, so Java code cannot read back a
     * patient id set here.
     */
    private StringValue patientXID;
    private StringValue visitTypeXID;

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
        // Replacing the whole OrderParameter raises no notification, so views bound through this
        // form see the new object only when they are bound again.
        this.orderParameter = orderParameter;
    }

    public StringValue getVisitTypeXID() {
        return visitTypeXID;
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

    /**
     * Where and under whom the patient is admitted, and the deposit asked. Bound views follow
     * each change.
     */
    public static class OrderParameter extends androidx.databinding.BaseObservable {
        /**
         * Ids and names are separate fields with separate setters. Choosing a department,
         * suborganization, ward or primary provider means setting both the id and the name, or the
         * pair can disagree.
         */
        private String admissionDepartmentId;
        private String admissionDepartmentName;
        private String admissionSuborganizationId;
        private String admissionSuborganizationName;
        private String admissionWardId;
        private String admissionWardName;
        private String primaryProviderId;
        private String primaryProviderName;
        private String admissionProviderName;
        /**
         * Bed has only a name here, with no id field beside it, unlike department, ward and
         * provider.
         */
        private String bedName;
        /**
         * A whole-number deposit held as a long, which reads 0 until set.
         */
        private long tentativeDeposit;

        public String getAdmissionDepartmentId() {
            return admissionDepartmentId;
        }

        public void setAdmissionDepartmentId(String admissionDepartmentId) {
            this.admissionDepartmentId = admissionDepartmentId;
            // notifyChange marks every bindable property of this object as changed, not only this
            // one, so each setter refreshes all views bound to the object.
            notifyChange();
        }

        public String getAdmissionDepartmentName() {
            return admissionDepartmentName;
        }

        public void setAdmissionDepartmentName(String admissionDepartmentName) {
            this.admissionDepartmentName = admissionDepartmentName;
            notifyChange();
        }

        public String getAdmissionSuborganizationId() {
            return admissionSuborganizationId;
        }

        public void setAdmissionSuborganizationId(String admissionSuborganizationId) {
            this.admissionSuborganizationId = admissionSuborganizationId;
            notifyChange();
        }

        public String getAdmissionSuborganizationName() {
            return admissionSuborganizationName;
        }

        public void setAdmissionSuborganizationName(String admissionSuborganizationName) {
            this.admissionSuborganizationName = admissionSuborganizationName;
            notifyChange();
        }

        public String getAdmissionWardId() {
            return admissionWardId;
        }

        public void setAdmissionWardId(String admissionWardId) {
            this.admissionWardId = admissionWardId;
            notifyChange();
        }

        public String getAdmissionWardName() {
            return admissionWardName;
        }

        public void setAdmissionWardName(String admissionWardName) {
            this.admissionWardName = admissionWardName;
            notifyChange();
        }

        public String getPrimaryProviderId() {
            return primaryProviderId;
        }

        public void setPrimaryProviderId(String primaryProviderId) {
            this.primaryProviderId = primaryProviderId;
            notifyChange();
        }

        public String getPrimaryProviderName() {
            return primaryProviderName;
        }

        public void setPrimaryProviderName(String primaryProviderName) {
            this.primaryProviderName = primaryProviderName;
            notifyChange();
        }

        public String getAdmissionProviderName() {
            return admissionProviderName;
        }

        public void setAdmissionProviderName(String admissionProviderName) {
            this.admissionProviderName = admissionProviderName;
            notifyChange();
        }

        public String getBedName() {
            return bedName;
        }

        public void setBedName(String bedName) {
            this.bedName = bedName;
            notifyChange();
        }

        public long getTentativeDeposit() {
            return tentativeDeposit;
        }

        public void setTentativeDeposit(long tentativeDeposit) {
            this.tentativeDeposit = tentativeDeposit;
            // Setting several fields in a row fires one full refresh per call; for example,
            // setting all eleven fields fires eleven refreshes.
            notifyChange();
        }
    }
}

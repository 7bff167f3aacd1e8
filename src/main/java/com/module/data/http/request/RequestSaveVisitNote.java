/*
 * Holds a new visit note for saving. It contains the diagnosis texts, the treatment phase, time
 * and way, the description and the URL as plain strings, plus an organization id, a list of
 * attribute entries and a list of uploaded media entities. Values are only written through setters
 * and never read back here.
 */
package com.module.data.http.request;

import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;

import java.util.List;

public class RequestSaveVisitNote {
    /**
     * Entries use the same four-field RequestMedicalRecordAttributeTypeVoList type as the
     * history-check and update requests, so one list fits any of their setters.
     */
    private List<RequestMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList;
    private String medicalRecordClinicalDiagnosisText;
    /**
     * A plain String here, whereas the history-check and update requests carry this value as a
     * structured attribute entry.
     */
    private String medicalRecordDescription;
    private String medicalRecordPathologicalDiagnosisText;
    private String medicalRecordURL;
    /**
     * Named organizationId, unlike the organizationUnitId field of the history-check request.
     */
    private String organizationId;
    private String treatmentPhase;
    private String treatmentTime;
    private String treatmentWay;
    private List<ItemVisitNoteMediaEntity> uploadMedia;

    public void setMedicalRecordAttributeTypeVoList(List<RequestMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList) {
        this.medicalRecordAttributeTypeVoList = medicalRecordAttributeTypeVoList;
    }

    public void setMedicalRecordClinicalDiagnosisText(String medicalRecordClinicalDiagnosisText) {
        this.medicalRecordClinicalDiagnosisText = medicalRecordClinicalDiagnosisText;
    }

    public void setMedicalRecordDescription(String medicalRecordDescription) {
        this.medicalRecordDescription = medicalRecordDescription;
    }

    public void setMedicalRecordPathologicalDiagnosisText(String medicalRecordPathologicalDiagnosisText) {
        this.medicalRecordPathologicalDiagnosisText = medicalRecordPathologicalDiagnosisText;
    }

    public void setMedicalRecordURL(String medicalRecordURL) {
        this.medicalRecordURL = medicalRecordURL;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setTreatmentPhase(String treatmentPhase) {
        this.treatmentPhase = treatmentPhase;
    }

    public void setTreatmentTime(String treatmentTime) {
        this.treatmentTime = treatmentTime;
    }

    public void setTreatmentWay(String treatmentWay) {
        this.treatmentWay = treatmentWay;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list are seen by this
     * request.
     */
    public void setUploadMedia(List<ItemVisitNoteMediaEntity> uploadMedia) {
        this.uploadMedia = uploadMedia;
    }
}

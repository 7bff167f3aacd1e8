/*
 * Gathers a visit note's clinical content for a history check. It holds two diagnosis texts as
 * strings, a list of extra attribute entries, and six single values (description, URL, treatment
 * phase, time and way, and upload), each held as a RequestMedicalRecordAttributeTypeVoList entry.
 * It also holds the visit, source visit and organization unit ids. Every field starts null and is
 * filled only through its own setter, and nothing in the class reads the fields back.
 */
package com.module.data.http.request;

import java.util.List;

public class RequestCheckHistoryVisitNotePoint {
    private List<RequestMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList;
    private String medicalRecordClinicalDiagnosisText;
    /**
     * Unlike RequestSaveVisitNote, where the description is a plain String, here it carries a full
     * attribute entry with type id, text, name and id.
     */
    private RequestMedicalRecordAttributeTypeVoList medicalRecordDescription;
    private String medicalRecordPathologicalDiagnosisText;
    private RequestMedicalRecordAttributeTypeVoList medicalRecordURL;
    /**
     * Held apart from visitId; the class does not check that the two differ or that both are set.
     */
    private String sourceVisitId;
    private RequestMedicalRecordAttributeTypeVoList treatmentPhase;
    private RequestMedicalRecordAttributeTypeVoList treatmentTime;
    private RequestMedicalRecordAttributeTypeVoList treatmentWay;
    private RequestMedicalRecordAttributeTypeVoList uploadMedicalRecord;
    private String visitId;
    private String organizationUnitId;

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setMedicalRecordAttributeTypeVoList(List<RequestMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList) {
        this.medicalRecordAttributeTypeVoList = medicalRecordAttributeTypeVoList;
    }

    public void setMedicalRecordClinicalDiagnosisText(String medicalRecordClinicalDiagnosisText) {
        this.medicalRecordClinicalDiagnosisText = medicalRecordClinicalDiagnosisText;
    }

    public void setMedicalRecordDescription(RequestMedicalRecordAttributeTypeVoList medicalRecordDescription) {
        this.medicalRecordDescription = medicalRecordDescription;
    }

    public void setMedicalRecordPathologicalDiagnosisText(String medicalRecordPathologicalDiagnosisText) {
        this.medicalRecordPathologicalDiagnosisText = medicalRecordPathologicalDiagnosisText;
    }

    public void setMedicalRecordURL(RequestMedicalRecordAttributeTypeVoList medicalRecordURL) {
        this.medicalRecordURL = medicalRecordURL;
    }

    public void setSourceVisitId(String sourceVisitId) {
        this.sourceVisitId = sourceVisitId;
    }

    public void setTreatmentPhase(RequestMedicalRecordAttributeTypeVoList treatmentPhase) {
        this.treatmentPhase = treatmentPhase;
    }

    public void setTreatmentTime(RequestMedicalRecordAttributeTypeVoList treatmentTime) {
        this.treatmentTime = treatmentTime;
    }

    public void setTreatmentWay(RequestMedicalRecordAttributeTypeVoList treatmentWay) {
        this.treatmentWay = treatmentWay;
    }

    public void setUploadMedicalRecord(RequestMedicalRecordAttributeTypeVoList uploadMedicalRecord) {
        this.uploadMedicalRecord = uploadMedicalRecord;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }
}

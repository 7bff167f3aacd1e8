/*
 * Holds an edited visit note for a given visit. It contains the diagnosis texts, the attribute
 * entry list, uploaded media and the organization id. Description, URL and treatment phase, time
 * and way are each held as an ItemMedicalRecordAttributeTypeVoList model. Only four values have
 * getters (the list, the two diagnosis texts and the media), so only those can be read back after
 * setting.
 */
package com.module.data.http.request;

import com.module.customview.std.ItemPic;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;

import java.util.List;

public class UpdateVisitNoteRequest {
    /**
     * List entries use the request-side RequestMedicalRecordAttributeTypeVoList type, while the
     * single attribute fields below use the model-side ItemMedicalRecordAttributeTypeVoList. These
     * are separate classes and cannot be swapped.
     */
    private List<RequestMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList;
    private String medicalRecordClinicalDiagnosisText;
    private String medicalRecordPathologicalDiagnosisText;
    private List<ItemVisitNoteMediaEntity> uploadMedia;
    /**
     * RequestSaveVisitNote stores this value as a String, whereas the update form keeps the whole
     * model item.
     */
    private ItemMedicalRecordAttributeTypeVoList medicalRecordDescription;
    private ItemMedicalRecordAttributeTypeVoList medicalRecordURL;
    private String organizationId;
    private ItemMedicalRecordAttributeTypeVoList treatmentPhase;
    private ItemMedicalRecordAttributeTypeVoList treatmentTime;
    private ItemMedicalRecordAttributeTypeVoList treatmentWay;
    /**
     * RequestSaveVisitNote has no visit id field, so this field is what ties the edit to an
     * existing visit.
     */
    private String visitId;

    public List<RequestMedicalRecordAttributeTypeVoList> getMedicalRecordAttributeTypeVoList() {
        return medicalRecordAttributeTypeVoList;
    }

    public void setMedicalRecordAttributeTypeVoList(List<RequestMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList) {
        this.medicalRecordAttributeTypeVoList = medicalRecordAttributeTypeVoList;
    }

    public String getMedicalRecordClinicalDiagnosisText() {
        return medicalRecordClinicalDiagnosisText;
    }

    public void setMedicalRecordClinicalDiagnosisText(String medicalRecordClinicalDiagnosisText) {
        this.medicalRecordClinicalDiagnosisText = medicalRecordClinicalDiagnosisText;
    }

    public String getMedicalRecordPathologicalDiagnosisText() {
        return medicalRecordPathologicalDiagnosisText;
    }

    public void setMedicalRecordPathologicalDiagnosisText(String medicalRecordPathologicalDiagnosisText) {
        this.medicalRecordPathologicalDiagnosisText = medicalRecordPathologicalDiagnosisText;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this request.
     */
    public List<ItemVisitNoteMediaEntity> getUploadMedia() {
        return uploadMedia;
    }

    public void setUploadMedia(List<ItemVisitNoteMediaEntity> uploadMedia) {
        this.uploadMedia = uploadMedia;
    }

    public void setMedicalRecordDescription(ItemMedicalRecordAttributeTypeVoList medicalRecordDescription) {
        this.medicalRecordDescription = medicalRecordDescription;
    }

    public void setMedicalRecordURL(ItemMedicalRecordAttributeTypeVoList medicalRecordURL) {
        this.medicalRecordURL = medicalRecordURL;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setTreatmentPhase(ItemMedicalRecordAttributeTypeVoList treatmentPhase) {
        this.treatmentPhase = treatmentPhase;
    }

    public void setTreatmentTime(ItemMedicalRecordAttributeTypeVoList treatmentTime) {
        this.treatmentTime = treatmentTime;
    }

    public void setTreatmentWay(ItemMedicalRecordAttributeTypeVoList treatmentWay) {
        this.treatmentWay = treatmentWay;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}

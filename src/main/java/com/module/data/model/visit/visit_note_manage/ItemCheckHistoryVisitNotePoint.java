/*
 * Represents one history entry of a patient's visit notes, bound as a list row. It carries the
 * summary id and update time, the clinical and pathological diagnosis texts, and attribute data
 * held as ItemMedicalRecordAttributeTypeVoList objects: a full list plus several single attribute
 * items. The header text is built by a static helper on ItemVisitNoteManageList from the patient
 * name, gender and age stored on this item.
 */
package com.module.data.model.visit.visit_note_manage;

import android.content.Context;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemCheckHistoryVisitNotePoint extends BaseObservable implements BindingItem {
    /**
     * The full attribute list. The single attribute fields below are held separately, and nothing
     * here checks whether they also appear in this list.
     */
    private List<ItemMedicalRecordAttributeTypeVoList> medicalRecordAttributeTypeVoList;
    private String medicalRecordClinicalDiagnosisText;
    /**
     * Each of the single attribute fields may be null; their getters return the field as it is,
     * with no fallback.
     */
    private ItemMedicalRecordAttributeTypeVoList medicalRecordDescription;
    private String medicalRecordPathologicalDiagnosisText;
    private String medicalRecordSummaryId;
    private ItemMedicalRecordAttributeTypeVoList medicalRecordURL;
    private String summaryUpdateDateTime;
    private ItemMedicalRecordAttributeTypeVoList treatmentPhase;
    private ItemMedicalRecordAttributeTypeVoList treatmentTime;
    private ItemMedicalRecordAttributeTypeVoList treatmentWay;
    private ItemMedicalRecordAttributeTypeVoList uploadMedicalRecord;
    private boolean isWithdrawn;
    private String organizationUnitId;
    private String patientName;
    private String patientGenderName;
    private String patientAge;

    public List<ItemMedicalRecordAttributeTypeVoList> getMedicalRecordAttributeTypeVoList() {
        return medicalRecordAttributeTypeVoList;
    }

    public String getMedicalRecordClinicalDiagnosisText() {
        return medicalRecordClinicalDiagnosisText;
    }

    /**
     * The two diagnosis text setters do not notify, so a bound row shows new text only after it is
     * rebound.
     */
    public void setMedicalRecordClinicalDiagnosisText(String medicalRecordClinicalDiagnosisText) {
        this.medicalRecordClinicalDiagnosisText = medicalRecordClinicalDiagnosisText;
    }

    public ItemMedicalRecordAttributeTypeVoList getMedicalRecordDescription() {
        return medicalRecordDescription;
    }

    public String getMedicalRecordPathologicalDiagnosisText() {
        return medicalRecordPathologicalDiagnosisText;
    }

    public void setMedicalRecordPathologicalDiagnosisText(String medicalRecordPathologicalDiagnosisText) {
        this.medicalRecordPathologicalDiagnosisText = medicalRecordPathologicalDiagnosisText;
    }

    public String getMedicalRecordSummaryId() {
        return medicalRecordSummaryId;
    }

    public ItemMedicalRecordAttributeTypeVoList getMedicalRecordURL() {
        return medicalRecordURL;
    }

    public String getSummaryUpdateDateTime() {
        return summaryUpdateDateTime;
    }

    public ItemMedicalRecordAttributeTypeVoList getTreatmentPhase() {
        return treatmentPhase;
    }

    public ItemMedicalRecordAttributeTypeVoList getTreatmentTime() {
        return treatmentTime;
    }

    public ItemMedicalRecordAttributeTypeVoList getTreatmentWay() {
        return treatmentWay;
    }

    public ItemMedicalRecordAttributeTypeVoList getUploadMedicalRecord() {
        return uploadMedicalRecord;
    }

    public boolean isWithdrawn() {
        return isWithdrawn;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    @Override
    public int getLayoutId(int type) {
        // Both binding methods ignore type, so this item always uses the history point layout
        // bound through the item variable.
        return R.layout.item_visit_note_history_point;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    /** The patient's name, gender and age, as the note header shows them. */
    public String getNameAndGenderAndAge(Context context) {
        // Passes the three patient fields to the static helper on ItemVisitNoteManageList exactly
        // as they are, null included; how missing parts are joined is decided there.
        return ItemVisitNoteManageList.getNameAndGenderAndAge(context, patientName, patientGenderName, patientAge);
    }
}

/*
 * Holds the clinical and pathological diagnosis ids and the clinical text, bound as a list row.
 * itemType is stored on the item through setItemType and is not the type argument passed to the
 * binding methods.
 */
package com.module.data.model.visit.visit_note_manage;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemHistoryDiagnosis implements BindingItem {
    private String medicalRecordClinicalDiagnosisId;
    private String medicalRecordPathologicalDiagnosisId;
    private String medicalRecordClinicalDiagnosisText;
    private int itemType;

    public String getMedicalRecordClinicalDiagnosisId() {
        return medicalRecordClinicalDiagnosisId;
    }

    public String getMedicalRecordPathologicalDiagnosisId() {
        return medicalRecordPathologicalDiagnosisId;
    }

    public String getMedicalRecordClinicalDiagnosisText() {
        return medicalRecordClinicalDiagnosisText;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * getLayoutId and getDataId read neither this value nor their own type argument, so every row
     * uses the same layout and the item variable.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_visit_note_manage_diagnosis;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}

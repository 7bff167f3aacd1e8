/*
 * A list of history diagnoses plus a separate primary diagnosis field; nothing here checks that
 * the primary one appears in the list.
 */
package com.module.data.model.visit.visit_note_manage;

import java.util.List;

public class VisitNoteManageDiagnosisEntity {
    private List<ItemHistoryDiagnosis> diagnosisList;
    private ItemHistoryDiagnosis primaryDiagnosis;

    public List<ItemHistoryDiagnosis> getDiagnosisList() {
        return diagnosisList;
    }

    public ItemHistoryDiagnosis getPrimaryDiagnosis() {
        return primaryDiagnosis;
    }
}

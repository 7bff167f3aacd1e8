/*
 * Wraps one visit note as a list row that binds to the item_visit_note_mange_details layout
 * through the itemBean variable. It stamps the note with the name of the group it came from and
 * carries a per-row expand flag.
 */
package com.module.common.ui.visit.visit_note_manage.model;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;
import com.module.data.model.visit.visit_note_manage.ItemPatientVisitNote;

import colorbinding.BindingItem;

import com.module.entities.BR;

// item_visit_note_mange_details
public class PatientVisitNoteListBean extends BaseObservable implements BindingItem {

    public ItemPatientVisitNote visitNote;

    public PatientVisitNoteListBean(ItemPatientVisitNote visitNote, String groupName) {
        this.visitNote = visitNote;
        // Writes the group name into the passed note object itself, so any other holder of that
        // same note sees the change. A null note throws here.
        this.visitNote.setMedicalRecordGroupName(groupName);
    }

    public ItemPatientVisitNote getVisitNote() {
        return visitNote;
    }

    /**
     * Starts true, so each row begins expanded; setExpand only stores the new value.
     */
    public boolean expand = true;

    @Override
    public int getDataId(int variableId) {
        return BR.itemBean;
    }

    @Override
    public int getLayoutId(int variableId) {
        return R.layout.item_visit_note_mange_details;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

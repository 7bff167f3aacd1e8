/*
 * Holds one medical record tag, an id and a display name fixed at construction, as a list row for
 * data binding. Both binding hooks ignore the view type they are given.
 */
package com.module.data.model.visit.visit_note_manage;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemVisitNoteManageAddTags implements BindingItem {
    private String medicalRecordTagBaseTagId;
    private String medicalRecordTagName;

    public ItemVisitNoteManageAddTags(String medicalRecordTagBaseTagId, String medicalRecordTagName) {
        this.medicalRecordTagBaseTagId = medicalRecordTagBaseTagId;
        this.medicalRecordTagName = medicalRecordTagName;
    }

    public String getMedicalRecordTagBaseTagId() {
        return medicalRecordTagBaseTagId;
    }

    public String getMedicalRecordTagName() {
        return medicalRecordTagName;
    }

    @Override
    public int getLayoutId(int type) {
        // Every row of this type uses the same layout, whatever type is passed.
        return R.layout.item_visit_note_manage_add_tags;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}

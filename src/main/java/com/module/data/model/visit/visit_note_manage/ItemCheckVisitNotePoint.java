/*
 * Holds one visit note point, built from a title, content, data type id and attribute list, and
 * bound as a row in two different lists.
 */
package com.module.data.model.visit.visit_note_manage;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemCheckVisitNotePoint extends BaseObservable implements BindingItem {
    private String content;
    private List<String> medicalRecordAttributeList;
    private String title;
    private boolean isMultipleOrSingleSelect;
    private String updateTime;
    private String dataTypeId;

    /**
     * The constructor is the only place these four fields are set. isMultipleOrSingleSelect stays
     * false, and updateTime stays null until setUpdateTime is called.
     */
    public ItemCheckVisitNotePoint(String title, String content, String dataTypeId, List<String> medicalRecordAttributeList) {
        this.title = title;
        this.content = content;
        this.dataTypeId = dataTypeId;
        this.medicalRecordAttributeList = medicalRecordAttributeList;
    }

    public String getContent() {
        return content;
    }

    public List<String> getMedicalRecordAttributeList() {
        return medicalRecordAttributeList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMultipleOrSingleSelect() {
        return isMultipleOrSingleSelect;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int getLayoutId(int type) {
        // Type 1 selects the see-visit-note layout, and any other value, such as 0 or 2, selects
        // the history point layout.
        return type == 1 ? R.layout.item_see_visit_note_point : R.layout.item_item_visit_note_history_point;
    }

    @Override
    public int getDataId(int type) {
        // Uses the same type == 1 test as getLayoutId, pairing BR.item with the first layout and
        // BR.point with the other.
        return type == 1 ? BR.item : BR.point;
    }
}

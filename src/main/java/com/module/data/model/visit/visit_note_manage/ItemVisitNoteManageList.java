package com.module.data.model.visit.visit_note_manage;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemVisitNoteManageList implements BindingItem {
    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_visit_note_manage_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}

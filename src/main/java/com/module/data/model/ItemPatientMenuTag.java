package com.module.data.model;

import app.base.item.BaseItem;
import app.base.binding.BR2;

import com.module.data.R;
import com.module.entities.PatientTagEntity;

/**
 * A patient tag shown with one menu-tag layout and binding variable for every view type.
 */
public class ItemPatientMenuTag extends PatientTagEntity implements BaseItem {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_patient_menu_tag;
    }

    @Override
    public int getDataId(int viewType) {
        return BR2.menuTag;
    }

}

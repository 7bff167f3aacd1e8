/*
 * Binds a patient tag entity to the item_patient_menu_tag row layout under the menuTag variable,
 * the same for every view type.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.PatientTagEntity;

public class ItemPatientMenuTag extends PatientTagEntity implements BindingItem {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_patient_menu_tag;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.menuTag;
    }

}

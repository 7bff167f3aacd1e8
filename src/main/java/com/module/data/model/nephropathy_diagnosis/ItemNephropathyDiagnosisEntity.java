/*
 * Makes a diagnosis entity bindable as a list row, using one layout and the entity variable for
 * every type.
 */
package com.module.data.model.nephropathy_diagnosis;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisEntity;

public class ItemNephropathyDiagnosisEntity extends NephropathyDiagnosisEntity implements BindingItem {
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_galvoro_diagnosis;
    }

    @Override
    public int getDataId(int type) {
        return BR.entity;
    }
}

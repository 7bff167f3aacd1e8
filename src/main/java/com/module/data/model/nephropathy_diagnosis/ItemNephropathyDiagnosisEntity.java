package com.module.data.model.nephropathy_diagnosis;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemNephropathyDiagnosisEntity implements BindingItem {
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_galvoro_diagnosis;
    }

    @Override
    public int getDataId(int type) {
        return BR.entity;
    }
}

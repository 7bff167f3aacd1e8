package com.module.data.model;

import core.adapter.item.BaseItem;
import core.adapter.binding.BR2;

import com.module.data.R;
import com.module.entities.HealthRecordEntity;

public class ItemHealthRecord extends HealthRecordEntity implements BaseItem {

    public static final int TYPE_FAMILY_RECORD = 1;
    public static final int TYPE_PATIENT_RECORD = 2;
    public static final int TYPE_COMMON_RECORD = 3;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_FAMILY_RECORD) {
            return R.layout.item_health_record_family;
        } else if (viewType == TYPE_PATIENT_RECORD) {
            return R.layout.item_patient_health_record;
        } else if (viewType == TYPE_COMMON_RECORD) {
            return R.layout.item_health_record;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR2.healthRecord;
    }
}

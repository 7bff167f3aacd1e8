/*
 * Binds a health record entity as BR.healthRecord and picks the family, patient or common record
 * layout from the view type; any other view type yields layout 0.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.HealthRecordEntity;

public class ItemHealthRecord extends HealthRecordEntity implements BindingItem {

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
        return BR.healthRecord;
    }
}

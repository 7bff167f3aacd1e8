/*
 * Makes MedicalRecordRelease2 bindable as a list row whose layout depends on the list type passed
 * in.
 */
package com.module.data.model.medical_record_release;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.medical_record_release.MedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordReleaseMedia;

import java.util.List;

public class ItemMedicalRecordRelease2 extends MedicalRecordRelease2 implements BindingItem {
    @Override
    public int getLayoutId(int type) {
        // the verification log's list (type 2) shows the write-off row
        return type == 2 ? R.layout.item_medical_record_release_verification_log : R.layout.item_medical_record_release_review;
    }

    @Override
    public int getDataId(int type) {
        // The release variable is used for both layouts, whatever the type, so both rows bind the
        // same object under one name.
        return BR.release;
    }
}

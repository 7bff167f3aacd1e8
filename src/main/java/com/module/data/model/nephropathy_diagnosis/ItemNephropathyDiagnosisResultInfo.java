/*
 * Makes the nested GalvoroDiagnosisResultInfo of a diagnosis result bindable as a list row, with
 * one layout and the info variable.
 */
package com.module.data.model.nephropathy_diagnosis;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;

public class ItemNephropathyDiagnosisResultInfo extends NephropathyDiagnosisResult.GalvoroDiagnosisResultInfo implements BindingItem {
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_galvoro_diagnosis_result_info;
    }

    @Override
    public int getDataId(int type) {
        return BR.info;
    }
}

/*
 * Wraps an admission request form, typed with the bindable diagnosis and patient item classes, as
 * a list row shown as a full or a simple entry. Helpers format the diagnosis line and the deposit
 * text for the layouts.
 */
package com.module.data.model.admission_request;

import android.content.Context;

import com.module.data.R;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.visit.InPatientFormDiagnosis;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
* <p>
* 入院申请单
* </p>
*
*/
public class ItemAdmissionRequestForm extends AdmissionRequestForm<ItemAdmissionRequestDiagnosis, ItemPatient> implements BindingItem {

    public static final int TYPE_COMMON_LIST = 1;//常规列表
    public static final int TYPE_VISIT_LIST = 2;//简单列表

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ItemAdmissionRequestForm.TYPE_COMMON_LIST:
                return R.layout.item_admission_request_form;
            case ItemAdmissionRequestForm.TYPE_VISIT_LIST:
                return R.layout.item_visit_detail_admission_request;
            // An unknown view type yields 0, which is not a layout id, so callers pass one of the
            // two constants.
            default:return 0;
        }
    }

    @Override
    public int getDataId(int viewType) {
        return BR.admissionRequestForm;
    }

    /**
     * 获取入院诊断文字
     */
    public String getDiagnosisString(){
        StringBuilder stringBuilder = new StringBuilder();
        if(this.admissionDiagnosisList != null && this.admissionDiagnosisList.size() > 0){
            for (InPatientFormDiagnosis diagnosis : this.admissionDiagnosisList) {
                // A comma goes before every name but the first, so diagnoses A and B give "A,B". A
                // null or empty list gives an empty string.
                if(stringBuilder.length() > 0){
                    stringBuilder.append(",");
                }
                stringBuilder.append(diagnosis.getDisplayedDiagnosisName());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 拼接预存费用文本
     */
    public String getTentativeDepositStr(Context context){
        // A null order parameter or a deposit of zero or less gives an empty string instead of a
        // formatted price.
        if(getOrderParameter() != null && getOrderParameter().getTentativeDeposit() > 0){
            return context.getString(R.string.price_symbol_format, String.valueOf(getOrderParameter().getTentativeDeposit()));
        }else {
            return "";
        }
    }
}

/*
 * A visit record shown in a list. It picks one of two row layouts by view type and exposes its
 * diagnoses as one comma-joined string.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.visit.Visit;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemManagementRecord extends Visit implements BindingItem {

    /** 门急诊 */
    public static final  int TYPE_OUTPATIENT = 1;
    /** 出院 */
    public static final  int TYPE_DISCHARGE = 2;

    @Bindable
    public String getDiagnoses(){
        // Joins the diagnosis map's values, without keys, in the map's iteration order: values "A"
        // and "B" give "A,B", and a null map gives "".
        StringBuilder sb = new StringBuilder();
        if(getDiagnosisInfo()!=null){
            for(String value : getDiagnosisInfo().values()){
                if(sb.length()>0){
                    sb.append(",");
                }
                sb.append(value);
            }
        }
        return sb.toString();
    }

    @Override
    public int getDataId(int type) {
        return BR.itemManagementRecord;
    }

    @Override
    public int getLayoutId(int type) {
        // Any type other than TYPE_OUTPATIENT or TYPE_DISCHARGE returns 0.
        if(TYPE_OUTPATIENT == type){
            return R.layout.item_outpatient_emergency_record;
        }else if(TYPE_DISCHARGE == type){
            return  R.layout.item_discharge_record;
        }
        return 0;
    }
}

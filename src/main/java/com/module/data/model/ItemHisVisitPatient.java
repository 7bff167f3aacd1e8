/*
 * Adapts a visit patient record for a single list layout, bound as BR.patient. getStatus turns the
 * numeric visit status into one of four localized labels, and getBaseInfo builds a line from the
 * name, gender and age. isVisit tests for two of the status codes. The emergency flag is a plain
 * field with no change event.
 */
package com.module.data.model;

import android.content.Context;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.patient.HisVisitPatient;

public class ItemHisVisitPatient extends HisVisitPatient implements BindingItem {


    public static final int TYPE_COMMON_LIST = 1;

    public boolean emergency;

    public void setEmergency(boolean emergency) {
        this.emergency = emergency;
    }

    public boolean isEmergency() {
        return emergency;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TYPE_COMMON_LIST == viewType) {
            return R.layout.item_outpatient_emergency_patient;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        // Binds through BR, like the other items.
        return BR.patient;
    }

    public String getStatus(Context context) {
        // Codes map to labels as follows: 1, 102, 103 and 106 give his_patient_wait; 2, 107 and
        // 108 give his_patient_visit; 3, 203 and 204 give his_patient_in; 4 and 206 give
        // his_patient_out; any other code gives "".
        int status = getVisitStatus();
        if (status == 1) {
            return context.getString(R.string.his_patient_wait);
        } else if (status == 2) {
            return context.getString(R.string.his_patient_visit);
        } else if (status == 3) {
            return context.getString(R.string.his_patient_in);
        } else if (status == 4) {
            return context.getString(R.string.his_patient_out);
        } else if (status == 102) {
            return context.getString(R.string.his_patient_wait);
        } else if (status == 107) {
            return context.getString(R.string.his_patient_visit);
        } else if (status == 108) {
            return context.getString(R.string.his_patient_visit);
        } else if (status == 103) {
            return context.getString(R.string.his_patient_wait);
        } else if (status == 106) {
            return context.getString(R.string.his_patient_wait);
        } else if (status == 203) {
            return context.getString(R.string.his_patient_in);
        } else if (status == 204) {
            return context.getString(R.string.his_patient_in);
        } else if (status == 206) {
            return context.getString(R.string.his_patient_out);
        }
        return "";
    }

    private String getGender(Context context) {
        // Type 3 gives the female label and 4 the male label; any other value yields "", which
        // leaves that slot empty in getBaseInfo.
        if (getPatientGenderTypeId() == 3) {
            return context.getString(R.string.gender_female);
        } else if (getPatientGenderTypeId() == 4) {
            return context.getString(R.string.gender_male);
        }
        return "";
    }

    public String getBaseInfo(Context context) {
        return context.getString(R.string.item_his_patient_name_gender_age, getPatientName(), getGender(context), getPatientAge());
    }

    public boolean isVisit() {
        // Only 107 and 108 count here, so a status of 2 gets the his_patient_visit label from
        // getStatus but makes this method return false.
        return getVisitStatus() == 107 || getVisitStatus() == 108;
    }
}

/*
 * One vital-sign reading: its id, its value as text and an int abnormal flag, all read-only
 * through getters.
 */
package com.module.data.model.report;

import androidx.databinding.BaseObservable;

public class VitalSign extends BaseObservable {
    private int abnormalFlag;
    private String vitalSignId;
    private String vitalSignValue;

    public int getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getVitalSignId() {
        return vitalSignId;
    }

    public String getVitalSignValue() {
        return vitalSignValue;
    }
}

/*
 * Declares the recharge-record row binding: an abstract binding that holds the record to display
 * and a last flag, which the implementation uses to control the row's divider.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.hospital_prepaid.InpatientVisitPaidRecord;

public abstract class ItemHospitalPrepaidRechargeRecordBinding extends ViewDataBinding {

    public InpatientVisitPaidRecord record;
    public boolean last;

    public ItemHospitalPrepaidRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

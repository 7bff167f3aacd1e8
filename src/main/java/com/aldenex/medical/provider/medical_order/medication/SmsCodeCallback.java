/*
 * Takes the code typed into the SMS signature dialog. An empty code shows the SMS hint and submits
 * nothing; any other code goes to submitOrder.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.text.TextUtils;

import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import callback.ActionCallback;

/**
 * 短信验证码回调
 */
public class SmsCodeCallback extends ActionCallback {
    
    private final SmsDialogCallback parent;
    
    public SmsCodeCallback(SmsDialogCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onCodeInput(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(parent.fragment.mContext,
                    parent.fragment.getString(R.string.medication_order_sms_certification_hint));
        } else {
            // submitOrder receives the code exactly as it was typed, without trimming.
            parent.fragment.submitOrder(code);
        }
    }
}

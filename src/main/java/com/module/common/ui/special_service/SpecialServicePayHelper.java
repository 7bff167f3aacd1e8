package com.module.common.ui.special_service;

import com.module.common.BaseApplication;
import com.module.common.ui.R;
import com.module.util.ToastUtils;

/**
 * Handles "pay" on a special-service order that still waits for payment. Paying is the patient's
 * step, so this app takes no payment: it only tells the user the order is waiting to be paid.
 */
public class SpecialServicePayHelper {

    public static void onWaitingPay() {
        ToastUtils.show(BaseApplication.getInstance(), R.string.bill_status_wait_pay);
    }
}

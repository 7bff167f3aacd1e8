/*
 * Submits the pending record without a mobile code once the face-sign flow reports that
 * verification succeeded.
 */
package com.module.common.ui.medical_record;

import wb.VerifyListener;

public class SignCancelCallback extends VerifyListener {
    public final RecordSubmitCallback outer;

    public SignCancelCallback(RecordSubmitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onVerified() {
        outer.fragment.callSubmitWithMobile(null, outer.request);
    }
}

/*
 * Forwards the mobile code reported by the signature flow into the fragment's record submit,
 * reusing the request held by the owning RecordSubmitCallback.
 */
package com.module.common.ui.medical_record;

import wb.VerifyListener;

public class FaceVerifySignCallback extends VerifyListener {
    public final RecordSubmitCallback outer;

    public FaceVerifySignCallback(RecordSubmitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onMobileCode(String mobile) {
        outer.fragment.callSubmitWithMobile(mobile, outer.request);
    }
}

/*
 * Continues the job-ID flow after batch signing. On success it submits the signed job IDs through
 * submitSignJobIds, which reports to the original listener. On failure it forwards the signer's
 * code and message to that listener.
 */
package signature.ca;

import com.module.entities.signature.SignatureCAJobIds;

import callback.ActionCallback;

/**
 * 批量签名结果回调，成功后提交签章任务
 */
public class SignJobIdsResultCallback extends ActionCallback {
    public final SignJobIdsCallback outer;
    public final SignatureCAJobIds ids;

    public SignJobIdsResultCallback(SignJobIdsCallback outer, SignatureCAJobIds ids) {
        this.outer = outer;
        this.ids = ids;
    }

    @Override
    public void onDone(boolean bySign, String errorCode, String errorMsg) {
        if (bySign) {
            outer.helper.submitSignJobIds(outer.context, ids, outer.listener);
        } else {
            outer.listener.onDone(false, errorCode, errorMsg);
        }
    }
}

/*
 * Wraps CossApi certificate operations in a single shared instance. init must create api first;
 * until then, every operation reports code -2 through the CertCallback without reaching the API.
 * Request, user-state and batch-sign results arrive asynchronously in lambdas. Handlers turn each
 * result into success, code and message, with success keyed to the error code 0x00000000.
 * clearCert is the exception: it reads its result synchronously and reports it straight away.
 */
package signature.ca;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;
import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.bean.SignatureInfo;
import cn.org.bjca.unifysdk.coss.CossApi;

import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;

import callback.CertCallback;

/**
 * 证书签署
 */
public class CertSigner {
    /**
     * Created eagerly; the public field and getInstance return the same object.
     */
    public static final CertSigner instance = new CertSigner();

    public static CertSigner getInstance() {
        return instance;
    }

    public CossApi api;
    public String configError;

    /**
     * Despite its name, returns true when api is still null, which every caller treats as not
     * configured. Each call also reloads configError from resources.
     */
    public final boolean loadConfig(Context context) {
        configError = context.getString(R.string.bjca_config_info_error);
        return null == api;
    }

    /**
     * Replaces api on every call, so later operations use the most recent credentials.
     */
    public void init(Context context, String credentialId, String businessId) {
        api = CossApi.getInstance(context, credentialId, businessId);
    }

    public void reqCert(Context context, String userId, String certPassword, CertCallback callback) {
        if (loadConfig(context)) {
            callback.onReqCertResult(false, "-2", configError);
            return;
        }
        api.reqCert(context, userId, certPassword, result -> handleReqCertResult(callback, result));
    }

    public void getUserState(Context context, String userId, CertCallback callback) {
        if (loadConfig(context)) {
            callback.onUserStateResult(false, "-2", configError);
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            // An empty userId is rejected before any API call, with code -1 and a null message.
            callback.onUserStateResult(false, "-1", null);
            return;
        }
        api.getUserState(context, userId, result -> handleUserState(callback, result));
    }

    public void clearCert(Context context, String userId, CertCallback callback) {
        if (loadConfig(context)) {
            // Unlike the other operations, clearCert accepts a null callback, both here and after
            // the call.
            if (null != callback) {
                callback.onClearCertResult(false, "-2", configError);
            }
            return;
        }
        CossResultBase result = api.clearCert(context, userId);
        if (null != callback) {
            callback.onClearCertResult(
                    isSuccess(result),
                    null == result ? null : result.getErrCode(),
                    errorMessageOf(result)
            );
        }
    }

    public void batchSign(Context context, String userId, String signPassword, ArrayList signList, CertCallback callback) {
        if (loadConfig(context)) {
            // On a missing configuration, batchSign passes a null message rather than configError.
            callback.onBatchSignResult(false, "-2", null);
            return;
        }
        api.batchSign(context, userId, signPassword, signList, false, result -> handleBatchSignResult(callback, result));
    }

    public final String errorMessageOf(CossResultBase result) {
        return null == result ? null : result.getErrMsg();
    }

    // "0x00000000" is the success error code
    public final boolean isSuccess(CossResultBase res) {
        return null != res && TextUtils.equals(res.getErrCode(), "0x00000000");
    }

    public final void handleReqCertResult(CertCallback callback, CossReqCertResult result) {
        boolean success = isSuccess(result);
        // A null result yields success false with a null code and message.
        String errCode = null == result ? null : result.getErrCode();
        String errMsg = errorMessageOf(result);
        callback.onReqCertResult(success, errCode, errMsg);
    }

    /**
     * Static, unlike the other handlers. Success needs both the success error code and user state
     * 200. Whenever the error code is the success code, code and message are both null. For
     * example, 0x00000000 with state 404 reports false, null, null.
     */
    public static void handleUserState (CertCallback callback, CossGetUserStateResult result) {
        if (null == result) {
            callback.onUserStateResult(false, null, null);
            return;
        }
        boolean success = TextUtils.equals(result.getErrCode(), "0x00000000")
                && TextUtils.equals(result.getUserStateCode(), "200");
        String code = TextUtils.equals(result.getErrCode(), "0x00000000") ? null : result.getErrCode();
        String errorMessage = TextUtils.equals(result.getErrCode(), "0x00000000") ? null : result.getErrMsg();
        callback.onUserStateResult(success, code, errorMessage);
    }

    public final void handleBatchSignResult(CertCallback callback, CossBatchSignResult result) {
        if (null == result) {
            callback.onBatchSignResult(false, null, null);
            return;
        }
        boolean success = isSuccess(result);
        // Any entry whose sign result is empty or ERROR overrides overall success. So an API
        // success holding one ERROR entry reports false, yet still passes errCode 0x00000000.
        if (!CollectionUtils.isEmptyList(result.getSignatureList())) {
            for (SignatureInfo singInfo : result.getSignatureList()) {
                if (TextUtils.isEmpty(singInfo.getSignResult())
                        || TextUtils.equals(singInfo.getSignResult(), "ERROR")) {
                    success = false;
                    break;
                }
            }
        }
        callback.onBatchSignResult(success, result.getErrCode(), result.getErrMsg());
    }
}

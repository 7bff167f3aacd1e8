/*
 * Runs a batch signature in two stages. ChallengeSignFlow first checks login, fetches a challenge
 * and signs it with the user's PIN. Its challenge id and the job list from the launching intent
 * then go to the batchSignFinish endpoint. The cert-state flag from the login step and the PIN
 * that was finally used are kept in fields and copied into whichever result ends the activity.
 * Success ends it with a CossBatchSignResult through finishWithObject, and a failure ends it with
 * a CossResultBase through finishWithResult.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.os.Bundle;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.bean.SignatureInfo;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossBatchSignData;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossBatchSignRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossBatchSignResponse;
import cn.org.bjca.signet.coss.impl.callback.CertCallback;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量证书私钥签名
 */
public class BatchSignFlow {
    private SignetCossApiActivity activity;
    private String userId;
    /**
     * Starts as the caller's PIN and is replaced by the PIN the challenge step actually used,
     * which the user may have typed or unlocked by fingerprint.
     */
    private String pin;
    private String appId;
    /**
     * Set from the login check; when true, both success and failure results carry cert state
     * "0x82400001".
     */
    private boolean certStateAttached = false;
    private EncryptedPrefs keyStore;

    public BatchSignFlow(SignetCossApiActivity activity, String userId, String pin) {
        // The loading indicator is shown as soon as the flow is built, before any network call,
        // and stays up until ChallengeSignFlow hides it to prompt for a PIN.
        activity.showLoading();

        this.activity = activity;
        this.userId = userId;
        this.pin = pin;
        this.appId = CossApiCore.getInstance().getAppId();
        this.keyStore = EncryptedPrefs.of(activity);
    }

    public void start() {
        // ChallengeSignFlow calls onNetworkChecked before it requests the challenge, so
        // certStateAttached is already set when onCertIssued starts the batch request. Errors
        // inside that flow finish the activity there and never reach this callback.
        new ChallengeSignFlow(activity, userId, pin, new CertCallback() {
            @Override
            public void onNetworkChecked(boolean certStateAttached) {
                storeCertFlag(certStateAttached);
            }

            @Override
            public void onCertIssued(String sign, String cert, String chalId, String pin) {
                storePin(pin);
                // 签名完成开始批量签名
                startBatchSign(chalId);
            }
        }).start();
    }

    private boolean storeCertFlag(boolean flag) {
        return this.certStateAttached = flag;
    }

    private String storePin(String pin) {
        return this.pin = pin;
    }

    private void startBatchSign(String chalId) {
        requestBatchSign(chalId);
    }

    private void requestBatchSign(String chalId) {
        CossBatchSignRequest request = new CossBatchSignRequest();

        // The token is read from encrypted storage under this user and app with the "_TOKEN"
        // suffix, not taken from the challenge step.
        String accessToken = keyStore.getString(userId, appId, "_TOKEN");
        request.setAccessToken(accessToken);

        request.setChalPinId(chalId);

        // The jobs come from the "signJobList" extra of the intent that launched the activity; if
        // that key is absent, getStringArrayList yields null and null is sent as the list.
        Bundle extras = activity.getIntent().getExtras();
        ArrayList<String> signJobList = extras.getStringArrayList("signJobList");

        request.setSignJobList(signJobList);

        HttpHelper.post("/mobile/v1/batchSignFinish", request, CossBatchSignResponse.class,
                new ResponseCallback<CossBatchSignResponse>() {
                    @Override
                    public void onResponse(CossBatchSignResponse response) {
                        int status = response.getStatus();
                        // Only a status of 200 in the response body counts as success; any other
                        // status becomes the error code as a decimal string, for example 403
                        // becomes "403", with the server's message.
                        if (status == 200) {
                            CossBatchSignData signData = response.getData();
                            reportSignatures(signData.getSignDataList());

                        } else {
                            reportError(String.valueOf(status), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        reportError(errCode, errMsg);
                    }
                });
    }

    private void reportSignatures(List<SignatureInfo> signatures) {
        sendSignatures(signatures);
    }

    private void sendSignatures(List<SignatureInfo> signatures) {
        CossBatchSignResult result = new CossBatchSignResult();
        // Success always uses the fixed code "0x00000000", and the PIN in use is returned to the
        // caller alongside the signatures.
        result.setErrCode("0x00000000");
        result.setErrMsg("成功");
        result.setPin(pin);
        result.setSignatureList(signatures);
        if (certStateAttached) {
            result.setCertState("0x82400001");
        }

        activity.finishWithObject(result);
    }

    private void reportError(String errCode, String errMsg) {
        sendFailure(errCode, errMsg);
    }

    /**
     * Transport errors and non-200 statuses both end here, so the caller sees one result shape for
     * every batch failure.
     */
    private void sendFailure(String errCode, String errMsg) {
        CossResultBase result = new CossResultBase();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        if (certStateAttached) {
            result.setCertState("0x82400001");
        }

        activity.finishWithResult(result);
    }
}

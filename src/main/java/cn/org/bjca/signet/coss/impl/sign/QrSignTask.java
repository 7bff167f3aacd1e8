/*
 * Runs a QR-code signing job in two server round trips: after a login check, the job id taken from
 * the scanned content is sent to signinit, a PIN is collected if none was supplied, and a
 * three-part signature computed locally is sent to signfinish. Fields carry state between the
 * asynchronous steps. Login sets the access token and cert-state flag, requestSignInit replaces
 * signJobId with the parsed id, and the PIN callbacks fill pin before finishSign runs. Call start,
 * or startWithImage to send an image with signinit. The signing paths end by handing a result to
 * the activity through showSuccess or showError.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.CossQRContent;
import cn.org.bjca.signet.coss.impl.bean.CossQrIdContent;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignFinishRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignFinishResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignInitData;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignInitRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignInitResponse;
import cn.org.bjca.signet.coss.impl.callback.AuthCallback;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.DeviceInfo;
import cn.org.bjca.signet.coss.impl.support.DigestUtil;
import cn.org.bjca.signet.coss.impl.support.FingerprintAuth;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.JsonUtil;
import cn.org.bjca.signet.coss.impl.support.KeyBoardHelper;
import cn.org.bjca.signet.coss.impl.support.Sm4Helper;

public class QrSignTask {

    private SignetCossApiActivity activity;

    private String userId;

    /**
     * Starts as the raw scanned content and is overwritten by requestSignInit with the parsed job
     * id, which signfinish and the success result then reuse.
     */
    private String signJobId;

    /**
     * May arrive empty; verifyAndSign then fills it from a keyboard or fingerprint callback before
     * finishSign uses it.
     */
    private String pin;

    /**
     * Read from the IMEI in the constructor; its bytes are the first input to the key derivation
     * in finishSign.
     */
    private String deviceId;

    private String appId;

    private EncryptedPrefs dataStore;

    /**
     * Token from the login step, sent only with signinit; signfinish reads the stored _TOKEN value
     * instead.
     */
    private String accessToken;

    /**
     * Set from the login result; when true, both success and error results carry an extra cert
     * state code.
     */
    private boolean needCertState = false;

    /**
     * Builds the client signature and posts it to signfinish. Store keys come from the algorithm
     * policy and sign type: policy " sm2 " with sign type "auth" becomes "SM2" and selects
     * _SM2_AUTH_CERT and _SM2_AUTH_RANDOM. RSA is tested first, so a policy naming both uses the
     * RSA keys.
     */
    private void finishSign(final CossSignInitData signData) {
        activity.showLoading();

        // 获取证书
        final String signAlgoPolicy = signData.getAlgoPolicy();
        String policy = signAlgoPolicy.toUpperCase().trim();
        String certKey = "";
        String randomKey = "";
        boolean isAuth = "AUTH".equalsIgnoreCase(signData.getSignType());
        if (policy.contains("RSA")) {
            certKey = isAuth ? "_RSA_AUTH_CERT" : "_RSA_SIGN_CERT";
            randomKey = isAuth ? "_RSA_AUTH_RANDOM" : "_RSA_SIGN_RANDOM";
        } else if (policy.contains("SM2")) {
            certKey = isAuth ? "_SM2_AUTH_CERT" : "_SM2_SIGN_CERT";
            randomKey = isAuth ? "_SM2_AUTH_RANDOM" : "_SM2_SIGN_RANDOM";
        }

        final String cert = dataStore.getValue(userId, appId, certKey); // 证书

        //取出app端保存的随机数
        byte[] appRandom = Base64.decode(dataStore.getValue(userId, appId, randomKey), Base64.NO_WRAP);

        //取出服务器返回的Base64数据
        byte[] serverData = Base64.decode(signData.getData(), Base64.NO_WRAP);
        //取出服务器返回的密钥碎片
        byte[] sp = Base64.decode(signData.getSignParame(), Base64.NO_WRAP);

        String serverSignature, appSignature, clientSignature;
        try {
            // 由设备标识、app随机数与pin派生密钥，再结合密钥碎片签名
            byte[] digestKey = Sm4Helper.digestConcatenated(deviceId.getBytes(), appRandom, pin.getBytes());
            // For CLEAR_DATA the raw server data is replaced by an SM3 hash computed with the
            // certificate before signing; other data types are signed as received.
            if ("CLEAR_DATA".equalsIgnoreCase(signData.getDataType())) {
                serverData = DigestUtil.sm3HashWithCert(cert, serverData);
            }
            // The three returned parts are Base64-encoded and joined with semicolons in server,
            // app, client order, e.g. "S;A;C", giving the single string sent as clientSignature.
            byte[][] ret = Sm4Helper.serverSemSign3(sp, digestKey, serverData);
            serverSignature = Base64.encodeToString(ret[0], Base64.NO_WRAP);
            appSignature = Base64.encodeToString(ret[1], Base64.NO_WRAP);
            clientSignature = Base64.encodeToString(ret[2], Base64.NO_WRAP);
            clientSignature = serverSignature + ';' + appSignature + ';' + clientSignature;
        } catch (PkiException e) {
            e.printStackTrace();
            showError("0x12200000", e.getMessage());
            return;
        }

        CossSignFinishRequest finishRequest = new CossSignFinishRequest();
        // Uses the token saved in the store, not the accessToken field set at login.
        finishRequest.setAccessToken(dataStore.getValue(userId, appId, "_TOKEN"));
        finishRequest.setClientSignature(clientSignature);
        finishRequest.setSignJobId(signJobId);

        HttpHelper.postJsonAsync("/mobile/v1/signfinish", finishRequest, CossSignFinishResponse.class,
                new ResponseCallback<CossSignFinishResponse>() {
                    @Override
                    public void onResponse(CossSignFinishResponse result) {
                        int status = result.getStatus();
                        // Only status 200 counts as success; the returned signature is passed on
                        // with the certificate read above.
                        if (status == 200) {
                            String signature = result.getData().getSignature();
                            showSuccess(signature, cert);
                        } else {
                            showError(String.valueOf(status), result.getMessage());
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        showError(code, message);
                    }
                });
    }


    @SuppressLint("NewApi")
    private void verifyAndSign(final CossSignInitData signData) {
        if (TextUtils.isEmpty(pin)) {
            // Loading is hidden while a prompt is up; finishSign shows it again.
            activity.hideLoading();

            final String value = dataStore.getValue(userId, appId, "_FINGER_IV");
            if (TextUtils.isEmpty(value)) {
                KeyBoardHelper.showKeyboard(activity, new KeyBoardHelper.KeyInputCallback() {
                    @Override
                    public void onKeyInput(String pinValue) {
                        pin = pinValue;
                        finishSign(signData);
                    }

                    @Override
                    public void onCancel() {
                        showError("0x11000001", "用户取消操作");
                    }
                });
            } else {
                FingerprintAuth.authenticate2(activity, userId, new AuthCallback() {
                    @Override
                    public void onPinEntered(String pinValue) {
                        pin = pinValue;
                        finishSign(signData);
                    }

                    @Override
                    public void onNeedFingerprint() {
                        KeyBoardHelper.showKeyboard(activity, new KeyBoardHelper.KeyInputCallback() {
                            @Override
                            public void onKeyInput(String pinValue) {
                                pin = pinValue;
                                finishSign(signData);
                            }

                            @Override
                            public void onCancel() {
                                showError("0x11000001", "用户取消操作");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        showError("0x11000001", "用户取消操作");
                    }

                    @Override
                    public void onVerifyError(String errMsg) {
                        showError("0x12200000", errMsg);
                    }
                });
            }
        } else {
            // A PIN passed to the constructor skips both prompts.
            finishSign(signData);
        }
    }

    /**
     * Turns scanned content into a job id. Content starting with SD_ is returned unchanged.
     * Otherwise the content is read as JSON and the value from getO, or the whole string if
     * parsing yields null, is decrypted with the default key. Decrypted JSON gives its data value,
     * other decrypted text is returned as is, and a failed decryption returns an empty string.
     * content must not be null.
     */
    private String parseQrContent(String content) {
        if (!content.startsWith("SD_")) {
            CossQRContent qrContent = JsonUtil.fromJson(content, CossQRContent.class);
            String key;
            if (qrContent != null) {
                key = qrContent.getO();
            } else {
                key = content;
            }

            String rawContent = Sm4Helper.decryptWithDefaultKey(key);
            if (rawContent != null) {
                CossQrIdContent qrIdContent = JsonUtil.fromJson(rawContent, CossQrIdContent.class);
                if (qrIdContent != null) {
                    return qrIdContent.getData();
                }
                return rawContent;
            }
            // The empty result makes requestSignInit stop with a format error.
            return "";
        } else {
            return content;
        }
    }

    /**
     * image is set on the request only when non-empty; start passes an empty string, so the field
     * stays unset.
     */
    private void requestSignInit(final String image) {
        CossSignInitRequest initRequest = new CossSignInitRequest();

        // 二维码签名
        signJobId = parseQrContent(signJobId);
        if (TextUtils.isEmpty(signJobId)) {
            showError("0x12200001", "参数异常：签名任务ID格式错误");
            return;
        }

        initRequest.setSignJobId(signJobId);
        initRequest.setAccessToken(accessToken);

        if (!TextUtils.isEmpty(image)) {
            initRequest.setImage(image);
        }

        HttpHelper.postJsonAsync("/mobile/v1/signinit", initRequest, CossSignInitResponse.class,
                new ResponseCallback<CossSignInitResponse>() {
                    @Override
                    public void onResponse(CossSignInitResponse result) {
                        int status = result.getStatus();
                        if (status == 200) {
                            // 验证pin码或者指纹识别
                            verifyAndSign(result.getData());
                        } else {
                            showError(String.valueOf(status), result.getMessage());
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        showError(code, message);
                    }
                });
    }

    /**
     * Returns the successful result with the certificate, server signature and job id.
     */
    private void showSuccess(final String signature, final String cert) {
        CossSignPinResult result = new CossSignPinResult();
        result.setErrCode("0x00000000");
        result.setErrMsg("成功");
        if (needCertState) {
            result.setCertState("0x82400001");
        }

        result.setCert(cert);
        result.setSignature(signature);
        result.setSignId(signJobId);

        // 特定请求类型时返回pin值
        Bundle extras = activity.getIntent().getExtras();
        // Request codes 5, 7 and 19 also get the PIN back in the result; other codes do not.
        int reqCode = extras.getInt("reqCode");
        if (reqCode == 5 || reqCode == 7 || reqCode == 19) {
            result.setPin(pin);
        }

        activity.finishWithObject(result);
    }

    /**
     * Shows loading at once and gathers state; a failed IMEI read finishes the activity with an
     * error.
     */
    public QrSignTask(final SignetCossApiActivity activity, String userId, String signJobId, String pin) {
        activity.showLoading();

        this.activity = activity;
        this.userId = userId;
        this.signJobId = signJobId;
        this.pin = pin;
        this.appId = CossApiCore.getInstance().getAppId();
        this.dataStore = EncryptedPrefs.getInstance(activity);

        try {
            this.deviceId = DeviceInfo.getImei(activity);
        } catch (PkiException e) {
            e.printStackTrace();
            activity.finishWithError("0x12200000", e.getMessage());
        }
    }

    /**
     * Checks the login state first. On a login result the token and cert-state flag are kept;
     * request code 7 hides loading and calls the seal API with an empty argument instead of
     * signing, while other codes go on to signinit without an image. The onSuccess and onError
     * outcomes finish the activity directly.
     */
    public void start() {
        // 用户登录
        UserLoginTask loginTask = new UserLoginTask(activity, userId, new ResultCallback() {
            @Override
            public void onSuccess(String certPin, String message) {
                activity.finishWithCertState(certPin, message);
            }

            @Override
            public void onResult(boolean hasCertState, String token) {
                needCertState = hasCertState;
                accessToken = token;
                if (activity.requestCode == 7) {
                    activity.hideLoading();
                    activity.callSealApi("");
                } else {
                    requestSignInit("");
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                activity.finishWithError(errCode, errMsg);
            }
        });
        loginTask.checkLoginState();
    }

    /**
     * Skips the login check and uses the accessToken and needCertState values already in the
     * fields, which only start sets.
     */
    public void startWithImage(String image) {
        activity.showLoading();
        requestSignInit(image);
    }

    /**
     * Failures in the signing steps are reported here, so the cert state flag is applied the same
     * way as on success.
     */
    private void showError(final String errCode, final String errMsg) {
        CossResultBase result = new CossResultBase();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        if (needCertState) {
            result.setCertState("0x82400001");
        }

        activity.finishWithResult(result);
    }
}

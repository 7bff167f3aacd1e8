/*
 * Performs one challenge-response signature for the user's key. start checks the login through
 * UserLoginTask, passes the cert-state flag to the CertCallback and requests challenge data with
 * the returned token. If no PIN was supplied, the user enters one by keyboard or unlocks it by
 * fingerprint. signChallengeData chooses the certificate and stored random by algorithm and sign
 * type. It combines the device IMEI, that random and the PIN through Sm4Helper, builds the
 * three-part client signature and posts it to signfinish. On status 200 the server's signature
 * goes to callback.onCertIssued; every failure finishes the activity directly, so the callback
 * only sees success.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.ChallengePinData;
import cn.org.bjca.signet.coss.impl.bean.protocol.ChallengePinResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossRequestBase;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignFinishRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossSignFinishResponse;
import cn.org.bjca.signet.coss.impl.callback.AuthCallback;
import cn.org.bjca.signet.coss.impl.callback.CertCallback;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.DeviceInfo;
import cn.org.bjca.signet.coss.impl.support.DigestUtil;
import cn.org.bjca.signet.coss.impl.support.FingerprintAuth;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.KeyBoardHelper;
import cn.org.bjca.signet.coss.impl.support.KeyBoardHelper.KeyInputCallback;
import cn.org.bjca.signet.coss.impl.support.Sm4Helper;

/**
 * 利用私钥对服务端产生的挑战数据签名
 */
public class ChallengeSignFlow {
    private SignetCossApiActivity activity;
    private String userId;
    private String pin;
    private String appId;
    /**
     * Holds the IMEI from DeviceInfo.getImei; it stays null when that call threw, and the activity
     * has then already been finished.
     */
    private String sessionKey;
    private boolean certStateAttached = false;
    /**
     * Receives the login flag before the challenge request and the signed result at the end; it is
     * never told about errors.
     */
    private CertCallback callback;
    private EncryptedPrefs keyStore;

    public ChallengeSignFlow(SignetCossApiActivity activity, String userId, String pin, CertCallback callback) {
        this.activity = activity;
        this.userId = userId;
        this.pin = pin;
        this.callback = callback;
        this.appId = CossApiCore.getInstance().getAppId();
        this.keyStore = EncryptedPrefs.of(activity);

        try {
            sessionKey = DeviceInfo.getImei(activity);
        } catch (PkiException e) {
            e.printStackTrace();
            activity.finishWithError("0x12200000", e.getMessage());
        }
    }

    public void start() {
        // Nothing runs when the constructor already finished the activity with an error.
        if (sessionKey == null) {
            return;
        }
        // 登录检测
        new UserLoginTask(activity, userId, new ResultCallback() {
            @Override
            public void onSuccess(boolean certStateAttached, String accessToken) {
                storeCertFlag(certStateAttached);
                // The flag is stored and forwarded before the challenge is requested, so owners
                // know it before onCertIssued arrives.
                callback.onNetworkChecked(certStateAttached);

                // 向服务端请求挑战数据
                requestChallenge(accessToken);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                activity.finishWithError(errCode, errMsg);
            }

            @Override
            public void onCertState(String errCode, String certState) {
                // A cert-state answer from the login check ends the activity with that code and
                // state, and no challenge is requested.
                activity.finishWithCertState(errCode, certState);
            }
        }).checkLoginState();
    }

    private boolean storeCertFlag(boolean flag) {
        return this.certStateAttached = flag;
    }

    private String storePin(String pin) {
        return this.pin = pin;
    }

    private void requestChallenge(String token) {
        sendChallengeRequest(token);
    }

    private void sendChallengeRequest(String token) {
        // The request carries only the token plus the default transaction id and version from
        // CossRequestBase.
        CossRequestBase request = new CossRequestBase();
        request.setAccessToken(token);

        HttpHelper.post("/mobile/v1/challengePin", request, ChallengePinResponse.class,
                new ResponseCallback<ChallengePinResponse>() {
                    @Override
                    public void onResponse(ChallengePinResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            ChallengePinData data = response.getData();
                            onChallengeData(data);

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

    private void reportError(String errCode, String errMsg) {
        sendError(errCode, errMsg);
    }

    @SuppressLint("NewApi")
    private void onChallengeData(final ChallengePinData data) {
        // A null or empty PIN triggers a prompt; loading is hidden first so the input UI can be
        // seen.
        if (TextUtils.isEmpty(pin)) {
            activity.hideLoading();

            // pref中没有保存指纹信息，弹出键盘输入pin
            if (TextUtils.isEmpty(keyStore.getString(userId, appId, "_FINGER_IV"))) {
                KeyBoardHelper.showKeyboard(activity, new KeyInputCallback() {
                    @Override
                    public void onKeyInput(String pin) {
                        storePin(pin);
                        signChallengeData(data);
                    }

                    @Override
                    public void onCancel() {
                        reportError("0x11000001", "用户取消操作");
                    }
                });

            } else {
                // 弹出指纹认证面板或弹出键盘输入pin
                FingerprintAuth.authenticate2(activity, userId, new AuthCallback() {
                    @Override
                    public void onAuthenticated(String pin) {
                        storePin(pin);
                        signChallengeData(data);
                    }

                    @Override
                    public void onAuthError(String errMsg) {
                        reportError("0x12200000", errMsg);
                    }

                    @Override
                    public void onUsePassword() {
                        KeyBoardHelper.showKeyboard(activity, new KeyInputCallback() {
                            @Override
                            public void onKeyInput(String pin) {
                                storePin(pin);
                                signChallengeData(data);
                            }

                            @Override
                            public void onCancel() {
                                reportError("0x11000001", "用户取消操作");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        reportError("0x11000001", "用户取消操作");
                    }
                });
            }
        } else {
            signChallengeData(data);
        }
    }

    private void signChallengeData(final ChallengePinData data) {
        activity.showLoading();
        // 使用该数据签名
        String algorithmPolicy = data.getAlgoPolicy().toUpperCase().trim();
        // Only sign type "AUTH", in any letter case, selects the authentication certificate; every
        // other type selects the signing one.
        boolean isAuth = "AUTH".equalsIgnoreCase(data.getSignType());
        String certPref = "";
        String randomPref = "";
        if (algorithmPolicy.contains("RSA")) {
            // RSA算法
            certPref = isAuth ? "_RSA_AUTH_CERT" : "_RSA_SIGN_CERT";
            randomPref = isAuth ? "_RSA_AUTH_RANDOM" : "_RSA_SIGN_RANDOM";

        } else if (algorithmPolicy.contains("SM2")) {
            // SM2算法
            certPref = isAuth ? "_SM2_AUTH_CERT" : "_SM2_SIGN_CERT";
            randomPref = isAuth ? "_SM2_AUTH_RANDOM" : "_SM2_SIGN_RANDOM";

        }

        final String cert = keyStore.getString(userId, appId, certPref);
        //证书内随机数
        byte[] random = Base64.decode(keyStore.getString(userId, appId, randomPref), Base64.NO_WRAP);
        // 待签名数据
        byte[] plain = Base64.decode(data.getData(), Base64.NO_WRAP);
        // 签名参数
        byte[] sign_param = Base64.decode(data.getSignParame(), Base64.NO_WRAP);

        byte[] encryptedSign;
        byte[] signHashed;
        byte[] randSign;

        try {
            // 集合（session, 随机数, pin）生成对称密钥
            byte[] sessionAndPin = Sm4Helper.digestConcatenated(sessionKey.getBytes(), random, pin.getBytes());

            // Data of type "CLEAR_DATA" is hashed with SM3 together with the certificate; for any
            // other type the server already sent the hash.
            if ("CLEAR_DATA".equalsIgnoreCase(data.getDataType())) {
                // 待签名数据经过hash
                signHashed = DigestUtil.sm3HashWithCert(cert, plain);

            } else {
                // 待签名数据即hash值
                signHashed = plain;
            }

            // The helper returns three byte arrays, used in index order 0, 1 and 2; signHashed is
            // overwritten by the second one.
            byte[][] clientSign = Sm4Helper.serverSemSign3(sign_param, sessionAndPin, signHashed);
            encryptedSign = clientSign[0];
            signHashed = clientSign[1];
            randSign = clientSign[2];

        } catch (PkiException e) {
            e.printStackTrace();
            sendError("0x12200000", e.getMessage());
            return;
        }

        // The client signature is the three parts in Base64 without line breaks, joined as
        // "part0;part1;part2".
        String signature = Base64.encodeToString(encryptedSign, Base64.NO_WRAP) +
                ";" + Base64.encodeToString(signHashed, Base64.NO_WRAP) +
                ";" + Base64.encodeToString(randSign, Base64.NO_WRAP);

        CossSignFinishRequest request = new CossSignFinishRequest();
        // The token is read again from encrypted storage under "_TOKEN" rather than reusing the
        // one passed to requestChallenge.
        String accessToken_str = keyStore.getString(userId, appId, "_TOKEN");
        request.setAccessToken(accessToken_str);
        request.setClientSignature(signature);
        final String chalPinId = data.getChalPinId();

        // The challenge id doubles as the sign job id here and is passed on to the callback as
        // chalId.
        request.setSignJobId(chalPinId);

        // 向服务端传输已签名数据
        HttpHelper.post("/mobile/v1/signfinish", request, CossSignFinishResponse.class,
                new ResponseCallback<CossSignFinishResponse>() {
                    @Override
                    public void onResponse(CossSignFinishResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            //服务端返回的签名结果
                            String signature_str = response.getData().getSignature();

                            // getPin hands over the PIN now held in the field, which may be the
                            // one the user just entered.
                            callback.onCertIssued(signature_str, cert, chalPinId, getPin());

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

    String getPin() {
        return pin;
    }

    private void sendError(String errCode, String errMsg) {
        CossResultBase result = new CossResultBase();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        // Errors carry cert state "0x82400001" only when the login check reported the flag.
        if (certStateAttached) {
            result.setCertState("0x82400001");
        }

        activity.finishWithResult(result);
    }
}

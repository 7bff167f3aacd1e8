/*
 * Runs the network flow that authenticates a device's existing key, confirms a server sign job,
 * then creates and stores new certificates, reporting the outcome through one ResultCallback2.
 * Control passes through chained asynchronous callbacks in this order: authenticate,
 * verifyAndSign, confirmSignature, genKey, requestCertificates, saveCertificates, with each step
 * starting the next only after an HTTP 200 status. State is shared through fields: pin may be
 * filled in by the keyboard or fingerprint prompt, and policies is set from the signConfirm reply
 * before genKey reads it. Every failure ends the chain with callback.onError, and the last step
 * ends it with callback.onSuccess.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.UpdatingDataBean;
import cn.org.bjca.signet.coss.impl.bean.protocol.AuthenticationData;
import cn.org.bjca.signet.coss.impl.bean.protocol.AuthenticationRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.AuthenticationResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.CertPolicy;
import cn.org.bjca.signet.coss.impl.bean.protocol.ConfirmRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossAppPolicy;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossGenKeyRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossGenKeyResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.GenKeyData;
import cn.org.bjca.signet.coss.impl.bean.protocol.GenKeyParams;
import cn.org.bjca.signet.coss.impl.bean.protocol.RegWithAuthCodeData;
import cn.org.bjca.signet.coss.impl.bean.protocol.RegWithAuthCodeResponse;
import cn.org.bjca.signet.coss.impl.callback.AuthCallback;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback2;
import cn.org.bjca.signet.coss.impl.exception.CossException;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.DeviceInfo;
import cn.org.bjca.signet.coss.impl.support.DigestUtil;
import cn.org.bjca.signet.coss.impl.support.FingerprintAuth;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.JsonUtil;
import cn.org.bjca.signet.coss.impl.support.KeyBoardHelper;
import cn.org.bjca.signet.coss.impl.support.PrefsUtil;
import cn.org.bjca.signet.coss.impl.support.Sm4Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertFlow {

    /**
     * Host screen for the loading indicator and the PIN and fingerprint prompts, and the context
     * for storage and device lookups.
     */
    private SignetCossApiActivity activity;

    private String msspId;

    /**
     * Stays null when the device identifier cannot be read, which makes authenticate return
     * without sending anything.
     */
    private String imei;

    private String appId;

    /**
     * Certificate policies parsed from the signConfirm reply; genKey and saveCertificates both
     * need it set first.
     */
    private ArrayList<CertPolicy> policies;

    /**
     * Empty or null means no PIN was given, so verifyAndSign must prompt for one; prompt callbacks
     * overwrite it before the signing steps read it.
     */
    private String pin;

    /**
     * Receives exactly one onError or onSuccess for each path through the flow that reaches an
     * outcome.
     */
    private ResultCallback2 callback;

    /**
     * Holds the key id, per-algorithm certificates, their randoms and the fingerprint IV, each
     * looked up by msspId, appId and a suffix string.
     */
    private EncryptedPrefs secureStorage;

    /**
     * Shows the loading indicator at once, because the flow's first network call follows straight
     * after construction.
     */
    public CertFlow(SignetCossApiActivity activity, String msspId, String pin, ResultCallback2 callback) {
        activity.showLoading();
        this.activity = activity;
        this.msspId = msspId;
        this.pin = pin;
        this.callback = callback;
        this.appId = CossApiCore.getInstance().getAppId();

        secureStorage = EncryptedPrefs.getInstance(activity);

        try {
            imei = DeviceInfo.getImei(activity);
        } catch (PkiException e) {
            e.printStackTrace();
            callback.onError("0x12200000", e.getMessage());
        }

    }

    /**
     * Sends the stored key id with device details to the authentication endpoint and, on status
     * 200, passes the returned sign job to verifyAndSign.
     */
    public void authenticate() {
        if (imei == null) {
            return;
        }
        final AuthenticationRequest request = new AuthenticationRequest();
        request.setMsspId(msspId);
        // The key id was stored by saveCertificates during an earlier run of this flow.
        request.setKeyId(secureStorage.get(this.msspId, this.appId, "_KEY_ID"));
        request.setImei(this.imei);
        request.setOsVersion(DeviceInfo.getOsVersion());
        request.setAppVersion("1.0");
        request.setDeviceName(DeviceInfo.getModel());
        request.setAppId(this.appId);

        HttpHelper.<AuthenticationResponse>postJsonAsync("/mobile/v1/authentication", request, AuthenticationResponse.class, new ResponseCallback<AuthenticationResponse>() {
            @Override
            public void onSuccess(AuthenticationResponse response) {
                int status = response.getStatus();
                switch (status) {
                    case 200:
                        verifyAndSign(response.getData());
                        break;
                    // This status gets a fixed message telling the user the certificate must be
                    // downloaded again; every other non-200 status passes the server message
                    // through unchanged.
                    case 89004041:
                        callback.onError("89004041", "证书过期超过一个月，请去重新下载证书");
                        break;
                    default:
                        callback.onError(String.valueOf(status), response.getMessage());
                        break;
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });

    }

    @SuppressLint("NewApi")
    private void verifyAndSign(final AuthenticationData authenticationData) {
        // The flag is true when no PIN was supplied, so the branch below prompts for one; a
        // supplied PIN goes straight to signing.
        boolean usePin = TextUtils.isEmpty(pin);
        if (usePin) {
            // No PIN yet: ask for it by keyboard, or by fingerprint when one is enrolled
            activity.hideLoading();
            String keyIV = secureStorage.get(msspId, appId, "_FINGER_IV");
            // A stored fingerprint IV is what marks fingerprint unlock as set up; without one only
            // the keyboard is offered.
            if (TextUtils.isEmpty(keyIV)) {
                KeyBoardHelper.showKeyboard(activity, new KeyBoardHelper.KeyInputCallback() {
                    @Override
                    public void onCancel() {
                        // The message means the user cancelled; every cancel path in this method
                        // reports the same code and message.
                        callback.onError("0x11000001", "用户取消操作");
                    }

                    @Override
                    public void onInput(String pinFromKeyBoard) {
                        pin = pinFromKeyBoard;
                        confirmSignature(authenticationData);
                    }
                });
            } else {
                FingerprintAuth.authenticate2(activity, msspId, new AuthCallback() {
                    @Override
                    public void onCancel() {
                        callback.onError("0x11000001", "用户取消操作");
                    }

                    @Override
                    public void onFallbackToPin() {
                        KeyBoardHelper.showKeyboard(activity, new KeyBoardHelper.KeyInputCallback() {
                            @Override
                            public void onCancel() {
                                callback.onError("0x11000001", "用户取消操作");
                            }

                            @Override
                            public void onInput(String pinFromKeyBoard) {
                                pin = pinFromKeyBoard;
                                confirmSignature(authenticationData);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String pinFromFingerprint) {
                        pin = pinFromFingerprint;
                        confirmSignature(authenticationData);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError("0x12200000", errorMessage);
                    }
                });
            }
        } else {
            confirmSignature(authenticationData);
        }

    }

    /**
     * Signs the server's job hash using the stored random for the matching certificate, then posts
     * the signature to signConfirm, whose reply carries the policies and access token for genKey.
     */
    private void confirmSignature(AuthenticationData authenticationData) {
        activity.showLoading();
        // The policy is upper-cased and trimmed before the substring tests, so for example " sm2 "
        // with signType "auth" selects _SM2_AUTH_CERT and _SM2_AUTH_RANDOM.
        String algoPolicy = authenticationData.getAlgoPolicy().toUpperCase().trim();
        String CERT = "";
        String RANDOM = "";
        boolean isAuth = "AUTH".equalsIgnoreCase(authenticationData.getSignType());
        // These suffixes must match those written by saveCertificates, or the lookup below will
        // not find the stored random and certificate.
        if (algoPolicy.contains("RSA")) {
            CERT = isAuth ? "_RSA_AUTH_CERT" : "_RSA_SIGN_CERT";
            RANDOM = isAuth ? "_RSA_AUTH_RANDOM" : "_RSA_SIGN_RANDOM";
        } else if (algoPolicy.contains("SM2")) {
            CERT = isAuth ? "_SM2_AUTH_CERT" : "_SM2_SIGN_CERT";
            RANDOM = isAuth ? "_SM2_AUTH_RANDOM" : "_SM2_SIGN_RANDOM";
        }

        String random = secureStorage.get(msspId, appId, RANDOM);
        byte[] randomBytes = Base64.decode(random, Base64.NO_WRAP);
        byte[] jobHashToSign = Base64.decode(authenticationData.getWaitSignJobHash(), Base64.NO_WRAP);
        byte[] signParam = Base64.decode(authenticationData.getSignParame(), Base64.NO_WRAP);

        String signature;
        try {
            // The secret input is built from the device id, the stored random and the PIN, so a
            // wrong PIN gives a different input rather than a local error.
            byte[] digest = Sm4Helper.digestConcatenated(imei.getBytes(), randomBytes, pin.getBytes());
            // For CLEAR_DATA the job hash is combined with the stored certificate before signing;
            // for other data types the server hash is signed as given.
            if ("CLEAR_DATA".equalsIgnoreCase(authenticationData.getDataType())) {
                //cert hash
                String cert = secureStorage.get(msspId, appId, CERT);
                jobHashToSign = DigestUtil.sm3HashWithCert(cert, jobHashToSign);
            }
            byte[][] signResult = Sm4Helper.serverSemSign3(signParam, digest, jobHashToSign);
            // The three result parts are each Base64 encoded and joined by semicolons, giving a
            // string shaped like "a;b;c".
            signature = Base64.encodeToString(signResult[0], Base64.NO_WRAP) + ";" + Base64.encodeToString(signResult[1], Base64.NO_WRAP) + ";" + Base64.encodeToString(signResult[2], Base64.NO_WRAP);
        } catch (PkiException e) {
            e.printStackTrace();
            callback.onError("0x12200000", e.getMessage());
            return;
        }

        ConfirmRequest request = new ConfirmRequest();
        request.setKeyId(secureStorage.get(this.msspId, this.appId, "_KEY_ID"));
        request.setSignature(signature);
        request.setSignJobId(authenticationData.getSignJobId());
        // The version string is sent unchanged with every confirm request.
        request.setVersion("2.0");

        HttpHelper.<RegWithAuthCodeResponse>postJsonAsync("/mobile/v1/signConfirm", request, RegWithAuthCodeResponse.class, new ResponseCallback<RegWithAuthCodeResponse>() {
            @Override
            public void onSuccess(RegWithAuthCodeResponse response) {
                int status = response.getStatus();
                switch (status) {
                    case 200:
                        RegWithAuthCodeData regWithAuthCodeData = response.getData();

                        // Parsed policies replace the field here, which genKey reads straight
                        // afterwards.
                        CossAppPolicy cossAppPolicy = JsonUtil.fromJson(regWithAuthCodeData.getPolicy(),CossAppPolicy.class);
                        policies = cossAppPolicy.getCertPolicys();
                        genKey(regWithAuthCodeData.getAccessToken());
                        break;
                    default:
                        callback.onError(String.valueOf(status), response.getMessage());
                        break;
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Makes a new 32-byte random for each COORDINATION policy, sends a client secret derived from
     * it and sends the policy id to the genkey endpoint, and keeps the randoms by id for the later
     * steps. It needs policies and pin already set.
     */
    public void genKey(final String accessToken) {
        final HashMap randomMap = new HashMap<String, byte[]>();
        final CossGenKeyRequest request = new CossGenKeyRequest();
        final List<GenKeyParams> paramList = new ArrayList<GenKeyParams>();

        try {

            for (CertPolicy certPolicy : policies) {
                String certGenType = certPolicy.getCertGenType();
                // Policies of any other generation type are skipped, so they get no random and no
                // request entry.
                if (certGenType.equalsIgnoreCase("COORDINATION")) {
                    GenKeyParams params = new GenKeyParams();
                    params.setId(certPolicy.getId());
                    // The random is kept in randomMap because requestCertificates must rebuild the
                    // same secret input, and saveCertificates stores it for future signing.
                    byte[] random = Sm4Helper.randomBytes(32);
                    randomMap.put(certPolicy.getId(), random);
                    // Only the value derived from the secret input leaves the device; the random
                    // and PIN themselves are not sent.
                    byte[] clientSecretHash = Sm4Helper.sm2PublicKeyPoint(Sm4Helper.digestConcatenated(imei.getBytes(), random, pin.getBytes()));
                    String clientSecretString = Base64.encodeToString(clientSecretHash, Base64.NO_WRAP);
                    params.setClientSecret(clientSecretString);
                    paramList.add(params);
                }
            }
        } catch (PkiException e) {
            e.printStackTrace();
            callback.onError("0x12200000", e.getMessage());
            return;
        }
        // An empty list is still sent when no policy is COORDINATION.
        request.setData(JsonUtil.toJson(paramList));
        request.setAccessToken(accessToken);

        HttpHelper.<CossGenKeyResponse>postJsonAsync("/mobile/v1/genkey", request, CossGenKeyResponse.class, new ResponseCallback<CossGenKeyResponse>() {
            @Override
            public void onSuccess(CossGenKeyResponse response) {
                int status = response.getStatus();
                switch (status) {
                    case 200:
                        GenKeyData genKeyData = response.getData();
                        requestCertificates(accessToken, randomMap, genKeyData);
                        break;
                    default:
                        callback.onError(String.valueOf(status), response.getMessage());
                        break;
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Signs each hash the genkey reply returned, sends the signatures to reqcert, and on a
     * non-empty reply passes the certificates to saveCertificates.
     */
    private void requestCertificates(final String accessToken, final HashMap<String, byte[]> randomMap, final GenKeyData genKeyData) {
        final String data = genKeyData.getData();
        final List<GenKeyParams> list = JsonUtil.fromJsonList(data, GenKeyParams.class);

        try {
            for (GenKeyParams genKeyParams : list) {
                // The id echoed by the server is used to find the random that genKey made for the
                // same policy.
                byte[] random = randomMap.get(genKeyParams.getId());
                byte[] digest512ToSignature = Sm4Helper.digestConcatenated(imei.getBytes(), random, pin.getBytes());
                byte[] signParam = Base64.decode(genKeyParams.getSignParam(), Base64.NO_WRAP);
                byte[] cert = Base64.decode(genKeyParams.getHash(), Base64.NO_WRAP);
                byte[][] signResult = Sm4Helper.serverSemSign3(signParam, digest512ToSignature, cert);
                // The signature is encoded in the same three-part semicolon form as in
                // confirmSignature.
                String signResultString = Base64.encodeToString(signResult[0], Base64.NO_WRAP) + ";" + Base64.encodeToString(signResult[1], Base64.NO_WRAP) + ";" + Base64.encodeToString(signResult[2], Base64.NO_WRAP);
                genKeyParams.setClientSign(signResultString);
            }
        } catch (PkiException e) {
            e.printStackTrace();
            callback.onError("0x12200000", e.getMessage());
            return;
        }


        CossGenKeyRequest request = new CossGenKeyRequest();
        // The parsed list is sent back with each entry's client signature added in place.
        request.setData(JsonUtil.toJson(list));
        request.setAccessToken(accessToken);

        HttpHelper.<CossGenKeyResponse>postJsonAsync("/mobile/v1/reqcert", request, CossGenKeyResponse.class, new ResponseCallback<CossGenKeyResponse>() {
            @Override
            public void onSuccess(CossGenKeyResponse response) {
                int status = response.getStatus();
                switch (status) {
                    case 200:
                        GenKeyData data = response.getData();
                        List<GenKeyParams> list = JsonUtil.fromJsonList(data.getData(), GenKeyParams.class);
                        // An empty certificate list is treated as a bad server reply rather than
                        // as success.
                        if (list.size() > 0) {
                            try {
                                // genKeyData is the genkey reply captured by this method, so the
                                // key id stored comes from that step and not from the reqcert
                                // reply.
                                saveCertificates(list, genKeyData.getKeyId(), randomMap);
                            } catch (CossException e) {
                                e.printStackTrace();
                                callback.onError("0x12200000", e.getMessage());
                            }
                        } else {
                            callback.onError("0x12200000", "服务端返回数据异常");
                        }
                        break;
                    default:
                        callback.onError(String.valueOf(status), response.getMessage());
                        break;
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Stores each issued certificate with its random under suffixes derived from its matching
     * policy, and reports whether any certificate is still pending.
     */
    private void saveCertificates(List<GenKeyParams> list, String keyId, final HashMap<String, byte[]> randomMap) throws CossException {
        boolean hasWaiting = false;
        for (GenKeyParams genKeyParams : list) {
            for (CertPolicy certPolicy : policies) {
                // Entries are matched to policies by id, and an entry whose id matches no policy
                // is stored nowhere.
                if (certPolicy.getId().equals(genKeyParams.getId())) {
                    String certKey = null;
                    String randomKey = null;
                    // Any algorithm other than SM2 falls to the RSA suffixes, so for example "SM2"
                    // with "SIGN" gives _SM2_SIGN_RANDOM and _SM2_SIGN_CERT, while "RSA" with
                    // "AUTH" gives _RSA_AUTH_RANDOM and _RSA_AUTH_CERT.
                    boolean isSM = "SM2".equalsIgnoreCase(certPolicy.getAlgoPolicy());
                    boolean isSign = "SIGN".equalsIgnoreCase(certPolicy.getSignType());
                    if (isSM) {
                        randomKey = isSign ? "_SM2_SIGN_RANDOM" : "_SM2_AUTH_RANDOM";
                        certKey = isSign ? "_SM2_SIGN_CERT" : "_SM2_AUTH_CERT";
                    } else {
                        randomKey = isSign ? "_RSA_SIGN_RANDOM" : "_RSA_AUTH_RANDOM";
                        certKey = isSign ? "_RSA_SIGN_CERT" : "_RSA_AUTH_CERT";
                    }

                    String cert = genKeyParams.getCert();
                    String certStatus = genKeyParams.getCertStatus();
                    // A missing certificate or a WAITING status skips storage for that policy but
                    // marks the result as pending.
                    if (TextUtils.isEmpty(cert) || "WAITING".equals(certStatus)) {
                        hasWaiting = true;
                        continue;
                    }
                    secureStorage.put(msspId, appId, certKey, cert);

                    // A 32-byte random becomes a 44-character Base64 string.
                    String randomString = Base64.encodeToString(randomMap.get(certPolicy.getId()), Base64.NO_WRAP);
                    secureStorage.put(msspId, appId, randomKey, randomString);
                    // The same key id is written again for every certificate stored.
                    secureStorage.put(msspId, appId, "_KEY_ID", keyId);
                }
            }
        }

        // When anything is pending, the key id and all randoms are encrypted and kept under
        // "updatingData_" plus msspId, so the pending certificates can later be paired with their
        // randoms. The callback then gets true.
        if (hasWaiting) {
            //保存keyId & random
            final UpdatingDataBean updatingDataBean = new UpdatingDataBean();
            updatingDataBean.setKeyId(keyId);
            updatingDataBean.setRandomMap(randomMap);
            String updatingDataString = JsonUtil.toJson(updatingDataBean);
            try {
                updatingDataString = Sm4Helper.encrypt2(activity, updatingDataString);
                PrefsUtil.putString(activity, "updatingData_" + msspId, updatingDataString);
                callback.onSuccess(true);
            } catch (PkiException e) {
                e.printStackTrace();
                callback.onError("0x12200000", e.getMessage());
            }
        } else {
            // false tells the caller that every returned certificate was stored and nothing is
            // pending.
            callback.onSuccess(false);
        }
    }
}

/*
 * Enrolls this device for certificates in up to three asynchronous HTTP steps: registration with
 * an activation code (plain, or together with identity details), key generation, then the
 * certificate request. A successful registration stores the server's registration data and
 * certificate policies in fields. The later steps read those fields, so requestGenKey depends on a
 * registration call having succeeded first. For each collaborative policy a 32-byte random is kept
 * in a map keyed by policy id. That random feeds the client secret sent to genkey and the client
 * signature sent to reqcert, and it is finally saved next to the certificates. Outcomes are
 * reported by handing either a result object or an error code and message to the hosting activity.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.ActiveCodeBean;
import cn.org.bjca.signet.coss.impl.bean.CossQRContent;
import cn.org.bjca.signet.coss.impl.bean.CossQrIdContent;
import cn.org.bjca.signet.coss.impl.bean.protocol.CertPolicy;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossAppPolicy;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossGenKeyRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossGenKeyResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossRegWithUserInfoRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossRegwithAuthCodeRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.GenKeyData;
import cn.org.bjca.signet.coss.impl.bean.protocol.GenKeyParams;
import cn.org.bjca.signet.coss.impl.bean.protocol.RegWithAuthCodeData;
import cn.org.bjca.signet.coss.impl.bean.protocol.RegWithAuthCodeResponse;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.exception.CossException;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.CryptoUtil;
import cn.org.bjca.signet.coss.impl.support.DeviceInfo;
import cn.org.bjca.signet.coss.impl.support.DeviceUtil;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.JsonUtil;
import cn.org.bjca.signet.coss.impl.support.PrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertApplyTask {
    /**
     * Raw activation input. It may be the 8-character code itself or a wrapped form, and
     * parseAuthCode unwraps it again on each registration call.
     */
    private String authCode;
    private String imei;
    /**
     * Mixed into the client random in both requestGenKey and handleGenKeyResponse. Both steps must
     * see the same value, or the server-side and client-side randoms no longer match.
     */
    private String keyId;
    /**
     * Set when a non-empty key id is supplied at construction. Registration then goes straight to
     * key generation instead of showing the password page.
     */
    private boolean hasPresetCode = false;
    private final String appId;
    private SignetCossApiActivity activity;
    /**
     * Filled by a successful registration. It supplies the access token for genkey and reqcert,
     * and the mssp id, name and mobile used by saveCerts.
     */
    private RegWithAuthCodeData regData;
    /**
     * Parsed from the registration policy JSON. Only entries whose gen type is COORDINATION take
     * part in key generation, and saveCerts matches returned certificates to these entries by id.
     */
    private List<CertPolicy> certPolicies;

    /**
     * Loading is shown before anything else. If reading the IMEI throws, imei stays null and both
     * registration methods return without sending a request.
     */
    public CertApplyTask(SignetCossApiActivity activity, String authCode, String strKeyId) {
        activity.showLoading();
        this.activity = activity;
        this.authCode = authCode;
        this.keyId = strKeyId;
        appId = CossApiCore.getInstance().getAppId();
        if (!TextUtils.isEmpty(strKeyId)) {
            hasPresetCode = true;
        }
        try {
            imei = DeviceInfo.getImei(activity);
        } catch (PkiException e) {
            e.printStackTrace();
            activity.finishWithError("0x12200000", e.getMessage());
        }
    }

    /**
     * Reduces the input to an 8-character code. An 8-character input is returned unchanged, e.g.
     * "12345678" comes back as is. Otherwise the input is tried as CossQRContent JSON, and its "o"
     * field is decrypted with the default key. When it is not that JSON, the whole input is
     * decrypted. A decrypted 8-character result is returned directly. Otherwise it is parsed as a
     * second JSON bean, and that bean's data is returned without a length check. Null comes back
     * when no path yields a value.
     */
    private String parseAuthCode(String authCode) {
        if (authCode.length() != 8) {
            // 若非8位，则尝试自检激活码
            CossQRContent qrContent = JsonUtil.fromJson(authCode, CossQRContent.class);
            if (qrContent != null) {
                String o = qrContent.getO();
                if (o != null) {
                    authCode = CryptoUtil.decryptWithDefaultKey(o);
                    if (authCode.length() == 8) {
                        return authCode;
                    } else {
                        // Fallback for the QR form: the decrypted text is read as an id wrapper
                        // whose data field carries the code.
                        CossQrIdContent active = JsonUtil.fromJson(authCode, CossQrIdContent.class);
                        if (active != null) {
                            authCode = active.getData();
                            return authCode;
                        }
                    }
                }
            } else {
                // Not QR JSON, so the whole input is treated as an encrypted code.
                authCode = CryptoUtil.decryptWithDefaultKey(authCode);
                if (!TextUtils.isEmpty(authCode) && authCode.length() == 8) {
                    return authCode;
                } else {
                    // Fallback for the encrypted form: the decrypted text is read as an activation
                    // bean and its data is used.
                    ActiveCodeBean active = JsonUtil.fromJson(authCode, ActiveCodeBean.class);
                    if (active != null) {
                        authCode = active.getData();
                        return authCode;
                    }
                }
            }
        } else {
            return authCode;
        }
        return null;
    }

    /**
     * First step of the activation-code flow. It posts the unwrapped code with device details. On
     * status 200 it either continues to key generation, when a key id was preset, or shows the
     * password page, which is expected to call requestGenKey later.
     */
    public void registerWithAuthCode() {
        if (imei == null) {
            return;
        }
        CossRegwithAuthCodeRequest request = new CossRegwithAuthCodeRequest();
        String strAuthCode = parseAuthCode(authCode);
        // Covers both a null return from parseAuthCode and an empty code.
        if (TextUtils.isEmpty(strAuthCode)) {
            activity.finishWithError("0x12200001", "\u53c2\u6570\u5f02\u5e38\uff1a\u6fc0\u6d3b\u7801\u683c\u5f0f\u9519\u8bef");
            return;
        }
        request.setAuthCode(strAuthCode);
        request.setAppId(appId);
        request.setImei(imei);
        request.setAppVersion("2.0.10");
        request.setOsVersion(DeviceInfo.getOsVersion());
        request.setDeviceName(DeviceInfo.getModel());
        request.setMobileID("");

        HttpHelper.postJsonAsync("/mobile/v1/regwithauthcode", request, RegWithAuthCodeResponse.class,
                new ResponseCallback<RegWithAuthCodeResponse>() {
                    @Override
                    public void onSuccess(RegWithAuthCodeResponse response) {
                        // 激活码有输入密码步骤
                        if (!hasPresetCode) {
                            // The spinner is hidden only when the user will next type a password.
                            // With a preset key id it stays visible through genkey.
                            activity.hideLoading();
                        }
                        int status = response.getStatus();
                        if (status == 200) {
                            // 获取用户策略
                            regData = response.getData();
                            String policy = regData.getPolicy();
                            CossAppPolicy appPolicy = JsonUtil.fromJson(policy, CossAppPolicy.class);
                            // These policies decide which ids requestGenKey sends and how
                            // saveCerts names the stored entries.
                            certPolicies = appPolicy.getCertPolicys();
                            //存储策略到本地
                            PrefsUtil.putString(activity, "APP_POLICY", policy);
                            // Uses the key id given to the constructor, since no password page is
                            // involved.
                            if (hasPresetCode) {
                                // 直接生成数字证书
                                requestGenKey(keyId);
                            } else {
                                // 从激活码进入，进入输入密钥流程
                                activity.showPasswordPage();
                            }
                        } else {
                            // A non-200 status is passed on as the error code, in decimal text.
                            activity.finishWithError(String.valueOf(status), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String status, String message) {
                        activity.finishWithError(status, message);
                    }
                });
    }

    /**
     * For every COORDINATION policy it draws 32 random bytes and remembers them under the policy
     * id. It derives clientRandom as the digest of the IMEI bytes, the random and the key id
     * bytes, in that order. It then sends the SM2 public point of that value, Base64 without line
     * breaks, as the client secret. Policies of other gen types get no entry, so the request can
     * carry an empty list.
     */
    public void requestGenKey(String strKeyId) {
        // 生成随机数
        this.keyId = strKeyId;
        activity.showLoading();
        // Final because the callback passes this same map on to reqcert and saveCerts; the randoms
        // exist only here.
        final HashMap<String, byte[]> random = new HashMap<>();
        CossGenKeyRequest request = new CossGenKeyRequest();

        List<GenKeyParams> args = new ArrayList<>();
        try {
            // 拼接参数
            for (CertPolicy item : certPolicies
                    ) {
                if (item.getCertGenType().equalsIgnoreCase("COORDINATION")) {
                    GenKeyParams param = new GenKeyParams();
                    param.setId(item.getId());
                    byte[] rand = CryptoUtil.randomBytes(32);
                    random.put(item.getId(), rand);
                    // The concatenation order must stay identical to the one in
                    // handleGenKeyResponse, or the two derived values differ.
                    byte[] clientRandom = CryptoUtil.digestConcatenated(imei.getBytes(), rand, strKeyId.getBytes());
                    byte[] q = CryptoUtil.sm2PublicKeyPoint(clientRandom);
                    // NO_WRAP keeps the Base64 text on one line inside the JSON payload.
                    param.setClientSecret(Base64.encodeToString(q, Base64.NO_WRAP));
                    args.add(param);
                }
            }
        } catch (PkiException e) {
            e.printStackTrace();
            activity.finishWithError("0x12200000", e.getMessage());
            return;
        }
        // The parameter list travels as a JSON string inside the request's data field, not as a
        // nested object.
        request.setData(JsonUtil.toJson(args));
        request.setAccessToken(regData.getAccessToken());

        // 请求服务端生成数字证书
        HttpHelper.postJsonAsync("/mobile/v1/genkey", request, CossGenKeyResponse.class,
                new ResponseCallback<CossGenKeyResponse>() {
                    @Override
                    public void onSuccess(CossGenKeyResponse resp) {
                        int status = resp.getStatus();
                        if (status == 200) {
                            GenKeyData data = resp.getData();
                            // The random map and the genkey data go on together to the certificate
                            // request step.
                            handleGenKeyResponse(random, data);
                        } else {
                            activity.finishWithError(String.valueOf(status), resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(String status, String message) {
                        activity.finishWithError(status, message);
                    }
                });
    }

    /**
     * Same flow as registerWithAuthCode, but it also sends the user's name, id number and id type
     * to the identity-verifying endpoint. Loading is shown here and hidden only just before the
     * password page.
     */
    public void registerWithUserInfo(String userName, String idNumber, String idType) {
        if (imei == null) {
            return;
        }
        activity.showLoading();
        CossRegWithUserInfoRequest request = new CossRegWithUserInfoRequest();
        String strAuthCode = parseAuthCode(authCode);
        if (TextUtils.isEmpty(strAuthCode)) {
            activity.finishWithError("0x12200001", "\u53c2\u6570\u5f02\u5e38\uff1a\u6fc0\u6d3b\u7801\u683c\u5f0f\u9519\u8bef");
            return;
        }
        request.setAuthCode(strAuthCode);
        request.setAppId(appId);
        request.setDeviceName(DeviceInfo.getModel());
        request.setImei(imei);
        request.setOsVersion(DeviceInfo.getOsVersion());
        request.setUserName(userName);
        request.setIdNumber(idNumber);
        request.setIdType(idType);
        request.setAppVersion("1.0");

        HttpHelper.postJsonAsync("/mobile/v1/regWithAuthCodeWithIdenVerify", request, RegWithAuthCodeResponse.class,
                new ResponseCallback<RegWithAuthCodeResponse>() {
                    @Override
                    public void onSuccess(RegWithAuthCodeResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            // 获取用户策略
                            regData = response.getData();
                            String policy = regData.getPolicy();
                            CossAppPolicy appPolicy = JsonUtil.fromJson(policy, CossAppPolicy.class);
                            certPolicies = appPolicy.getCertPolicys();
                            //存储策略到本地
                            PrefsUtil.putString(activity, "APP_POLICY", policy);
                            // With a preset key id the spinner stays on while key generation
                            // starts. Otherwise it is hidden before asking for the password.
                            if (hasPresetCode) {
                                // 直接生成数字证书
                                requestGenKey(keyId);
                            } else {
                                // 从激活码进入，进入输入密钥流程
                                activity.hideLoading();
                                activity.showPasswordPage();
                            }
                        } else {
                            activity.finishWithError(String.valueOf(status), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String status, String message) {
                        activity.finishWithError(status, message);
                    }
                });
    }

    /**
     * The genkey response lists, per policy id, a sign parameter and a hash. For each entry it
     * recomputes clientRandom from the IMEI, the random stored for that id and keyId.
     * serverSemSign3 returns three segments, which are Base64-encoded and joined with ';' into
     * clientSign. The whole list, now signed, is posted to reqcert. A PkiException during this
     * finishes the activity and sends nothing.
     */
    private void handleGenKeyResponse(final HashMap<String, byte[]> random, final GenKeyData genKeyData) {
        // A TypeToken is needed because Gson cannot infer the element type of a generic List from
        // a class literal.
        List<GenKeyParams> params = new Gson().fromJson(genKeyData.getData(), new TypeToken<List<GenKeyParams>>() {
        }.getType());
        try {
            for (GenKeyParams item : params) {
                // clientRandom
                byte[] clientRandom = CryptoUtil.digestConcatenated(imei.getBytes(), random.get(item.getId()), keyId.getBytes());
                byte[][] randomSegments = CryptoUtil.serverSemSign3(Base64.decode(item.getSignParam(), Base64.NO_WRAP), clientRandom, Base64.decode(item.getHash(), Base64.NO_WRAP));
                // The resulting format is "seg0;seg1;seg2", each segment Base64 without line
                // breaks.
                item.setClientSign(Base64.encodeToString(randomSegments[0], Base64.NO_WRAP) + ';' +
                        Base64.encodeToString(randomSegments[1], Base64.NO_WRAP) + ';' +
                        Base64.encodeToString(randomSegments[2], Base64.NO_WRAP));
            }
        } catch (PkiException e) {
            e.printStackTrace();
            activity.finishWithError("0x12200000", e.getMessage());
            return;
        }
        CossGenKeyRequest request = new CossGenKeyRequest();
        request.setData(JsonUtil.toJson(params));
        request.setAccessToken(regData.getAccessToken());

        HttpHelper.postJsonAsync("/mobile/v1/reqcert", request, CossGenKeyResponse.class,
                new ResponseCallback<CossGenKeyResponse>() {
                    @Override
                    public void onSuccess(CossGenKeyResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            // 获取service返回数据
                            GenKeyData data = response.getData();
                            List<GenKeyParams> certs = JsonUtil.fromJsonList(data.getData(), GenKeyParams.class);
                            // An empty certificate list is reported as a server data error instead
                            // of being saved.
                            if (certs.size() > 0) {
                                try {
                                    // The key id saved is the one in the genkey response data, not
                                    // the keyId field.
                                    saveCerts(certs, genKeyData.getKeyId(), random);
                                } catch (CossException e) {
                                    e.printStackTrace();
                                    activity.finishWithError("0x12200000", e.getMessage());
                                }
                            } else {
                                activity.finishWithError("0x12200000", "\u670d\u52a1\u7aef\u8fd4\u56de\u6570\u636e\u5f02\u5e38");
                            }
                        } else {
                            activity.finishWithError(String.valueOf(status), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String status, String message) {
                        activity.finishWithError(status, message);
                    }
                });
    }

    /**
     * Clears every stored value for this mssp id and app id first, so nothing from an earlier
     * enrollment survives. It then writes phone, name and key id. Each returned item is matched to
     * a policy by id. The SM2 algorithm policy selects the _SM2_ keys and any other value the
     * _RSA_ keys; sign type SIGN selects the sign pair, anything else the auth pair. Example: algo
     * "sm2", sign type "SIGN", a non-empty cert and a status other than WAITING store the cert
     * under _SM2_SIGN_CERT and the Base64 random under _SM2_SIGN_RANDOM.
     */
    private void saveCerts(List<GenKeyParams> certs, String keyId, HashMap<String, byte[]> random) throws CossException {
        String msspId = regData.getMsspId();
        EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance(activity);
        encryptedPrefs.clear(msspId, appId);
        encryptedPrefs.put(msspId, appId, "_USER_PHONE", regData.getMobile());
        encryptedPrefs.put(msspId, appId, "_USER_NAME", regData.getName());
        encryptedPrefs.put(msspId, appId, "_KEY_ID", keyId);
        String keyAuthCert, keyAuthRand, keySignCert, keySignRand;
        boolean isWaiting = false;
        for (GenKeyParams item : certs) {
            for (CertPolicy policy : certPolicies
                    ) {
                if (policy.getId().equals(item.getId())) {
                    if ("SM2".equalsIgnoreCase(policy.getAlgoPolicy())) {
                        keyAuthRand = "_SM2_AUTH_RANDOM";
                        keySignRand = "_SM2_SIGN_RANDOM";
                        keyAuthCert = "_SM2_AUTH_CERT";
                        keySignCert = "_SM2_SIGN_CERT";
                    } else {
                        keyAuthRand = "_RSA_AUTH_RANDOM";
                        keySignRand = "_RSA_SIGN_RANDOM";
                        keyAuthCert = "_RSA_AUTH_CERT";
                        keySignCert = "_RSA_SIGN_CERT";
                    }
                    String rand = Base64.encodeToString(random.get(policy.getId()), Base64.NO_WRAP);
                    String cert = item.getCert();
                    String certState = item.getCertStatus();
                    // An empty cert or the WAITING status stores an empty cert but still keeps the
                    // random. The random is needed once the certificate is imported later.
                    if (!TextUtils.isEmpty(cert) && !"WAITING".equals(certState)) {
                        if ("SIGN".equalsIgnoreCase(policy.getSignType())) {
                            encryptedPrefs.put(msspId, appId, keySignCert, cert);
                            encryptedPrefs.put(msspId, appId, keySignRand, rand);
                        } else {
                            encryptedPrefs.put(msspId, appId, keyAuthCert, cert);
                            encryptedPrefs.put(msspId, appId, keyAuthRand, rand);
                        }
                    } else {
                        if ("SIGN".equalsIgnoreCase(policy.getSignType())) {
                            encryptedPrefs.put(msspId, appId, keySignCert, "");
                            encryptedPrefs.put(msspId, appId, keySignRand, rand);
                        } else {
                            encryptedPrefs.put(msspId, appId, keyAuthCert, "");
                            encryptedPrefs.put(msspId, appId, keyAuthRand, rand);
                        }
                        // One waiting certificate is enough to mark the whole enrollment as
                        // waiting.
                        isWaiting = true;
                    }
                }
            }
        }
        //清除用户数据缓存
        PrefsUtil.remove(activity, "isWaiting_" + msspId);
        // Cached per-user state from earlier enrollments is dropped. The waiting flag is set again
        // below only when needed.
        PrefsUtil.remove(activity, "updatingData_" + msspId);
        PrefsUtil.remove(activity, "certStateList_" + msspId);
        CossReqCertResult result = new CossReqCertResult();
        String errCode, errMsg;
        // When waiting, the flag and the state code are persisted and returned in the result in
        // place of the success code.
        if (isWaiting) {
            PrefsUtil.putBoolean(activity, "isWaiting_" + msspId, Boolean.TRUE);
            DeviceUtil.saveCertState(activity, msspId, "89003038");
            errCode = "89003038";
            errMsg = "\u8bc1\u4e66\u5c1a\u672a\u751f\u6210,\u8bf7\u7b49\u5f85\u8bc1\u4e66\u5bfc\u5165";
            result.setCertState("89003038");
        } else {
            errCode = "0x00000000";
            errMsg = "\u6210\u529f";
        }
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        result.setMsspID(msspId);
        result.setName(regData.getName());
        activity.finishWithObject(result);
    }
}

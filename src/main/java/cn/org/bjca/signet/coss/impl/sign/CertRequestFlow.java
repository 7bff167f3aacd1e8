/*
 * Settles a user's pending certificate state and ends the activity with the outcome. The
 * constructor loads the JSON list of state codes saved under "certStateList_" plus the user id.
 * checkCertState then takes one of two paths. If the list holds "89003038", it asks the server for
 * the certificate: a new application when no "updatingData_" record is stored, or an update when
 * that record decrypts to an UpdatingDataBean. Otherwise it runs CertStateTask and reports its
 * answer. Every branch finishes the activity with a CossResultBase whose cert state tells the
 * caller what is still pending, and the saved list is cleared once a branch resolves it.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.UpdatingDataBean;
import cn.org.bjca.signet.coss.impl.bean.protocol.AskForCertData;
import cn.org.bjca.signet.coss.impl.bean.protocol.AskForCertRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.AskForCertResponse;
import cn.org.bjca.signet.coss.impl.callback.CertStateCallback;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.exception.CossException;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.DeviceUtil;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.JsonUtil;
import cn.org.bjca.signet.coss.impl.support.PrefsUtil;
import cn.org.bjca.signet.coss.impl.support.Sm4Helper;

import java.util.List;

/**
 * 申请证书
 */
public class CertRequestFlow {
    private SignetCossApiActivity activity;
    private String userId;
    private String pinId;
    private String appId;
    /**
     * The saved list is read from plain preferences with an empty-string default when nothing is
     * stored for this user.
     */
    private List<String> certStates;
    private EncryptedPrefs keyStore;

    public CertRequestFlow(SignetCossApiActivity activity, String userId, String pinId) {
        activity.showLoading();

        this.activity = activity;
        this.userId = userId;
        this.pinId = pinId;
        this.appId = CossApiCore.getInstance().getAppId();
        this.keyStore = EncryptedPrefs.of(activity);

        String certStateListStr = PrefsUtil.getString(activity, "certStateList_" + userId, "");
        this.certStates = JsonUtil.<String>fromJsonList(certStateListStr, String.class);
    }

    public void checkCertState() {
        // "89003038" is the only code that leads to a server certificate request; any other list
        // goes through CertStateTask.
        if (certStates.contains("89003038")) {
            String updatingData = PrefsUtil.getString(activity, "updatingData_" + userId, "");
            // An empty update record means a first application, so askForCert gets null and uses
            // the stored key id.
            if (TextUtils.isEmpty(updatingData)) {
                askForCert(null);
            } else {
                try {
                    // The stored update record is decrypted with Sm4Helper.decrypt2 before JSON
                    // parsing. A null parse result or a decryption exception both report
                    // "89003038" as the state, so the pending request is still signalled to the
                    // caller.
                    UpdatingDataBean updatingDataBean = JsonUtil.fromJson(Sm4Helper.decrypt2(activity, updatingData), UpdatingDataBean.class);
                    if (updatingDataBean != null) {
                        askForCert(updatingDataBean);
                    } else {
                        sendError("0x12200000", "解析更新暂存数据出错", "89003038");
                    }
                } catch (PkiException e) {
                    e.printStackTrace();
                    sendError("0x12200000", e.getMessage(), "89003038");
                }
            }
        } else {
            // Picks the first code other than "89003038". Because this branch runs only when that
            // code is absent, this is simply the first entry: ["A", "B"] gives "A", and an empty
            // list leaves "".
            String state = "";
            for (String s : certStates) {
                if (!s.equals("89003038")) {
                    state = s;
                    break;
                }
            }
            // A final copy is needed so the anonymous callback can read it.
            final String fallbackState = state;
            new CertStateTask(activity, userId, pinId, new CertStateCallback() {
                @Override
                public void onResult(boolean certFound) {
                    // Once the task returns a result, the saved list is dropped whether or not a
                    // certificate was found.
                    PrefsUtil.remove(CertRequestFlow.this.activity, "certStateList_" + userId);
                    if (certFound) {
                        // A found certificate is recorded as state "89003038" through DeviceUtil
                        // and reported that way; otherwise success is sent with no state.
                        DeviceUtil.saveCertState(activity, userId, "89003038");
                        finishWithState("89003038");
                    } else {
                        finishWithState(null);
                    }
                }

                @Override
                public void onError(String errCode, String errMsg) {
                    // Error "89004041" also clears the saved list and reports an empty state. Any
                    // other error keeps the list and reports the earlier chosen code, so a later
                    // call can retry.
                    if ("89004041".equals(errCode)) {
                        PrefsUtil.remove(CertRequestFlow.this.activity, "certStateList_" + userId);
                        finishWithError(errCode, errMsg, "");
                    } else {
                        finishWithError(errCode, errMsg, fallbackState);
                    }
                }
            }).start();
        }
    }

    /**
     * Posts an askForCert request and, when the server reports the certificate as active, stores
     * it and clears the temporary records for the path taken.
     */
    private void askForCert(final UpdatingDataBean updatingData) {
        AskForCertRequest request = new AskForCertRequest();
        request.setUserId(userId);
        request.setAppId(appId);
        // 若updatingData为空，则为申请证书流程，否则为证书更新流程
        final String keyId;
        // The key id comes from encrypted storage for a new application and from the update record
        // for an update; it is final so the response callback can store it.
        if (updatingData == null) {
            keyId = keyStore.getString(userId, appId, "_KEY_ID");
        } else {
            keyId = updatingData.getKeyId();
        }
        request.setKeyId(keyId);

        HttpHelper.post("/mobile/v1/askForCert", request, AskForCertResponse.class,
                new ResponseCallback<AskForCertResponse>() {
                    @Override
                    public void onResponse(AskForCertResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            AskForCertData data = response.getData();
                            // Only a status of "ACTIVE", in any letter case, stores anything. Any
                            // other status still reports success but with state "89003038", and
                            // all saved records are left in place for a later attempt.
                            if ("ACTIVE".equalsIgnoreCase(data.getCertStatus())) {
                                try {
                                    // The writes run in order, so if a later write throws, the
                                    // certificate stored here stays written.
                                    keyStore.putString(userId, appId, "_SM2_SIGN_CERT", data.getCert());
                                    if (updatingData != null) {
                                        // On an update, the random bytes under key "4" of the
                                        // record's random map are Base64-encoded without line
                                        // breaks and stored with the new key id, then the update
                                        // record is deleted.
                                        String randomData = Base64.encodeToString(updatingData.getRandomMap().get("4"), Base64.NO_WRAP);
                                        keyStore.putString(userId, appId, "_SM2_SIGN_RANDOM", randomData);
                                        keyStore.putString(userId, appId, "_KEY_ID", keyId);
                                        // 证书更新暂存数据清空
                                        PrefsUtil.remove(activity, "updatingData_" + userId);
                                    } else {
                                        // On a new application, the "isWaiting_" flag for this
                                        // user is cleared instead.
                                        PrefsUtil.remove(activity, "isWaiting_" + userId);
                                    }
                                    PrefsUtil.remove(activity, "certStateList_" + userId);
                                    finishWithState(null);
                                } catch (CossException e) {
                                    e.printStackTrace();
                                    finishWithError("0x12200000", e.getMessage(), "89003038");
                                }
                            } else {
                                finishWithState("89003038");
                            }
                        } else {
                            // A non-200 status becomes the error code as a decimal string.
                            finishWithError(String.valueOf(status), response.getMessage(), "89003038");
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        finishWithError(errCode, errMsg, "89003038");
                    }
                });
    }

    private void finishWithState(String certState) {
        sendSuccess(certState);
    }

    /**
     * Success uses finishWithObject, while errors go through finishWithResult.
     */
    private void sendSuccess(String certState) {
        CossResultBase result = new CossResultBase();
        result.setErrCode("0x00000000");
        result.setErrMsg("成功");
        result.setCertState(certState);

        activity.finishWithObject(result);
    }

    private void finishWithError(String errCode, String errMsg, String certState) {
        sendError(errCode, errMsg, certState);
    }

    private void sendError(String errCode, String errMsg, String certState) {
        CossResultBase result = new CossResultBase();
        result.setErrCode(errCode);
        result.setErrMsg(errMsg);
        result.setCertState(certState);

        activity.finishWithResult(result);
    }
}

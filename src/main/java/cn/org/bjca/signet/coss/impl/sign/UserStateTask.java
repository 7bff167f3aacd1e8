/*
 * Reports the user's login and certificate state as a CossGetUserStateResult instead of handing
 * out an access token. It uses the same pending-update check and userlogin request as
 * UserLoginTask. Every server reply and the pending-update case finish with errCode 0x00000000 and
 * put the outcome in userStateCode. Only an IMEI read failure or a transport failure finishes the
 * activity with an error.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.text.TextUtils;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.AutoLoginRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.UserLoginData;
import cn.org.bjca.signet.coss.impl.bean.protocol.UserLoginResponse;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.DeviceInfo;
import cn.org.bjca.signet.coss.impl.support.DeviceUtil;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.PrefsUtil;

public class UserStateTask {

    private SignetCossApiActivity activity;
    private String msspId;
    private String appId;
    private EncryptedPrefs storage;

    public UserStateTask(SignetCossApiActivity activity, String msspId) {
        activity.showLoading();
        this.activity = activity;
        this.msspId = msspId;
        this.appId = CossApiCore.getInstance().getAppId();
        this.storage = EncryptedPrefs.getInstance(activity);
    }

    public static SignetCossApiActivity getActivity(UserStateTask self) {
        return self.activity;
    }

    public static String getMsspId(UserStateTask self) {
        return self.msspId;
    }

    /**
     * When a certificate update is pending, no request is sent and the state code 89003038 is
     * returned as a successful result.
     */
    public void checkLoginState() {
        boolean isWaiting = PrefsUtil.getBoolean(activity, "isWaiting_" + msspId, false);
        String userData = PrefsUtil.getString(activity, "updatingData_" + msspId, "");
        if (!isWaiting && TextUtils.isEmpty(userData)) {
            requestLogin();
        } else {
            returnUserState("89003038");
        }
    }

    private void requestLogin() {
        AutoLoginRequest request = new AutoLoginRequest();
        request.setAppId(appId);
        request.setAppVersion("2.0.10");
        request.setDeviceName(DeviceInfo.getModel());
        // The IMEI is read here rather than in the constructor, so its failure finishes the
        // activity only after checkLoginState has been called.
        try {
            request.setImei(DeviceInfo.getImei(activity));
        } catch (PkiException e) {
            e.printStackTrace();
            activity.finishWithError("0x12200000", e.getMessage());
            return;
        }
        request.setKeyId(storage.get(msspId, appId, "_KEY_ID"));
        request.setMobileID("");
        request.setMsspId(msspId);
        request.setOsVersion(DeviceInfo.getOsVersion());
        HttpHelper.sendRequest("/mobile/v1/userlogin", request, UserLoginResponse.class, new ResponseCallback<UserLoginResponse>() {
            @Override
            public void onResponse(UserLoginResponse response) {
                int status = response.getStatus();
                // The state code starts as the status in decimal, for example "200".
                String userStateCode = String.valueOf(status);
                if (status == 200) {
                    UserLoginData data = response.getData();
                    String certStatus = data.getCertStatus();
                    if ("TEMPORARY".equals(certStatus)) {
                        // At this point userStateCode is still "200", so that string is saved as
                        // the cert state. The reported code is then replaced with 0x82400001.
                        DeviceUtil.saveCertState(getActivity(UserStateTask.this), getMsspId(UserStateTask.this), userStateCode);
                        userStateCode = "0x82400001";
                    }
                } else if (status == 89004042) {
                    // For this status the status string itself is saved as the cert state and also
                    // reported.
                    DeviceUtil.saveCertState(getActivity(UserStateTask.this), getMsspId(UserStateTask.this), userStateCode);
                }
                // Every other status, such as 89004041, is reported unchanged as the state code
                // rather than as an error.
                forwardUserState(UserStateTask.this, userStateCode);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                getActivity(UserStateTask.this).finishWithError(errCode, errMsg);
            }
        });
    }

    public static void forwardUserState(UserStateTask self, String userState) {
        self.returnUserState(userState);
    }

    /**
     * Always reports errCode 0x00000000. The actual outcome travels only in userStateCode.
     */
    private void returnUserState(String userStateCode) {
        CossGetUserStateResult result = new CossGetUserStateResult();
        result.setErrCode("0x00000000");
        result.setErrMsg("成功");
        result.setUserStateCode(userStateCode);
        activity.finishWithResult(result);
    }
}

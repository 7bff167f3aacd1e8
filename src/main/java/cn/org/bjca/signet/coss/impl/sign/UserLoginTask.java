/*
 * Performs an automatic login for one msspId and reports the outcome to a ResultCallback. The
 * constructor reads the device IMEI. If that fails it calls onError immediately, and
 * checkLoginState then does nothing. Otherwise checkLoginState refuses to log in while PrefsUtil
 * shows a pending certificate update, and if none is pending it posts device and key data to
 * userlogin. On success the token is saved in EncryptedPrefs, and a TEMPORARY certificate is
 * recorded through DeviceUtil before onLoginSuccess fires.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.gaia.assemb.exception.PkiException;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.bean.protocol.AutoLoginRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.UserLoginData;
import cn.org.bjca.signet.coss.impl.bean.protocol.UserLoginResponse;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.exception.CossException;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.DeviceInfo;
import cn.org.bjca.signet.coss.impl.support.DeviceUtil;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.PrefsUtil;

public class UserLoginTask {
    private Context context;
    private String msspId;
    private String appId;
    private ResultCallback resultCallback;
    private String imei;
    private EncryptedPrefs storage;
    /**
     * Set when the IMEI read fails, so that checkLoginState does not send a second callback after
     * the constructor's onError.
     */
    private boolean imeiFailed;

    public static ResultCallback getResultCallback(UserLoginTask self) {
        return self.resultCallback;
    }

    public static Context getContext(UserLoginTask self) {
        return self.context;
    }

    /**
     * The callback can fire from inside this constructor, before the caller holds the task, so it
     * must work without the task being started.
     */
    public UserLoginTask(Context context, String msspId, ResultCallback callback) {
        this.context = context;
        this.msspId = msspId;
        this.resultCallback = callback;
        this.appId = CossApiCore.getInstance().getAppId();
        this.storage = EncryptedPrefs.getInstance(context);

        try {
            imei = DeviceInfo.getImei(context);
        } catch (PkiException e) {
            e.printStackTrace();
            imeiFailed = true;
            // The error code is fixed, and the message comes from the PkiException.
            resultCallback.onError("0x12200000", e.getMessage());
        }
    }

    public void checkLoginState() {
        if (imeiFailed) {
            return;
        }
        // Both keys are scoped by msspId. Login runs only when the waiting flag is false and no
        // update data is stored. For example, false and "" lead to requestLogin, while true or any
        // non-empty string leads to the 89003038 error.
        boolean isWaiting = PrefsUtil.getBoolean(context, "isWaiting_" + msspId, false);
        String userData = PrefsUtil.getString(context, "updatingData_" + msspId, "");
        if (!isWaiting && TextUtils.isEmpty(userData)) {
            requestLogin();
        } else {
            // The message says the certificate has not been generated yet and asks the user to
            // wait for it to be imported.
            resultCallback.onCertStateError("89003038", "证书尚未生成,请等待证书导入");
        }
    }

    private void requestLogin() {
        AutoLoginRequest request = new AutoLoginRequest();
        request.setAppId(appId);
        // The app version is a fixed string in code.
        request.setAppVersion("2.0.10");
        request.setDeviceName(DeviceInfo.getModel());
        request.setImei(imei);
        // The key id is read from EncryptedPrefs under "_KEY_ID" for this msspId and appId.
        request.setKeyId(storage.get(msspId, appId, "_KEY_ID"));
        // The mobile ID is always sent empty.
        request.setMobileID("");
        request.setMsspId(msspId);
        request.setOsVersion(DeviceInfo.getOsVersion());
        HttpHelper.sendRequest("/mobile/v1/userlogin", request, UserLoginResponse.class, new ResponseCallback<UserLoginResponse>() {
            @Override
            public void onResponse(UserLoginResponse response) {
                int status = response.getStatus();
                String errCode = String.valueOf(status);
                String errMsg = response.getMessage();
                switch (status) {
                    case 200:
                        try {
                            UserLoginData data = response.getData();
                            String accessToken = data.getAccessToken();

                            // The token is stored before the callback, so code that runs from
                            // onLoginSuccess can read it from storage.
                            storage.save(getMsspId(UserLoginTask.this), getAppId(UserLoginTask.this), "_TOKEN", accessToken);
                            boolean isTemporary = false;
                            String certStatus = data.getCertStatus();
                            if ("TEMPORARY".equals(certStatus)) {
                                isTemporary = true;
                                // Saves the same code that FingerEncryptTask attaches as its cert
                                // state for temporary certificates.
                                DeviceUtil.saveCertState(getContext(UserLoginTask.this), getMsspId(UserLoginTask.this), "0x82400001");
                            }
                            getResultCallback(UserLoginTask.this).onLoginSuccess(isTemporary, accessToken);
                        } catch (CossException e) {
                            e.printStackTrace();
                            getResultCallback(UserLoginTask.this).onError(e.getErrorMessage(), e.getMessage());
                        }
                        return;
                    // This status is also saved as the device's cert state, and it is reported
                    // through onCertStateError with a message asking the user to renew the
                    // certificate.
                    case 89004042:
                        DeviceUtil.saveCertState(getContext(UserLoginTask.this), getMsspId(UserLoginTask.this), errCode);
                        getResultCallback(UserLoginTask.this).onCertStateError("89004042", "证书已过期，请更新证书");
                        return;
                    // Unlike 89004042, this status saves no cert state. The message says the
                    // certificate expired more than a month ago and must be downloaded again.
                    case 89004041:
                        getResultCallback(UserLoginTask.this).onError("89004041", "证书过期超过一个月，请去重新下载证书");
                        return;
                }
                // Any other status is passed on as its decimal string, together with the server's
                // message.
                getResultCallback(UserLoginTask.this).onError(errCode, errMsg);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                getResultCallback(UserLoginTask.this).onError(errCode, errMsg);
            }
        });
    }

    public static String getMsspId(UserLoginTask self) {
        return self.msspId;
    }

    public static String getAppId(UserLoginTask self) {
        return self.appId;
    }

    public static EncryptedPrefs getStorage(UserLoginTask self) {
        return self.storage;
    }
}

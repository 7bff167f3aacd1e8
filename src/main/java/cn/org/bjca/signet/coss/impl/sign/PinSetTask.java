/*
 * Updates the user's auto-sign time region on the server. updateAutoSignTime first runs
 * UserLoginTask.checkLoginState with the value given to the constructor. When that yields a token,
 * sendAutoSignTime posts the region read from the activity intent's "autoSignTime" extra. Success
 * and every error end the activity, either with a result object or with an error code and message.
 */
package cn.org.bjca.signet.coss.impl.sign;

import android.os.Bundle;

import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.AutoSignTimeRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.BaseResponse;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;

public class PinSetTask {
    private SignetCossApiActivity activity;
    private String accessToken;

    public PinSetTask(SignetCossApiActivity activity, String token) {
        activity.showLoading();
        this.activity = activity;
        this.accessToken = token;
    }

    public void updateAutoSignTime() {
        // onResult continues with the returned token whatever isSuccess is. onError and onFailure
        // both finish with the error.
        new UserLoginTask(activity, accessToken, new ResultCallback() {
            @Override
            public void onError(String errCode, String errMessage) {
                activity.finishWithError(errCode, errMessage);
            }

            @Override
            public void onResult(boolean isSuccess, String token) {
                sendAutoSignTime(token);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                activity.finishWithError(errCode, errMessage);
            }
        }).checkLoginState();
    }

    private void sendAutoSignTime(String token) {
        AutoSignTimeRequest request = new AutoSignTimeRequest();
        request.setAccessToken(token);
        // The region comes from the extras of the intent that started the activity.
        Bundle bundle = activity.getIntent().getExtras();
        request.setTimeRegion(bundle.getString("autoSignTime", ""));
        HttpHelper.postJsonAsync("/mobile/v1/updatePerAutoSignRegion", request, BaseResponse.class,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        int status = response.getStatus();
                        // Only status 200 counts as success. Any other status is passed on as a
                        // decimal error code with the server message.
                        if (status == 200) {
                            CossResultBase result = new CossResultBase();
                            result.setErrCode("0x00000000");
                            result.setErrMsg("\u6210\u529f");
                            activity.finishWithObject(result);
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
}

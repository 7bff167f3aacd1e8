/*
 * Fetches a signature image for the activity. It first checks the login state through
 * UserLoginTask, then posts the access token and the intent's signImgId to the getSignImage
 * endpoint. A status-200 reply becomes a CossGetSignPicResult that holds the image. Any other
 * status, a transport failure or a login or certificate error finishes the activity with an error
 * code and message.
 */
package cn.org.bjca.signet.coss.impl.sign;

import cn.org.bjca.signet.coss.bean.CossGetSignPicResult;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.GetSignImageRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.GetSignImageResponse;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;

public class SignImageTask {

    private SignetCossApiActivity activity;
    private String msspId;

    public SignImageTask(SignetCossApiActivity activity, String msspId) {
        activity.showLoading();
        this.activity = activity;
        this.msspId = msspId;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the activity.
     */
    public static SignetCossApiActivity getActivity(SignImageTask self) {
        return self.activity;
    }

    public void start() {
        // checkLoginState may answer at once with onCertStateError without sending a request.
        // Every callback finishes the activity, so a sign-image request is sent only after
        // onLoginSuccess.
        new UserLoginTask(activity, msspId, new ResultCallback() {
            @Override
            public void onCertStateError(String errCode, String errMsg) {
                getActivity(SignImageTask.this).finishWithError(errCode, errMsg);
            }

            @Override
            public void onLoginSuccess(boolean isTemporary, String accessToken) {
                forwardAccessToken(SignImageTask.this, accessToken);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                getActivity(SignImageTask.this).finishWithError(errCode, errMsg);
            }
        }).checkLoginState();
    }

    public static void forwardAccessToken(SignImageTask self, String token) {
        self.requestSignImage(token);
    }

    private void requestSignImage(String accessToken) {
        GetSignImageRequest request = new GetSignImageRequest();
        request.setAccessToken(accessToken);
        // The intent must carry extras. A missing signImgId is sent as the empty string.
        String signImgId = activity.getIntent().getExtras().getString("signImgId", "");
        request.setSignImgId(signImgId);
        HttpHelper.sendRequest("/mobile/v1/getSignImage", request, GetSignImageResponse.class, new ResponseCallback<GetSignImageResponse>() {
            @Override
            public void onResponse(GetSignImageResponse response) {
                int status = response.getStatus();
                // Only status 200 counts as success. The image string is passed to the result
                // exactly as the server returned it.
                if (status == 200) {
                    String signImage = response.getData().getSignImage();
                    CossGetSignPicResult result = new CossGetSignPicResult();
                    result.setErrCode("0x00000000");
                    result.setErrMsg("成功");
                    result.setSignPic(signImage);
                    getActivity(SignImageTask.this).finishWithObject(result);
                } else {
                    // The numeric status becomes the error code string, so 404 is reported as
                    // "404" with the server's message.
                    getActivity(SignImageTask.this).finishWithError(String.valueOf(status), response.getMessage());
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                getActivity(SignImageTask.this).finishWithError(errCode, errMsg);
            }
        });
    }
}

/*
 * Manages the handwritten signature image of one mssp id. refreshSignImage checks the login state,
 * fetches the image from the server, caches it in encrypted storage under _HANDWRITE_IMG and hands
 * it to the activity's seal screen. uploadSignImage posts a new image and, once the server accepts
 * it, caches it and finishes with it. Both share one EncryptedPrefs entry keyed by mssp id and app
 * id. On fetch, the error status 0x81400010 does not end the activity; the seal screen opens with
 * an empty image.
 */
package cn.org.bjca.signet.coss.impl.sign;

import cn.org.bjca.signet.coss.bean.CossUploadSignatureResult;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.BaseResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.GetSignImageRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.GetSignImageResponse;
import cn.org.bjca.signet.coss.impl.bean.protocol.UpdateUserSealRequest;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.exception.CossException;
import cn.org.bjca.signet.coss.impl.storage.EncryptedPrefs;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;

public class QrScanTask {

    private SignetCossApiActivity activity;
    private String msspId;
    private String appId;
    private EncryptedPrefs sealStore;

    /**
     * Loading is shown at construction. The storage instance and app id are resolved once and
     * reused by both operations.
     */
    public QrScanTask(SignetCossApiActivity activity, String id) {
        activity.showLoading();
        this.activity = activity;
        this.msspId = id;
        appId = CossApiCore.getInstance().getAppId();
        sealStore = EncryptedPrefs.getInstance(activity);
    }

    public void refreshSignImage() {
        // The login check is keyed by the mssp id, and its token is used only for the fetch.
        new UserLoginTask(activity, msspId, new ResultCallback() {
            @Override
            public void onError(String errCode, String errMessage) {
                activity.finishWithError(errCode, errMessage);
            }

            @Override
            public void onResult(boolean isSuccess, String token) {
                fetchSignImage(token);
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                activity.finishWithError(errCode, errMessage);
            }
        }).checkLoginState();
    }

    private void fetchSignImage(String token) {
        GetSignImageRequest request = new GetSignImageRequest();
        request.setAccessToken(token);
        request.setSignImgId("");
        HttpHelper.postJsonAsync("/mobile/v1/getSignImage", request, GetSignImageResponse.class,
                new ResponseCallback<GetSignImageResponse>() {
                    @Override
                    public void onSuccess(GetSignImageResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            // 成功
                            String image = response.getData().getSignImage();
                            // The image is cached before the seal screen opens. If storing throws,
                            // the activity finishes with an error and the screen is not shown.
                            try {
                                sealStore.put(msspId, appId, "_HANDWRITE_IMG", image);
                                activity.hideLoading();
                                activity.callSealApi(image);
                            } catch (CossException e) {
                                e.printStackTrace();
                                activity.finishWithError(e.getErrorMessage(), e.getMessage());
                            }
                        } else {
                            activity.finishWithError(String.valueOf(status), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String status, String message) {
                        // This one status reopens the seal screen with no image. Every other error
                        // finishes the activity.
                        if ("0x81400010".equals(status)) {
                            activity.hideLoading();
                            activity.callSealApi("");
                        } else {
                            activity.finishWithError(status, message);
                        }
                    }
                });
    }

    /**
     * Uses the token already held in encrypted storage under _TOKEN, not a fresh login check, so a
     * token must have been saved earlier for this mssp id and app id. The image is cached locally
     * only after the server returns 200.
     */
    public void uploadSignImage(final String image) {
        activity.showLoading();
        UpdateUserSealRequest request = new UpdateUserSealRequest();
        request.setAccessToken(sealStore.get(msspId, appId, "_TOKEN"));
        request.setImage(image);
        HttpHelper.postJsonAsync("/mobile/v1/collectSignImage", request, BaseResponse.class,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        int status = response.getStatus();
                        if (status == 200) {
                            try {
                                sealStore.put(msspId, appId, "_HANDWRITE_IMG", image);
                                CossUploadSignatureResult result = new CossUploadSignatureResult();
                                result.setErrCode("0x00000000");
                                result.setErrMsg("\u6210\u529f");
                                result.setImage(image);
                                activity.finishWithObject(result);
                            } catch (CossException e) {
                                e.printStackTrace();
                                activity.finishWithError(e.getErrorMessage(), e.getMessage());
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
}

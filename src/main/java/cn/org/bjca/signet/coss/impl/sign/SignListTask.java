/*
 * Fetches one page of the user's sign-data list. After UserLoginTask confirms login and supplies
 * an access token, it builds a request from the SignListInfo in the intent extras and posts it to
 * getSignDataList. On status 200 the paging fields and the list are copied into a
 * CossGetSignListResult. Any other outcome finishes the activity with an error.
 */
package cn.org.bjca.signet.coss.impl.sign;

import cn.org.bjca.signet.coss.bean.CossGetSignListResult;
import cn.org.bjca.signet.coss.bean.SignListInfo;
import cn.org.bjca.signet.coss.enums.SignListType;
import cn.org.bjca.signet.coss.impl.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.impl.bean.protocol.CossGetSignDataListRequest;
import cn.org.bjca.signet.coss.impl.bean.protocol.GetSignListData;
import cn.org.bjca.signet.coss.impl.bean.protocol.GetSignListResponse;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;
import cn.org.bjca.signet.coss.impl.callback.ResultCallback;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;

public class SignListTask {

    private SignetCossApiActivity activity;
    private String msspId;

    public SignListTask(SignetCossApiActivity activity, String msspId) {
        activity.showLoading();
        this.activity = activity;
        this.msspId = msspId;
    }

    /**
     * Static accessor that the anonymous callbacks use to reach the activity.
     */
    public static SignetCossApiActivity getActivity(SignListTask self) {
        return self.activity;
    }

    public void start() {
        // Login and certificate errors finish the activity directly, so the list request runs only
        // after onLoginSuccess.
        new UserLoginTask(activity, msspId, new ResultCallback() {
            @Override
            public void onCertStateError(String errCode, String errMsg) {
                getActivity(SignListTask.this).finishWithError(errCode, errMsg);
            }

            @Override
            public void onLoginSuccess(boolean isTemporary, String accessToken) {
                forwardAccessToken(SignListTask.this, accessToken);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                getActivity(SignListTask.this).finishWithError(errCode, errMsg);
            }
        }).checkLoginState();
    }

    public static void forwardAccessToken(SignListTask self, String token) {
        self.requestSignList(token);
    }

    private void requestSignList(String accessToken) {
        // The intent must carry extras holding a SignListInfo under "signListInfo". The cast
        // assumes that type, and the getters below dereference it.
        SignListInfo signListInfo = (SignListInfo) activity.getIntent().getExtras().getSerializable("signListInfo");
        CossGetSignDataListRequest request = new CossGetSignDataListRequest();
        request.setAccessToken(accessToken);
        // Paging and the date range are passed through unchanged from the caller's SignListInfo.
        request.setPageNum(signListInfo.getPageNum());
        request.setPageSize(signListInfo.getPageSize());
        request.setBeginDate(signListInfo.getBeginDate());
        request.setEndDate(signListInfo.getEndDate());
        // The status filter is set only for types other than UNSIGN. For UNSIGN the request
        // carries no status at all.
        if (!SignListType.UNSIGN.equals(signListInfo.getSignListType())) {
            // Concatenating with "" sends the enum's string form, which is its toString value.
            request.setStatus(signListInfo.getSignListType() + "");
        }
        HttpHelper.sendRequest("/mobile/v1/getSignDataList", request, GetSignListResponse.class, new ResponseCallback<GetSignListResponse>() {
            @Override
            public void onResponse(GetSignListResponse response) {
                int status = response.getStatus();
                if (status == 200) {
                    // Each paging field from the response is copied one by one. The sign list
                    // itself is handed over as the same list object the response holds.
                    GetSignListData data = response.getData();
                    CossGetSignListResult result = new CossGetSignListResult();
                    result.setErrCode("0x00000000");
                    result.setErrMsg("成功");
                    result.setCurrentNum(data.getCurrentNum());
                    result.setPageNum(data.getPageNum());
                    result.setPageSize(data.getPageSize());
                    result.setTotalNum(data.getTotalNum());
                    result.setTotalPage(data.getTotalPage());
                    result.setSignList(data.getSignList());
                    getActivity(SignListTask.this).finishWithObject(result);
                } else {
                    // A non-200 status is reported as its decimal string, together with the
                    // server's message.
                    getActivity(SignListTask.this).finishWithError(String.valueOf(status), response.getMessage());
                }

            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                getActivity(SignListTask.this).finishWithError(errCode, errMsg);
            }
        });
    }
}

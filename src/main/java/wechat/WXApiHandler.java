package wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.module.common.ui.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's requests to WeChat through the WeChat OpenSDK (login authorisation, mini-program
 * launch) and the answers WeChat returns to WXBaseActivity. A request WeChat does not take (for
 * example, WeChat is not installed) gets no answer; a mini-program launch then fails at once.
 */
public class WXApiHandler {

    public interface AuthCallback {
        /**
         * resp is WeChat's answer and code its authorisation code.
         */
        void onResult(SendAuth.Resp resp, String code);
    }

    private static final WXApiHandler instance = new WXApiHandler();

    public static WXApiHandler getInstance() {
        return instance;
    }

    private AuthCallback authCallback;
    private MiniProgramCallback miniProgramCallback;

    public void authorize(Context context, AuthCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        authCallback = WXAPIFactory.createWXAPI(context, null, false).sendReq(req) ? callback : null;
    }

    public void launchMiniProgram(Context context, String userName, String path, String phoneNumber, int type, MiniProgramCallback callback) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        req.extData = phoneNumber;
        if (WXAPIFactory.createWXAPI(context, null, false).sendReq(req)) {
            miniProgramCallback = callback;
        } else {
            callback.onFailure(null, BaseResp.ErrCode.ERR_UNSUPPORT, context.getString(R.string.third_client_uninstall_hint));
        }
    }

    /**
     * WeChat opens the app (from a message or a mini program): bring the app to the front.
     */
    public void handleReq(Activity activity, BaseReq req) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
        activity.finish();
    }

    public void handleResp(Activity activity, BaseResp resp) {
        if (resp instanceof SendAuth.Resp && authCallback != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                authCallback.onResult((SendAuth.Resp) resp, ((SendAuth.Resp) resp).code);
            }
            authCallback = null;
        } else if (resp instanceof WXLaunchMiniProgram.Resp && miniProgramCallback != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                miniProgramCallback.onSuccess((WXLaunchMiniProgram.Resp) resp);
            } else {
                miniProgramCallback.onFailure((WXLaunchMiniProgram.Resp) resp, resp.errCode, resp.errStr);
            }
            miniProgramCallback = null;
        }
        activity.finish();
    }
}

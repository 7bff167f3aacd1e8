package wechat;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * The outcome of a mini-program launch through WXApiHandler.
 */
public interface MiniProgramCallback {

    void onFailure(WXLaunchMiniProgram.Resp resp, int code, String msg);

    default void onSuccess(WXLaunchMiniProgram.Resp resp) {
    }
}

/*
 * Launches a WeChat mini program through WXApiHandler and shows any failure message as a toast.
 * The other two entry points either default the type to 0 or parse it from a string, and both pass
 * it to launchMiniProgramWithType.
 */
package app.common.util;

import android.content.Context;
import android.util.Log;

import com.module.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import wechat.MiniProgramCallback;
import wechat.WXApiHandler;

public abstract class WXMiniProgramHelper {

    public static void launchMiniProgram(Context context, String userName, String path, String phoneNumber) {
        launchMiniProgramWithType(context, userName, path, phoneNumber, 0);
    }

    public static void launchMiniProgramWithType(Context context, String userName, String path, String phoneNumber, int type) {
        WXApiHandler.getInstance().launchMiniProgram(context, userName, path, phoneNumber, type, new MiniProgramCallback() {
            @Override
            public void onFailure(WXLaunchMiniProgram.Resp resp, int code, String msg) {
                ToastUtils.show(context, msg);
            }

            @Override
            public void onSuccess(WXLaunchMiniProgram.Resp resp) {
                // Success defers to the interface's default onSuccess.
                MiniProgramCallback.super.onSuccess(resp);
            }
        });
    }

    /**
     * A null, non-numeric or out-of-range code becomes type 0. For example, "2" gives 2, "5" gives
     * 0, and "abc" is logged and gives 0. Integer.parseInt also throws on null, and the catch
     * covers that.
     */
    public static void launchMiniProgramByCode(Context context, String userName, String path, String phoneNumber, String code) {
        int type = 0;
        try {
            type = Integer.parseInt(code);
        } catch (Exception e) {
            Log.e("WXMiniProgramHelper", "error mini type");
        }
        if (type < 0 || type > 2) {
            type = 0;
        }
        launchMiniProgramWithType(context, userName, path, phoneNumber, type);
    }
}

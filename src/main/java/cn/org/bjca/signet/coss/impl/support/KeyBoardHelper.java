/*
 * Opens the Signet keyboard component and forwards its result to a KeyInputCallback. Result code
 * 0x00000000 delivers the entered key code through onKeyInput, 0x11000001 calls onCancel, and any
 * other code calls neither method, so the callback may get no answer at all.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;

import cn.org.bjca.signet.component.keyboard.activity.SignetKeyBoardApi;
import cn.org.bjca.signet.component.keyboard.bean.KeyResultBean;
import cn.org.bjca.signet.component.keyboard.callback.KeyBoardBaseCallBack;
import cn.org.bjca.signet.component.keyboard.enums.BoardType;

public class KeyBoardHelper {

    public static void showKeyboard(Context context, final KeyInputCallback callback) {
        SignetKeyBoardApi.useKeyBoardFunc(BoardType.NORMAL, 6, 12, false, false, new KeyBoardBaseCallBack(context) {
            public void onKeyResult(KeyResultBean result) {
                String errCode = result.getErrCode();
                if ("0x00000000".equals(errCode))
                    callback.onKeyInput(result.getKeyCode());
                else if ("0x11000001".equals(errCode))
                    callback.onCancel();
            }
        });
    }

    public interface KeyInputCallback {

        void onKeyInput(String keyCode);

        void onCancel();

    }

}

/*
 * WeChat SDK callback activity that splits incoming requests and responses between the
 * superclass's default handling and WXApiHandler, based on their type codes.
 */
package com.module.common.ui.account.login.wechat;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import wechat.WXApiHandler;

public class WXBaseActivity extends WXCallbackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        int type = req.getType();
        // Only request types 3 and 4 go to WXApiHandler; every other type goes to the superclass.
        if (3 == type || 4 == type) {
            WXApiHandler.getInstance().handleReq(this, req);
        } else {
            super.onReq(req);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // This routing is the reverse of onReq: only response type 2 stays with the superclass,
        // and every other type goes to WXApiHandler.
        if (2 == resp.getType()) {
            super.onResp(resp);
        } else {
            WXApiHandler.getInstance().handleResp(this, resp);
        }
    }
}

// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.api.model.session.SessionCustomization: per-chat
// options of the chat screen (the plus-panel actions, whether a message may be sent, results of started activities).
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
  public ArrayList<BaseAction> actions;

  public boolean isAllowSendMessage(IMMessage message) {
    return true;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
}

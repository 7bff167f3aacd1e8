// Stand-in for the NetEase IM UI kit interface com.netease.nim.uikit.api.model.main.CustomPushContentProvider: gives
// the push text and payload of an outgoing message.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public interface CustomPushContentProvider {
  String getPushContent(IMMessage message);

  Map<String, Object> getPushPayload(IMMessage message);
}

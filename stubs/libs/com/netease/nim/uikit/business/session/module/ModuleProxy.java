// Stand-in for the NetEase IM UI kit interface com.netease.nim.uikit.business.session.module.ModuleProxy: what the
// input panel and message list ask of the chat screen that hosts them.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
  boolean sendMessage(IMMessage message);

  default void sendMessageFinish() {}

  void onInputPanelExpand();

  void shouldCollapseInputPanel();

  boolean isLongClickEnabled();

  void onItemFooterClick(IMMessage message);

  void onReplyMessage(IMMessage message);
}

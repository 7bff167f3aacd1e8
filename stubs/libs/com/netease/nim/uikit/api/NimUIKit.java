// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.api.NimUIKit: the kit's entry point. Teams are looked
// up in the IM stand-in (TeamService), the chat-event listener is kept for the chat screens, and each custom message's
// row (view holder) is registered for its attachment class, for the chat's message list.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.TeamService;

import java.util.HashMap;
import java.util.Map;

public class NimUIKit {
  private static final TeamProvider teamProvider =
      teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
  private static SessionEventListener sessionListener;
  private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgItemViewHolders =
      new HashMap<>();

  public static TeamProvider getTeamProvider() {
    return teamProvider;
  }

  public static void setSessionListener(SessionEventListener listener) {
    sessionListener = listener;
  }

  public static SessionEventListener getSessionListener() {
    return sessionListener;
  }

  public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
      Class<? extends MsgViewHolderBase> viewHolder) {
    msgItemViewHolders.put(attach, viewHolder);
  }

  /** The view holder registered for the attachment's class, or null (the message shows as text). */
  public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attach) {
    return attach == null ? null : msgItemViewHolders.get(attach.getClass());
  }
}

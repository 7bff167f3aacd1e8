// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.api.NimUIKit: the kit's entry point. Teams are looked
// up in the IM stand-in (TeamService), and the chat-event listener is kept for the chat screens.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

public class NimUIKit {
  private static final TeamProvider teamProvider =
      teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
  private static SessionEventListener sessionListener;

  public static TeamProvider getTeamProvider() {
    return teamProvider;
  }

  public static void setSessionListener(SessionEventListener listener) {
    sessionListener = listener;
  }

  public static SessionEventListener getSessionListener() {
    return sessionListener;
  }
}

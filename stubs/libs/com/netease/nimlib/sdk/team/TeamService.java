// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.team.TeamService: looks up a team (group
// conversation) the client knows, i.e. one a message was sent to in the in-memory IM stand-in or one the app's back end
// made for a visit.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {
  Team queryTeamBlock(String teamId);
}

// Stand-in for the NetEase IM UI kit interface com.netease.nim.uikit.api.model.team.TeamProvider: looks up a team
// (group conversation) by id.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamProvider {
  Team getTeamById(String teamId);
}

// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.team.model.Team: a group conversation and the
// server-side extension text the app stores on it.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
  String getId();

  String getExtServer();
}

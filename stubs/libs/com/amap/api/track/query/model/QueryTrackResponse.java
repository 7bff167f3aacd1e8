// Stand-in for the AMap track SDK class com.amap.api.track.query.model.QueryTrackResponse: the tracks found by a query,
// or the error code.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;

import java.util.List;

public class QueryTrackResponse {
  private final int errorCode;
  private final List<Track> tracks;

  public QueryTrackResponse(int errorCode, List<Track> tracks) {
    this.errorCode = errorCode;
    this.tracks = tracks;
  }

  public boolean isSuccess() {
    return errorCode == 0;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public List<Track> getTracks() {
    return tracks;
  }
}

// Stand-in for the AMap track SDK interface com.amap.api.track.OnTrackListener: results of track queries.
package com.amap.api.track;

import com.amap.api.track.query.model.QueryTrackResponse;

public interface OnTrackListener {
  void onQueryTrackCallback(QueryTrackResponse response);
}

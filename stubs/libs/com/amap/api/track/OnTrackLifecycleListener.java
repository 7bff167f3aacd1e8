// Stand-in for the AMap track SDK interface com.amap.api.track.OnTrackLifecycleListener: results of starting and
// stopping the track service and the location gathering.
package com.amap.api.track;

public interface OnTrackLifecycleListener {
  void onBindServiceCallback(int status, String msg);

  void onStartGatherCallback(int status, String msg);

  void onStartTrackCallback(int status, String msg);

  void onStopGatherCallback(int status, String msg);

  void onStopTrackCallback(int status, String msg);
}

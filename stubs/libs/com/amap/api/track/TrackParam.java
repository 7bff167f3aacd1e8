// Stand-in for the AMap track SDK class com.amap.api.track.TrackParam: the service and terminal a track belongs to, and
// the notification shown while it is gathered.
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {
  private final long serviceId;
  private final long terminalId;
  private Notification notification;

  public TrackParam(long serviceId, long terminalId) {
    this.serviceId = serviceId;
    this.terminalId = terminalId;
  }

  public long getServiceId() {
    return serviceId;
  }

  public long getTerminalId() {
    return terminalId;
  }

  public void setNotification(Notification notification) {
    this.notification = notification;
  }
}

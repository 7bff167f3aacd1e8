// Stand-in for the AMap track SDK class com.amap.api.track.query.entity.TrackPoint: the start or end point of a track.
package com.amap.api.track.query.entity;

public class TrackPoint {
  private final Point location;

  public TrackPoint(Point location) {
    this.location = location;
  }

  public Point getLocation() {
    return location;
  }
}

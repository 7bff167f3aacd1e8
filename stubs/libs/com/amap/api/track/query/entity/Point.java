// Stand-in for the AMap track SDK class com.amap.api.track.query.entity.Point: one gathered location of a track.
package com.amap.api.track.query.entity;

public class Point {
  private final double lat;
  private final double lng;
  private final long time;

  public Point(double lat, double lng, long time) {
    this.lat = lat;
    this.lng = lng;
    this.time = time;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public long getTime() {
    return time;
  }
}

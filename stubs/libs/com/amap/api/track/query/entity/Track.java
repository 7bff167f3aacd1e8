// Stand-in for the AMap track SDK class com.amap.api.track.query.entity.Track: one page of a track's points, with the
// track's total point count and its start and end points.
package com.amap.api.track.query.entity;

import java.util.ArrayList;

public class Track {
  private final ArrayList<Point> points;
  private final int count;
  private final TrackPoint startPoint;
  private final TrackPoint endPoint;

  public Track(ArrayList<Point> points, int count, TrackPoint startPoint, TrackPoint endPoint) {
    this.points = points;
    this.count = count;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
  }

  public ArrayList<Point> getPoints() {
    return points;
  }

  public int getCount() {
    return count;
  }

  public TrackPoint getStartPoint() {
    return startPoint;
  }

  public TrackPoint getEndPoint() {
    return endPoint;
  }
}

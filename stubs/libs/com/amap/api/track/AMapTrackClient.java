// Stand-in for the AMap track SDK class com.amap.api.track.AMapTrackClient. The AMap track service is not reachable
// here, so the stand-in is a track store on this device: while gathering, it records the device's GPS fixes (Android
// LocationManager) into the current track, and a query returns the recorded points of that track page by page. The
// status codes are the SDK's: 2005 track started, 2010 gathering started, 2013 gathering stopped, 2014 track stopped.
package com.amap.api.track;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.entity.TrackPoint;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
  /** Points of every track recorded in this process, by "service/terminal/track". */
  private static final Map<String, List<Point>> tracks = new HashMap<>();

  private final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private int gatherIntervalSeconds = 5;
  private int packIntervalSeconds = 30;
  private TrackParam trackParam;
  private long trackId;
  private LocationListener gatherListener;

  public AMapTrackClient(Context context) {
    this.context = context;
  }

  public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
    this.gatherIntervalSeconds = gatherIntervalSeconds;
    // The pack interval is kept but never read in this stub; in the SDK it sets how often the
    // gathered points are packed and uploaded to the track service.
    this.packIntervalSeconds = packIntervalSeconds;
  }

  public void setTrackId(long trackId) {
    this.trackId = trackId;
  }

  public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
    trackParam = param;
    mainHandler.post(() -> listener.onStartTrackCallback(2005, "track service started"));
  }

  public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
    trackParam = null;
    mainHandler.post(() -> listener.onStopTrackCallback(2014, "track service stopped"));
  }

  public void startGather(OnTrackLifecycleListener listener) {
    final List<Point> points = pointsOf(trackParam.getServiceId(), trackParam.getTerminalId(), trackId);
    gatherListener = new LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        points.add(new Point(location.getLatitude(), location.getLongitude(), location.getTime()));
      }
    };
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    try {
      manager.requestLocationUpdates(
          LocationManager.GPS_PROVIDER, gatherIntervalSeconds * 1000L, 0f, gatherListener, Looper.getMainLooper());
    } catch (SecurityException e) {
      gatherListener = null;
      mainHandler.post(() -> listener.onStartGatherCallback(-1, "no location permission"));
      return;
    }
    mainHandler.post(() -> listener.onStartGatherCallback(2010, "gathering started"));
  }

  public void stopGather(OnTrackLifecycleListener listener) {
    if (gatherListener != null) {
      ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gatherListener);
      gatherListener = null;
    }
    mainHandler.post(() -> listener.onStopGatherCallback(2013, "gathering stopped"));
  }

  public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
    List<Point> all = pointsOf(request.serviceId, request.terminalId, request.trackId);
    List<Track> result;
    if (all.isEmpty()) {
      result = Collections.emptyList();
    } else {
      int from = Math.min(all.size(), (request.page - 1) * request.pageSize);
      int to = Math.min(all.size(), from + request.pageSize);
      result = Collections.singletonList(new Track(new ArrayList<>(all.subList(from, to)), all.size(),
          new TrackPoint(all.get(0)), new TrackPoint(all.get(all.size() - 1))));
    }
    QueryTrackResponse response = new QueryTrackResponse(0, result);
    mainHandler.post(() -> listener.onQueryTrackCallback(response));
  }

  private static synchronized List<Point> pointsOf(long serviceId, long terminalId, long trackId) {
    String key = serviceId + "/" + terminalId + "/" + trackId;
    List<Point> points = tracks.get(key);
    if (points == null) {
      points = Collections.synchronizedList(new ArrayList<>());
      tracks.put(key, points);
    }
    return points;
  }
}

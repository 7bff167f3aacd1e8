/*
 * Loads a terminal's stored track and draws it on an AMap map. startQuery fetches pages one after
 * another, issuing each next request from inside the previous response callback. Points are
 * collected into one TrackResult, and TrackCallback is called once, with the result or an error
 * code. drawTrack draws points as a polyline with a green start marker and a blue end marker. It
 * keeps the overlays in polylines and markers so the next drawTrack or clearOverlays removes them
 * from the map.
 */
package tracking;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.entity.TrackPoint;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TrackRouteLoader {

    public List polylines = new LinkedList<>();
    public List markers = new LinkedList<>();

    public TrackRouteLoader() {
    }

    /**
     * 清除所有的图层
     */
    public void clearOverlays() {
        // Overlays are removed from the map first and the lists are cleared afterwards, so a
        // second call finds nothing left to remove.
        for (Object polyline : polylines) {
            ((Polyline) polyline).remove();
        }
        for (Object marker : markers) {
            ((Marker) marker).remove();
        }
        markers.clear();
        polylines.clear();
    }

    /**
     * 绘制轨迹
     */
    public void drawTrack(AMap aMap, List<Point> points, TrackPoint startPointTrack, TrackPoint endPointTrack, int polygleColor) {
        // Earlier overlays are removed first, so repeated calls do not stack tracks.
        clearOverlays();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        PolylineOptions polylineOptions = new PolylineOptions()
                .color(polygleColor)
                .width(20);
        for (Point point : points) {
            LatLng mapTarget = new LatLng(point.getLat(), point.getLng());
            polylineOptions.add(mapTarget);
            // Only polyline points go into the bounds; the start and end markers do not widen
            // them.
            builder.include(mapTarget);
        }
        Polyline mTraceOverlay = aMap.addPolyline(polylineOptions);
        polylines.add(mTraceOverlay);

        if (null != startPointTrack && null != startPointTrack.getLocation()) {
            Point location = startPointTrack.getLocation();
            LatLng mapTarget = new LatLng(location.getLat(), location.getLng());

            final MarkerOptions startPoint =
                    new MarkerOptions().position(mapTarget)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            markers.add(aMap.addMarker(startPoint));
        }

        if (null != endPointTrack && null != endPointTrack.getLocation()) {
            Point location = endPointTrack.getLocation();
            LatLng mapTarget = new LatLng(location.getLat(), location.getLng());

            final MarkerOptions endPoint =
                    new MarkerOptions().position(mapTarget)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            markers.add(aMap.addMarker(endPoint));
        }

        // Fits the camera to the bounds of all track points with a padding of 30.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),30));
    }

    /**
     * A new client is made per query. If its constructor throws, the callback gets -1 and no
     * request is sent.
     */
    public void startQuery(Context context, long serviceId, long terminalId, long trackId, TrackCallback callback) {
        AMapTrackClient aMapTrackClient;
        try {
            aMapTrackClient = new AMapTrackClient(context.getApplicationContext());
        } catch (Exception e) {
            if (null != callback) callback.onFail(-1);
            return;
        }
        // Paging starts at page 1, with an empty result that every page appends to.
        queryTrackPage(aMapTrackClient, serviceId, terminalId, trackId, 1, new TrackResult(), callback);
    }

    /**
     * 获取历史轨迹
     */
    public final void queryTrackPage(AMapTrackClient aMapTrackClient, final long serviceId, final long terminalId, final long trackId, final int page, final TrackResult trackResult, TrackCallback callback) {
        // Only the page number changes between requests; the other arguments stay fixed for one
        // track.
        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(
                serviceId, terminalId, trackId,
                -1, -1, 1, 0, 0, 0, 0,
                5000, 1, page, 999);
        aMapTrackClient.queryTerminalTrack(queryTrackRequest, new TrackQueryCallback() {
            @Override
            public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
                super.onQueryTrackCallback(queryTrackResponse);
                if (queryTrackResponse.isSuccess()) {
                    List<Track> tracks = queryTrackResponse.getTracks();
                    // No track on a page fails with -2, even after earlier pages already added
                    // points.
                    if ((null == tracks || tracks.isEmpty())) {
                        if (null != callback) callback.onFail(-2); // 没有轨迹的失败
                        return;
                    }

                    // Only the first returned track is read.
                    Track track = tracks.get(0);
                    ArrayList<Point> points = track.getPoints();
                    if (points != null) {
                        trackResult.addPoints(points);
                    }

                    // Requests the next page from inside this callback while the page brought points
                    // and the reported total exceeds the points collected so far.
                    if (points != null && !points.isEmpty() && track.getCount() > trackResult.getPointCount()) {
                        queryTrackPage(aMapTrackClient, serviceId, terminalId, trackId, page + 1, trackResult, callback);
                    } else {
                        // 查询完毕 - 最后一页
                        TrackPoint startPoint = track.getStartPoint();
                        // Start and end points come from the last page's track, and onSuccess
                        // fires once with the whole result.
                        trackResult.setStartPoint(startPoint);
                        TrackPoint endPoint = track.getEndPoint();
                        trackResult.setEndPoint(endPoint);

                        if (null != callback) callback.onSuccess(trackResult);
                    }
                } else {
                    // A failed response ends paging and passes the response's error code on.
                    if (null != callback) callback.onFail(queryTrackResponse.getErrorCode());
                }
            }
        });
    }
}

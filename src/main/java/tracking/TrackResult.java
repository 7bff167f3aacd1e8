/*
 * Accumulates one track's points across query pages and holds its start and end points, which
 * TrackRouteLoader sets after the last page. getPointCount is compared with the reported total to
 * decide whether to fetch another page.
 */
package tracking;

import com.amap.api.track.query.entity.TrackPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹结果
 */
public class TrackResult {

    public List points = new ArrayList();
    public TrackPoint startPoint;
    public TrackPoint endPoint;

    public TrackResult() {
    }

    public void addPoints(List points) {
        // Appends in call order and keeps duplicates.
        this.points.addAll(points);
    }

    public void setEndPoint(TrackPoint endPoint) {
        this.endPoint = endPoint;
    }

    public TrackPoint getEndPoint() {
        return endPoint;
    }

    public List getPoints() {
        return points;
    }

    /**
     * 轨迹点的数量
     */
    public int getPointCount() {
        return points.size();
    }

    public TrackPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(TrackPoint startPoint) {
        this.startPoint = startPoint;
    }
}

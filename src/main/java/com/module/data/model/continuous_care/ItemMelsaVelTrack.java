/*
 * Holds one recorded travel track for a care visit, bound under BR.careTrackItem into a map
 * layout. The start point, end point and point list use the track query SDK's entity types and are
 * observable, so replacing any of them refreshes the map view. The ids, typeId and flags are plain
 * fields that change without notifying the view.
 */
package com.module.data.model.continuous_care;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.TrackPoint;
import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemMelsaVelTrack extends BaseObservable implements BindingItem {
    /**
     * Public type codes for the two directions; this class stores typeId as given and never
     * compares it with them.
     */
    public static final String TYPE_GO = "500500001";

    public static final String TYPE_BACK = "500500002";
    private TrackPoint endPoint;
    private List<Point> points;
    private TrackPoint startPoint;

    /**
     * Transient, so Java serialization leaves it out and it comes back as false after
     * deserialization.
     */
    private transient boolean continueTrack;
    private String typeId;
    private long serviceInstanceId;
    private long terminalId;
    private long traceId;
    private boolean isCompleted;

    public void setEndPoint(TrackPoint endPoint) {
        this.endPoint = endPoint;
        notifyPropertyChanged(BR.endPoint);
    }

    /**
     * Stores the list reference itself; later changes inside that list are not announced, and only
     * a new call to setPoints notifies BR.points.
     */
    public void setPoints(List<Point> points) {
        this.points = points;
        notifyPropertyChanged(BR.points);
    }

    public void setStartPoint(TrackPoint startPoint) {
        this.startPoint = startPoint;
        notifyPropertyChanged(BR.startPoint);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.careTrackItem;
    }

    @Bindable
    public TrackPoint getEndPoint() {
        return endPoint;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_continuous_care_map;
    }

    @Bindable
    public List<Point> getPoints() {
        return points;
    }

    public long getServiceInstanceId() {
        return serviceInstanceId;
    }

    @Bindable
    public TrackPoint getStartPoint() {
        return startPoint;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public long getTraceId() {
        return traceId;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isContinueTrack() {
        return continueTrack;
    }

    /**
     * The field isCompleted is named like a getter, so the setter parameter is called completed;
     * no change notification is sent.
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setContinueTrack(boolean continueTrack) {
        this.continueTrack = continueTrack;
    }

    public void setServiceInstanceId(long serviceInstanceId) {
        this.serviceInstanceId = serviceInstanceId;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}

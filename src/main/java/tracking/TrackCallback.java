/*
 * TrackRouteLoader passes -1 or -2 itself, otherwise the service's error code.
 */
package tracking;

/**
 * 拿到轨迹结果的回调
 */
public interface TrackCallback {
    void onSuccess(TrackResult trackResult);
    void onFail(int errorCode);
}

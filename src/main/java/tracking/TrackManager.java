/*
 * Starts and stops a tracking session through AMapTrackClient. start creates the client, sets the
 * intervals, builds a TrackParam from the service and terminal ids, and on API 26 and above
 * attaches a foreground notification. It then calls startTrack with a TrackLifecycleCallback,
 * which drives the rest. A started track makes the callback set the track id and start gathering,
 * and a started gather calls the listener's onSuccess. stop reads the client, trackParam and
 * trackCallback fields that start writes, so it does nothing until start has made a callback.
 */
package tracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;

/**
 * 追踪控制
 */
public class TrackManager {

    public AMapTrackClient client = null;

    public TrackParam trackParam;
    public TrackLifecycleCallback trackCallback;

    /**
     * The low-importance channel is created on every call, before the builder is tied to its id.
     */
    public final Notification buildNotification(Context mContext, TrackOptions options) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
            final String CHANNEL_NAME_SERVICE_RUNNING = "app service";

            NotificationChannel channelService = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, CHANNEL_NAME_SERVICE_RUNNING, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channelService);
            ForegroundChannels.createChannels();

            builder = NotificationBuilders.createBuilder(mContext.getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }

        // A tap opens options.getActivityClass(). SINGLE_TOP with CLEAR_TOP brings an existing
        // instance forward instead of stacking a new one, and FLAG_IMMUTABLE stops others from
        // filling in the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0,
                new Intent(mContext.getApplicationContext(), options.getActivityClass()).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_IMMUTABLE);
        // getIconResId() is an Integer unboxed here, so the options must carry an icon.
        builder.setContentIntent(contentIntent).setSmallIcon(options.getIconResId())
                .setContentTitle(options.getTitle())
                .setContentText(options.getText());
        return builder.build();
    }

    /**
     * If the client constructor throws, the listener gets onFail with -1 and the message "client
     * init fail".
     */
    public void start(Context context, long serviceId, long terminalId, long trackID, TrackOptions options, TrackListener listener) {
        try {
            client = new AMapTrackClient(context.getApplicationContext());
        } catch (Exception e) {
            Log.e("Track", "start: " + e);
            listener.onFail(-1, "client init fail");
        }

        if (client != null) {
            // Gather interval first, then pack interval, both taken from options.
            client.setInterval(options.getGatherInterval(), options.getPackInterval());

            trackParam = new TrackParam(
                    serviceId,
                    terminalId
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 前台服务的通知
                trackParam.setNotification(buildNotification(context, options));
            }
            // The callback keeps the client, listener and trackID so it can start gathering on its
            // own once the track has started.
            trackCallback = new TrackLifecycleCallback(client, listener, trackID);
            client.startTrack(trackParam, trackCallback);
        }
    }

    /**
     * Stops gathering, then the track, passing the same callback so both stop results reach it and
     * its listener.
     */
    public void stop() {
        if (null != trackCallback) {
            client.stopGather(trackCallback);
            if (trackParam != null) {
                client.stopTrack(trackParam, trackCallback);
            }
        }
    }

    /**
     * onStatus and onFail have empty defaults, so an implementer only has to supply onSuccess.
     */
    public interface TrackListener {
        public default void onStatus(int status, String msg) {
        }

        public default void onFail(int status, String msg) {
        }

        public void onSuccess();
    }

    // 状态码为高德猎鹰 SDK 回调中的状态码
    public static class TrackLifecycleCallback implements OnTrackLifecycleListener {
        public final AMapTrackClient client;
        public final TrackListener listener;
        public final long trackId;

        /**
         * Every callback below forwards the raw status to listener.onStatus before acting on it.
         * The null checks let listener be null.
         */
        public TrackLifecycleCallback(AMapTrackClient client, TrackListener listener, long trackId) {
            this.client = client;
            this.listener = listener;
            this.trackId = trackId;
        }

        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.w("Track", "onBindServiceCallback, status: " + status + ", msg: " + msg);
            if (null != listener) listener.onStatus(status, msg);
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            if (null != listener) listener.onStatus(status, msg);
            // Statuses 2010 and 2009 both count as a started gather. Any other status is logged
            // and passed to onFail.
            if (2010 == status) {
                if (null != listener) listener.onSuccess();
            } else if (2009 == status) {
                if (null != listener) listener.onSuccess();
            } else {
                Log.w("Track", "error onStartGatherCallback, status: " + status + ", msg: " + msg);
                if (null != listener) listener.onFail(status, msg);
            }
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            if (null != listener) listener.onStatus(status, msg);
            // On 2005, 2006 or 2007, the track id is set on the client and gathering starts with
            // this same callback, so onStartGatherCallback reports the outcome. Other statuses go
            // to onFail without gathering.
            if (2005 == status
                    || 2006 == status) {
                client.setTrackId(trackId);
                client.startGather(this);
            } else if (2007 == status) {
                client.setTrackId(trackId);
                client.startGather(this);
            } else {
                Log.w("Track", "error onStartTrackCallback, status: " + status + ", msg: " + msg);
                if (null != listener) listener.onFail(status, msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            if (null != listener) listener.onStatus(status, msg);
            // Stopping only logs statuses other than 2013 here and 2014 below; onFail is never
            // called when stopping.
            if (2013 != status) {
                Log.w("Track", "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            if (null != listener) listener.onStatus(status, msg);
            if (2014 != status) {
                Log.w("Track", "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }
    }
}

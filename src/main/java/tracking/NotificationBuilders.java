/*
 * Wraps the Notification.Builder constructor taking a channel id, which exists only from API 26;
 * TrackManager calls it behind its own version check.
 */
package tracking;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Build;

public abstract class NotificationBuilders {
    @TargetApi(Build.VERSION_CODES.O)
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}

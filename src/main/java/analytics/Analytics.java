package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Usage events of the screens (which entry or button was used), written to the log under the
 * tag "Analytics" with the event id.
 */
public class Analytics {

    public static void onEvent(Context context, String eventId) {
        Log.i("Analytics", eventId);
    }
}

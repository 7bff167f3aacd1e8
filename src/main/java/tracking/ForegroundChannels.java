/*
 * Holds createChannels, whose empty body makes TrackManager's call do nothing.
 */
package tracking;

import android.annotation.TargetApi;
import android.os.Build;

public abstract class ForegroundChannels {
    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannels() {
    }
}

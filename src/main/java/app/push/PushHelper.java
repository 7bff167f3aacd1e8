/*
 * Singleton wrapper around JPushInterface for alias, badge and silence-time settings, logging each
 * call under the PushKit tag. Both alias calls draw their sequence number from one static counter.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

public class PushHelper {

    public static final PushHelper instance = new PushHelper();

    /**
     * Static and post-incremented on each alias call, so the first request sends 1, the next 2,
     * and so on across the whole process.
     */
    public static int aliasSequence = 1;

    public static PushHelper getInstance() {
        return instance;
    }

    public void deleteAlias(Context context) {
        Log.d("PushKit", "deleteAlias: ");
        JPushInterface.deleteAlias(context, aliasSequence++);
    }

    public void setAlias(Context context, String alias) {
        Log.d("PushKit", "setAlias: alias " + alias);
        JPushInterface.setAlias(context, aliasSequence++, alias);
    }

    public void setBadgeNumber(Context context, int num) {
        JPushInterface.setBadgeNumber(context, num);
    }

    // Times are "HH:mm"; silence == false clears the silence window
    public void setSilenceTime(Context context, boolean silence, String startTime, String endTime) {
        if (silence) {
            // Empty, missing or identical start and end times log an error and leave the setting
            // unchanged.
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.equals(startTime, endTime)) {
                Log.e("PushKit", "setSilenceTime: time not correct st " + startTime + " et" + endTime);
                return;
            }
            String[] st = startTime.split(":");
            String[] et = endTime.split(":");
            // Needs hour and minute parts: "22:30" splits into ["22","30"] and passes, while
            // "2230" gives one part and is rejected. Extra parts such as seconds are ignored.
            if (st.length <= 1 || et.length <= 1) {
                Log.e("PushKit", "setSilenceTime: length <= 1 st " + startTime + " et" + endTime);
                return;
            }
            try {
                // Only the first two parts are parsed; a non-numeric part such as in "aa:30"
                // throws NumberFormatException, which is logged and skips the call.
                JPushInterface.setSilenceTime(context,Integer.parseInt(st[0]), Integer.parseInt(st[1]), Integer.parseInt(et[0]), Integer.parseInt(et[1]));
            } catch (NumberFormatException e) {
                Log.e("PushKit", "setSilenceTime: e " + e);
                return;
            }
            Log.d("PushKit", "setSilenceTime: success st " + startTime + " et" + endTime);
        } else {
            JPushInterface.setSilenceTime(context, 0, 0, 0, 0);
            Log.d("PushKit", "setSilenceTime: cancel success");
        }
    }
}

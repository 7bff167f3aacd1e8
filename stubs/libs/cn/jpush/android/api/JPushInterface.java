// Stand-in for the JPush SDK class cn.jpush.android.api.JPushInterface. The JPush service is not reachable here, so
// the stand-in keeps on this device what the app sets: the alias (per request sequence), the badge number, the
// silence window, the notification builders and the vendor-channel switch.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
  private static boolean debugMode;
  private static Context context;
  private static String alias;
  private static int lastAliasSequence;
  private static int badgeNumber;
  private static int[] silenceTime;
  private static boolean thirdPushEnabled = true;
  private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

  public static void setDebugMode(boolean debug) {
    debugMode = debug;
  }

  public static void init(Context appContext) {
    context = appContext.getApplicationContext();
  }

  public static void setAlias(Context context, int sequence, String newAlias) {
    lastAliasSequence = sequence;
    alias = newAlias;
  }

  public static void deleteAlias(Context context, int sequence) {
    lastAliasSequence = sequence;
    alias = null;
  }

  public static void setBadgeNumber(Context context, int number) {
    badgeNumber = number;
  }

  /** All zero clears the silence window. */
  public static void setSilenceTime(
      Context context, int startHour, int startMinute, int endHour, int endMinute) {
    silenceTime =
        startHour == 0 && startMinute == 0 && endHour == 0 && endMinute == 0
            ? null
            : new int[] {startHour, startMinute, endHour, endMinute};
  }

  public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
    builders.put(builderId, builder);
  }

  public static void setThirdPushEnable(Context context, boolean enable) {
    thirdPushEnabled = enable;
  }
}

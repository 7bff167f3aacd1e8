// Stand-in for the JPush SDK class cn.jpush.android.api.BasicPushNotificationBuilder: the icon, flags and defaults of
// the notifications JPush shows.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
  public int statusBarDrawable;
  public int notificationFlags;
  public int notificationDefaults;

  public BasicPushNotificationBuilder(Context context) {}
}

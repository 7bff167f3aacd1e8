// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.StatusBarNotificationConfig: how new IM messages
// are shown in the status bar (the activity a tap opens, the icon, the quiet hours).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
  public Class<? extends Activity> notificationEntrance;
  public int notificationSmallIconId;
  public boolean downTimeToggle;
  public String downTimeBegin;
  public String downTimeEnd;
}

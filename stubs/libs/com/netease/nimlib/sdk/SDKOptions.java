// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.SDKOptions: start-up options of the IM client.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
  public StatusBarNotificationConfig statusBarNotificationConfig;
  public MixPushConfig mixPushConfig;
}

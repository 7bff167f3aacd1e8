// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.impl.NimUIKitImpl: holds the kit's settings, here the
// push-content provider applied to outgoing messages.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;

public class NimUIKitImpl {
  private static CustomPushContentProvider customPushContentProvider;

  public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
    customPushContentProvider = provider;
  }

  public static CustomPushContentProvider getCustomPushContentProvider() {
    return customPushContentProvider;
  }
}

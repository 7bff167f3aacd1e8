// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.badger.Badger: sets the unread-count badge on
// the launcher icon. Launcher badges are vendor-specific and absent here; the stand-in keeps the count.
package com.netease.nim.uikit.common.badger;

public class Badger {
  private static int count;

  public static void updateBadgerCount(int unreadCount) {
    count = Math.max(0, unreadCount);
  }
}

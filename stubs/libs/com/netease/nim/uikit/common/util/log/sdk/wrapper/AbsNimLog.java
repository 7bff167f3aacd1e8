// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog: the kit's log,
// written to the Android log.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public class AbsNimLog {
  public static void e(String tag, String msg) {
    Log.e(tag, msg);
  }
}

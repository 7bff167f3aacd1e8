// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.support.permission.BaseMPermission: logs which of the
// permissions asked for are granted.
package com.netease.nim.uikit.support.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class BaseMPermission {
  public static void printMPermissionResult(boolean preRequest, Context context, String[] permissions) {
    for (String permission : permissions) {
      boolean granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
      Log.i("MPermission", (preRequest ? "before request " : "after request ") + permission + " granted=" + granted);
    }
  }
}

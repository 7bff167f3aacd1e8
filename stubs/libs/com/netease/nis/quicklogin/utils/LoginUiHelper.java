// Stand-in for the NetEase Yidun one-tap login SDK class com.netease.nis.quicklogin.utils.LoginUiHelper: a custom view
// added to the login page and the listener of its clicks.
package com.netease.nis.quicklogin.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class LoginUiHelper {
  public interface CustomViewListener {
    void onClick(Context context, Activity activity, View view);
  }

  public static class CustomViewConfig {
    public final View view;
    public final String viewId;
    public final int positionType;
    public final CustomViewListener listener;

    public CustomViewConfig(View view, String viewId, int positionType, CustomViewListener listener) {
      this.view = view;
      this.viewId = viewId;
      this.positionType = positionType;
      this.listener = listener;
    }
  }
}

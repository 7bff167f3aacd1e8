// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.IMUIKitUIConfig: the colours the kit's chat views take
// from the app theme.
package com.netease.nim.uikit;

import android.content.Context;

public class IMUIKitUIConfig {
  private static final IMUIKitUIConfig INSTANCE = new IMUIKitUIConfig();

  private IMUIConfig imUiConfig;

  public static IMUIKitUIConfig getInstance() {
    return INSTANCE;
  }

  public void setImUiConfig(IMUIConfig config) {
    imUiConfig = config;
  }

  public IMUIConfig getImUiConfig() {
    return imUiConfig;
  }

  public abstract static class IMUIConfig {
    protected final Context context;

    public IMUIConfig(Context context) {
      this.context = context;
    }

    public abstract Integer getColorAccent();

    public abstract Integer getColorSecondary();

    public abstract Integer getTextColorPrimary();
  }
}

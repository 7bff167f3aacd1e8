// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.module.Container: what a chat's
// input panel and message list share (the activity, the session accounts, the host screen).
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public class Container {
  public final Activity activity;
  public final List<String> accounts;
  public final ModuleProxy proxy;
  public final boolean proxySend;
  /** The type of the sessions the accounts name; the chat sets it once it knows. */
  public SessionTypeEnum sessionType = SessionTypeEnum.P2P;

  public Container(Activity activity, List<String> accounts, ModuleProxy proxy, boolean proxySend) {
    this.activity = activity;
    this.accounts = accounts;
    this.proxy = proxy;
    this.proxySend = proxySend;
  }
}

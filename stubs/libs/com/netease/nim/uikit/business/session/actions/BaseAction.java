// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.actions.BaseAction: one action of a
// chat's plus panel (its icon and title), run by onClick; the input panel gives it the chat's container, through which
// it sends what it makes.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
  private final int iconResId;
  private final int titleId;
  private final String iconUrl;
  private final String title;

  protected BaseAction(int iconResId, int titleId) {
    this.iconResId = iconResId;
    this.titleId = titleId;
    this.iconUrl = null;
    this.title = null;
  }

  protected BaseAction(String iconUrl, String title) {
    this.iconResId = 0;
    this.titleId = 0;
    this.iconUrl = iconUrl;
    this.title = title;
  }

  public int getIconResId() {
    return iconResId;
  }

  public int getTitleId() {
    return titleId;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public String getTitle() {
    return title;
  }

  private transient Container container;

  public void setContainer(Container container) {
    this.container = container;
  }

  public Container getContainer() {
    return container;
  }

  public Activity getActivity() {
    return container.activity;
  }

  public String getAccount() {
    return container.accounts.get(0);
  }

  public SessionTypeEnum getSessionType() {
    return container.sessionType;
  }

  public void sendMessage(IMMessage message) {
    container.proxy.sendMessage(message);
  }

  public abstract void onClick();
}

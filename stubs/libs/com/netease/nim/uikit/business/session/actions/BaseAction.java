// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.business.session.actions.BaseAction: one action of a
// chat's plus panel (its icon and title), run by onClick.
package com.netease.nim.uikit.business.session.actions;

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

  public abstract void onClick();
}

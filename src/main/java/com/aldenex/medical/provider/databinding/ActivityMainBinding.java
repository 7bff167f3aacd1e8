/*
 * Declares the view binding for the main screen. The layout has a fragment container and a bottom
 * bar with home, message and mine tabs, their icons and a message label, plus a red hint icon and
 * dot. Each variable (badge count, current tab, red hint visibility, selector and version red
 * hint) is held twice, once as a protected @Bindable field and once as a public m-prefixed field.
 * Each variable is set through an abstract setter left to subclasses.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.Selector;
import com.module.data.model.base.UpdateVersionRedHint;
import androidx.databinding.Bindable;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @Bindable
    protected int badgeCount;

    @Bindable
    protected int currentTab;

    @Bindable
    protected boolean redHintVisible;

    @Bindable
    protected Selector selector;

    @Bindable
    protected UpdateVersionRedHint versionRedHint;

  public Selector mSelector;

  public UpdateVersionRedHint mVersionRedHint;

  public int mBadgeCount;

  public int mCurrentTab;

  public boolean mRedHintVisible;

  public final FrameLayout fragmentContainer;

  public final LinearLayout bottomBar;

  public final RelativeLayout homeTab;

  public final RelativeLayout messageTab;

  public final ImageView homeIcon;

  public final ImageView messageIcon;

  public final TextView messageText;

  public final RelativeLayout mineTab;

  public final ImageView mineIcon;

  public final ImageView redHintIcon;

  public final View redHintDot;

  /**
   * The root view and the local field count go to ViewDataBinding, and each view argument is kept
   * in its final field in the order given.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout bottomBar, RelativeLayout homeTab,
      RelativeLayout messageTab, ImageView homeIcon, ImageView messageIcon, TextView messageText,
      RelativeLayout mineTab, ImageView mineIcon, ImageView redHintIcon, View redHintDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.bottomBar = bottomBar;
    this.homeTab = homeTab;
    this.messageTab = messageTab;
    this.homeIcon = homeIcon;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
    this.mineTab = mineTab;
    this.mineIcon = mineIcon;
    this.redHintIcon = redHintIcon;
    this.redHintDot = redHintDot;
  }

  /**
   * Which of the two copies of a variable each setter updates depends on the implementing
   * subclass.
   */
  public abstract void setBadgeCount(int badgeCount);

  public abstract void setVersionRedHint(UpdateVersionRedHint versionRedHint);

  public abstract void setCurrentTab(int currentTab);

  public abstract void setSelector(Selector selector);

  public abstract void setRedHintVisible(boolean redHintVisible);
}

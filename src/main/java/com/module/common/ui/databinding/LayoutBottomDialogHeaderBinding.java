/*
 * Declares the views and variables of a bottom dialog header: left and right FrameLayouts and a
 * title TextView, plus flags, texts and drawables for icons, titles, the divider and text style.
 * Each variable field has a matching abstract setter and none has a getter, so a subclass must
 * implement every setter to store the value and rebind the views. Eight of the variables are
 * protected and marked @Bindable; the rest are public fields.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class LayoutBottomDialogHeaderBinding extends ViewDataBinding {
    @Bindable
    protected Drawable mCloseDrawable;

    @Bindable
    protected Drawable mHeaderBackground;

    @Bindable
    protected CharSequence mHeaderTitle;

    @Bindable
    protected boolean mHeaderVisible;

    @Bindable
    protected boolean mLeftEnabled;

    @Bindable
    protected CharSequence mLeftText;

    @Bindable
    protected boolean mRightEnabled;

    @Bindable
    protected boolean mRightTextVisible;

  public final FrameLayout leftLayout;

  public final FrameLayout rightLayout;

  public final TextView titleView;

  /**
   * Public, so code holding the binding can read the last value a setter stored even though no
   * getter exists.
   */
  public Drawable mLeftIcon;

  public boolean mCloseVisible;

  public boolean mTitleVisible;

  public Drawable mRightIcon;

  public CharSequence mTitle;

  public boolean mSubtitleVisible;

  public Drawable mBackIcon;

  public CharSequence mSubtitle;

  public boolean mDividerVisible;

  public boolean mLeftVisible;

  public boolean mRightVisible;

  public boolean mBold;

  public boolean mCentered;

  public CharSequence mRightText;

  /**
   * Only the three view fields are set here; every variable keeps its Java default (null for
   * drawables and texts, false for flags) until a setter runs.
   */
  public LayoutBottomDialogHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout leftLayout, FrameLayout rightLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
  }

  public abstract void setLeftIcon(Drawable leftIcon);

  public abstract void setCloseVisible(boolean closeVisible);

  public abstract void setTitleVisible(boolean titleVisible);

  public abstract void setRightIcon(Drawable rightIcon);

  public abstract void setTitle(CharSequence title);

  public abstract void setSubtitleVisible(boolean subtitleVisible);

  public abstract void setBackIcon(Drawable backIcon);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setDividerVisible(boolean dividerVisible);

  public abstract void setLeftVisible(boolean leftVisible);

  public abstract void setRightVisible(boolean rightVisible);

  public abstract void setBold(boolean bold);

  public abstract void setCentered(boolean centered);

  public abstract void setRightText(CharSequence rightText);

    public abstract void setLeftEnabled(boolean LeftEnabled);
    public abstract void setHeaderVisible(boolean HeaderVisible);
    public abstract void setLeftText(CharSequence LeftText);
    public abstract void setHeaderTitle(CharSequence HeaderTitle);
    public abstract void setRightTextVisible(boolean RightTextVisible);
    public abstract void setCloseDrawable(Drawable CloseDrawable);
    public abstract void setHeaderBackground(Drawable HeaderBackground);
    public abstract void setRightEnabled(boolean RightEnabled);

    /**
     * Four more public flags that, like those above, are written only through the abstract setters
     * declared right after them.
     */
    public boolean mBackIconVisible;
    public boolean mLeftIconVisible;
    public boolean mLeftTextVisible;
    public boolean mRightIconVisible;

    public abstract void setBackIconVisible(boolean backIconVisible);

    public abstract void setLeftIconVisible(boolean leftIconVisible);

    public abstract void setLeftTextVisible(boolean leftTextVisible);

    public abstract void setRightIconVisible(boolean rightIconVisible);

}

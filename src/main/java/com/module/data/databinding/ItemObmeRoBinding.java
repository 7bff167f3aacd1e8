/*
 * Binds an ObmeRo health topic item to a row made of an avatar, an icon, an image, a barrier, a
 * divider, two layouts and eight text views. It carries two sets of state, protected @Bindable
 * fields and public plain fields. Several have similar names, such as mItem, item and mTopic, but
 * they are distinct fields. The setters for subtitle, selection, enabled state, select mode,
 * category mode, topic type, selectability and topic id are abstract and left to the concrete
 * subclass. getTopic returns mTopic and getItem returns mItem.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.CustomCircleImage;
import com.module.data.model.health_topic.ItemObmeRo;
import androidx.databinding.Bindable;

public abstract class ItemObmeRoBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsCategory;
    @Bindable
    protected boolean mShowTopicType;
    /**
     * Declared with the fully qualified class name, which is the same ItemObmeRo imported above.
     */
    @Bindable
    protected com.module.data.model.health_topic.ItemObmeRo mItem;
    @Bindable
    protected boolean mSelectable;
    @Bindable
    protected String mTopicId;
    @Bindable
    protected boolean enabled;

    @Bindable
    protected boolean hasDivider;

    @Bindable
    protected ItemObmeRo item;

    @Bindable
    protected boolean selected;

    @Bindable
    protected boolean showSelect;

    @Bindable
    protected String subtitle;

  public final Barrier barrier;

  public final View divider;

  public final CustomCircleImage avatar;

  public final AppCompatImageView icon;

  public final LinearLayout layout;

  public final ConstraintLayout container;

  public final ShapeableImageView image;

  public final AppCompatTextView titleText;

  public final TextView text1;

  public final AppCompatTextView text2;

  public final TextView text3;

  public final AppCompatTextView text4;

  public final TextView text5;

  public final TextView text6;

  public final AppCompatTextView text7;

  public String mSubtitle;

  public boolean mSelected;

  public ItemObmeRo mTopic;

  public boolean mEnabled;

  public boolean mShowCheck;

  public boolean mHighlighted;

  public ItemObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, CustomCircleImage avatar, AppCompatImageView icon,
      LinearLayout layout, ConstraintLayout container, ShapeableImageView image,
      AppCompatTextView titleText, TextView text1, AppCompatTextView text2, TextView text3,
      AppCompatTextView text4, TextView text5, TextView text6, AppCompatTextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.avatar = avatar;
    this.icon = icon;
    this.layout = layout;
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(boolean selected);

  /**
   * Reads mTopic, not mItem or item, so assigning only one of those others leaves this method
   * returning null.
   */
  public ItemObmeRo getTopic() {
    return mTopic;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setShowSelect(boolean showSelect);

  public abstract void setIsCategory(boolean isCategory);

  public abstract void setShowTopicType(boolean showTopicType);

  public com.module.data.model.health_topic.ItemObmeRo getItem() {
    return mItem;
  }

  public abstract void setSelectable(boolean selectable);

  public abstract void setTopicId(String topicId);
}

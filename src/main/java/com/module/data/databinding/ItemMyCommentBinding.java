/*
 * Abstract base for a comment item binding. It keeps the icon view given by the subclass
 * constructor and declares two ItemTopicNote fields, the @Bindable mNote and mTopicNote, neither
 * of which this class reads or writes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_forum.ItemTopicNote;
import androidx.databinding.Bindable;

public abstract class ItemMyCommentBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.health_forum.ItemTopicNote mNote;

  @NonNull
  public final ImageView iconImage;

  public ItemTopicNote mTopicNote;

  public ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

}

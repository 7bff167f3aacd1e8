/*
 * Holds the single text view of a custom-notification chat item and its two bound values, the
 * attachment and a show flag. ItemNarrativeCustomNotificationBindingImpl implements the setters
 * and applies them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNarrativeCustomNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  public com.module.imlite.session.extension.CustomNotificationAttachment mAttachment;

  /**
   * Visibility flag for the content view, applied by the subclass through
   * ViewBindingAdapters.bindVisible.
   */
  public boolean mShow;

  public ItemNarrativeCustomNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setAttachment(
      @Nullable com.module.imlite.session.extension.CustomNotificationAttachment attachment);

  public abstract void setShow(boolean show);
}

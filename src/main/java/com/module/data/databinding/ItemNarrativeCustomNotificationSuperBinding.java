/*
 * Declares the views and bound values for a custom-notification item that shows styled text. It
 * holds the bound content TextView plus a contentText view fetched by id from the root, and the
 * attachment and show flag are set through abstract setters.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNarrativeCustomNotificationSuperBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;
  /**
   * This view is outside the binding slots and not marked NonNull: findViewById returns null when
   * the root has no content_text view.
   */
  public final android.widget.TextView contentText;

  public com.module.imlite.session.extension.CustomNotificationSuperAttachment mAttachment;

  public boolean mShow;

  public ItemNarrativeCustomNotificationSuperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentText = _root.findViewById(com.module.data.R.id.content_text);
  }

  public abstract void setAttachment(
      @Nullable com.module.imlite.session.extension.CustomNotificationSuperAttachment attachment);

  public abstract void setShow(boolean show);
}

/*
 * Abstract binding for a forum post row that holds its avatar, image, image list, name, time,
 * content, like-count and comment-count views plus the bound topic. Its constructor only stores
 * the views it is given.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_forum.ItemForumTopic;

public abstract class ItemPostNormalBinding extends ViewDataBinding {
  // Variables
  public final CustomCircleImage avatar;
  public final ImageView imageView;
  public final AddImageRecyclerView addImageRecycler;
  public final TextView nameText;
  public final TextView timeText;
  public final TextView contentText;
  public final TextView likeCountText;
  public final TextView commentCountText;
  /**
   * This field is separate from the _root handed to ViewDataBinding; the constructor takes it
   * before avatar, unlike the field order.
   */
  public final View rootView;
  /**
   * The forum topic shown in this row; no setter for it is declared here.
   */
  public ItemForumTopic mForumTopic;

  public ItemPostNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, CustomCircleImage avatar, ImageView imageView, AddImageRecyclerView addImageRecycler, TextView nameText, TextView timeText, TextView contentText, TextView likeCountText, TextView commentCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageView = imageView;
    this.addImageRecycler = addImageRecycler;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
  }
}

/*
 * Abstract data-binding base for an Agora video item layout. It holds final references to the
 * avatar, mute and camera images, the text views and the layouts passed in by a subclass. It also
 * exposes two separate ItemAgoraVideo slots, mItem and mItemVideo, each with its own getter.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.agora.ItemAgoraVideo;

public abstract class ItemAgoraVideoBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.agora.ItemAgoraVideo mItem;
  /**
   * Looked up by id on the root rather than passed in; findViewById returns null when the layout
   * has no such view, so this field and itemLabel may be null.
   */
  public final android.view.View itemContainer;
  public final android.widget.TextView itemLabel;
    public ItemAgoraVideo mItemVideo;

    public final ImageView avatarImage;

    public final ImageView cameraImage;

    public final FrameLayout frameLayout;

    public final ConstraintLayout mainLayout;

    public final ImageView muteImage;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView timeText;

    public final ConstraintLayout userLayout;

    public ItemAgoraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView muteImage, TextView nameText
        , ImageView cameraImage, ConstraintLayout userLayout, ConstraintLayout mainLayout
        , TextView timeText, FrameLayout frameLayout, TextView statusText
    ) {
        // Passes the binding component, the root and the observed-field count to ViewDataBinding
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.muteImage = muteImage;
        this.nameText = nameText;
        this.cameraImage = cameraImage;
        this.userLayout = userLayout;
        this.mainLayout = mainLayout;
        this.timeText = timeText;
        this.frameLayout = frameLayout;
        this.statusText = statusText;
        this.itemContainer = _root.findViewById(com.module.common.ui.R.id.item_container);
        this.itemLabel = _root.findViewById(com.module.common.ui.R.id.item_label);
  }

    public ItemAgoraVideo getItemVideo() {
        return mItemVideo;
    }

  public com.module.common.ui.agora.ItemAgoraVideo getItem() {
    return mItem;
  }
}

/*
 * Abstract base binding for a fan row: it keeps the bound ItemValdeToWatchFans plus the avatar,
 * name and attention views supplied by a subclass. It exposes the item through getFans and, typed
 * as HealthBlogWatchFans, through getWatchFans.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.health_blog.ItemValdeToWatchFans;

public abstract class ItemMyValdeToWatchBinding extends ViewDataBinding {
    /**
     * Null until setFans in the implementation stores an item; both getters return this same
     * field.
     */
    public ItemValdeToWatchFans mFans;
    public final CustomCircleImage avatarImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView attentionText;

    public ItemMyValdeToWatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage avatarImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView attentionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.attentionText = attentionText;
    }
    public ItemValdeToWatchFans getFans() {
        return mFans;
    }

  /** The row's item, as the list hands it over (watchFans); the same as getFans. */
  public com.module.entities.health_blog.HealthBlogWatchFans getWatchFans() {
    return mFans;
  }
}

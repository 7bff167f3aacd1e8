/*
 * Holds the video row's cover and thumbnail image views and its bindable narrative message. Both
 * views are final and set once by the constructor. setMessage is abstract, so a subclass decides
 * how storing a message leads to a repaint, and getMessage returns the last stored value or null.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemNarrativeMessage;

/**
 * Views and variables of item_narrative_video.xml that its callers use.
 */
public abstract class ItemNarrativeVideoBinding extends ViewDataBinding {
    public final ImageView cover;
    public final ImageView thumbnail;

    @Bindable
    protected ItemNarrativeMessage mMessage;

    public ItemNarrativeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.thumbnail = thumbnail;
    }

    public abstract void setMessage(ItemNarrativeMessage message);

    public ItemNarrativeMessage getMessage() {
        return mMessage;
    }
}

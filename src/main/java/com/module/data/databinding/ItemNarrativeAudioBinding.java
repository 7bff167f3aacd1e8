/*
 * Abstract base for the narrative audio row. It holds the audio image, the icon and the is-current
 * text view plus the message variable. The subclass implements setMessage, and getMessage returns
 * the last value, which is null before any set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemNarrativeMessage;

/**
 * Views and variables of item_narrative_audio.xml that its callers use.
 */
public abstract class ItemNarrativeAudioBinding extends ViewDataBinding {
    public final ImageView audioImage;
    public final ImageView icon;
    public final TextView isCurrent;

    @Bindable
    protected ItemNarrativeMessage mMessage;

    public ItemNarrativeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioImage, ImageView icon, TextView isCurrent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioImage = audioImage;
        this.icon = icon;
        this.isCurrent = isCurrent;
    }

    public abstract void setMessage(ItemNarrativeMessage message);

    public ItemNarrativeMessage getMessage() {
        return mMessage;
    }
}

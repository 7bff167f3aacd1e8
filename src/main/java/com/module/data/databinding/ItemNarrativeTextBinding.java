/*
 * Holds the text row's single bindable value, the narrative message. setMessage is left to the
 * subclass so that storing a message also schedules a repaint, and getMessage returns the last
 * stored message or null.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemNarrativeMessage;

/**
 * Views and variables of item_narrative_text.xml that its callers use.
 */
public abstract class ItemNarrativeTextBinding extends ViewDataBinding {
    @Bindable
    protected ItemNarrativeMessage mMessage;

    public ItemNarrativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(ItemNarrativeMessage message);

    public ItemNarrativeMessage getMessage() {
        return mMessage;
    }
}

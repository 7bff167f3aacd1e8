/*
 * Base binding for a quick reply row with no bound views; it only carries the ItemQuickReply
 * variable, which getQuickReply returns as stored.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemQuickReply;
import androidx.databinding.Bindable;

public abstract class ItemQuickReplyBinding extends ViewDataBinding {
    @Bindable
    protected ItemQuickReply mReply;

    public ItemQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ItemQuickReply getQuickReply() {
        return mReply;
    }
}

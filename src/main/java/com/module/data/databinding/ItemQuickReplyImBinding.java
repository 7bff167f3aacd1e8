/*
 * Base binding for a quick-reply row drawn in a single text view; it holds only the reply
 * variable, which getReply returns and which stays null until the subclass sets it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemQuickReply;

public abstract class ItemQuickReplyImBinding extends ViewDataBinding {
    public ItemQuickReply mReply;

    public ItemQuickReplyImBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemQuickReply getReply() {
        return mReply;
    }
}

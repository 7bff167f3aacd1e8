/*
 * Declares the views of an edit-mode quick-reply row and the reply it shows. The concrete binding
 * passes in views from its mapped array and keeps mReply current through its setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemQuickReply;

public abstract class ItemQuickReplyEditBinding extends ViewDataBinding {
    public final ImageView deleteView;

    public final ImageView dividerView;

    public final ImageView editView;

    public final TextView contentView;

    public final TextView topView;

    /**
     * Written by the subclass's setReply; getReply returns it unchanged, and it stays null until a
     * reply is set.
     */
    public ItemQuickReply mReply;

    public ItemQuickReplyEditBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteView,
            ImageView dividerView, ImageView editView, TextView contentView, TextView topView) {
        // localFieldCount sizes the observable slots the subclass can register; the edit binding
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.deleteView = deleteView;
        this.dividerView = dividerView;
        this.editView = editView;
        this.contentView = contentView;
        this.topView = topView;
    }

    public ItemQuickReply getReply() {
        return mReply;
    }
}

/*
 * Declares the binding for one message board entry: the message text, a reply button, the bound
 * message and a firstItem flag. The subclass setters store each value and schedule a rebind;
 * getItem and isFirstItem only return what was last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageMessageBoard;

/**
 * A message on a visit note's board with its reply action.
 */
public abstract class ItemVisitNoteManageMessageBoardBinding extends ViewDataBinding {
    /**
     * Shows the message content on each pass that includes the item bit.
     */
    public final TextView contentText;
    public final TextView replyButton;

    @Bindable
    protected ItemVisitNoteManageMessageBoard mItem;

    @Bindable
    protected boolean mFirstItem;

    public ItemVisitNoteManageMessageBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView replyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.replyButton = replyButton;
    }

    public abstract void setItem(ItemVisitNoteManageMessageBoard item);

    public ItemVisitNoteManageMessageBoard getItem() {
        return mItem;
    }

    public abstract void setFirstItem(boolean firstItem);

    public boolean isFirstItem() {
        return mFirstItem;
    }
}

/*
 * Holds the views of a comment reply row, which its subclass passes in already found, along with
 * the note variable the row shows. setNote is abstract, so the subclass decides how a new note
 * reaches the views. getNote returns the last note stored in mNote, whether or not the views have
 * been rebound yet.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemCommentReplyBindingImpl binds.
 */
public abstract class ItemCommentReplyBinding extends ViewDataBinding {
    /**
     * These final fields are assigned once in the constructor, in the order the parameters list
     * them.
     */
    public final android.view.View dividerLine;
    public final com.module.customview.CustomCircleImage avatarImage;
    public final android.widget.ImageView ivDelete;
    public final android.widget.TextView nameText;
    public final android.widget.TextView tvNote;
    public final android.widget.TextView replyButton;

    /**
     * Stays null until setNote is called.
     */
    @Bindable
    protected com.module.data.model.health_forum.ItemTopicNote mNote;

    public ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerLine
        , com.module.customview.CustomCircleImage avatarImage
        , android.widget.ImageView ivDelete
        , android.widget.TextView nameText
        , android.widget.TextView tvNote
        , android.widget.TextView replyButton
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.avatarImage = avatarImage;
        this.ivDelete = ivDelete;
        this.nameText = nameText;
        this.tvNote = tvNote;
        this.replyButton = replyButton;
    }

    public abstract void setNote(com.module.data.model.health_forum.ItemTopicNote note);

    public com.module.data.model.health_forum.ItemTopicNote getNote() {
        return mNote;
    }
}

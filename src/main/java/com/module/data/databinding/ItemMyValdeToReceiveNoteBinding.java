/*
 * Keeps the coverImage and commentCountText views of a received note row and two ItemValdeToNote
 * variables, note and item, each read by its getter and set through an abstract setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_blog.ItemValdeToNote;

/**
 * Views and variables of a received note row (item_my_health_blog_receive_note.xml) that its callers use.
 */
public abstract class ItemMyValdeToReceiveNoteBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView commentCountText;

    @Bindable
    protected ItemValdeToNote mNote;

    /**
     * A second variable of the same type as mNote, with its own getter and setter.
     */
    @Bindable
    protected ItemValdeToNote mItem;

    /**
     * The views come already located in the inflated layout; the first three arguments go to
     * ViewDataBinding.
     */
    public ItemMyValdeToReceiveNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView commentCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.commentCountText = commentCountText;
    }

    public abstract void setNote(ItemValdeToNote note);

    public ItemValdeToNote getNote() {
        return mNote;
    }

    public abstract void setItem(ItemValdeToNote item);

    public ItemValdeToNote getItem() {
        return mItem;
    }
}

/*
 * Concrete binding for a note row. The note drives the four note views, liked drives likeIcon and
 * isAuthor drives footerLayout. Each of these setters sets its own dirty bit and requests a
 * rebind. Changes inside an observable note reach onFieldChange through local field 0, which also
 * sets bit 0x1. executeBindings then rewrites only the view groups whose bit, or the full-rebind
 * bit 0x8, is set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.BR;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

/**
 * Binds item_health_blog_note.xml, one note under a health blog in its detail page: the noter's
 * avatar, name, time and text; the delete icon shows on the signed-in user's own notes (liked),
 * the accept / refuse footer for the blog's author (isAuthor).
 * Dirty bits: 0x1 note, 0x2 liked, 0x4 isAuthor; 0x8 rebinds everything.
 */
public class ItemValdeToNoteBindingImpl extends ItemValdeToNoteBinding {

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemValdeToNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen view slots, found by tag alone, since no includes and no id table are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    public ItemValdeToNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setNote fills with the note.
        super(bindingComponent, root, 1
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (RelativeLayout) bindings[1]
            , (FlexboxLayout) bindings[3]
            , (FlexboxLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (CustomCircleImage) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (LinearLayoutCompat) bindings[9]
            , (RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Every mapped view, including the root at index 0, has its binding tag cleared; slots
        // left null are skipped.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.note == variableId) {
            setNote((ItemValdeToNote) variable);
        } else if (BR.liked == variableId) {
            // The cast unboxes, so a null Boolean here throws NullPointerException.
            setLiked((Boolean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNote(ItemValdeToNote note) {
        // Registering the note at slot 0 makes its property changes call onFieldChange; the
        // earlier note, if any, is unregistered.
        updateRegistration(0, note);
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    @Override
    public void setLiked(boolean liked) {
        this.mLiked = liked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }

    @Override
    public void setIsAuthor(boolean isAuthor) {
        this.mIsAuthor = isAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsSelf(boolean isSelf) {
        this.mIsSelf = isSelf;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the registered note, whatever its fieldId, marks the note group
        // dirty, so all four note views are rewritten.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemValdeToNote note = this.mNote;
        // 0x9 is the note bit 0x1 plus the full-rebind bit 0x8; for example, a note property
        // change sets 0x1, and 0x1 & 0x9 = 0x1, so avatar, name, time and text rebind while the
        // icon and footer stay as they are.
        if ((dirtyFlags & 0x9L) != 0L) {
            // A null note passes a null URL; the default_provider drawable is passed alongside it.
            ViewBindingAdapters.loadImage(this.authorAvatar, note != null ? note.getNotedUserPhotoUrl() : null, null, null, null,
                    AppCompatResources.getDrawable(this.authorAvatar.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.nameText, note != null ? note.getNotedUserName() : null);
            // A missing note or creation time is formatted as the empty string rather than null.
            TextViewBindingAdapter.setText(this.timeText, DateUtils.formatDateMinutes(note != null && note.getCreateDateTime() != null ? note.getCreateDateTime() : ""));
            TextViewBindingAdapter.setText(this.contentText, note != null ? note.getNotedText() : null);
        }
        // 0xa is liked 0x2 plus 0x8, so likeIcon changes only after setLiked or a full rebind.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindingAdapters.setVisible(this.likeIcon, this.mLiked);
        }
        // 0xc is isAuthor 0x4 plus 0x8, so footerLayout follows mIsAuthor after setIsAuthor or a
        // full rebind.
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingAdapters.setVisible(this.footerLayout, this.mIsAuthor);
        }
    }
}

/*
 * Binds one ItemValdeToNote to four text views of a note row. setNote, called directly or through
 * setVariable with BR.note, stores the note, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and rewrites all four texts whenever bit 0x1 or 0x2 is
 * set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.BR;
import com.module.util.DateUtils;

/**
 * Binds item_my_health_blog_note: the note's text and time, and the title and text of the post it was
 * written on. Dirty bits: 0x1L note; 0x2L rebinds everything.
 */
public class ItemMyValdeToNoteBindingImpl extends ItemMyValdeToNoteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only cover_image is looked up by id, into slot 1; it takes no expression, so the constructor
     * leaves its tag alone.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.data.R.id.cover_image, 1);
    }

    public long mDirtyFlags = -1;

    public ItemMyValdeToNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root FrameLayout at 0, the cover image at 1, and four AppCompatTextViews at
        // 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMyValdeToNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.commentCountText.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.note is accepted; any other id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.note == variableId) {
            setNote((ItemValdeToNote) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNote(ItemValdeToNote note) {
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemValdeToNote note = mNote;
        // Runs on the note bit or the full-rebind bit; with a null note, the first three text
        // views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText shows the note's own text; contentText and commentCountText show the
            // topic's title and text; likeCountText shows the creation time formatted by
            // DateUtils.formatDateMinutes.
            TextViewBindingAdapter.setText(this.titleText, note != null ? note.getNotedText() : null);
            TextViewBindingAdapter.setText(this.contentText, note != null ? note.getOrganizationTopicTitle() : null);
            TextViewBindingAdapter.setText(this.commentCountText, note != null ? note.getOrganizationTopicText() : null);
            // A null note or creation time is passed to the formatter as an empty string rather
            // than null.
            TextViewBindingAdapter.setText(this.likeCountText, DateUtils.formatDateMinutes(note != null && note.getCreateDateTime() != null ? note.getCreateDateTime() : ""));
        }
    }
}

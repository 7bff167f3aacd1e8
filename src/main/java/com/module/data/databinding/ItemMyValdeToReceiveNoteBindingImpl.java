/*
 * Binds one received-note row by copying fields of the note variable into five views. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock, and updates views only when the note bit or the
 * full-rebind bit is set. The item variable is stored and announced, but no view reads it.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.BR;

/**
 * Binds a received note row (item_my_health_blog_receive_note.xml, the row model's layout): the writer's
 * photo and name, the note's text and time and the title of the post it was written on. Dirty bits: 0x1L
 * note, 0x2L item; 0x4L rebinds everything.
 */
public class ItemMyValdeToReceiveNoteBindingImpl extends ItemMyValdeToReceiveNoteBinding {

    /**
     * There are no included layouts, so mapBindings walks only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array: the cover image goes to 1 and the
        // comment count text to 2. Slots 0 and 3 to 5 hold the tagged root and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.comment_count_text, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4, so the
     * first pass binds every view.
     */
    public long mDirtyFlags = -1;

    public ItemMyValdeToReceiveNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two id-mapped views and three tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMyValdeToReceiveNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 registers nothing for observation, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the row is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        if (BR.note == variableId) {
            setNote((ItemValdeToNote) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemValdeToNote) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNote(ItemValdeToNote note) {
        this.mNote = note;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so the next pass rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemValdeToNote item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings, so setting only the item rebinds
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemValdeToNote note = mNote;
        // The mask 0x5 is the note bit 0x1 plus the full bit 0x4. For example, flags 0x2 give 0x2
        // & 0x5 = 0 and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null note passes a null URL, and the default_provider drawable is handed to
            // loadImage as a further argument.
            colorbinding.ViewBindingAdapters.loadImage(this.coverImage, note != null ? note.getNotedUserPhotoUrl() : null, null, null, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.default_provider), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, note != null ? note.getNotedUserName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, note != null ? note.getNotedText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, note != null ? note.getOrganizationTopicTitle() : null);
            // A missing note or create time passes an empty string to formatDateMinutes rather
            // than null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
                    com.module.util.DateUtils.formatDateMinutes(note != null && note.getCreateDateTime() != null ? note.getCreateDateTime() : ""));
        }
    }
}

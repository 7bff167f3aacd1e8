/*
 * Fills a received-comment row from one topic note: avatar image, user name, creation time, text,
 * simple text and an unread marker. setNote, also reached through setVariable, stores the note,
 * observes it under local field 0 and sets dirty bits. Property changes arrive through
 * onFieldChange, and invalidateAll requests a full rebind. executeBindings snapshots the bits and
 * splits its work. Bits in 0x5 (a new note or a full rebind) rewrite the image and all the text.
 * Any bit in 0x7, including the read-state bit 0x2, refreshes the marker. Null strings are shown
 * as empty text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.health_forum.ItemTopicNote;
import com.module.entities.forum.TopicNote;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemReceivedCommentBindingImpl extends ItemReceivedCommentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final View mboundView1;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public ItemReceivedCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in tag order: root 0, marker view 1, avatar 2, user name 3, then the time,
        // text and simple-text labels at 4 to 6. These match the setText calls in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemReceivedCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the note at id 0.
        super(bindingComponent, root, 1
            , (CustomCircleImage) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags only served to locate views during mapping. They are cleared on all seven
        // views, including the two stored by the superclass.
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Queues the first bind. With no note yet, every label gets "" and the marker is shown,
        // since the read flag defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits. 0x4 passes both the 0x5 and 0x7 masks, so
                // the next pass is full.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from any change request until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.note is recognized; any other id returns false with no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.note == variableId) {
            setNote((com.module.data.model.health_forum.ItemTopicNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field 0 is the note registered in setNote.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoteChanged((com.module.data.model.health_forum.ItemTopicNote) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which reaches every view. A read change sets only 0x2, so
     * executeBindings updates only the unread marker. Other properties return false.
     */
    private boolean onNoteChanged(ItemTopicNote Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setNote(ItemTopicNote Note) {
        // Switches the change listener to the new note under local field 0 before the note is
        // stored.
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its note variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps any change made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicNote note = this.mNote;
        java.lang.String noteText = null;
        java.lang.String noteCreateUserImage = null;
        java.lang.String noteSimpleText = null;
        java.lang.String noteCreateDataTime = null;
        java.lang.String noteCreateUserName = null;
        boolean noteTextNull = false;
        boolean noteSimpleTextNull = false;
        boolean noteCreateUserNameNull = false;
        boolean noteCreateDataTimeNull = false;
        boolean noteIsRead = false;
        boolean noteNotRead = false;
        java.lang.String noteText1Empty = null;
        java.lang.String noteSimpleText1Empty = null;
        java.lang.String noteCreateUserName1Empty = null;
        java.lang.String noteCreateDataTime1Empty = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Text and image inputs are read only for 0x1 or 0x4. Example: a read change alone
            // gives 0x2 & 0x5 == 0, so these getters are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if (note != null) {
                    noteCreateUserImage = note.getCreateUserImage();
                    noteText = note.getText();
                    noteSimpleText = note.getSimpleText();
                    noteCreateUserName = note.getCreateUserName();
                    noteCreateDataTime = note.getCreateDataTime();
                }

                noteTextNull = (noteText)==(null);
                noteSimpleTextNull = (noteSimpleText)==(null);
                noteCreateUserNameNull = (noteCreateUserName)==(null);
                noteCreateDataTimeNull = (noteCreateDataTime)==(null);
            if((dirtyFlags & 0x5L) != 0) {
                if(noteTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteSimpleTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteCreateUserNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteCreateDataTimeNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }

                // The read state is read again for any bit in 0x7, so marking a note read hides
                // the marker without touching the text.
                if (note != null) {
                    noteIsRead = note.isRead();
                }
                noteNotRead = !noteIsRead;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Null strings become "", so the labels never receive null.
                noteText1Empty = ((noteTextNull) ? ("") : (noteText));
                noteSimpleText1Empty = ((noteSimpleTextNull) ? ("") : (noteSimpleText));
                noteCreateUserName1Empty = ((noteCreateUserNameNull) ? ("") : (noteCreateUserName));
                noteCreateDataTime1Empty = ((noteCreateDataTimeNull) ? ("") : (noteCreateDataTime));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomCircleImage image = this.avatarImage;
            // Passes the note's avatar URL together with the default patient avatar drawable; a
            // null note passes a null URL.
            ViewBindingAdapters.loadImage(image, noteCreateUserImage,
                    null,
                    null,
                    null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.default_patient_avatar_other),
                    false,
                    false);
            TextViewBindingAdapter.setText(this.mboundView4, noteCreateDataTime1Empty);
            TextViewBindingAdapter.setText(this.mboundView5, noteText1Empty);
            TextViewBindingAdapter.setText(this.mboundView6, noteSimpleText1Empty);
            TextViewBindingAdapter.setText(this.userNameText, noteCreateUserName1Empty);
        }
        // The marker is visible exactly when the note is not read.
        if ((dirtyFlags & 0x7L) != 0) {
            // unread marker
            ViewBindingAdapters.setVisible(this.mboundView1, noteNotRead);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an ItemTopicNote to a reply row: the poster's avatar, name and creation time, plus the
 * reply button's tint and text color, which come from the shared UI singleton. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, then refreshes only the views whose masks overlap
 * them. The note is observed at local field 0 and UI at local field 1. UI is looked up and
 * registered inside executeBindings, so its changes are observed only after the first binding
 * pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_forum.ItemTopicNote;
import com.module.entities.forum.TopicNote;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemCommentReplyBindingImpl extends ItemCommentReplyBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives slots 5 to 7 to views that have ids but
     * no bound expressions, so mapBindings can put them into the same bindings array as the tagged
     * views in the lower slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_note, 6);
        sViewsWithIds.put(R.id.divider_line, 7);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * timeText sits in slot 3 and shows the note's creation time, or an empty string when that
     * time is null.
     */
    public final android.widget.TextView timeText;

    public ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 8 must exceed the highest index used, which is 7 for divider_line, or
        // mapBindings has nowhere to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the note and UI. Each cast must match the
        // view type found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (com.module.customview.CustomCircleImage) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.replyButton.setTag(null);
        // Registering the root lets this binding be found again from its root view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Each mask tested in executeBindings (0x11, 0x1e,
                // 0x1a, 0x16) contains it, so every view is refreshed. Assigning rather than
                // OR-ing replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.note is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.note == variableId) {
            setNote((com.module.data.model.health_forum.ItemTopicNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(com.module.data.model.health_forum.ItemTopicNote Note) {
        // Moves the field-0 property listener to the new note, or drops it for null, so that later
        // changes reach onFieldChange case 0.
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x1 selects the note-driven bindings through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return handleNoteChange((com.module.data.model.health_forum.ItemTopicNote) object, fieldId);
            case 1 :
                return handleUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean handleNoteChange(com.module.data.model.health_forum.ItemTopicNote Note, int fieldId) {
        // Only a whole-object notification (BR._all) rebinds. A change to a single note property
        // returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleUiChange(com.module.data.common.UI Ui, int fieldId) {
        // 0x2 (whole UI) refreshes both colors through masks 0x1a and 0x16. 0x4 refreshes only the
        // tint, and 0x8 only the text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.radiusLight) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.txtNoteColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.common.UI ui = null;
        java.lang.String javaLangObjectTimeEmpty = null;
        boolean topicNoteDateEqualNull = false;
        java.lang.String topicNoteCreateUserImage = null;
        java.lang.String topicNoteCreateUserName = null;
        java.lang.String topicNoteDate = null;
        java.lang.Integer uiRadiusLight = null;
        int uiTxtNoteColor = 0;
        com.module.entities.forum.TopicNote note = mNote;

        // Mask 0x11 means the note was set or everything was invalidated. A null note leaves the
        // image, name and date null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (note != null) {
                    // read note.createUserImage
                    topicNoteCreateUserImage = note.getCreateUserImage();
                    // read note.createUserName
                    topicNoteCreateUserName = note.getCreateUserName();
                    // read note.createDataTime
                    topicNoteDate = note.getCreateDataTime();
                }


                topicNoteDateEqualNull = (topicNoteDate) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(topicNoteDateEqualNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (topicNoteDateEqualNull) {
                    // Example: a note with no creation time gives "", so the time text is emptied
                    // rather than left stale.
                    javaLangObjectTimeEmpty = ("");
                }
                else {
                    javaLangObjectTimeEmpty = topicNoteDate;
                }
        }
        // Mask 0x1e means any UI bit or invalidate. UI is re-registered at field 1 here so that
        // its property changes reach handleUiChange.
        if ((dirtyFlags & 0x1eL) != 0) {


                // read ui
                ui = com.module.data.common.UI.getInstance();
            updateRegistration(1, ui);


            if ((dirtyFlags & 0x1aL) != 0) {


                        // read ui.txtNoteColor
                        uiTxtNoteColor = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getTxtNoteColor() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read ui.radiusLight
                uiRadiusLight = ui != null ? ui.getRadiusLight() : null;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The default_patient_avatar_other drawable is resolved against the avatar's context
            // and passed along with the image string on every note rebind.
            ViewBindingAdapters.loadImage(this.avatarImage, topicNoteCreateUserImage, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_avatar_other), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, javaLangObjectTimeEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, topicNoteCreateUserName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // original background tint.
            if (getBuildSdkInt() >= 21) { this.replyButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiRadiusLight)); }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.replyButton.setTextColor(uiTxtNoteColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

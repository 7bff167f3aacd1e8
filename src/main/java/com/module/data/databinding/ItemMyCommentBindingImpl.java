/*
 * Binds one note to a row of three text views that show its text, its simple text and its creation
 * time, and shows a null value as empty text. setNote, or setVariable with BR.note, stores the
 * note, registers it as observed field 0, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets the full-rebind bit 0x2 instead. executeBindings copies the dirty bits under the object
 * lock, clears them and rewrites all three views when either input bit is set. A property change
 * on the note marks it dirty only when the change is reported as BR._all.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemMyCommentBindingImpl extends ItemMyCommentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Binding index 4 is mapped from the iv_delete id, so mapBindings finds that view by its
        // id rather than by a binding tag.
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textView;
    public final android.widget.TextView simpleTextView;
    public final android.widget.TextView dateTextView;
    // 0x1: note changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views: indices 0 to 3 come from binding tags and index 4 comes
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the note in slot 0, and the id-mapped image view at
        // index 4 is handed to the superclass.
        super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed to find the views, so each tag is cleared once its view
        // has been captured.
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.simpleTextView = (android.widget.TextView) bindings[2];
        this.simpleTextView.setTag(null);
        this.dateTextView = (android.widget.TextView) bindings[3];
        this.dateTextView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 and invalidateAll resets it to 0x2, so the first
        // executeBindings fills all three views even if no note has been set.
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
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The result is true only for BR.note; any other variable id is ignored and reported as
        // not set.
        boolean variableSet = true;
        if (BR.note == variableId) {
            setNote((com.module.data.model.health_forum.ItemTopicNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNote(com.module.data.model.health_forum.ItemTopicNote Note) {
        // Slot 0 must match case 0 in onFieldChange, and registering a new note in the same slot
        // replaces the listener on the previous one.
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoteFieldChanged((com.module.data.model.health_forum.ItemTopicNote) object, fieldId);
        }
        return false;
    }
    private boolean onNoteFieldChanged(com.module.data.model.health_forum.ItemTopicNote Note, int fieldId) {
        // Only BR._all marks the note dirty. A change reported for any single property returns
        // false, so the views are not refreshed for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the same lock means a setNote that arrives
            // during binding sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nullText = false;
        com.module.entities.forum.TopicNote note = mNote;
        java.lang.String noteSimpleText = null;
        java.lang.String noteCreateDataTime = null;
        boolean nullSimpleText = false;
        java.lang.String noteText = null;
        boolean nullCreateDataTime = false;
        // 0x3 covers both the note bit and the full-rebind bit. For example, after setNote alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the note is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null note all three strings stay null, so every view ends up showing "".
                if (note != null) {
                    noteText = note.getText();
                    noteSimpleText = note.getSimpleText();
                    noteCreateDataTime = note.getCreateDataTime();
                }
                nullText = (noteText == null);
                nullSimpleText = (noteSimpleText == null);
                nullCreateDataTime = (noteCreateDataTime == null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(nullText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(nullSimpleText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(nullCreateDataTime) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        java.lang.String displayText = null;
        java.lang.String displaySimpleText = null;
        java.lang.String displayCreateDataTime = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // null values are shown as empty text
            displayText = nullText ? "" : noteText;
            displaySimpleText = nullSimpleText ? "" : noteSimpleText;
            displayCreateDataTime = nullCreateDataTime? "" : noteCreateDataTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // any view whose text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, displayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.simpleTextView, displaySimpleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, displayCreateDataTime);
        }
    }
}

/*
 * Binds a quick-reply row whose root is itself the text view, writing the reply's text into it.
 * setReply and whole-object changes on the reply set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and, when either bit is set, writes the text, with
 * null shown as an empty string.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.visit.ItemQuickReply;
import com.module.entities.visit.narrative.QuickReply;

import com.module.entities.BR;

public class ItemQuickReplyImBindingImpl extends ItemQuickReplyImBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1 reply, 0x2 full rebind; 0x4/0x8 record whether the text was null
    public long mDirtyFlags = -1L;
    // views
    public final TextView textView;

    public ItemQuickReplyImBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot is enough because the root view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemQuickReplyImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for observing the reply.
        super(bindingComponent, root, 1
        );
        // Slot 0 is the root, so the root and textView are the same view.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so the first pass always writes the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.reply == variableId) {
            setReply((ItemQuickReply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReply(ItemQuickReply Reply) {
        // Moves the listener at field 0 from the previous reply to the new one before mReply is
        // replaced.
        updateRegistration(0, Reply);
        this.mReply = Reply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReplyChange((ItemQuickReply) object, fieldId);
        }
        return false;
    }

    private boolean onReplyChange(ItemQuickReply Reply, int fieldId) {
        // Only whole-object notifications cause a rebind; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final QuickReply reply = this.mReply;
        boolean textIsNull = false;
        String text = null;

        // Mask 0x3 covers a new reply and a full rebind; any other bit skips the whole update.
        if ((dirtyFlags & 0x3L) != 0) {

            String replyText = null;
            if (reply != null) {
                replyText = reply.getText();
            }
            textIsNull = (replyText == null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (textIsNull) {
                // A null reply and null text both become "", so the view is cleared rather than
                // left with old text.
                replyText = "";
            }
            text = replyText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}

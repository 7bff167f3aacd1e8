/*
 * Binds an edit-mode quick-reply row. Only the reply's text is bound, into contentView, while the
 * divider, top, delete and edit views are just located by id and given no bound values here.
 * setReply or a whole-object change on the reply sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and rewrites the text whenever either bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.visit.ItemQuickReply;
import com.module.entities.visit.narrative.QuickReply;

import com.module.entities.BR;

public class ItemQuickReplyEditBindingImpl extends ItemQuickReplyEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1 reply, 0x2 full rebind; 0x4/0x8 record whether the text was null
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    static {
        // These ids place the four id-only views at binding indices 2 to 5; index 0 (the root) and
        // index 1 (contentView) are found through binding tags instead.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }

    public ItemQuickReplyEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the tagged content view and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemQuickReplyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the base constructor in its parameter order: for example R.id.delete
        // was mapped to 4, so bindings[4] becomes deleteView, and bindings[1] becomes contentView.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tag-mapped views have their tags cleared; the id-mapped ones are left
        // untouched.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches the 0x3 mask in executeBindings, so it forces a full text rewrite.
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
        // Moves the listener at local field 0 to the new reply before storing it.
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
        // Only a whole-object change counts here. A notification for a single property of the
        // reply returns false and does not rebind this row.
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

        // Mask 0x3 matches either a new reply (0x1) or a full rebind (0x2).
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
                // A null reply or null text is shown as an empty string rather than passing null
                // to the text view.
                replyText = "";
            }
            text = replyText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, text);
        }
    }
}

/*
 * Shows a board message's content in its row. setItem and setFirstItem each mark their own dirty
 * bit and request a rebind, and the constructor's invalidateAll queues a first full pass.
 * executeBindings takes the pending bits under the lock, clears them, and rewrites the content
 * only when the item bit or the full rebind bit is pending.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageMessageBoard;
import com.module.entities.BR;

/**
 * Binds item_visit_note_manage_message_board.xml. Dirty bits: 0x1L item, 0x2L firstItem; 0x4L rebinds everything.
 */
public class ItemVisitNoteManageMessageBoardBindingImpl extends ItemVisitNoteManageMessageBoardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes must stay in step with the bindings[1] and bindings[2] casts in the
        // constructor; the third slot, index 0, holds the root.
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.reply_button, 2);
    }

    public final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemVisitNoteManageMessageBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemVisitNoteManageMessageBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((ItemVisitNoteManageMessageBoard) variable);
        }
        else if (BR.firstItem == variableId) {
            // The value is unboxed from Boolean, so passing null for this id throws a
            // NullPointerException.
            setFirstItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemVisitNoteManageMessageBoard item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setFirstItem(boolean firstItem) {
        this.mFirstItem = firstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstItem);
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
            // Zeroing inside the same lock that read the bits makes each setter's request count
            // toward exactly one later pass.
            mDirtyFlags = 0;
        }
        ItemVisitNoteManageMessageBoard item = mItem;
        boolean firstItem = mFirstItem;
        // Example: setFirstItem alone leaves 0x2L, and 0x2L & 0x5L is 0, so the content is not
        // rewritten. A null item writes null, which empties the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item == null ? null : item.getContent());
        }
    }
}

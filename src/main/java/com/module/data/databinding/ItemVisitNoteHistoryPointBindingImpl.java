/*
 * Concrete binding for a history point row. setItem and setVariable set bit 0x1 and setExpand sets
 * bit 0x2, each requesting a rebind. When the item or full-rebind bit is set and the item is
 * non-null, executeBindings writes the summary update time into mboundView4 and sets the revoke
 * button's visibility. Independently, it shows or hides the nested list from the expand flag.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.entities.BR;

/**
 * Binds item_visit_note_history_point.xml. Dirty bits: 0x1L item, 0x2L expand; 0x4L rebinds everything.
 */
public class ItemVisitNoteHistoryPointBindingImpl extends ItemVisitNoteHistoryPointBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.revoke_button, 3);
    }

    public final LinearLayout mboundView0;
    /**
     * The view in slot 4 has no id in the table, so it is kept here rather than exposed by the
     * base class; it shows the update time.
     */
    public final TextView mboundView4;

    public long mDirtyFlags = -1;

    public ItemVisitNoteHistoryPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the three ids at 1 to 3, and mboundView4 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemVisitNoteHistoryPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the point is not observed, so edits to it appear only after setItem or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            setItem((ItemCheckHistoryVisitNotePoint) variable);
        }
        else if (BR.expand == variableId) {
            // Unboxing cast: a null Boolean throws NullPointerException.
            setExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemCheckHistoryVisitNotePoint item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setExpand(boolean expand) {
        this.mExpand = expand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expand);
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
            // Read and reset under the lock, so a setter running during this pass keeps its bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCheckHistoryVisitNotePoint item = mItem;
        boolean expand = mExpand;
        // 0x5 is item 0x1 plus full rebind 0x4; a null item skips this block and leaves the last
        // time text and button state in place.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item.getSummaryUpdateDateTime());
            // Only a withdrawn summary can be revoked.
            this.revokeButton.setVisibility(item.isWithdrawn() ? View.VISIBLE : View.GONE);
        }
        // 0x6 is expand 0x2 plus 0x4; for example, setExpand(true) alone gives 0x2, so this block
        // runs and the item block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // The header folds the summary's points away and opens them again.
            this.recyclerView.setVisibility(expand ? View.VISIBLE : View.GONE);
        }
    }
}

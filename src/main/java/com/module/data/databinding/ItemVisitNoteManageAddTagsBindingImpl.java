/*
 * Shows one medical record tag's name in the row's label. The constructor maps the inflated views,
 * clears the root's tag and calls invalidateAll, so the first pending pass fills the label even
 * before any item arrives. setItem and invalidateAll only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes the
 * text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageAddTags;
import com.module.entities.BR;

/**
 * Binds item_visit_note_manage_add_tags.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemVisitNoteManageAddTagsBindingImpl extends ItemVisitNoteManageAddTagsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the bindings[1] cast that the constructor passes as the label;
        // mapBindings sizes the array at 2, with the root at index 0.
        sViewsWithIds.put(R.id.tag_label, 1);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the row counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemVisitNoteManageAddTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemVisitNoteManageAddTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((ItemVisitNoteManageAddTags) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemVisitNoteManageAddTags item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and zeroing inside one lock means a setItem that arrives during the write
            // raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVisitNoteManageAddTags item = mItem;
        // Example: right after construction dirtyFlags is 0x2L, and 0x2L & 0x3L is nonzero, so the
        // label is written even with mItem still null; a null item sets the text to null, which
        // empties it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagLabel, item == null ? null : item.getMedicalRecordTagName());
        }
    }
}

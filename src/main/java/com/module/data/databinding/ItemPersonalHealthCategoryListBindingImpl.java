/*
 * Binds the category-list row, whose only view is the RecyclerView at the root. setType only
 * stores the type, and executeBindings just clears the dirty bits without writing to any view, so
 * the binding never changes what the RecyclerView shows.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.entrance.ItemEntranceType;

import com.module.entities.BR;

public class ItemPersonalHealthCategoryListBindingImpl extends ItemPersonalHealthCategoryListBinding  {

        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }

    // Each bit marks a binding expression that has to be evaluated again
    public long mDirtyFlags = -1L;
        public ItemPersonalHealthCategoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
        public ItemPersonalHealthCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One local field is declared, and the RecyclerView is the root at bindings[0].
            super(bindingComponent, root, 1
                    , (RecyclerView) bindings[0]
                    );
            this.recyclerView.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x2 marks a full refresh, though executeBindings only clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((ItemEntranceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(ItemEntranceType Type) {
        // Stores the type only: no dirty bit is set and no rebind is requested.
        this.mType = Type;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 would carry the type; a whole-object change sets bit 0x1.
                return onTypeChanged((ItemEntranceType) object, fieldId);
        }
        return false;
    }
    private boolean onTypeChanged(ItemEntranceType Type, int fieldId) {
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
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0L;
        }
    }
}

/*
 * Binds an ItemKnowledgeBaseName to a row whose root is itself a TextView, showing the entry's
 * name. No observable fields are watched, so only setName or invalidateAll marks the binding
 * dirty. On the next pass, executeBindings copies the name into the text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;
import com.module.entities.knowledge.KnowledgeBaseName;

import com.module.entities.BR;

public class ItemKnowledgeBaseIndexBindingImpl extends ItemKnowledgeBaseIndexBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemKnowledgeBaseIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside the name object are not observed, and showing them
        // takes another setName call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; with the name bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (BR.name == variableId) {
            setName((ItemKnowledgeBaseName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(ItemKnowledgeBaseName Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to dispatch, so every callback reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KnowledgeBaseName itemKnowledgeBaseName = name;
        java.lang.String itemKnowledgeBaseNameGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null name object leaves the string null, and null is what setText receives.
                if (itemKnowledgeBaseName != null) {
                    // read name.name
                    itemKnowledgeBaseNameGetName = itemKnowledgeBaseName.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView0, itemKnowledgeBaseNameGetName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

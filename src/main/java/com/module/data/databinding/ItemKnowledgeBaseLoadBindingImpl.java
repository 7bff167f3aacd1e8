/*
 * Binds a FrameLayout row holding one TextView, where the last flag picks the spacing passed to
 * ViewBindingAdapters.setSpacing: the dp_16 dimension for the last row and zero otherwise. setLast
 * sets dirty bit 0x2 and invalidateAll sets 0x4, and executeBindings acts on either one through
 * mask 0x6. The name variable is stored, but no binding expression here reads it.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemKnowledgeBaseLoadBindingImpl extends ItemKnowledgeBaseLoadBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemKnowledgeBaseLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the TextView passed
        // up as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((ItemKnowledgeBaseName) variable);
        }
        else if (BR.last == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException here.
            setLast((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(ItemKnowledgeBaseName Name) {
        this.name = Name;
    }
    @Override
    public void setLast(boolean Last) {
        this.last = Last;
        synchronized(this) {
            // 0x2 falls under mask 0x6, so the spacing is recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int textViewLastDimenDp16 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is read once into a local, so the whole pass uses one value.
        boolean last = this.last;

        if ((dirtyFlags & 0x6L) != 0) {
                if(last) {
                        // Branch bits 0x8 and 0x10 only record the chosen side; no later mask
                        // tests them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read last ? @dimen/dp_16 : 0
                if (last) {
                    // getDimension returns pixels as a float and the cast truncates it; for
                    // example, 42.7 pixels becomes 42.
                    textViewLastDimenDp16 = (int) this.textView.getResources().getDimension(R.dimen.dp_16);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // This runs for both values, so a row that stops being last has its spacing reset
                // to 0.
                ViewBindingAdapters.setSpacing(this.textView, textViewLastDimenDp16);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

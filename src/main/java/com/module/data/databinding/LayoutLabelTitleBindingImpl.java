/*
 * Fills the title view of a one-field layout from a single String. setTitle stores the value, sets
 * bit 0x1 under this object's lock and schedules a rebind. executeBindings later takes and clears
 * the flags under the same lock, and writes the text when the title bit or the full-rebind bit 0x2
 * is set. The constructor ends with invalidateAll, so the first pass always writes the text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_label_title.xml. Dirty bits: 0x1L title; 0x2L rebinds everything.
 */
public class LayoutLabelTitleBindingImpl extends LayoutLabelTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view goes into slot 1 of the bindings array returned by mapBindings; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.title_text, 1);
    }

    public final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1;

    public LayoutLabelTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array: the root plus the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutLabelTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-rebind bit already covers the title bit.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // The flags are cleared inside the lock, so a setTitle that runs after this point sets
            // its bit again and is applied on the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0x3 joins the title bit with the full-rebind bit. For example, after setTitle("A")
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}

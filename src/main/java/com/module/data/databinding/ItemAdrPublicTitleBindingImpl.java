/*
 * Shows a title header: setTitle puts the text into subtitleView, with null shown as an empty
 * string, and setRequired sets markView visibility. The setters record bits 0x1 (required) and 0x2
 * (title), and invalidateAll sets 0x4. executeBindings updates only the views whose bits are
 * dirty. No fields are observed, so nothing changes without a setter call.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdrPublicTitleBindingImpl extends ItemAdrPublicTitleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dummyView carries no expression and is located by id into slot 3, which the constructor
        // passes on as titleView.
        sViewsWithIds.put(R.id.dummyView, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ItemAdrPublicTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAdrPublicTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.markView.setTag(null);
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
        if (BR.required == variableId) {
            // Unboxing the Boolean means passing null for required throws instead of clearing the
            // mark.
            setRequired((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequired(boolean Required) {
        this.required = Required;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.required);
        super.requestRebind();
    }
    @Override
    public void setTitle(CharSequence Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean required = this.required;
        boolean titleNull = false;
        CharSequence title = this.title;
        // 0x6 means the title changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // read title == null
            titleNull = (title) == (null);
            if(titleNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (titleNull) {
                // Example: setTitle(null) leaves subtitleView showing "" rather than its previous
                // text.
                title = "";
            }
        } else {
            // When the title is not dirty, the guard below also skips setText, so subtitleView
            // keeps its current text.
            title = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 covers required changes and full invalidation; the flag goes to setVisible on
            // markView only then.
            ViewBindingAdapters.setVisible(this.markView, required);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

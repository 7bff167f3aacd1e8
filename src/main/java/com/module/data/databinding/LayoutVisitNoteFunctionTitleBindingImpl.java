/*
 * Shows a title string in one text view and turns a required mark on or off from a boolean. Each
 * setter stores its value, flags a dirty bit under the lock and asks for a rebind. executeBindings
 * copies and clears the flags, then updates each view whose own bit, or the full-rebind bit, is
 * set. The select field layout includes this one and drives it through its contained-binding
 * calls.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_note_function_title.xml. Dirty bits: 0x1L title, 0x2L required; 0x4L rebinds everything.
 */
public class LayoutVisitNoteFunctionTitleBindingImpl extends LayoutVisitNoteFunctionTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.required_mark, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutVisitNoteFunctionTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, required_mark at 1 and title_text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutVisitNoteFunctionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.required == variableId) {
            // The cast is unboxed into a boolean, so passing null for required throws
            // NullPointerException rather than clearing the mark.
            setRequired((Boolean) variable);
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
    public void setRequired(boolean required) {
        this.mRequired = required;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.required);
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
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // mRequired defaults to false, so until setRequired runs, the first full pass hides the
        // mark.
        boolean required = mRequired;
        // After setRequired(false) alone the flags are 0x2L: 0x2L & 0x5L is zero, so the title is
        // untouched, while 0x2L & 0x6L is nonzero, so the mark's visibility is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE takes the mark out of layout, so it leaves no empty space
            // when the field is optional.
            this.requiredMark.setVisibility(required ? View.VISIBLE : View.GONE);
        }
    }
}

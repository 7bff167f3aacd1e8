/*
 * Shows a search keyword in a TextView that is the layout's root. setKeyword stores the string,
 * sets bit 0x1 and requests a rebind. executeBindings clears the flags and, when the keyword bit
 * or the invalidate bit 0x2 is set, writes the keyword with null replaced by an empty string. A
 * String cannot be observed, so the text changes only through setKeyword or invalidateAll.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemSearchTagBindingImpl extends ItemSearchTagBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView mboundView0;

    public ItemSearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One bound view: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSearchTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because the only variable is a plain String.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.keyword == variableId) {
            // A value under BR.keyword that is not a String fails this cast with a
            // ClassCastException.
            setKeyword((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyword);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        boolean keywordJavaLangObjectNull = false;

        // Example: setKeyword(null) sets flag 0x1; 0x1 & 0x3 is nonzero and keyword is null, so
        // the view is set to "".
        if ((dirtyFlags & 0x3L) != 0) {


                // read keyword == null
                keywordJavaLangObjectNull = keyword == null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, keywordJavaLangObjectNull ? "" : keyword);
        }
    }
	// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}

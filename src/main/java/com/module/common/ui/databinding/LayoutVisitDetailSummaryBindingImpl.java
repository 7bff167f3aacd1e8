/*
 * Binds content and title to the visit summary layout: title goes to mboundView1 and content to
 * contentView. Setters store the value, set a dirty bit under the lock and request a rebind.
 * executeBindings swaps the bits out and updates just the views whose bit, or the invalidate-all
 * bit 0x4, is set. A null content is shown as the visit_medical_record_empty string, and a null
 * title as empty text.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.R;

import com.module.entities.BR;

public class LayoutVisitDetailSummaryBindingImpl extends LayoutVisitDetailSummaryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public LayoutVisitDetailSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout, mboundView1, and contentView, which is handed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutVisitDetailSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Because everything starts dirty, the first pass fills both views, so contentView shows
        // the empty-record string until content is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so it forces both view updates.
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
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        java.lang.String title = this.title;
        boolean contentNull = false;
        boolean titleNull = false;
        java.lang.String titleNullTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            contentNull = (content) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            titleNull = (title) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (titleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: with content null and bit 0x1 dirty, the text becomes
        // R.string.visit_medical_record_empty, looked up through contentView's resources; a
        // non-null content passes through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            if(contentNull)
                content = this.contentView.getResources().getString(R.string.visit_medical_record_empty);
        }
        else {
            // The null goes unused when the bits are clean, since the setText below checks the
            // same 0x5 mask.
            content = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title becomes empty text for mboundView1.
            titleNullTitle = titleNull ? "" : title;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleNullTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: content
        0x2L: title
        0x4L: invalidate all
    */
}

/*
 * Shows link as the text of mboundView1 and colors that text with the loading color of the shared
 * UI instance. The UI object is observed: executeBindings registers it in local field slot 0, and
 * its clearView or loadingColor changes reach onUiChanged, which sets bit 0x1 or 0x4. The text
 * color is refreshed when 0x1, 0x4 or 0x8 is dirty, and the text when 0x2 or 0x8 is.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutVisitNoteManageCopyLinkBindingImpl extends LayoutVisitNoteManageCopyLinkBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public LayoutVisitNoteManageCopyLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutVisitNoteManageCopyLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that UI occupies.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xd, so the first pass sets both the text and
                // the color.
                mDirtyFlags = 0x8L;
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
        if (BR.link == variableId) {
            setLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(java.lang.String Link) {
        this.link = Link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the UI registered in executeBindings; a true result tells the framework
            // that a rebind is needed.
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Only clearView and loadingColor mark bits; any other UI property returns false and
        // causes no rebind. A clearView change sets 0x1, which falls inside the 0xd mask and so
        // refreshes the text color.
        if (fieldId == BR.clearView) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.loadingColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        int uiLoadingColorF0 = 0;
        java.lang.String link = this.link;
        boolean linkNull = false;
        java.lang.String linkNullLink = null;

        if ((dirtyFlags & 0xaL) != 0) {
            linkNull = (link) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (linkNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // UI.getInstance() is read on each color pass and re-registered in slot 0, so a
            // different instance replaces the earlier observation.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // A null UI or a null loading color unboxes to 0 through safeUnbox, which as a color
            // int is fully transparent.
            uiLoadingColorF0 = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getLoadingColor() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null link shows as empty text.
            linkNullLink = linkNull ? "" : link;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, linkNullLink);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setTextColor(uiLoadingColorF0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ui
        0x2L: link
        0x4L: ui loading color
        0x8L: invalidate all
    */
}

/*
 * Binds one follow-up specialty row from the group tag model. It shows groupTagName in an
 * AppCompatTextView, and "" when the name or the tag is null. setGroupTag stores the tag without
 * observing it and marks bit 0x1, and invalidateAll marks 0x2. executeBindings reads the name and
 * writes the text whenever either bit is pending. Because no local field is registered, edits
 * inside the tag reach the screen only after setGroupTag or invalidateAll is called again.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemSelectFollowupSpecialtyBindingImpl extends com.module.data.databinding.ItemSelectFollowupSpecialtyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemSelectFollowupSpecialtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views: the root LinearLayoutCompat at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectFollowupSpecialtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange below has no case to handle.
        super(bindingComponent, root, 0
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
                // Replaces pending bits with 0x2, which mask 0x3 covers, so the next pass rewrites
                // the text.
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
        if (BR.groupTag == variableId) {
            setGroupTag((com.module.data.model.followup.ItemFollowupGroupTag) variable);
        }
        else {
            // Returns false for any id other than BR.groupTag.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupTag(com.module.data.model.followup.ItemFollowupGroupTag GroupTag) {
        // The tag is stored as given. A null tag is accepted and shows as an empty name.
        this.groupTag = GroupTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupTag);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setGroupTag during the pass queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String groupTagGroupTagName = null;
        boolean groupTagGroupTagNameJavaLangStringNull = false;
        com.module.data.model.followup.ItemFollowupGroupTag groupTag = this.groupTag;

        if ((dirtyFlags & 0x3L) != 0) {

                if (groupTag != null) {
                    // read groupTag.groupTagName
                    groupTagGroupTagName = groupTag.getGroupTagName();
                }


            // read groupTag.groupTagName == null
            groupTagGroupTagNameJavaLangStringNull = groupTagGroupTagName == null;

            if((dirtyFlags & 0x3L) != 0) {
                if(groupTagGroupTagNameJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name falls back to "", so the text view gets a non-null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupTagGroupTagNameJavaLangStringNull ? "" : groupTagGroupTagName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: groupTag
        0x2L: invalidate all
        0x4L / 0x8L: groupTag.groupTagName == null (false / true)
    flag mapping end*/
}

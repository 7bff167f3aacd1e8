/*
 * Shows a follow-up group tag's name in a single text view. Nothing is observed: the local field
 * count is 0 and onFieldChange returns false, so the text changes only when setFollowupGroupTag is
 * called again or on a full rebind. The setter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and writes the name, putting
 * "" in place of null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemPatientFollowupGroupTagBindingImpl extends ItemPatientFollowupGroupTagBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The bits are 0x1 tag set and 0x2 full rebind. Both fall in the single mask 0x3 used by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout container;

    public ItemPatientFollowupGroupTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPatientFollowupGroupTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Slot 1 is the tag text view and slot 0 is the
        // container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.groupTagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registration is ever made, so there is never a callback to handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.followupGroupTag == variableId) {
            setFollowupGroupTag((com.module.data.model.followup.ItemFollowupGroupTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowupGroupTag(com.module.data.model.followup.ItemFollowupGroupTag FollowupGroupTag) {
        // The tag is stored without updateRegistration, so changes inside the tag object do not
        // trigger a rebind.
        this.mFollowupGroupTag = FollowupGroupTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followupGroupTag);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter call made during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.followup.ItemFollowupGroupTag followupGroupTag = mFollowupGroupTag;
        boolean followupGroupTagGroupTagNameJavaLangObjectNull = false;
        java.lang.String followupGroupTagGroupTagName = null;

        // For example, a tag named "A" shows "A". A null tag and a null name both make the null
        // check true, so the view gets "" and any earlier text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (followupGroupTag != null) {
                    // read followupGroupTag.groupTagName
                    followupGroupTagGroupTagName = followupGroupTag.getGroupTagName();
                }

                // read followupGroupTag.groupTagName == null
                followupGroupTagGroupTagNameJavaLangObjectNull = (followupGroupTagGroupTagName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(followupGroupTagGroupTagNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String followupGroupTagGroupTagName1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if(followupGroupTagGroupTagNameJavaLangObjectNull) {
                        followupGroupTagGroupTagName1 = "";
                }
                else {
                        followupGroupTagGroupTagName1 = followupGroupTagGroupTagName;
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTagView, followupGroupTagGroupTagName1);
        }
    }
}

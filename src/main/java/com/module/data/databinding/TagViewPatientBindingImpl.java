/*
 * Shows a tag chip whose text and selected state come from the tag variable and stay live. setTag
 * registers the tag in observable slot 0, so a change notification from the tag reaches
 * onFieldChange and sets a dirty bit without any setter being called. executeBindings swaps out
 * the flags under the lock and reads the name and patientTag from the tag. It then updates the
 * text, the selection or both, depending on which bits are set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.entities.BR;

/**
 * Binds tag_view_patient.xml: the chip shows the tag's name, selected while the patient carries the tag.
 * Dirty bits: 0x1L item, 0x2L baseTag, 0x4L tag, 0x10L tag.patientTag; 0x8L rebinds everything.
 */
public class TagViewPatientBindingImpl extends TagViewPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView mboundView0;

    public long mDirtyFlags = -1;

    public TagViewPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root text view is the chip itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TagViewPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is the tag, whose patientTag flips when the chip is tapped.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemBaseTag) variable);
        }
        else if (BR.baseTag == variableId) {
            setBaseTag((ItemBaseTag) variable);
        }
        else if (BR.tag == variableId) {
            setTag((ItemBaseTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemBaseTag item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setBaseTag(ItemBaseTag baseTag) {
        this.mBaseTag = baseTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseTag);
        super.requestRebind();
    }

    @Override
    public void setTag(ItemBaseTag tag) {
        // Registering before storing moves the listener from any previous tag to this one, or
        // drops it when the tag is null. Only the current tag's changes then mark this binding
        // dirty.
        updateRegistration(0, tag);
        this.mTag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is ignored.
        if (localFieldId == 0) {
            return onChangeTag((ItemBaseTag) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTag(ItemBaseTag tag, int fieldId) {
        // BR._all means the whole tag changed and is treated like a new tag (0x4L). A patientTag
        // change sets only 0x10L. Returning true makes the library schedule a rebind; changes to
        // any other property of the tag are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.patientTag) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        ItemBaseTag tag = mTag;
        String tagNameCN = null;
        boolean tagPatientTag = false;
        // 0x1cL is the tag, full-rebind and patientTag bits (0x4L | 0x8L | 0x10L), so the tag is
        // read whenever any of them could affect the view. A null tag leaves the name null and the
        // selection false.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (tag != null) {
                tagNameCN = tag.getNameCN();
                tagPatientTag = tag.isPatientTag();
            }
        }
        // 0xcL leaves out 0x10L. When only patientTag flips, the flags are 0x10L: 0x10L & 0xcL is
        // zero, so the text is not rewritten, while 0x10L & 0x1cL is nonzero, so setSelected
        // updates.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, tagNameCN);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null tag this clears the selection rather than keeping the old state.
            this.mboundView0.setSelected(tagPatientTag);
        }
    }
}

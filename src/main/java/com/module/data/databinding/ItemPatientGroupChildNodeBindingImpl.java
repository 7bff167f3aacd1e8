/*
 * Shows one patient tag as a single line of text. setTag stores the tag in the base class's Tag
 * field, registers it in slot 0 and marks bit 0x1. executeBindings later formats the tag name and
 * count into a string resource for mboundView1. Bit 0x2 is the full-invalidate bit, and mask 0x3
 * joins both bits, so either one redoes the whole text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import com.module.entities.BR;

public class ItemPatientGroupChildNodeBindingImpl extends com.module.data.databinding.ItemPatientGroupChildNodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemPatientGroupChildNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root at index 0 and the text at index 1. Both tables are null,
        // so both views are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPatientGroupChildNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, and it is used for the tag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the constructor's call fills the text on
                // the first pass.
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
        if (BR.tag == variableId) {
            setTag((com.module.data.model.patient.tag.ItemPatientBaseTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTag(com.module.data.model.patient.tag.ItemPatientBaseTag Tag) {
        // The slot 0 listener moves to the new tag, so its later whole-object notices reach
        // onChangeTag.
        updateRegistration(0, Tag);
        this.Tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTag((com.module.data.model.patient.tag.ItemPatientBaseTag) object, fieldId);
        }
        return false;
    }
    /**
     * Notices for single properties return false. Only a whole-object change from the tag
     * reformats the text.
     */
    public final boolean onChangeTag(com.module.data.model.patient.tag.ItemPatientBaseTag Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // A null tag leaves the count at 0 and the name null, so the text is formatted from "" and
        // 0.
        com.module.data.model.patient.tag.ItemPatientBaseTag tag = Tag;
        java.lang.String tagGetBaseTagName = null;
        boolean tagBaseTagNameIsNull = false;
        int tagGetCount = 0;
        java.lang.String sectionText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (tag != null) {
                    // read tag.getCount()
                    tagGetCount = tag.getCount();
                    // read tag.getBaseTagName()
                    tagGetBaseTagName = tag.getBaseTagName();
                }
                tagBaseTagNameIsNull = tagGetBaseTagName == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(tagBaseTagNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing tag name is shown as empty text
                tagGetBaseTagName = tagBaseTagNameIsNull ? "" : tagGetBaseTagName;
                // The name and the boxed count fill the resource's format arguments in that order.
                // For example, name "A" with count 3 passes ("A", 3), and the text view's own
                // resources supply the string.
                sectionText = mboundView1.getResources().getString(R.string.patient_group_second_section_text, tagGetBaseTagName, Integer.valueOf(tagGetCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding that writes patientTag's tag type text into tagTypeText as the group's heading
 * and leaves both RecyclerViews to callers. Each setter stores its variable, ORs its dirty bit
 * under the object's lock, notifies observers and requests a rebind. executeBindings takes and
 * clears the bits and rewrites the heading when the patientTag bit or the full-rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.patient.tag.ItemPatientTag;
import com.module.entities.BR;

/**
 * Binds item_patient_tag_other_child.xml: the tag group's name above its tags. Dirty bits: 0x1L item, 0x2L patientTag; 0x4L rebinds everything.
 */
public class ItemPatientTagOtherChildBindingImpl extends ItemPatientTagOtherChildBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two RecyclerViews are found by id, into slots 1 and 2. tagTypeText in slot 3 and
     * the root in slot 0 are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.child_recycler, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemPatientTagOtherChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * tagTypeText is reached through the superclass field after super() stores it. Its tag is
     * cleared like the root's, so no binding tag is left on either view.
     */
    public ItemPatientTagOtherChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to 0x4L rather than ORing, so the constructor call replaces the
            // initial -1 with one known bit.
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

    /**
     * Returns true only for BR.item or BR.patientTag. Both expect an ItemPatientTag, so an object
     * of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemPatientTag) variable);
        }
        else if (BR.patientTag == variableId) {
            setPatientTag((ItemPatientTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemPatientTag item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPatientTag(ItemPatientTag patientTag) {
        this.mPatientTag = patientTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patientTag);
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
        ItemPatientTag item = mItem;
        ItemPatientTag patientTag = mPatientTag;
        String patientTagTagType = null;

        // Example: after setPatientTag alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // heading is rewritten. A null patientTag writes null and clears it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (patientTag != null) {
                // read patientTag.tagType
                patientTagTagType = patientTag.getTagType();
            }
            TextViewBindingAdapter.setText(this.tagTypeText, patientTagTagType);
        }
    }
}

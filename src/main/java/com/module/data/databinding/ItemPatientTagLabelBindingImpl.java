/*
 * Concrete binding that shows a tag type's Chinese name in a header text view and exposes two
 * RecyclerViews found by id. Each setter stores its variable, sets its dirty bit under the lock,
 * notifies property observers and requests a rebind. executeBindings swaps the bits out and
 * rewrites the header when the tag type bit or the full-rebind bit is set.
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
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.entities.BR;

/**
 * Binds item_patient_tag_label.xml. Dirty bits: 0x1L item, 0x2L tagType; 0x4L rebinds everything.
 */
public class ItemPatientTagLabelBindingImpl extends ItemPatientTagLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two RecyclerView ids to slots 2 and 3 of the bindings array, so mapBindings can
     * place views that carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tag_recycler, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemPatientTagLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the header TextView, and 2 and 3 the
        // RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPatientTagLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, so any earlier pending bits collapse into
            // the single full-rebind bit, which the mask in executeBindings includes.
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
     * Routes a variable id to its typed setter and returns false for any other id, telling the
     * caller this layout does not declare it. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemBaseTagType) variable);
        }
        else if (BR.tagType == variableId) {
            setTagType((ItemBaseTagType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemBaseTagType item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTagType(ItemBaseTagType tagType) {
        this.mTagType = tagType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBaseTagType tagType = mTagType;
        String tagTypeNameCN = null;
        // 0x6 covers a tag type change and a full rebind; the type's name heads its chips.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null tag type leaves tagTypeNameCN null, which clears the header text.
            if (tagType != null) {
                tagTypeNameCN = tagType.getNameCN();
            }
            TextViewBindingAdapter.setText(this.mboundView1, tagTypeNameCN);
        }
    }
}

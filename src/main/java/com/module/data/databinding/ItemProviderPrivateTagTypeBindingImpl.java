/*
 * Binds a private tag type row whose one view update is the tag type's nameCN, shown in the text
 * view in slot 8. The constructor casts nine slots, seven of them the named controls from the ID
 * map, clears the tags on the root and slot 8, and calls invalidateAll. setVariable routes tagType
 * and item to their setters, which set bits 0x1 and 0x2. executeBindings rewrites the text
 * whenever any bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.entities.BR;

/**
 * Binds item_provider_private_tag_type.xml. Dirty bits: 0x1L tagType, 0x2L item; 0x4L rebinds everything.
 */
public class ItemProviderPrivateTagTypeBindingImpl extends ItemProviderPrivateTagTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The named views take slots 1 to 7 in the order the base constructor expects; slot 0 is
        // the root and slot 8 is the name text.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.check_button, 2);
        sViewsWithIds.put(R.id.edit_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
        sViewsWithIds.put(R.id.check_view, 5);
        sViewsWithIds.put(R.id.edit_view, 6);
        sViewsWithIds.put(R.id.delete_view, 7);
    }

    public final LinearLayout mboundView0;

    /**
     * Slot 8 of the nine-slot array and the only view executeBindings writes.
     */
    public final android.widget.TextView mboundView8;
    public long mDirtyFlags = -1;

    public ItemProviderPrivateTagTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, seven named controls and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemProviderPrivateTagTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4 alone; executeBindings tests dirtyFlags != 0 rather than a mask, so this
            // bit, like any other, rewrites the name.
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
        if (BR.tagType == variableId) {
            setTagType((ItemBaseTagType) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemBaseTagType) variable);
        }
        else {
            // Any other id leaves both fields unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagType(ItemBaseTagType tagType) {
        this.mTagType = tagType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagType);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemBaseTagType item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
        ItemBaseTagType tagType = mTagType;
        ItemBaseTagType item = mItem;
        // Example: setItem alone sets 0x2, which passes this test, so the name is rewritten from
        // the unchanged tagType.
        if (dirtyFlags != 0) {
            // the tag group's name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, tagType == null ? null : tagType.getNameCN());
        }
    }
}

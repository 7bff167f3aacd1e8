/*
 * Shows the name of a rating element's item type in one text view. setElement stores the element,
 * sets bit 0x1L under the object's lock and requests a rebind, and setVariable routes the
 * itemRatingElement id to it. executeBindings takes and clears the bits and, when either bit is
 * set, writes the name or null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.rate.ItemRatingElement;
import com.module.entities.BR;
import com.module.entities.base.Information;

/**
 * Binds item_rating_detail_tag.xml: the name of a rating's tag.
 * Dirty bits: 0x1L itemRatingElement; 0x2L rebinds everything.
 */
public class ItemRatingDetailTagBindingImpl extends ItemRatingDetailTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagView, 1);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemRatingDetailTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array: slot 0 is the root FrameLayout and slot 1 is the tag text
        // view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemRatingDetailTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemRatingElement == variableId) {
            // An object that is not an ItemRatingElement throws ClassCastException.
            setElement((ItemRatingElement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setElement(ItemRatingElement element) {
        this.mElement = element;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemRatingElement);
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
            // Taking and clearing the bits under the lock means a setElement that arrives during
            // this pass sets 0x1L again for the next one.
            mDirtyFlags = 0;
        }
        ItemRatingElement element = mElement;
        String tagName = null;
        // 0x3L covers the element bit and the rebind-all bit, so both a new element and
        // invalidateAll rewrite the tag.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null element and a null item type both leave tagName null, and the view is still
            // given that null.
            Information itemType = element != null ? element.getItemType() : null;
            if (itemType != null) {
                tagName = itemType.getNameCN();
            }
            TextViewBindingAdapter.setText(this.tagView, tagName);
        }
    }
}

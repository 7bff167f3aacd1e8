/*
 * Shows an ItemWechatTag's tag name in a single TextView that is also the layout root. The setter
 * observes the item as local field 0 and marks bit 0x1, and a whole-object change notification
 * marks the same bit. invalidateAll sets 0x2, and executeBindings rewrites the text when either
 * bit is set, using "" for a null item or a null name.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.module.data.model.patient.tag.ItemWechatTag;

import com.module.entities.BR;

public class ItemWechatTagBindingImpl extends ItemWechatTagBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // 0x1: item, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One slot, because the root TextView is the only view.
     */
    public ItemWechatTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                1,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    public ItemWechatTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, used here as textView.
        super(bindingComponent, root, 1 , (android.widget.TextView) bindings[0]
        );
        this.textView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.itemWechatTag == variableId) {
            setItemWechatTag((ItemWechatTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemWechatTag(ItemWechatTag ItemWechatTag) {
        // Observation switches from the previous tag to the new one before the field is assigned,
        // and null removes it.
        updateRegistration(0, ItemWechatTag);
        this.item = ItemWechatTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemWechatTag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChanged((ItemWechatTag) object, fieldId);
        }
        return false;
    }
    public final boolean onTagChanged(ItemWechatTag Tag, int fieldId) {
        // Only whole-object notifications trigger a rebind. Any other property id returns false.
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
        com.module.data.model.patient.tag.ItemWechatTag item = this.item;
        java.lang.String itemTagName = null;
        boolean itemTagNameNull = false;

        if((dirtyFlags & 0x3L) != 0) {

                if(item != null) {
                    itemTagName = item.getTagName();
                }


                itemTagNameNull = itemTagName == null;
            // Bits 0x4 and 0x8 lie outside mask 0x3, so they do not change which write happens
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTagNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTagNameNull ? "" : itemTagName);
        }
    }
}

/*
 * Shows an ItemWechatGroupTag's group name in one TextView and colours that text from the shared
 * UI singleton. The item is observed as local field 0 and the UI as field 1. The bits are 0x1 for
 * the item, 0x2 for the whole UI object, 0x4 for colorContent and 0x8 for invalidate-all.
 * executeBindings writes the name when any bit in 0x9 is set and the colour when any bit in 0xe is
 * set. The RecyclerView is only exposed here, and this class never fills it.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.tag.ItemWechatGroupTag;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemWechatGroupTagBindingImpl extends ItemWechatGroupTagBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tagGroupNameView;

    // 0x1: item, 0x2: UI changed, 0x4: UI text color, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // recycler_tag has no bound expression and gets slot 2 explicitly so that mapBindings
        // still places it in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_tag,2);
    }

    public ItemWechatGroupTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    public ItemWechatGroupTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: index 0 for the item and index 1 for the UI.
        super(bindingComponent, root, 2 , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagGroupNameView = (android.widget.TextView) bindings[1];
        this.tagGroupNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks 0x9 and 0xe, so a full invalidation refreshes both the
                // name and the colour.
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
        if (BR.itemWechatGroupTag == variableId) {
            setItemWechatGroupTag((ItemWechatGroupTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemWechatGroupTag(ItemWechatGroupTag ItemWechatGroupTag) {
        // Observation moves from the previous tag object to the new one before the field changes,
        // and null drops it.
        updateRegistration(0, ItemWechatGroupTag);
        this.item = ItemWechatGroupTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemWechatGroupTag);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagChanged((ItemWechatGroupTag) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onTagChanged(ItemWechatGroupTag Tag, int fieldId) {
        // Only whole-object notifications on the tag mark the name dirty. Other property ids
        // return false and do not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.colorContent) {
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
        com.module.data.model.patient.tag.ItemWechatGroupTag item = this.item;
        java.lang.String itemTagGroupName = null;
        java.lang.Integer uiDataGetTextColor = null;
        UI uiData = null;
        boolean itemTagGroupNameNull = false;

        if((dirtyFlags & 0x9L) != 0) {

                if(item != null) {
                    itemTagGroupName = item.getTagGroupName();
                }


                itemTagGroupNameNull = itemTagGroupName == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTagGroupNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if((dirtyFlags & 0xeL) != 0) {

                        // The singleton is fetched and registered at slot 1 on every colour pass,
                        // so field 1 tracks whatever instance getInstance currently returns.
                        uiData = UI.getInstance();
                        updateRegistration(1, uiData);


                        if(uiData != null) {
                            uiDataGetTextColor = uiData.getTextColor();
                        }
        }
        if((dirtyFlags & 0x9L) != 0) {

                // A null item or a null group name is shown as "".
                itemTagGroupName = ((itemTagGroupNameNull) ? ("") : (itemTagGroupName));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // uiDataGetTextColor stays null when the UI instance is null, and it is passed to
            // textColor as is.
            ViewBindingAdapters.textColor(this.tagGroupNameView, uiDataGetTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagGroupNameView, itemTagGroupName);
        }
    }
}

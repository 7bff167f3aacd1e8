/*
 * Binds the received-repost row. setItem stores the item and marks bit 0x1, and executeBindings
 * copies the item's organization topic text into the repost button view, writing null when no item
 * is set. setVariable accepts the item under BR.reposted, while setItem announces it under
 * BR.item. The other three id-bound views receive no binding here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_blog.ItemValdeToReposted;
import com.module.entities.BR;

/**
 * Binds item_my_valde_to_receive_reposted.xml: the repost's text. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemMyValdeToReceiveRepostedBindingImpl extends ItemMyValdeToReceiveRepostedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the four view ids to slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_button, 1);
        sViewsWithIds.put(R.id.repost_button, 2);
        sViewsWithIds.put(R.id.topic_button, 3);
        sViewsWithIds.put(R.id.parent_topic_button, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemMyValdeToReceiveRepostedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMyValdeToReceiveRepostedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with bit 0x2.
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
        if (BR.reposted == variableId) { // the id ItemValdeToReposted.getDataId gives the row
            setItem((ItemValdeToReposted) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemValdeToReposted item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rewrites the repost text.
            mDirtyFlags |= 0x1L;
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
        // The flags are taken and cleared under the lock, so hasPendingBindings turns false once
        // the pass has started.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemValdeToReposted item = mItem;
        String itemOrganizationTopicText = null;
        // The mask 0x3 is the item bit 0x1 or the full bit 0x2. The first pass from invalidateAll
        // enters this block too and writes null text if no item is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemOrganizationTopicText = item.getOrganizationTopicText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repostButton, itemOrganizationTopicText);
        }
    }
}

/*
 * Draws a message group row in two parts: four text views from the group's fields, and the select
 * view's selected state. setItem registers the group as observable slot 0, so a selected change on
 * it reaches onFieldChange. That change sets only 0x2L, which redraws the select view without
 * rewriting the texts. executeBindings clears the dirty bits under the lock and then checks two
 * masks in turn.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.message.ItemMessageGroup;
import com.module.entities.BR;

/**
 * Binds item_select_send_message.xml: the sent group's title, content, sender and time, and its
 * selection on the select view. The row model binds as BR.messageGroup, which is the item the
 * screens read back. Dirty bits: 0x1L item, 0x2L item.selected; 0x4L rebinds everything.
 */
public class ItemSelectSendMessageBindingImpl extends ItemSelectSendMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the constructor's cast to selectView.
        sViewsWithIds.put(R.id.select_view, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public long mDirtyFlags = -1;

    public ItemSelectSendMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemSelectSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed item in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((ItemMessageGroup) variable);
        }
        else if (BR.messageGroup == variableId) {
            // Both ids go through setItem, so whichever is bound last replaces the item and its
            // observer.
            setItem((ItemMessageGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemMessageGroup item) {
        // Unhooks the previous item from slot 0 and listens to the new one; a null item just
        // removes the listener.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a selected change counts; any other property change on the item, including a
        // whole-object BR._all notification, returns false and redraws nothing.
        if (localFieldId == 0 && fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        ItemMessageGroup item = mItem;
        // 0x5L holds the item and full-rebind bits. Example: toggling selected sets only 0x2L, so
        // this test fails and only the block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getTitle());
            TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : item.getContent());
            TextViewBindingAdapter.setText(this.mboundView4, item == null ? null : item.getProviderName());
            TextViewBindingAdapter.setText(this.mboundView5, item == null ? null : item.getUpdateTime());
        }
        // 0x7L includes every bit, so a new item, a selection change or invalidateAll each refresh
        // the select view.
        if ((dirtyFlags & 0x7L) != 0) {
            // False when no item is bound.
            this.selectView.setSelected(item != null && item.isSelected());
        }
    }
}

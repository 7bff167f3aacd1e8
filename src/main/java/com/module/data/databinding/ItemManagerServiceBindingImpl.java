/*
 * Keeps a provider row's name, department and selected state in step with a service. Two setters
 * feed it: setService fills only the service slot, while setManagerServiceItem fills both, and
 * each sets its dirty bit under the lock and schedules a rebind. executeBindings takes and clears
 * the bits, picks one service and writes all three view properties from it. Nothing on the service
 * is observed, so a change to isSelected shows only after a set or invalidateAll.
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
import com.module.data.model.continuous_care.ItemManagerService;
import com.module.entities.BR;

/**
 * Binds item_manager_service.xml, a provider who may serve the order: the name and department,
 * marked while picked. Dirty bits: 0x1L service, 0x2L managerServiceItem; 0x4L rebinds everything.
 */
public class ItemManagerServiceBindingImpl extends ItemManagerServiceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemManagerServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemManagerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.service == variableId) {
            setService((ItemManagerService) variable);
        }
        else if (BR.managerServiceItem == variableId) {
            setManagerServiceItem((ItemManagerService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(ItemManagerService service) {
        this.mService = service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public void setManagerServiceItem(ItemManagerService managerServiceItem) {
        // the row's item, bound under the item's data id; its page reads it as the service
        this.mManagerServiceItem = managerServiceItem;
        // Mirroring the value into mService makes getService return the row's item as well, so
        // readers of either getter see the same object.
        this.mService = managerServiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.managerServiceItem);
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
        ItemManagerService service = mService;
        ItemManagerService managerServiceItem = mManagerServiceItem;
        // 0x7L is every bit, so any setter or invalidateAll triggers a full write of all three
        // properties.
        if ((dirtyFlags & 0x7L) != 0) {
            // managerServiceItem wins when both are set. After setService(a), a is shown. Once an
            // item c is set, c shows even if setService(d) follows, because mManagerServiceItem
            // still holds c.
            ItemManagerService item = managerServiceItem != null ? managerServiceItem : service;
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getProviderName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getSubDepartmentName() : null);
            // Selection is drawn on the root layout, not the text views; a null service leaves
            // both texts empty and the row unselected.
            this.mboundView0.setSelected(item != null && item.isSelected());
        }
    }
}

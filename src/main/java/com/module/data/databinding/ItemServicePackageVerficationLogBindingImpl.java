/*
 * Fills one verification-log row. Four text views show the goods name, service user, order number
 * and payment time, all read from the item variable. Each of the three setters stores its value,
 * ORs its own dirty bit, notifies the property and requests a rebind. executeBindings then takes
 * the bits under the lock and rewrites the texts when item's bit or the full-rebind bit is set.
 * The constructor maps five views and forces a first full pass.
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
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.BR;
import com.module.entities.special_service.ServicePackage;

/**
 * Binds item_service_package_verfication_log.xml. Dirty bits: 0x1L customService, 0x2L item, 0x4L servicePackage; 0x8L rebinds everything.
 */
public class ItemServicePackageVerficationLogBindingImpl extends ItemServicePackageVerficationLogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemServicePackageVerficationLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root LinearLayout and the four texts, in the order the next constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageVerficationLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.customService == variableId) {
            // The cast unboxes, so a null Boolean for customService throws a NullPointerException.
            setCustomService((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ServicePackage) variable);
        }
        else if (BR.servicePackage == variableId) {
            // the log list hands its rows in as servicePackage; the texts and the row click read them as item
            setServicePackage((ItemServicePackage) variable);
            // Calling both setters marks 0x4L and 0x2L. The 0x2L bit is the one that lets
            // executeBindings redraw the texts for this row.
            setItem((ItemServicePackage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomService(boolean customService) {
        this.mCustomService = customService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customService);
        super.requestRebind();
    }

    @Override
    public void setItem(ServicePackage item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setServicePackage(ItemServicePackage servicePackage) {
        this.mServicePackage = servicePackage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.servicePackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a setter that runs mid-pass from having its
        // bit wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean customService = mCustomService;
        ServicePackage item = mItem;
        ItemServicePackage servicePackage = mServicePackage;
        String itemGoodsName = null;
        String itemServiceUserName = null;
        String itemOrderSN = null;
        String itemPaymentTime = null;

        // 0xaL is item's bit 0x2L plus the full-rebind bit 0x8L. For example, after
        // setCustomService alone the flags are 0x1L, 0x1L & 0xaL is 0, and the texts keep their
        // values.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                itemGoodsName = item.getGoodsName();
                itemServiceUserName = item.getServiceUserName();
                itemOrderSN = item.getOrderSN();
                itemPaymentTime = item.getPaymentTime();
            }
        }
        // Same mask as the read above, so the getters run in exactly the passes that write the
        // texts. A null item writes null to all four texts.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGoodsName);
            TextViewBindingAdapter.setText(this.mboundView2, itemServiceUserName);
            TextViewBindingAdapter.setText(this.mboundView3, itemOrderSN);
            TextViewBindingAdapter.setText(this.mboundView4, itemPaymentTime);
        }
    }
}

package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

    public long mDirtyFlags = -1;

    public ItemServicePackageVerficationLogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageVerficationLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setCustomService((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ServicePackage) variable);
        }
        else if (BR.servicePackage == variableId) {
            setServicePackage((ItemServicePackage) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean customService = mCustomService;
        ServicePackage item = mItem;
        ItemServicePackage servicePackage = mServicePackage;
    }
}

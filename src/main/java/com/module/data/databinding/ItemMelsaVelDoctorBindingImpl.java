package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.continuous_care.ItemMelsaVelOrder;
import com.module.entities.BR;

/**
 * Binds item_melsa_vel_doctor.xml. Dirty bits: 0x1L order, 0x2L providerService, 0x4L showStatus; 0x8L rebinds everything.
 */
public class ItemMelsaVelDoctorBindingImpl extends ItemMelsaVelDoctorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.manage_button, 2);
        sViewsWithIds.put(R.id.manage_detail_button, 3);
        sViewsWithIds.put(R.id.select_time_button, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemMelsaVelDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMelsaVelDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
        if (BR.order == variableId) {
            setOrder((ItemMelsaVelOrder) variable);
        }
        else if (BR.providerService == variableId) {
            setProviderService((Boolean) variable);
        }
        else if (BR.showStatus == variableId) {
            setShowStatus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(ItemMelsaVelOrder order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setProviderService(boolean providerService) {
        this.mProviderService = providerService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.providerService);
        super.requestRebind();
    }

    @Override
    public void setShowStatus(boolean showStatus) {
        this.mShowStatus = showStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStatus);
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
        ItemMelsaVelOrder order = mOrder;
        boolean providerService = mProviderService;
        boolean showStatus = mShowStatus;
    }
}

package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.BR;

/**
 * Binds item_provider_teleradiology.xml. Dirty bits: 0x1L referralFrom, 0x2L telediagnosis; 0x4L rebinds everything.
 */
public class ItemProviderTeleradiologyBindingImpl extends ItemProviderTeleradiologyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assign_button, 1);
        sViewsWithIds.put(R.id.accept_button, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemProviderTeleradiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemProviderTeleradiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.referralFrom == variableId) {
            setReferralFrom((Boolean) variable);
        }
        else if (BR.telediagnosis == variableId) {
            setTelediagnosis((ItemTelediagnosis) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralFrom(boolean referralFrom) {
        this.mReferralFrom = referralFrom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralFrom);
        super.requestRebind();
    }

    @Override
    public void setTelediagnosis(ItemTelediagnosis telediagnosis) {
        this.mTelediagnosis = telediagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.telediagnosis);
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
        boolean referralFrom = mReferralFrom;
        ItemTelediagnosis telediagnosis = mTelediagnosis;
    }
}

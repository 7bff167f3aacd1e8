/*
 * Shows the name of one provider a referral can go to, in the row's only text view. setProvider
 * stores the model, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the object's monitor and writes the provider name, or null text for a
 * null provider. The constructor's invalidateAll guarantees one full pass even if no provider is
 * ever set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.referral.ItemToProvider;
import com.module.entities.BR;

/**
 * Binds item_referral_to_provider.xml: the name of the row's provider. Dirty bits: 0x1L provider; 0x2L rebinds everything.
 */
public class ItemReferralToProviderBindingImpl extends ItemReferralToProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The name view has no id entry, so it reaches slot 1 only through the layout's binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * Every bit is set at first, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemReferralToProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 is the root container and 1 is the provider name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemReferralToProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules reads
        // mboundView1.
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
        if (BR.provider == variableId) {
            // A wrong type here fails with ClassCastException. A null provider binds as empty
            // text.
            setProvider((ItemToProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProvider(ItemToProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            // OR keeps earlier pending bits, so a full-rebind request is never lost to a later
            // setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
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
            // Clearing inside the lock means a setter running during this pass raises its bit
            // again and is seen by the next pass.
            mDirtyFlags = 0;
        }
        ItemToProvider provider = mProvider;
        // Either the provider bit or the full-rebind bit triggers the write. For example, with
        // flags 0x2 after construction, 0x2 & 0x3 = 2, so the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, provider == null ? null : provider.getProviderName());
        }
    }
}

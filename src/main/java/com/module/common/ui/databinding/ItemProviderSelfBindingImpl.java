/*
 * Shows the staff name of an item's provider in one text view. setModel registers the model as
 * observable slot 0, stores it, sets the model bit and requests a rebind, and onModelChanged sets
 * bits when the model later reports changes. executeBindings follows model, provider, staff and
 * nameCN, stops at the first null, and writes the name or an empty string. Every bit this class
 * sets falls inside the 0x7 mask, so any change rereads the whole chain.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.provider.ItemService;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;

import com.module.entities.BR;

/**
 * 物品/服务提供者
 *
 */
public class ItemProviderSelfBindingImpl extends ItemProviderSelfBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemProviderSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two bound views: the RelativeLayout root at index 0 and the name TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemProviderSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setModel for the model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with the single invalidate bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.module.common.ui.model.ItemProviderSelf) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.module.common.ui.model.ItemProviderSelf Model) {
        // Registering the new model moves the change listener off the previous one, so a replaced
        // model no longer dirties this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged announces the new model to anything observing this binding itself.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onModelChanged((com.module.common.ui.model.ItemProviderSelf) object, fieldId);
        }
        return false;
    }
    /**
     * Both BR._all and BR.provider mark the row dirty. Any other property returns
     * false and triggers nothing.
     */
    public final boolean onModelChanged(com.module.common.ui.model.ItemProviderSelf Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.provider) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProvider model = mModel;
        java.lang.String modelProviderStaffNameCN = null;
        boolean modelProviderStaffNameCNJavaLangObjectNull = false;

        // 0x7 covers the model bit, the provider bit and the invalidate bit, so each of them
        // reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model skips the whole chain, leaving the name null.
                if (model != null) {
                    // read model.provider
                    Provider<ItemService, ItemStaffOrganizationUnit> modelProvider = model.getProvider();


                    if (modelProvider != null) {
                        // read model.provider.staff
                        Staff<ItemStaffOrganizationUnit> modelProviderStaff = modelProvider.getStaff();


                        // Example: with a provider whose staff is null, the chain stops after
                        // getStaff, nameCN stays null, and the view is set to "".
                        if (modelProviderStaff != null) {
                            // read model.provider.staff.nameCN
                            modelProviderStaffNameCN = modelProviderStaff.getNameCN();
                        }
                    }
                }


                // read model.provider.staff.nameCN == null
                modelProviderStaffNameCNJavaLangObjectNull = modelProviderStaffNameCN == null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProviderStaffNameCNJavaLangObjectNull ? "" : modelProviderStaffNameCN);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.provider
        flag 2 (0x4L): null
    flag mapping end*/
}

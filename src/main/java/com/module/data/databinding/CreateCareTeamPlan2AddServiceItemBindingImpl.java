/*
 * Binds one care-team service row. After setService or invalidateAll, the next executeBindings
 * pass writes the service's name and introduction into the two id-less text views, or clears both
 * texts when the service is null. Setters set bits in mDirtyFlags under the object lock, then
 * request a rebind. executeBindings takes and zeroes those bits, then acts only on the ones that
 * affect the texts.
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
import com.module.data.model.care_team.ItemCareTeamService;
import com.module.entities.BR;

/**
 * Binds create_care_team_plan2_add_service_item.xml, a service of a care team plan: its name and
 * introduction. Dirty bits: 0x1L service, 0x2L editable; 0x4L rebinds everything.
 */
public class CreateCareTeamPlan2AddServiceItemBindingImpl extends CreateCareTeamPlan2AddServiceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The delete and remove buttons take slots 1 and
     * 2, leaving slot 0 for the root and slots 3 and 4 for the two texts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 1);
        sViewsWithIds.put(R.id.remove_button, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x4L.
     */
    public long mDirtyFlags = -1;

    public CreateCareTeamPlan2AddServiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of slots mapBindings fills, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CreateCareTeamPlan2AddServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setService((ItemCareTeamService) variable);
        }
        else if (BR.editable == variableId) {
            // The Boolean is unboxed here, so passing null as the editable variable throws
            // NullPointerException.
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(ItemCareTeamService service) {
        this.mService = service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCareTeamService service = mService;
        boolean editable = mEditable;
        // 0x5L combines the service bit 0x1L with the full-rebind bit 0x4L. For example,
        // setService alone leaves 0x1L, and 0x1L & 0x5L = 0x1L, so both texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, service != null ? service.getServiceName() : null);
            TextViewBindingAdapter.setText(this.mboundView4, service != null ? service.getServiceIntroduce() : null);
        }
    }
}

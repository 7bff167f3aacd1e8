/*
 * Binds one ItemCareTeamPlanService to a row of three text views: its item name, and its count and
 * total count, each formatted through the R.string.count_d resource. Setting the service, directly
 * or through setVariable with BR.service, registers it as observed field 0, sets dirty bit 0x1 and
 * requests a rebind. A whole-object change notification from the service sets the same bit.
 * executeBindings later takes and clears the bits under the lock and refreshes all three views
 * when bit 0x1 or the initial bit 0x2 is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.care_team.ItemCareTeamPlanService;

import com.module.entities.BR;

public class ItemCareTeamPlanServiceProviderBindingImpl extends ItemCareTeamPlanServiceProviderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView itemNameView;
    @NonNull
    public final android.widget.TextView totalCountView;
    @NonNull
    public final android.widget.TextView countView;

    public ItemCareTeamPlanServiceProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array that mapBindings fills; the second constructor reads
        // indices 0 through 3 from it, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCareTeamPlanServiceProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0, the service, is the only one used
        // by setService and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemNameView = (android.widget.TextView) bindings[1];
        this.itemNameView.setTag(null);
        this.totalCountView = (android.widget.TextView) bindings[2];
        this.totalCountView.setTag(null);
        this.countView = (android.widget.TextView) bindings[3];
        this.countView.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first binding pass
        // can write to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2; 0x2 is
                // inside the 0x3 mask, so every view is still refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value and the 0x2
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _v = false;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.service == variableId) {
                setService((ItemCareTeamPlanService) variable);
            _v = true;
        }
        return _v;
    }

    public void setService(@Nullable ItemCareTeamPlanService Service) {
        // Registering under slot 0 moves the listener to the new object, so only the current
        // service's change notifications reach onServiceChanged.
        updateRegistration(0, Service);
        this.service = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onServiceChanged((ItemCareTeamPlanService) object, fieldId);
        }
        return false;
    }
    private boolean onServiceChanged(ItemCareTeamPlanService Service, int fieldId) {
        // Only a whole-object notification marks the service dirty; a single-property change
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceCount = 0;
        int serviceTotalCount = 0;
        java.lang.String serviceItemName = null;
        ItemCareTeamPlanService service = this.service;
        java.lang.String countViewAndroidStringCountStringServiceCount = null;
        java.lang.String countViewAndroidStringCountStringServiceTotalCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null service both counts stay 0 and the name stays null, so both count
                // views show the resource formatted with 0.
                if (service != null) {
                    serviceCount = service.getCount();
                    serviceItemName = service.getItemName();
                    serviceTotalCount = service.getTotalCount();
                }
                // Both strings use the same count_d resource: with count 3 and total 10, the count
                // view gets the text formatted with 3 and the total view the text formatted with
                // 10.
                countViewAndroidStringCountStringServiceCount = countView.getResources().getString(R.string.count_d, serviceCount);
                countViewAndroidStringCountStringServiceTotalCount = totalCountView.getResources().getString(R.string.count_d, serviceTotalCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameView, serviceItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountView, countViewAndroidStringCountStringServiceTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewAndroidStringCountStringServiceCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}

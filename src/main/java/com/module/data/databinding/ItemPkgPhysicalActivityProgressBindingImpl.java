/*
 * Binds an ItemPkgPhysicalActivityProgress to a LinearLayout row by writing its
 * providerCareTeamPlanName into tvPlanName. The RecyclerView is exposed to callers but gets no
 * binding here. Bit 0x1 marks a new progress value and 0x2 a full invalidation, and both lead to
 * the same refresh. The progress object is not observed, so a change inside it shows only after
 * setProgress or invalidateAll is called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.health_plan.ItemPkgPhysicalActivityProgress;
import com.module.entities.health_plan.PkgPhysicalActivityProgress;

import com.module.entities.BR;

public class ItemPkgPhysicalActivityProgressBindingImpl extends ItemPkgPhysicalActivityProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_progress has no binding expression and is located by id at index 2.
        sViewsWithIds.put(R.id.rv_progress, 2);
    }
    // views
    public final LinearLayout layoutRoot;
    public final TextView tvPlanName;

    public ItemPkgPhysicalActivityProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the plan name and 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPkgPhysicalActivityProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPlanName = (TextView) bindings[1];
        this.tvPlanName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, inside the 0x3 mask tested in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((ItemPkgPhysicalActivityProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(ItemPkgPhysicalActivityProgress Progress) {
        // Stored without updateRegistration, so later changes inside the progress object are not
        // heard.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field notifications can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressProviderCareTeamPlanName = null;
        PkgPhysicalActivityProgress progress = mProgress;
        boolean progressProviderCareTeamPlanNameIsNull = false;
        java.lang.String planNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no progress bound, the name stays null and the label is cleared to "".
                if (progress != null) {
                    // read Progress.providerCareTeamPlanName
                    progressProviderCareTeamPlanName = progress.getProviderCareTeamPlanName();
                }
                progressProviderCareTeamPlanNameIsNull = progressProviderCareTeamPlanName == null;
                // 0x4 and 0x8 only mark the null-check branch in the local copy and are never
                // stored back.
                if(progressProviderCareTeamPlanNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null plan name is shown as an empty string.
                    planNameText = ((progressProviderCareTeamPlanNameIsNull) ? ("") : (progressProviderCareTeamPlanName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanName, planNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

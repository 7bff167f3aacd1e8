/*
 * Binds a care-team preview screen in which three text views show counts read from a
 * CareTeamServiceCount, and an included loading layout is bound as a child binding. Setters and
 * include callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * the bits under the lock, recomputes the texts when the count object changed or everything was
 * invalidated, and then runs the included binding on every pass. Bit 0x1 marks an include change,
 * 0x2 a new count object and 0x4 a full invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public class FragmentMyCareTeamPreviewBindingImpl extends FragmentMyCareTeamPreviewBinding  {

    /**
     * Tells mapBindings that the root view at index 0 holds one loading_layout include, whose
     * binding goes into slot 4 of the 7-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the header goes into slot 5 and the footer
     * into slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {com.aldenex.medical.provider.R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.headerLayout, 5);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.footerLayout, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Walks the inflated tree once to fill all 7 slots, then hands the array to the constructor
     * below.
     */
    public FragmentMyCareTeamPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMyCareTeamPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the loading include at local id 0. The base class gets slot
        // 6 as a LinearLayout, slot 4 as the include binding and slot 5 as a RelativeLayout, so
        // these indexes must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (LoadingLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view, and it is cleared once the
        // view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 0x4, so the first executeBindings fills every
        // text.
        invalidateAll();
    }

    /**
     * Resets the bits to just 0x4 and passes the invalidation to the include, so both are redrawn
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the include still has changes that are not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 589 is the only variable id this binding handles; any other id is ignored and reported
        // as not set.
        if (589 == variableId) {
            setServiceCount((com.module.entities.CareTeamServiceCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceCount(@Nullable com.module.entities.CareTeamServiceCount ServiceCount) {
        this.mServiceCount = ServiceCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(589);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the loading include; any other id is not handled and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the include sets bit 0x1. That bit alone does not recompute this
     * binding's texts; it only lets the include be rebound.
     */
    public final boolean onLoadingChanged(LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and clearing the bits in one locked step means a setter running at the same time
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceCountPatientCareTeamPlanCount = 0;
        int serviceCountCareTeamCount = 0;
        int serviceCountProviderCount = 0;
        com.module.entities.CareTeamServiceCount serviceCount = mServiceCount;
        java.lang.String serviceCountPatientCareTeamPlanCountJavaLangString = null;
        java.lang.String serviceCountProviderCountJavaLangString = null;
        java.lang.String serviceCountCareTeamCountJavaLangString = null;

        // Mask 0x6 covers a new count object or a full invalidation. With serviceCount null all
        // three counts stay 0, so two views show "0". With providerCount 12 the second view shows
        // "12", and the first view gets the care-team count through a format string resource.
        if ((dirtyFlags & 0x6L) != 0) {



                if (serviceCount != null) {
                    // read serviceCount.patientCareTeamPlanCount
                    serviceCountPatientCareTeamPlanCount = serviceCount.getPatientCareTeamPlanCount();
                    // read serviceCount.careTeamCount
                    serviceCountCareTeamCount = serviceCount.getCareTeamCount();
                    // read serviceCount.providerCount
                    serviceCountProviderCount = serviceCount.getProviderCount();
                }


                // read String.valueOf(serviceCount.patientCareTeamPlanCount)
                serviceCountPatientCareTeamPlanCountJavaLangString = java.lang.String.valueOf(serviceCountPatientCareTeamPlanCount);
                // read the formatted care team count string
                serviceCountCareTeamCountJavaLangString = mboundView1.getResources().getString(R.string.fragment_my_care_team_preview_text_05f6, serviceCountCareTeamCount);
                // read String.valueOf(serviceCount.providerCount)
                serviceCountProviderCountJavaLangString = java.lang.String.valueOf(serviceCountProviderCount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceCountCareTeamCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceCountProviderCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceCountPatientCareTeamPlanCountJavaLangString);
        }
        // Runs on every pass, so pending changes inside the loading include are applied along with
        // this binding.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): serviceCount
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a care-team detail screen to a CommonCareTeamViewModel and to the shared UI singleton,
 * writing the team name, member count text, colours, and list and empty-view visibility into the
 * views. Each of the seven observed sources has its own local field slot: five view model LiveData
 * values, the selected team item and UI. onFieldChange turns a change in a slot into a bit in
 * mDirtyFlags, and setViewModel and invalidateAll set their own bits. executeBindings takes and
 * clears those bits, re-reads only the sources whose bits are set, and applies the results before
 * running the included empty layout's binding. The provider-only frame also depends on
 * RoleUtils.isProvider().
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.ui.R;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentCareTeamDetailBindingImpl extends FragmentCareTeamDetailBinding  {

    /**
     * Fifteen binding slots in all; slot 6, a FrameLayout, hosts the layout_empty include, and
     * that include's binding fills slot 10.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty"},
            new int[] {10},
            new int[] {R.layout.layout_empty});
        // Views that have ids but no bound expressions sit in slots 11 to 14, so mapBindings still
        // finds them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.fl_description, 13);
        sViewsWithIds.put(R.id.provider_recycler_view, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView6;
    /**
     * Binding of the included empty layout; this binding forwards its invalidation, pending check,
     * lifecycle owner and execution to it.
     */
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView10;
    @NonNull
    public final android.widget.FrameLayout mboundView8;

    public FragmentCareTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's views into the 15-slot array, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCareTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field slots, 0 to 6, that updateRegistration and
        // updateLiveDataRegistration use below.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[10];
        // Links the included binding as a child so that it is driven from this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.primaryList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so the next pass
                // recomputes each view; assignment replaces the initial all-ones value.
                mDirtyFlags = 0x800L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.care_team.CommonCareTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.care_team.CommonCareTeamViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view model mask (for example 0x884, 0x8a0, 0x9c1) but in none of
            // the UI masks, so a new view model re-reads its LiveData while colours stay as they
            // were.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included layout is observed with the same owner.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTeamChanged((com.module.data.model.care_team.ItemProviderCareTeam) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onItemChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.care_team.ItemProviderCareTeam>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the selected team item: a whole-object change sets 0x1 and a planName change sets
     * 0x100. Both are in mask 0x9c1, so the name text is rewritten, but only 0x1 is in 0x8c1, so a
     * planName change leaves the member count text alone.
     */
    public final boolean onTeamChanged(com.module.data.model.care_team.ItemProviderCareTeam ViewModelTeamObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.planName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the UI singleton: 0x2 for a whole-object change, 0x200 for textColor (mask 0xa02,
     * member count text colour) and 0x400 for iconShownUrl (mask 0xc02, button tint).
     */
    private boolean onUiChanged(com.module.data.common.UI ViewModelUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.iconShownUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the refreshToken LiveData; 0x4 drives footerText visibility through mask 0x884.
     */
    public final boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshToken, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds teamMembers; 0x8 drives subtitleText visibility through mask 0x888.
     */
    public final boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTeamMembers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds planSummary; 0x10 rewrites titleText through mask 0x890.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlanSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds planDescription; 0x20 recomputes the empty layout, primaryList and provider
     * frame visibility through mask 0x8a0.
     */
    public final boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlanDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds selectedTeamName; 0x40 re-reads the selected item for the name and member
     * count.
     */
    public final boolean onItemChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.care_team.ItemProviderCareTeam> ViewModelSelectedTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock, so changes that arrive while views
        // are being updated set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.care_team.CommonCareTeamViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.module.data.model.care_team.ItemProviderCareTeam> viewModelSelectedTeamName = null;
        com.module.data.common.UI ui = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlanDescription = null;
        int uiTextColorInt = 0;
        java.lang.String viewModelPlanSummaryGetValue = null;
        java.lang.Integer uiIconShownUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshToken = null;
        java.lang.Boolean viewModelPlanDescriptionGetValue = null;
        boolean viewModelPlanDescriptionUnboxed = false;
        boolean viewModelRefreshTokenUnboxed = false;
        boolean viewModelTeamMembersOverThree = false;
        boolean showProviderContent = false;
        java.lang.String viewModelSelectedTeamNameNameCN = null;
        java.lang.Integer uiTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTeamMembers = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlanSummary = null;
        com.module.data.model.care_team.ItemProviderCareTeam viewModelSelectedTeamNameGetValue = null;
        java.lang.Integer viewModelTeamMembersGetValue = null;
        int viewModelSelectedTeamNameCareTeamMemberCount = 0;
        java.lang.String memberCountText = null;
        java.lang.Boolean viewModelRefreshTokenGetValue = null;

        int viewModelRefreshTokenViewVISIBLEViewGONE = 0;
        int viewModelPlanDescriptionViewVISIBLEViewGONE = 0;
        int viewModelPlanDescriptionViewGONEViewVISIBLE = 0;
        int viewModelTeamMembersViewVISIBLEViewGONE = 0;
        int showProviderContentViewVISIBLEViewGONE = 0;

        // Mask 0xe02 covers every UI-related bit; UI is read and re-registered in slot 1 whenever
        // any of them is set.
        if ((dirtyFlags & 0xe02L) != 0) {

                // read UI.getInstance()
                ui = com.module.data.common.UI.getInstance();
                updateRegistration(1, ui);


                if ((dirtyFlags & 0xc02L) != 0) {

                        if (ui != null) {
                            // read UI.getInstance().iconShownUrl
                            uiIconShownUrl = ui.getIconShownUrl();
                        }
                }
                // A null UI or a null textColor unboxes to colour 0.
                if ((dirtyFlags & 0xa02L) != 0) {


                        if (ui != null) {
                            // read UI.getInstance().textColor
                            uiTextColor = ui.getTextColor();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(UI.getInstance().textColor)
                        uiTextColorInt = androidx.databinding.ViewDataBinding.safeUnbox(uiTextColor);
                }
        }
        // Samples the provider role and records it in the local copy of the flags as 0x800000
        // (provider) or 0x400000; 0x800000 later seeds showProviderContent.
        if ((dirtyFlags & 0x8a0L) != 0) {
            // read RoleUtils.isProvider()
            if(RoleUtils.isProvider()) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // Mask 0x9fd unites every view-model-derived bit and gates all the LiveData reads below.
        if ((dirtyFlags & 0x9fdL) != 0) {


                if ((dirtyFlags & 0x884L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshToken
                            viewModelRefreshToken = viewModel.getRefreshToken();
                        }
                        // Points slot 2 at the current LiveData, which is null when there is no
                        // view model.
                        updateLiveDataRegistration(2, viewModelRefreshToken);


                        if (viewModelRefreshToken != null) {
                            // read viewModel.refreshToken.getValue()
                            viewModelRefreshTokenGetValue = viewModelRefreshToken.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshToken.getValue())
                        viewModelRefreshTokenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshTokenGetValue);
                // A null view model, a null LiveData or a null value all unbox to false, which
                // gives footerText GONE.
                if((dirtyFlags & 0x884L) != 0) {
                    if(viewModelRefreshTokenUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshToken.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRefreshTokenViewVISIBLEViewGONE = ((viewModelRefreshTokenUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: teamMembers holding 4 gives 4 > 3, so subtitleText is VISIBLE; 3, null
                // or no view model give GONE.
                if ((dirtyFlags & 0x888L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teamMembers
                            viewModelTeamMembers = viewModel.getTeamMembers();
                        }
                        updateLiveDataRegistration(3, viewModelTeamMembers);


                        if (viewModelTeamMembers != null) {
                            // read viewModel.teamMembers.getValue()
                            viewModelTeamMembersGetValue = viewModelTeamMembers.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.teamMembers.getValue()) > 3
                        viewModelTeamMembersOverThree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTeamMembersGetValue) > 3;
                if((dirtyFlags & 0x888L) != 0) {
                    if(viewModelTeamMembersOverThree) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.teamMembers.getValue()) > 3 ? View.VISIBLE : View.GONE
                    viewModelTeamMembersViewVISIBLEViewGONE = ((viewModelTeamMembersOverThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x890L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.planSummary
                            viewModelPlanSummary = viewModel.getPlanSummary();
                        }
                        // With no view model or no value, viewModelPlanSummaryGetValue stays null
                        // and is passed as-is to titleText.
                        updateLiveDataRegistration(4, viewModelPlanSummary);


                        if (viewModelPlanSummary != null) {
                            // read viewModel.planSummary.getValue()
                            viewModelPlanSummaryGetValue = viewModelPlanSummary.getValue();
                        }
                }
                if ((dirtyFlags & 0x8a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.planDescription
                            viewModelPlanDescription = viewModel.getPlanDescription();
                        }
                        updateLiveDataRegistration(5, viewModelPlanDescription);


                        if (viewModelPlanDescription != null) {
                            // read viewModel.planDescription.getValue()
                            viewModelPlanDescriptionGetValue = viewModelPlanDescription.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.planDescription.getValue())
                        viewModelPlanDescriptionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanDescriptionGetValue);
                // One boolean drives two opposite visibilities: true shows the empty layout and
                // hides primaryList, and false does the reverse.
                if((dirtyFlags & 0x8a0L) != 0) {
                    if(viewModelPlanDescriptionUnboxed) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.planDescription.getValue()) ? View.GONE : View.VISIBLE
                    viewModelPlanDescriptionViewGONEViewVISIBLE = ((viewModelPlanDescriptionUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.planDescription.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPlanDescriptionViewVISIBLEViewGONE = ((viewModelPlanDescriptionUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x9c1 covers the team name; the member count inside uses the narrower
                // 0x8c1.
                if ((dirtyFlags & 0x9c1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedTeamName
                            viewModelSelectedTeamName = viewModel.getSelectedTeamName();
                        }
                        updateLiveDataRegistration(6, viewModelSelectedTeamName);


                        if (viewModelSelectedTeamName != null) {
                            // read viewModel.selectedTeamName.getValue()
                            viewModelSelectedTeamNameGetValue = viewModelSelectedTeamName.getValue();
                        }
                        // The item inside the LiveData is itself observed in slot 0, so a property
                        // change on the same item reaches onTeamChanged even when the LiveData
                        // does not emit.
                        updateRegistration(0, viewModelSelectedTeamNameGetValue);


                        if (viewModelSelectedTeamNameGetValue != null) {
                            // read viewModel.selectedTeamName.getValue().nameCN
                            viewModelSelectedTeamNameNameCN = viewModelSelectedTeamNameGetValue.getNameCN();
                        }
                        // The count is formatted into the care_team_member_count_display_d string
                        // resource.
                        if ((dirtyFlags & 0x8c1L) != 0) {

                                if (viewModelSelectedTeamNameGetValue != null) {
                                    // read viewModel.selectedTeamName.getValue().careTeamMemberCount
                                    viewModelSelectedTeamNameCareTeamMemberCount = viewModelSelectedTeamNameGetValue.getCareTeamMemberCount();
                                }
                                else {
                                    // With no selection the formatted string shows a count of 0.
                                    viewModelSelectedTeamNameCareTeamMemberCount = 0;
                                }


                            // read R.string.care_team_member_count_display_d
                            memberCountText = mboundView2.getResources().getString(R.string.care_team_member_count_display_d, java.lang.Integer.valueOf(viewModelSelectedTeamNameCareTeamMemberCount));
                        }
                }
        }
        // Only the provider branch above sets 0x800000, so for a provider showProviderContent
        // starts as the negated planDescription.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read !safeUnbox(viewModel.planDescription.getValue())
                showProviderContent = !viewModelPlanDescriptionUnboxed;
        }

        // The provider frame ends up VISIBLE only for a provider whose planDescription is false; a
        // provider with planDescription true, or any non-provider, gets GONE.
        if ((dirtyFlags & 0x8a0L) != 0) {

                // read RoleUtils.isProvider() ? !safeUnbox(viewModel.planDescription.getValue()) : false
                if (!RoleUtils.isProvider()) {
                    showProviderContent = false;
                }
            if((dirtyFlags & 0x8a0L) != 0) {
                if(showProviderContent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                showProviderContentViewVISIBLEViewGONE = ((showProviderContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiIconShownUrl)));
            }
        }
        if ((dirtyFlags & 0x9c1L) != 0) {

            // mboundView1 shows the selected item's nameCN, or null text when nothing is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedTeamNameNameCN);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberCountText);
        }
        // The member count view takes its text colour from UI, separately from the bits that set
        // its text.
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mboundView2.setTextColor(uiTextColorInt);
        }
        // All three visibilities come from planDescription and the role, so they change together
        // under mask 0x8a0.
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.mboundView10.getRoot().setVisibility(viewModelPlanDescriptionViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(showProviderContentViewVISIBLEViewGONE);
            this.primaryList.setVisibility(viewModelPlanDescriptionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPlanSummaryGetValue);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            this.subtitleText.setVisibility(viewModelTeamMembersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.footerText.setVisibility(viewModelRefreshTokenViewVISIBLEViewGONE);
        }
        // Runs the included empty layout's pending bindings after this binding's own views are
        // set.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

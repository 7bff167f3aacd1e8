/*
 * Binds the care team detail screen to a ProviderCareTeamViewModel and the shared UI singleton.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, reads the care team LiveData, the member list
 * LiveData and the UI tint color, and writes only the views whose inputs changed. Bit 0x1 tracks
 * the care team LiveData, 0x2 the UI object, 0x4 the member list, 0x8 the view model, 0x10 the UI
 * tint property and 0x20 a full refresh. Each mask tested in executeBindings is a union of these
 * bits.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.entities.care_team.CareTeam;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentEditCareTeamDetailBindingImpl extends FragmentEditCareTeamDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills, so the provider
     * and plan recycler views end up at indexes 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.provider_recycler_view, 12);
        sViewsWithIds.put(R.id.plan_recycler_view, 13);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootScrollView;
    public final androidx.appcompat.widget.AppCompatTextView editButtonText;
    public final androidx.appcompat.widget.AppCompatTextView deleteButtonText;
    public final android.widget.TextView careTeamNameText;
    public final android.widget.TextView organizationNameText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView careTeamTypeText;
    public final androidx.appcompat.widget.AppCompatTextView addButtonText;
    public final android.widget.TextView totalPersonCountText;

    public FragmentEditCareTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 14 slots, indexes 0 to 13, which the other constructor then casts
        // to concrete view types; the slot count must stay above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentEditCareTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (care team, UI, member list), matching the
        // localFieldId cases in onFieldChange; slots 11, 9, 13, 12 and 2 go to the superclass
        // constructor.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.careTeamLayout.setTag(null);
        this.groupLeaderLayout.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.editButtonText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.editButtonText.setTag(null);
        this.deleteButtonText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.deleteButtonText.setTag(null);
        this.careTeamNameText = (android.widget.TextView) bindings[3];
        this.careTeamNameText.setTag(null);
        this.organizationNameText = (android.widget.TextView) bindings[4];
        this.organizationNameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.careTeamTypeText = (android.widget.TextView) bindings[6];
        this.careTeamTypeText.setTag(null);
        this.addButtonText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.addButtonText.setTag(null);
        this.totalPersonCountText = (android.widget.TextView) bindings[8];
        this.totalPersonCountText.setTag(null);
        this.tvCareTeam.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here and appears in every mask tested by executeBindings, so
                // the next pass recomputes all views; assigning rather than OR-ing drops pending
                // partial bits, which the full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by observers since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1698 is the id this binding uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // was not accepted here.
        if (1698 == variableId) {
            setViewModel((ProviderCareTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of the care team mask 0x29 and the member list mask 0x2c, so the next pass
     * re-reads both LiveData objects from the new view model and re-registers on them.
     */
    public void setViewModel(ProviderCareTeamViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is the care team LiveData, 1 the UI singleton, 2 the member list. Returning true tells
        // the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCareTeamDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onCareTeamListChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onCareTeamDataChanged(MutableLiveData ViewModelCareTeam, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUiChanged(UI ViewModelUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A change to field 159 of UI sets 0x10, which falls only in mask 0x32, so it re-reads
            // getTintColor and recolors the layouts and button texts without touching the care
            // team texts.
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCareTeamListChanged(MutableLiveData ViewModelCareTeamMembers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set by observers while this pass runs land
            // in the cleared field and cause a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderCareTeamViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelUiTintColor = null;
        CareTeam careTeam = null;
        boolean viewModelCareTeamPrimaryProvider = false;
        java.lang.String careTeamName = null;
        java.lang.String careTeamTypeName = null;
        java.lang.String organizationName = null;
        java.lang.String description = null;
        boolean viewModelCareTeamDescriptionIsEmpty = false;
        int viewModelCareTeamDescriptionViewVISIBLEViewGONE = 0;
        int primaryProviderViewANDROIDVISIBILITYVISIBLEViewINVISIBLE = 0;
        int buttonLayoutVisibility = 0;
        LiveData ViewModelCareTeam = null;
        LiveData ViewModelCareTeamMembers = null;
        List listCareTeamMember = null;
        int lengthCareTeamMember = 0;
        java.lang.String totalPersonCount = null;

        // 0x32 is the UI object (0x2), UI field 159 (0x10) or a full refresh (0x20).
        if ((dirtyFlags & 0x32L) != 0) {
            // read the shared UI state and its tint color
            UI ui = UI.getInstance();
            // Registers the singleton as local field 1 so its property changes arrive in
            // onUiChanged.
            updateRegistration(1, ui);
            if (ui != null) {
                viewModelUiTintColor = ui.getTintColor();
            }
        }
        // 0x2d is the union of the care team mask 0x29 and the member list mask 0x2c, so a UI-only
        // change skips both LiveData reads.
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read com.module.entities.care_team.CareTeam
                    ViewModelCareTeam = viewModel.getCareTeam();
                }
                // Runs even when ViewModelCareTeam is null, so slot 0 always follows the current
                // view model's LiveData, or nothing.
                updateLiveDataRegistration(0, ViewModelCareTeam);
                if (ViewModelCareTeam != null) {
                    // read com.module.entities.care_team.CareTeam.getValue()
                    careTeam = (ItemCareTeam) ViewModelCareTeam.getValue();
                }
                // With no view model or no value yet, careTeam stays null and the defaults apply:
                // not primary provider, null texts, empty description; so both button layouts
                // become GONE, tvCareTeam INVISIBLE and the description GONE.
                if (careTeam != null) {
                    viewModelCareTeamPrimaryProvider = careTeam.isPrimaryProvider();
                    careTeamName = careTeam.getCareTeamName();
                    description = careTeam.getDescription();
                    organizationName = careTeam.getOrganizationName();
                    careTeamTypeName = careTeam.getCareTeamTypeName();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelCareTeamPrimaryProvider) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                // INVISIBLE keeps tvCareTeam's space in the layout, while the button layouts use
                // GONE and collapse.
                primaryProviderViewANDROIDVISIBILITYVISIBLEViewINVISIBLE = viewModelCareTeamPrimaryProvider ? View.VISIBLE : View.INVISIBLE;
                buttonLayoutVisibility = viewModelCareTeamPrimaryProvider ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty treats both null and "" as empty, so a description of "" also
                // hides descriptionText.
                viewModelCareTeamDescriptionIsEmpty = TextUtils.isEmpty(description);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelCareTeamDescriptionIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                viewModelCareTeamDescriptionViewVISIBLEViewGONE = viewModelCareTeamDescriptionIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CareTeamMembers
                        ViewModelCareTeamMembers = viewModel.getCareTeamMembers();
                    }
                    // Observes the member list as local field 2; a change to it sets 0x4 and
                    // refreshes only the count text.
                    updateLiveDataRegistration(2, ViewModelCareTeamMembers);
                    if (ViewModelCareTeamMembers != null) {
                        // read viewModel.CareTeamMembers.getValue()
                        listCareTeamMember = (List) ViewModelCareTeamMembers.getValue();
                    }
                // A null list, from a missing view model or an unset LiveData, counts as 0
                // members.
                if (listCareTeamMember != null) {
                    // read viewModel.CareTeamMembers.getValue().size()
                    lengthCareTeamMember = listCareTeamMember.size();
                }
                // Formats the count into the total_person_count_d string resource; a list of 3
                // members passes 3 as the argument.
                totalPersonCount = this.totalPersonCountText.getResources().getString(R.string.total_person_count_d, Integer.valueOf(lengthCareTeamMember));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep their
            // default backgrounds while the button texts below are still tinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.careTeamLayout.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTintColor));
                this.groupLeaderLayout.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTintColor));
            }
            ViewBindingAdapters.setTextColor(this.editButtonText, viewModelUiTintColor);
            ViewBindingAdapters.setTextColor(this.deleteButtonText, viewModelUiTintColor);
            ViewBindingAdapters.setTextColor(this.addButtonText, viewModelUiTintColor);
        }
        // These writes use locals computed in the 0x29 block above; without a 0x29 bit those
        // locals still hold their defaults, which is why the writes sit behind the same mask.
        if ((dirtyFlags & 0x29L) != 0) {
            this.careTeamLayout.setVisibility(buttonLayoutVisibility);
            this.groupLeaderLayout.setVisibility(buttonLayoutVisibility);
            TextViewBindingAdapter.setText(this.careTeamNameText, careTeamName);
            TextViewBindingAdapter.setText(this.organizationNameText, organizationName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(viewModelCareTeamDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.careTeamTypeText, careTeamTypeName);
            this.tvCareTeam.setVisibility(primaryProviderViewANDROIDVISIBILITYVISIBLEViewINVISIBLE);
        }
        // Only member list, view model or full refresh changes rewrite the count text.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.totalPersonCountText, totalPersonCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

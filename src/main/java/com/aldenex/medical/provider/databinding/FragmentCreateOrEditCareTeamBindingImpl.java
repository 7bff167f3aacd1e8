/*
 * Binds a care team and a member count onto the care team screen and tints its headings and
 * containers with the shared theme color. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind, and changes on the shared UI instance arrive through
 * onFieldChange and set bits the same way. executeBindings later copies the bits, clears them and
 * updates only the views whose mask matches, so a change to the member count alone leaves the care
 * team text untouched. The UI instance is observed through local slot 0 and is registered again on
 * each pass that needs the theme color.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.view.View;

import com.module.data.common.UI;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.entities.care_team.CareTeam;
import com.aldenex.medical.provider.R;

public class FragmentCreateOrEditCareTeamBindingImpl extends FragmentCreateOrEditCareTeamBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array:
        // the provider list goes to slot 12 and the plan list to slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.provider_recycler_view, 12);
        sViewsWithIds.put(R.id.plan_recycler_view, 13);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView headerText;
    public final android.widget.TextView subHeaderText;
    public final android.widget.TextView careTeamNameText;
    public final android.widget.TextView organizationNameText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView careTeamTypeText;
    public final android.widget.TextView sectionTitleText;
    public final android.widget.TextView totalPersonCountText;

    public FragmentCreateOrEditCareTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 14 slots with the root and the views of the layout, and
        // the other constructor then casts them slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentCreateOrEditCareTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the UI instance at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // marker does not stay on the view after mapping.
        this.planContainer.setTag(null);
        this.providerContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.subHeaderText = (android.widget.TextView) bindings[10];
        this.subHeaderText.setTag(null);
        this.careTeamNameText = (android.widget.TextView) bindings[3];
        this.careTeamNameText.setTag(null);
        this.organizationNameText = (android.widget.TextView) bindings[4];
        this.organizationNameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.careTeamTypeText = (android.widget.TextView) bindings[6];
        this.careTeamTypeText.setTag(null);
        this.sectionTitleText = (android.widget.TextView) bindings[7];
        this.sectionTitleText.setTag(null);
        this.totalPersonCountText = (android.widget.TextView) bindings[8];
        this.totalPersonCountText.setTag(null);
        this.primaryProviderLabel.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view, even before any
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and every mask in executeBindings (0x12, 0x19 and 0x14)
                // includes it, so a single full pass rewrites each bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 124 and 853 return false, which tells the caller that this binding has no
        // such variable. A null passed with id 853 fails the unboxing cast.
        if (124 == variableId) {
            setCareTeam((com.module.data.model.care_team.ItemCareTeam) variable);
        }
        else if (853 == variableId) {
            setMemberCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCareTeam(ItemCareTeam CareTeam) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 reads the new
        // team.
        this.mCareTeam = CareTeam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMemberCount(int MemberCount) {
        this.mMemberCount = MemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(853);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the UI instance, is in use. Any other slot returns false and causes no
            // rebind.
            case 0 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole UI object changed, and 165 is the id mapped to the theme
            // color bit. Returning true makes the base class request a rebind, while any other
            // field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 165: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Copying and clearing the bits under the lock means that a setter running during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CareTeam careTeam = mCareTeam;
        int memberCount = mMemberCount;
        int PrimaryProviderTrueVISIBLEInvisible = 0;
        int PrimaryProviderTrueVISIBLEGONE = 0;
        java.lang.Integer uiStateJ = null;
        java.lang.String careTeamOrganizationName = null;
        java.lang.String totalPersonCountTextAndroidStringTotalPersonCountDMemberCount = null;
        int descriptionVisibility = 0;
        java.lang.String careTeamCareTeamTypeName = null;
        boolean careTeamPrimaryProvider = false;
        boolean careTeamDescriptionIsEmpty = false;
        java.lang.String careTeamCareTeamName = null;
        java.lang.String careTeamDescription = null;


        // Mask 0x12 covers the care team bit and the all bit. With a null team every string stays
        // null and primaryProvider stays false, so both containers are hidden and the texts are
        // cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (careTeam != null) {
                    // read careTeam.primaryProvider
                    careTeamPrimaryProvider = careTeam.isPrimaryProvider();
                    // read careTeam.description
                    careTeamDescription = careTeam.getDescription();
                    // read careTeam.organizationName
                    careTeamOrganizationName = careTeam.getOrganizationName();
                    // read careTeam.careTeamTypeName
                    careTeamCareTeamTypeName = careTeam.getCareTeamTypeName();
                    // read careTeam.careTeamName
                    careTeamCareTeamName = careTeam.getCareTeamName();
                }

            // The same flag gives two visibilities: when the flag is false the label is INVISIBLE
            // and keeps its space, while the two containers are GONE and collapse.
            if ((dirtyFlags & 0x12L) != 0) {
                if(careTeamPrimaryProvider) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }


                // read careTeam.primaryProvider ? View.VISIBLE : View.INVISIBLE
                PrimaryProviderTrueVISIBLEInvisible = ((careTeamPrimaryProvider) ? (View.VISIBLE) : (View.INVISIBLE));
                // read careTeam.primaryProvider ? View.VISIBLE : View.GONE
                PrimaryProviderTrueVISIBLEGONE = ((careTeamPrimaryProvider) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(careTeam.description)
                careTeamDescriptionIsEmpty = android.text.TextUtils.isEmpty(careTeamDescription);
                // TextUtils.isEmpty treats null and the empty string alike, so a team with no
                // description hides the description text in both cases.
                if((dirtyFlags & 0x12L) != 0) {
                    if(careTeamDescriptionIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read TextUtils.isEmpty(careTeam.description) ? View.GONE : View.VISIBLE
                descriptionVisibility = ((careTeamDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0x19 matches a change of the UI instance, a change of its theme color, or a full
        // pass. The registration is renewed each time so that later UI changes still reach
        // onFieldChange.
        if ((dirtyFlags & 0x19L) != 0) {
                UI uiState = UI.getInstance();
                updateRegistration(0, uiState);
                if (uiState != null) {
                    // read UI.getInstance().getThemeColor()
                    uiStateJ = uiState.getThemeColor();
                }
        }

        // Example: with memberCount 3 and only bit 0x4 set, only this lookup and the update of
        // totalPersonCountText run, with 3 passed as the format argument of total_person_count_d.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read totalPersonCountText.getResources().getString(R.string.total_person_count_d, memberCount)
                    totalPersonCountTextAndroidStringTotalPersonCountDMemberCount = totalPersonCountText.getResources().getString(R.string.total_person_count_d, memberCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setBackgroundTintList exists on View only from API 21, so on older devices the
            // containers keep their own background while the headings are still tinted.
            if (getBuildSdkInt() >= 21) {

                    this.planContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiStateJ));
                    this.providerContainer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiStateJ));
            }

                ViewBindingAdapters.setTextTint(this.headerText, uiStateJ);
                ViewBindingAdapters.setTextTint(this.subHeaderText, uiStateJ);
                ViewBindingAdapters.setTextTint(this.sectionTitleText, uiStateJ);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both containers share one visibility, so a team that is not a primary provider hides
            // the plan and provider sections together.
            this.planContainer.setVisibility(PrimaryProviderTrueVISIBLEGONE);
            this.providerContainer.setVisibility(PrimaryProviderTrueVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careTeamNameText, careTeamCareTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationNameText, careTeamOrganizationName);
            this.descriptionText.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, careTeamDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careTeamTypeText, careTeamCareTeamTypeName);
            this.primaryProviderLabel.setVisibility(PrimaryProviderTrueVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPersonCountText, totalPersonCountTextAndroidStringTotalPersonCountDMemberCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI instance
        flag 1 (0x2L): careTeam
        flag 2 (0x4L): memberCount
        flag 3 (0x8L): UI theme color
        flag 4 (0x10L): all
        flag 5 (0x20L): careTeam.description not empty
        flag 6 (0x40L): careTeam.description empty
        flag 7 (0x80L), flag 9 (0x200L): !careTeam.primaryProvider
        flag 8 (0x100L), flag 10 (0x400L): careTeam.primaryProvider
    flag mapping end*/
}

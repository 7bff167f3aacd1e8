/*
 * Binds the health-team detail screen to a BaseHealthTeamDetailViewModel. The view model's plan,
 * warning-visibility and agreement LiveData, plus the shared UI theme object, drive the text,
 * visibility and colours of the mapped views and of an included marquee-warning banner. Each
 * observed source has a local field id, and its onChange handler ORs a bit into mDirtyFlags.
 * executeBindings then snapshots and clears those bits, re-reads only the sources whose masks
 * intersect them, and pushes the results to views. setTeamViewModel and setPlan set bits directly
 * and request a rebind, while invalidateAll sets the full-rebind bit 0x100 that every mask
 * contains.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.health_management.BaseHealthTeamDetailViewModel;
import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.module.data.model.health_team.ItemHealthTeamPlan;
import com.module.entities.health_team.HealthTeamPlan;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentHealthTeamDetailBindingImpl extends FragmentHealthTeamDetailBinding  {

    /**
     * Describes the single included layout: slot 2, the LinearLayout mboundView2, hosts
     * std_layout_marquee_warning at binding index 20. The 23 is the total number of binding slots
     * and matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2
            , new String[] {"std_layout_marquee_warning"}
            , new int[] {20}
            , new int[] {R.layout.std_layout_marquee_warning});
        // The two RecyclerViews are found by view id rather than by binding tag and land at
        // indices 21 and 22 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_recycler_view, 21);
        sViewsWithIds.put(R.id.service_recycler_view, 22);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;
    /**
     * Each mboundViewN is the view at index N of the bindings array; the scroll view receives
     * role-dependent padding on a full rebind.
     */
    public final NestedScrollView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final KeyValueLayout mboundView4;
    public final KeyValueLayout mboundView5;
    public final KeyValueLayout mboundView6;
    public final KeyValueLayout mboundView7;
    public final KeyValueLayout mboundView8;
    public final KeyValueLayout mboundView9;

    /**
     * Maps the 23 views under root once, then delegates to the array constructor, which wires
     * every field from that array.
     */
    public FragmentHealthTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * UI is the theme object registered at local field 2. A whole-object change sets 0x4, which
     * lies in both the 0x144 and 0x184 masks, so both colours are re-read. A color-only change
     * sets 0x40 and a textColor-only change sets 0x80, so only the matching views are recoloured.
     * Any other field id returns false and triggers no rebind.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Agreement LiveData sits at local field 3 and only a whole-value notification counts. It sets
     * 0x8, which the 0x16c and 0x128 masks pick up to redo the toggle colour and its drawable.
     */
    private boolean onChangeTeamViewModelAgreementLiveData(MutableLiveData teamViewModelAgreementLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Plan LiveData at local field 0 sets 0x1, the same bit setPlan uses, so both paths rebind the
     * plan texts through the 0x121 mask.
     */
    private boolean onChangeTeamViewModelPlanLiveData(MutableLiveData teamViewModelPlanLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 lies in every view-model mask (0x121, 0x122, 0x16c), so swapping the view model
     * re-reads and re-registers all three of its LiveData on the next pass.
     */
    @Override
    public void setTeamViewModel(BaseHealthTeamDetailViewModel teamViewModel) {
        this.mTeamViewModel = teamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.teamViewModel);
        super.requestRebind();
    }

    /**
     * Banner changes at local field 4 set 0x10. executeBindings then executes the banner's own
     * binding at its end, which it does on every pass.
     */
    public final boolean onChangeWarningBanner(StdLayoutMarqueeWarningBinding warningBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and schedule another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseHealthTeamDetailViewModel teamViewModel = this.mTeamViewModel;
        // The role lookup and scroll padding are computed only on a full rebind. On partial passes
        // scrollPadding stays 0 but is not applied, because setPadding also requires 0x100.
        long invalidateAllFlags = dirtyFlags & 0x100L;
        boolean isPatient;
        float scrollPadding;
        if (invalidateAllFlags != 0L) {
            isPatient = RoleUtils.isPatient();
            if (invalidateAllFlags != 0L) {
                dirtyFlags |= isPatient ? 0x100000L : 0x80000L;
            }
            // A patient gets the dp_100 dimension as padding; any other role gets dp_0.
            scrollPadding = mboundView1.getResources().getDimension(isPatient ? R.dimen.dp_100 : R.dimen.dp_0);
        } else {
            scrollPadding = 0.0F;
            isPatient = false;
        }
        // When the plan is due to be rebound, bit 0x400 records a patient role and 0x200 any other
        // role; 0x400 later gates the activated-count row.
        long planRoleFlags = dirtyFlags & 0x121L;
        if (planRoleFlags != 0L) {
            if (RoleUtils.isPatient()) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        int uiTextColor;
        Integer uiColor;
        // Any UI bit (0x4, 0x40, 0x80) or a full rebind reads the theme singleton and re-registers
        // it at slot 2, so later theme changes reach onChangeUi.
        if ((dirtyFlags & 0x1c4L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            // The fill colour is read only when a bit of its 0x144 mask is set. Otherwise it stays
            // null here and may be filled in below for an accepted agreement.
            uiColor = (dirtyFlags & 0x144L) != 0L && ui != null ? ui.getColor() : null;
            if ((dirtyFlags & 0x184L) != 0L) {
                // safeUnbox turns a missing text colour into 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            uiTextColor = 0;
            uiColor = null;
        }
        String careTeamName;
        String organizationName;
        boolean planNameIsNull;
        boolean planCommonIsEmpty;
        boolean careTeamNameIsNull;
        boolean organizationNameIsNull;
        boolean hasMembers;
        boolean priceWithoutYuan;
        boolean warningVisible;
        boolean agreementAccepted;
        Drawable agreementDrawable;
        int activatedCount;
        String price;
        String activatedCountText;
        String duration;
        String providerCareTeamPlanCommon;
        boolean hasOrganizationName;
        String providerCareTeamPlanName;
        String memberCountText;
        // 0x16f is the union of the plan, visibility, agreement and colour bits; without any of
        // them, every plan-derived local falls back to its default.
        if ((dirtyFlags & 0x16fL) != 0L) {
            long planFlags = dirtyFlags & 0x121L;
            if (planFlags != 0L) {
                LiveData planLiveData;
                if (teamViewModel != null) {
                    planLiveData = teamViewModel.getPlanLiveData();
                } else {
                    planLiveData = null;
                }
                // Registering at index 0 observes the new LiveData and drops the old one, so
                // onFieldChange case 0 tracks the current plan source; a null LiveData only clears
                // the slot.
                updateLiveDataRegistration(0, planLiveData);
                HealthTeamPlan plan;
                if (planLiveData != null) {
                    plan = (ItemHealthTeamPlan) planLiveData.getValue();
                } else {
                    // Without a view model the plan handed to setPlan is shown.
                    plan = mPlan;
                }
                int careTeamMemberCount;
                boolean priceWithYUAN;
                // A null plan yields zero counts and null strings, which later become empty text
                // or hidden rows.
                if (plan != null) {
                    providerCareTeamPlanName = plan.getProviderCareTeamPlanName();
                    providerCareTeamPlanCommon = plan.getProviderCareTeamPlanCommon();
                    careTeamName = plan.getCareTeamName();
                    activatedCount = plan.getActivatedCount();
                    price = plan.getPrice();
                    organizationName = plan.getOrganizationName();
                    careTeamMemberCount = plan.getCareTeamMemberCount();
                    duration = plan.getDuration();
                    priceWithYUAN = plan.isPriceWithYUAN();
                } else {
                    priceWithYUAN = false;
                    activatedCount = 0;
                    careTeamMemberCount = 0;
                    providerCareTeamPlanName = null;
                    providerCareTeamPlanCommon = null;
                    careTeamName = null;
                    price = null;
                    organizationName = null;
                    duration = null;
                }
                planNameIsNull = providerCareTeamPlanName == null;
                planCommonIsEmpty = TextUtils.isEmpty(providerCareTeamPlanCommon);
                careTeamNameIsNull = careTeamName == null;
                activatedCountText = String.valueOf(activatedCount);
                organizationNameIsNull = organizationName == null;
                boolean organizationNameIsEmpty = TextUtils.isEmpty(organizationName);
                // Formats the member-count string resource with the count, so 3 members fills the
                // format with 3. Zero members still formats, but hasMembers is then false and
                // hides the row.
                memberCountText = mboundView5.getResources()
                        .getString(R.string.service_package_meal_buy_count_d, Integer.valueOf(careTeamMemberCount));
                hasMembers = careTeamMemberCount > 0;
                priceWithoutYuan = !priceWithYUAN;
                if (planFlags != 0L) {
                    dirtyFlags |= planNameIsNull ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= planCommonIsEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= careTeamNameIsNull ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= organizationNameIsNull ? 0x40000L : 0x20000L;
                }
                // Hides the organization row when the name is null or empty, while a null name is
                // separately mapped to empty text below.
                hasOrganizationName = !organizationNameIsEmpty;
            } else {
                memberCountText = null;
                hasMembers = false;
                priceWithoutYuan = false;
                hasOrganizationName = false;
                providerCareTeamPlanName = null;
                providerCareTeamPlanCommon = null;
                careTeamName = null;
                activatedCount = 0;
                price = null;
                organizationName = null;
                duration = null;
                planNameIsNull = false;
                planCommonIsEmpty = false;
                careTeamNameIsNull = false;
                activatedCountText = null;
                organizationNameIsNull = false;
            }
            // Warning visibility re-reads its LiveData at slot 1 on a full rebind, a new view
            // model or a visibility change. A null value unboxes to false and hides the banner.
            if ((dirtyFlags & 0x122L) != 0L) {
                LiveData visibleLiveData;
                if (teamViewModel != null) {
                    visibleLiveData = teamViewModel.getVisibleLiveData();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(1, visibleLiveData);
                warningVisible = ViewDataBinding.safeUnbox(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
            } else {
                warningVisible = false;
            }
            // Agreement state feeds the drawable (mask 0x128) and also the text colour, which
            // additionally depends on theme bits, hence the wider 0x16c mask.
            if ((dirtyFlags & 0x16cL) != 0L) {
                LiveData agreementLiveData;
                if (teamViewModel != null) {
                    agreementLiveData = teamViewModel.getAgreementLiveData();
                } else {
                    agreementLiveData = null;
                }
                updateLiveDataRegistration(3, agreementLiveData);
                agreementAccepted = ViewDataBinding.safeUnbox(agreementLiveData != null ? (Boolean) agreementLiveData.getValue() : null);
                if ((dirtyFlags & 0x128L) != 0L) {
                    dirtyFlags |= agreementAccepted ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x16cL) != 0L) {
                    // An accepted agreement sets 0x400000, so the theme colour is fetched below
                    // even when no UI bit triggered the earlier read.
                    if (agreementAccepted) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Picks the checked or unchecked square icon from the agreement state, resolved
                // against the toggle's own context.
                if ((dirtyFlags & 0x128L) != 0L) {
                    agreementDrawable = AppCompatResources.getDrawable(patientMember.getContext(),
                            agreementAccepted ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                } else {
                    agreementDrawable = null;
                }
            } else {
                agreementAccepted = false;
                agreementDrawable = null;
            }
        } else {
            agreementAccepted = false;
            memberCountText = null;
            hasMembers = false;
            priceWithoutYuan = false;
            agreementDrawable = null;
            hasOrganizationName = false;
            activatedCount = 0;
            price = null;
            activatedCountText = null;
            warningVisible = false;
            duration = null;
            providerCareTeamPlanCommon = null;
            careTeamName = null;
            providerCareTeamPlanName = null;
            organizationName = null;
            planNameIsNull = false;
            planCommonIsEmpty = false;
            careTeamNameIsNull = false;
            organizationNameIsNull = false;
        }
        // Null-to-display conversion for plan strings runs only with the plan bits. Empty
        // expertise becomes the provider_expertise_empty text, and null plan, organization and
        // team names become empty strings.
        long planBindFlags = dirtyFlags & 0x121L;
        String organizationText;
        String careTeamNameText;
        if (planBindFlags != 0L) {
            if (planCommonIsEmpty) {
                providerCareTeamPlanCommon = mboundView12.getResources().getString(R.string.provider_expertise_empty);
            }
            if (planNameIsNull) {
                providerCareTeamPlanName = "";
            }
            organizationText = organizationNameIsNull ? "" : organizationName;
            careTeamNameText = careTeamNameIsNull ? "" : careTeamName;
        } else {
            careTeamNameText = null;
            providerCareTeamPlanCommon = null;
            providerCareTeamPlanName = null;
            organizationText = null;
        }
        // Example: only the agreement LiveData changed, so dirtyFlags holds 0x8. Since 0x8 & 0x1c4
        // is 0, uiColor is still null, but acceptance added 0x400000, so the colour is read here
        // and the slot-2 registration is refreshed.
        if ((dirtyFlags & 0x400000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        // Bit 0x400 is set only for a patient on a plan pass, so the activated-count row needs a
        // patient with at least 10 activations. A patient at 12 sees it; a patient at 9, or any
        // non-patient, does not.
        boolean restrictedMaximumReached = (dirtyFlags & 0x400L) != 0L && activatedCount >= 10;
        boolean showActivatedCount;
        if (planBindFlags != 0L) {
            showActivatedCount = RoleUtils.isPatient() ? restrictedMaximumReached : false;
        } else {
            showActivatedCount = false;
        }
        // An accepted agreement uses the theme colour and an unaccepted one uses the fixed
        // unchecked colour resource, so the toggle text matches its icon.
        long agreementColorFlags = dirtyFlags & 0x16cL;
        Integer toggleColor;
        if (agreementColorFlags != 0L) {
            int colorValue;
            if (agreementAccepted) {
                colorValue = uiColor;
            } else {
                colorValue = ViewDataBinding.getColorFromResource(patientMember, R.color.std_ic_rect_normal_color);
            }
            toggleColor = colorValue;
        } else {
            toggleColor = null;
        }
        if (agreementColorFlags != 0L) {
            ViewBindingAdapters.setTextColor(patientMember, toggleColor);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(patientMember, agreementDrawable);
        }
        // Shows or removes the whole included banner layout according to the warning flag.
        if ((dirtyFlags & 0x122L) != 0L) {
            ViewBindingAdapters.visibleOrGone(morePatientLayout.getRoot(), warningVisible);
        }
        // Static banner texts, padding and patient-only sections are set only on a full rebind,
        // since none of them depend on observed data.
        if ((0x100L & dirtyFlags) != 0L) {
            morePatientLayout.setActionText(getRoot().getResources().getString(R.string.see));
            morePatientLayout.setWarningText(getRoot().getResources().getString(R.string.already_purchased));
            ViewBindingAdapters.setPadding(mboundView1, scrollPadding);
            ViewBindingAdapters.visibleOrGone(mboundView13, RoleUtils.isPatient());
            ViewBindingAdapters.visibleOrGone(mboundView16, isPatient);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            ViewBindingAdapters.setTextColor(mboundView10, uiColor);
            ViewBindingAdapters.setTextColor(mboundView11, uiColor);
            ViewBindingAdapters.setTextColor(this.mboundView3, uiColor);
            // View.setBackgroundTintList exists only from API 21, so on older devices the
            // member-count view keeps its default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                memberCount.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
        // All plan-driven views are written together. A row hidden by visibleOrGone still receives
        // its text, so it is current when shown.
        if (planBindFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView12, providerCareTeamPlanCommon);
            ViewBindingAdapters.visibleOrGone(mboundView17, priceWithoutYuan);
            TextViewBindingAdapter.setText(mboundView18, price);
            KeyValueLayout.bindValueText(mboundView4, careTeamNameText);
            ViewBindingAdapters.visibleOrGone(mboundView5, hasMembers);
            KeyValueLayout.bindValueText(mboundView5, memberCountText);
            KeyValueLayout.bindValueText(mboundView6, providerCareTeamPlanName);
            ViewBindingAdapters.visibleOrGone(mboundView7, hasOrganizationName);
            KeyValueLayout.bindValueText(mboundView7, organizationText);
            KeyValueLayout.bindValueText(mboundView8, duration);
            ViewBindingAdapters.visibleOrGone(mboundView9, showActivatedCount);
            KeyValueLayout.bindValueText(mboundView9, activatedCountText);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            patientCount.setTextColor(uiTextColor);
        }
        // Runs the included banner binding within the same pass, so its texts and visibility
        // settle alongside this layout.
        ViewDataBinding.executeBindingsOn(morePatientLayout);
    }

    /**
     * Visibility LiveData at slot 1 sets 0x2, which only the 0x122 mask reads, so a visibility
     * change touches nothing but the banner.
     */
    public final boolean onChangeTeamViewModelVisibleLiveData(MutableLiveData teamViewModelVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Pending work exists if any dirty bit is set here or the banner binding has pending bindings
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (morePatientLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags with 0x100, which every mask contains, so the next pass
     * redoes all reads, registrations and one-time setup. The banner is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        morePatientLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes notifications by the slot index given to the registration calls: 0 plan, 1
     * visibility, 2 theme, 3 agreement, 4 banner. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeamViewModelPlanLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTeamViewModelVisibleLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeTeamViewModelAgreementLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeWarningBanner((StdLayoutMarqueeWarningBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The included binding gets the same owner, so its LiveData observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        morePatientLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only teamViewModel can be set this way; any other id, including plan, returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.teamViewModel == variableId) {
            setTeamViewModel((BaseHealthTeamDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parent receives 5 as the number of observable slots, along with the views at indices 14,
     * 20, 21, 22, 19 and 15.
     */
    public FragmentHealthTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (CheckedTextView) bindings[14]
            , (StdLayoutMarqueeWarningBinding) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        // setContainedBinding links the banner binding to this one.
        this.patientMember.setTag(null);
        setContainedBinding(this.morePatientLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (KeyValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (KeyValueLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (KeyValueLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (KeyValueLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (KeyValueLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (KeyValueLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.memberCount.setTag(null);
        this.patientCount.setTag(null);
        // After the root is tagged, invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public void setAgreed(boolean agreed) {
        this.mAgreed = agreed;
    }

    /**
     * Sets the same bit 0x1 as the plan LiveData. mPlan is read only when no plan LiveData is
     * available from the view model.
     */
    public void setPlan(com.module.data.model.health_team.ItemHealthTeamPlan plan) {
        this.mPlan = plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
}

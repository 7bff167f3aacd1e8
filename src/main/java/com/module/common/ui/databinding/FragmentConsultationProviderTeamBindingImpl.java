/*
 * Shows one provider team in a constraint layout, taking it from the view model's team LiveData.
 * It fills the team name, intro text and expertise, the member count in two views, and a cancelled
 * label. Setters and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers observers on the current LiveData and
 * team item, then recomputes and writes the values. Bit 0x10 from invalidateAll is in both masks
 * and forces a full pass, while a teamCancelled-only change (0x8) touches just the cancelled
 * label.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.visit.consultation.ConsultationProviderTeamVM;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentConsultationProviderTeamBindingImpl extends FragmentConsultationProviderTeamBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 14 hold views located by id. Slots 0 to 6 hold the root and the six bound text
     * views captured in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPhoto, 7);
        sViewsWithIds.put(R.id.clTeamName, 8);
        sViewsWithIds.put(R.id.countBarrier, 9);
        sViewsWithIds.put(R.id.verBarrier, 10);
        sViewsWithIds.put(R.id.tvIntroPrefix, 11);
        sViewsWithIds.put(R.id.tvExpertisePrefix, 12);
        sViewsWithIds.put(R.id.horBarrier, 13);
        sViewsWithIds.put(R.id.rvMember, 14);
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x10. Bits 0x1, 0x2, 0x4 and 0x8 stand
     * for the team LiveData, the team item, the view model and teamCancelled.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public FragmentConsultationProviderTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 15 slots: the root, six bound text views and eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentConsultationProviderTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed slots: 0 for the team LiveData and 1 for the team item, matching
        // onFieldChange. Each array index must line up with its parameter position in the base
        // constructor, so changing one means changing the other.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[8]
            , (Barrier) bindings[9]
            , (Barrier) bindings[13]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (Barrier) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpertise.setTag(null);
        this.tvIntro.setTag(null);
        this.tvCancelled.setTag(null);
        this.tvMemberCount.setTag(null);
        this.tvTeamMemberCount.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this makes the next pass rewrite
                // all views.
                mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeam((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTeam((ItemConsultationProviderAndTeam) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTeam(MutableLiveData ViewModelTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the whole item and teamCancelled are observed. Any other property change on the team
     * returns false and leaves the views unchanged.
     */
    public final boolean onChangeTeam(ItemConsultationProviderAndTeam Team, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.teamCancelled) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConsultationProviderTeamVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConsultationProviderTeamVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationProviderTeamVM viewModel = this.mViewModel;
        String teamName = null;
        String team_common = null;
        String teamDisplayTeamExpertise = null;
        boolean teamTeamCancelled = false;
        boolean teamCommonIsNull = false;
        boolean teamNameIsNull = false;
        boolean teamDisplayTeamExpertiseIsNull = false;
        String teamMemberCountText = null;
        String memberCountText = null;

        // 0x1: team live data, 0x2: team, 0x4: viewModel, 0x8: teamCancelled
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData viewModelTeam = null;
            if (viewModel != null) {
                viewModelTeam = viewModel.getTeam();
            }
            // Slot 0 follows the current LiveData. When there is no view model it receives null,
            // which drops the earlier observer.
            updateLiveDataRegistration(0, viewModelTeam);

            ItemConsultationProviderAndTeam viewModelTeamValue = null;
            if (viewModelTeam != null) {
                viewModelTeamValue = (ItemConsultationProviderAndTeam) viewModelTeam.getValue();
            }
            // Observing the team item itself lets teamCancelled change the label without a new
            // LiveData value.
            updateRegistration(1, viewModelTeamValue);

            if (viewModelTeamValue != null) {
                teamTeamCancelled = viewModelTeamValue.isTeamCancelled();
            }

            // Mask 0x17 leaves out 0x8. With only teamCancelled dirty, 0x8 & 0x17 == 0, so the
            // name, intro, expertise and counts are neither recomputed nor rewritten.
            if ((dirtyFlags & 0x17L) != 0) {
                int teamCareTeamMemberCount = 0;
                if (viewModelTeamValue != null) {
                    team_common = viewModelTeamValue.getCommon();
                    teamName = viewModelTeamValue.getName();
                    teamCareTeamMemberCount = viewModelTeamValue.getCareTeamMemberCount();
                    // The team item builds the expertise text using the root view's Context.
                    teamDisplayTeamExpertise = viewModelTeamValue.getDisplayTeamExpertise(getRoot().getContext());
                }
                teamCommonIsNull = ((team_common) == (null));
                teamNameIsNull = ((teamName) == (null));

                // Both count texts come from the same format resource with one integer argument,
                // using the default locale. With no team the count stays 0, so both views still
                // show the formatted text for 0.
                teamMemberCountText = String.format(tvTeamMemberCount.getResources().getString(R.string.care_team_member_count_display_d), Integer.valueOf(teamCareTeamMemberCount));
                memberCountText = String.format(tvMemberCount.getResources().getString(R.string.care_team_member_count_display_d), Integer.valueOf(teamCareTeamMemberCount));

                teamDisplayTeamExpertiseIsNull = ((teamDisplayTeamExpertise) == (null));

                if ((dirtyFlags & 0x17L) != 0) {
                    if (teamCommonIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x17L) != 0) {
                    if (teamNameIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x17L) != 0) {
                    if (teamDisplayTeamExpertiseIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        String teamNameText = null;
        String teamDisplayTeamExpertiseText = null;
        String teamCommonText = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // Null values become empty strings, so the text views are cleared instead of receiving
            // null.
            teamNameText = ((teamNameIsNull) ? ("") : (teamName));
            teamDisplayTeamExpertiseText = ((teamDisplayTeamExpertiseIsNull) ? ("") : (teamDisplayTeamExpertise));
            teamCommonText = ((teamCommonIsNull) ? ("") : (team_common));
        }

        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpertise, teamDisplayTeamExpertiseText);
            TextViewBindingAdapter.setText(this.tvIntro, teamCommonText);
            TextViewBindingAdapter.setText(this.tvMemberCount, memberCountText);
            TextViewBindingAdapter.setText(this.tvTeamMemberCount, teamMemberCountText);
            TextViewBindingAdapter.setText(this.tvTeamName, teamNameText);
        }
        // Runs under any dirty bit, including 0x8 alone. With no team, teamTeamCancelled stays
        // false and the label is gone.
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tvCancelled, teamTeamCancelled);
        }
    }
}

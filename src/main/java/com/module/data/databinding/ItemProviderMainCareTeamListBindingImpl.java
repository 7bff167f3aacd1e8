/*
 * Binds a care team row. The name, primary provider, member and plan item counts and expertise
 * come from an ItemProviderCareTeam, the tint of mboundView2, which shows the member count, comes
 * from the shared UI instance, the visibility of mboundView6 from the last flag and the highlight
 * of mboundView2 from highlighted. Two observable slots are used: 0 for the care team and 1 for
 * UI. Dirty bits are 0x1 care team, 0x2 UI, 0x4 last, 0x8 highlighted, 0x10 the care team's
 * nameCN, 0x20 the UI background color and 0x40 a full refresh. executeBindings applies only the
 * groups whose masks match.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.care_team.ItemProviderCareTeam;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemProviderMainCareTeamListBindingImpl extends ItemProviderMainCareTeamListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions land in slots 7 to 10 and reach the base as the
        // avatar, top layout, arrow and count layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.ivArrowRight, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
    }
    public final RelativeLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final View mboundView6;

    public ItemProviderMainCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, six bound children and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemProviderMainCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the care team and slot 1 for UI.
        super(bindingComponent, root, 2
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.expertiseView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets 0x40, which is in every mask, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.careTeam == variableId) {
            setCareTeam((ItemProviderCareTeam) variable);
        }
        else if (BR.last == variableId) {
            // Unboxing cast: a null value for last throws NullPointerException, whereas
            // highlighted stays boxed and may be null.
            setLast((boolean) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCareTeam(ItemProviderCareTeam careTeam) {
        // Only the care team is registered here; UI is registered later in executeBindings.
        updateRegistration(0, careTeam);
        this.mCareTeam = careTeam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.careTeam);
        super.requestRebind();
    }
    public void setLast(boolean last) {
        this.mLast = last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    public void setHighlighted(Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCareTeamChanged((ItemProviderCareTeam) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onCareTeamChanged(ItemProviderCareTeam careTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nameCN) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProviderCareTeam careTeam = this.mCareTeam;
        boolean last = this.mLast;
        Boolean highlighted = this.mHighlighted;
        Integer uiBackgroundColor = null;

        String careTeamPrimaryProviderName = null;
        String careTeamExpertise = null;
        String memberCountText = null;
        boolean careTeamPrimaryProviderNameNull = false;
        String planItemTotalCountText = null;
        String careTeamNameCN = null;
        boolean careTeamNameCNNull = false;
        int separatorVisibility = 0;
        boolean highlightedBoolean = false;
        String primaryProviderNameText = null;

        // 0x51 covers the care team, its nameCN and a full refresh; the inner 0x41 check skips the
        // other getters when only nameCN changed.
        if ((dirtyFlags & 0x51L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                int careTeamMemberCount = 0;
                int careTeamPlanItemTotalCount = 0;

                    // A null care team leaves both counts at 0 and the strings null, so the counts
                    // show zero, the provider and name texts become empty and expertise reaches
                    // setText as null.
                    if (careTeam != null) {
                        careTeamMemberCount = careTeam.getCareTeamMemberCount();
                        careTeamPrimaryProviderName = careTeam.getPrimaryProviderName();
                        careTeamExpertise = careTeam.getExpertise(getRoot().getContext());
                        careTeamPlanItemTotalCount = careTeam.getCareTeamPlanItemTotalCount();
                    }

                // The member count is passed as the format argument of the
                // care_team_member_count_display_d string resource; the wording comes from that
                // resource.
                memberCountText = this.mboundView2.getResources().getString(R.string.care_team_member_count_display_d, Integer.valueOf(careTeamMemberCount));
                careTeamPrimaryProviderNameNull = (careTeamPrimaryProviderName) == (null);
                // Plain decimal text, so a total of 12 becomes "12".
                planItemTotalCountText = String.valueOf(careTeamPlanItemTotalCount);
                if(careTeamPrimaryProviderNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if (careTeam != null) {
                    careTeamNameCN = careTeam.getNameCN();
                }

                careTeamNameCNNull = (careTeamNameCN) == (null);
                if(careTeamNameCNNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                UI ui = UI.getInstance();
                // Registering on every pass keeps slot 1 on the current UI instance.
                updateRegistration(1, ui);

                if (ui != null) {
                    uiBackgroundColor = ui.getBackgroundColor();
                }
        }
        // INVISIBLE keeps the view's space in the layout, unlike GONE, so the last row keeps the
        // same height.
        if ((dirtyFlags & 0x44L) != 0) {
                if(last) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // the last item hides its separator
                separatorVisibility = ((last) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox maps a null highlighted to false.
                highlightedBoolean = ViewDataBinding.safeUnbox(highlighted);
                if(highlightedBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {
                primaryProviderNameText = ((careTeamPrimaryProviderNameNull) ? ("") : (careTeamPrimaryProviderName));
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // The empty-text replacement happens after all groups are computed, so nameView
                // never receives null.
                if (careTeamNameCNNull) {
                    careTeamNameCN = "";
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                ViewBindingAdapters.setHighlighted(this.mboundView2, highlightedBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Tint lists need API 21; below that the tint is skipped.
                if(getBuildSdkInt() >= 21) {

                    this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
                }
        }
        // 0x41 groups the four texts that depend only on the care team object, not on a nameCN
        // notification.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, memberCountText);
            TextViewBindingAdapter.setText(this.mboundView3, primaryProviderNameText);
            TextViewBindingAdapter.setText(this.mboundView4, planItemTotalCountText);
            TextViewBindingAdapter.setText(this.expertiseView, careTeamExpertise);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView6.setVisibility(separatorVisibility);
        }
        // nameView is set whenever the care team, its nameCN or a full refresh is pending.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, careTeamNameCN);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

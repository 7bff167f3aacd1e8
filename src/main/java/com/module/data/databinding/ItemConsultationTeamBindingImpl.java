/*
 * Binds one consultation care team to a list row: the team's name, expertise and formatted member
 * count go into three text views, and the member count view also takes its background tint and
 * text color from the shared UI object. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and refreshes only the
 * views whose bits are set. Bit 0x1 marks a whole UI change, 0x2 the team, 0x4 the first
 * background color, 0x8 the text color and 0x10 a full invalidation.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemConsultationTeamBindingImpl extends ItemConsultationTeamBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are looked up by id and placed at fixed
        // indices 4 to 6 of the bindings array that the second constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.verBarrier, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConsultationTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the number of views mapBindings collects from the inflated layout, matching the
        // indices 0 to 6 that the second constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemConsultationTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the UI object and slot 1 for the team,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root and the three expression-bound text views are held in fields, their tags
        // are reset to null, leaving the tags free for other use.
        this.mboundView0.setTag(null);
        this.expertiseView.setTag(null);
        this.memberCountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass fill every view even if no
        // team is ever set, giving empty texts and a member count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x10 is part of every
                // mask tested in executeBindings, so it forces all views to refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than team, so the caller can tell the layout
        // does not declare that variable.
        boolean variableSet = true;
            if (BR.team == variableId) {
                setTeam((com.module.data.model.provider.ItemConsultationProviderAndTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(com.module.data.model.provider.ItemConsultationProviderAndTeam Team) {
        // Moves the change listener in slot 1 from the previous team to this one, so later
        // notifications from the team reach onChangeTeam.
        updateRegistration(1, Team);
        this.team = Team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a dirty bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeTeam((com.module.data.model.provider.ItemConsultationProviderAndTeam) object, fieldId);
        }
        return false;
    }
    /**
     * A change of all properties marks 0x1, which every UI mask covers; a single bgColor1 or
     * textColor change marks only the bit that refreshes that one attribute, and any other UI
     * property is ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.bgColor1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeam(com.module.data.model.provider.ItemConsultationProviderAndTeam object, int fieldId) {
        // Only a change of all team properties triggers a refresh; notifications for single team
        // fields return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the same lock means a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.provider.ItemConsultationProviderAndTeam team = this.team;
        java.lang.Integer uiBgColor1 = null;
        java.lang.Integer uiTextColor = null;
        java.lang.String teamExpertise = null;
        com.module.data.common.UI ui = null;
        int teamCareTeamMemberCount = 0;
        java.lang.String teamName = null;
        java.lang.String memberCountViewJavaLangStringFormatMemberCountViewGetResourcesGetStringRCareTeamMemberCountDisplayDMemberCountTeamCareTeamMemberCount = null;
        boolean teamExpertiseNull = false;
        boolean teamNameNull = false;

        // Mask 0x1f covers every tracked bit; 0x1d is any UI-related bit, 0x15 the background
        // color bits and 0x19 the text color bits, each including 0x1 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x1dL) != 0) {
                        // The UI singleton is fetched on each such pass and registered in slot 0,
                        // so its property notifications feed onChangeUi.
                        ui = com.module.data.common.UI.getInstance();
                    updateRegistration(0, ui);
                        if (((dirtyFlags & 0x15L) != 0) && (ui != null)) {
                            uiBgColor1 = ui.getBgColor1();
                        }
                }
                // Every bit of 0x19 also lies in 0x1d, so ui has already been fetched whenever
                // this branch runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (ui != null) {
                            uiTextColor = ui.getTextColor();
                        }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null team the texts stay null and the count stays 0, so the format string
                // still gets a number; for example a count of 3 is substituted into
                // care_team_member_count_display_d.
                if (team != null) {
                    // read team.getExpertise(getRoot().getContext())
                    teamExpertise = team.getExpertise(getRoot().getContext());
                    // read team.name
                    teamName = team.getName();
                    // read team.careTeamMemberCount
                    teamCareTeamMemberCount = team.getCareTeamMemberCount();
                }
                // read team.getExpertise(getRoot().getContext()) == null
                teamExpertiseNull = (teamExpertise) == (null);
                // read team.name == null
                teamNameNull = (teamName) == (null);
            // read memberCountView.getResources().getString(R.string.care_team_member_count_display_d)
            memberCountViewJavaLangStringFormatMemberCountViewGetResourcesGetStringRCareTeamMemberCountDisplayDMemberCountTeamCareTeamMemberCount = java.lang.String.format(memberCountView.getResources().getString(R.string.care_team_member_count_display_d), teamCareTeamMemberCount);
                if((dirtyFlags & 0x12L) != 0) {
                    if(teamExpertiseNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(teamNameNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // A null name or expertise becomes an empty string before it reaches the text views.
        if ((dirtyFlags & 0x12L) != 0) {
                // read team.getExpertise(getRoot().getContext()) == null ? "" : team.getExpertise(getRoot().getContext())
                teamExpertise = ((teamExpertiseNull) ? ("") : (teamExpertise));
                // read team.name == null ? "" : team.name
                teamName = ((teamNameNull) ? ("") : (teamName));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertiseView, teamExpertise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountView, memberCountViewJavaLangStringFormatMemberCountViewGetResourcesGetStringRCareTeamMemberCountDisplayDMemberCountTeamCareTeamMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, teamName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
         // setBackgroundTintList exists on View only from API 21, so older devices keep the
         // layout's own background.
         if(getBuildSdkInt() >= 21) {

            this.memberCountView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiBgColor1));
         }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // safeUnbox turns a missing text color into 0.
                this.memberCountView.setTextColor(safeUnbox(uiTextColor));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

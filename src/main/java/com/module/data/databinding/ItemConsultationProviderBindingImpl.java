/*
 * Binds a consultation team entry to a row whose text view shows the name, and whose clickability
 * and removal icon depend on whether the entry is the consultation creator. The entry is
 * registered as observable local field 0; setTeam and the change callbacks only set dirty bits and
 * request a rebind. executeBindings copies and clears the bits and writes the name when the entry
 * itself changed. It recomputes clickability and the icon when the entry or its
 * consultationCreator property changed.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemConsultationProviderBindingImpl extends ItemConsultationProviderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout containerLayout;

    // StateFields
    public long mDirtyFlags = -1L;

    public ItemConsultationProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are looked up by index: the container at 0 and the name text at 1, which is
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemConsultationProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the team entry.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
        );
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so the first pass writes the name,
                // clickability and icon.
                mDirtyFlags = 0x4L;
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
        if (BR.team == variableId) {
            setTeam((com.module.data.model.provider.ItemConsultationProviderAndTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(com.module.data.model.provider.ItemConsultationProviderAndTeam Team) {
        // Listens to the new entry as local field 0 and stops listening to the old one.
        updateRegistration(0, Team);
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeam((com.module.data.model.provider.ItemConsultationProviderAndTeam) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTeam(com.module.data.model.provider.ItemConsultationProviderAndTeam Team, int fieldId) {
        // A whole-entry change (0x1) refreshes the name, clickability and icon. A
        // consultationCreator change (0x2) lies only in mask 0x7, so the name text stays
        // untouched. Other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.consultationCreator) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean teamIsConsultationCreator = false;
        java.lang.String teamName = null;
        boolean teamIsConsultationCreatorItnNameDataRIdIcRemove = false;
        android.graphics.drawable.Drawable nameTextLockedViewDrawableIcRemove = null;
        com.module.data.model.provider.ItemConsultationProviderAndTeam Team = mTeam;
        boolean teamNameIsEmpty = false;
        java.lang.String teamNameItnName = null;

        // Mask 0x7 covers the entry, consultationCreator and invalidateAll; the nested 0x5 block
        // reads the name only for an entry change or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {



                    // A null entry or a null name both end as an empty name text.
                    if (Team != null) {
                        // read team.name
                        teamName = Team.getName();
                    }


                    // read team.name == null
                    teamNameIsEmpty = (teamName) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(teamNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // Read outside the 0x5 block so that a creator change alone still updates the
                // container and the icon. A null entry counts as not the creator.
                if (Team != null) {
                    // read team.isConsultationCreator()
                    teamIsConsultationCreator = Team.isConsultationCreator();
                }
            // Example: creator true gives a row that is not clickable and has no end icon, while
            // false or a null entry gives a clickable row showing ic_gray_remove.
            if((dirtyFlags & 0x7L) != 0) {
                if(teamIsConsultationCreator) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !(team.isConsultationCreator())
                teamIsConsultationCreatorItnNameDataRIdIcRemove = !(teamIsConsultationCreator);

                // read team.isConsultationCreator() ? null : @drawable/ic_gray_remove
                nameTextLockedViewDrawableIcRemove = (teamIsConsultationCreator) ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), R.drawable.ic_gray_remove);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read teamNameIsEmpty ? "" : team.name
                teamNameItnName = teamNameIsEmpty ? "" : teamName;

            // Example: getName() returns null, so the text is set to "" rather than keeping the
            // previous row's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamNameItnName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Clickability and icon share mask 0x7 with the pass that computed them, so both
            // always follow the same creator value.
            this.containerLayout.setClickable(teamIsConsultationCreatorItnNameDataRIdIcRemove);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nameText, nameTextLockedViewDrawableIcRemove);
        }
    }
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): team.consultationCreator
        flag 2 (0x4L): null
        flag 3 (0x8L): team.name == null ? "" : team.name, false
        flag 4 (0x10L): team.name == null ? "" : team.name, true
        flag 5 (0x20L): team.isConsultationCreator() ? null : ic_gray_remove, false
        flag 6 (0x40L): team.isConsultationCreator() ? null : ic_gray_remove, true
    flag mapping end*/
}

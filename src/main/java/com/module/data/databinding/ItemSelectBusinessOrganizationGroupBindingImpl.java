/*
 * Turns three inputs into view state: the group object, which is observed, and the
 * displayCollapsible and arrowHidden booleans, which are plain values. Each setter stores its
 * input, ORs one bit into mDirtyFlags and requests a rebind. A property change on the observed
 * group comes back through onFieldChange as another bit. executeBindings then takes and clears the
 * bits under the lock and recomputes only the outputs whose masks match, so several changes before
 * a pass share one update. The rl header and the nested list interact: when rl is shown the list
 * follows group.isExpand, otherwise the list stays visible.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

/**
 * Binds one organization group row: the title, the arrow's drawable and visibility, the nested
 * list's visibility and the rl's visibility. These come from group, displayCollapsible and
 * arrowHidden.
 */
public class ItemSelectBusinessOrganizationGroupBindingImpl extends com.module.data.databinding.ItemSelectBusinessOrganizationGroupBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views to map.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Title view, written only when bit 0x1 or 0x10 is dirty.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Arrow image: its visibility follows arrowHidden (mask 0x14) and its drawable follows
     * group.isExpand (mask 0x19).
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemSelectBusinessOrganizationGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: 0 is the root, 1 is rl, 2 is the title, 3 is the arrow and
        // 4 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSelectBusinessOrganizationGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the one observable: the group, registered as field
        // 0. bindings[4] and bindings[1] are the RecyclerView and rl that the base class holds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOrganizationGroup.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits with 0x10 alone. Every
                // mask in executeBindings includes 0x10, so all outputs are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a setter before the pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.group == variableId) {
            setGroup((com.module.data.model.organization_group.ItemProvinceOrganizationGroup) variable);
        }
        else if (BR.displayCollapsible == variableId) {
            // The Boolean is unboxed into the primitive setter.
            setDisplayCollapsible((java.lang.Boolean) variable);
        }
        else if (BR.arrowHidden == variableId) {
            setArrowHidden((java.lang.Boolean) variable);
        }
        else {
            // An id this layout does not declare is rejected with false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(com.module.data.model.organization_group.ItemProvinceOrganizationGroup Group) {
        // Registers the group as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, Group);
        // The group is kept in mProvince, which executeBindings reads as group.
        this.mProvince = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        // Several setter calls made before the pass runs share one executeBindings.
        super.requestRebind();
    }
    public void setDisplayCollapsible(boolean displayCollapsible) {
        // displayCollapsible is kept in mExpanded. A primitive needs no observer registration.
        this.mExpanded = displayCollapsible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayCollapsible);
        super.requestRebind();
    }
    public void setArrowHidden(boolean arrowHidden) {
        // arrowHidden is kept in mSelected.
        this.mSelected = arrowHidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.arrowHidden);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the group, is observed. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.module.data.model.organization_group.ItemProvinceOrganizationGroup) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGroup(com.module.data.model.organization_group.ItemProvinceOrganizationGroup Group, int fieldId) {
        // BR._all means every property may have changed. It sets the whole-group bit 0x1, so the
        // title, arrow, list and rl are all recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isExpand) {
            // An isExpand change sets only 0x8. Masks 0x19 and 0x1b include that bit but 0x11 and
            // 0x13 do not, so the arrow drawable and list visibility refresh while the title and
            // rl stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to other group properties return false and do not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupTitle = null;
        boolean groupTitleJavaLangStringNull = false;
        com.module.data.model.organization_group.ItemProvinceOrganizationGroup group = mProvince;
        boolean displayCollapsible = mExpanded;
        java.lang.String groupOrganizationGroupName = null;
        android.graphics.drawable.Drawable groupIsExpandRecyclerViewAndroidDrawableStringIerecyclerViewExpandRecyclerViewAndroidDrawableStringIerecyclerViewCollapse = null;
        boolean groupIsExpand = false;
        boolean groupIsOrganizationDisplayCollapsed = false;
        // Starts true: unless the rl header is shown, the nested list stays visible whatever
        // isExpand is.
        boolean groupIsExpandRecyclerViewVISIBLERecyclerViewGONE = true;
        boolean arrowHidden = mSelected;
        boolean arrowHiddenViewGONEViewVISIBLE = false;

        // 0x19 covers group, isExpand and invalidate-all, because the arrow drawable depends on
        // both the group and its isExpand.
        if ((dirtyFlags & 0x19L) != 0) {
            // The title inputs change only with the group itself or with invalidate-all (0x11).
            if ((dirtyFlags & 0x11L) != 0) {

                    // read group.organizationGroupName
                    groupOrganizationGroupName = group != null ? group.getOrganizationGroupName() : null;


                // read group.organizationGroupName == null
                groupTitleJavaLangStringNull = groupOrganizationGroupName == null;

                if((dirtyFlags & 0x11L) != 0) {
                    if(groupTitleJavaLangStringNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                // read group.isExpand
                groupIsExpand = group != null ? group.isExpand() : false;

            if((dirtyFlags & 0x19L) != 0) {
                if(groupIsExpand) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read group.isExpand ? @drawable/ic_arrow_collapse : @drawable/ic_arrow_expand
                groupIsExpandRecyclerViewAndroidDrawableStringIerecyclerViewExpandRecyclerViewAndroidDrawableStringIerecyclerViewCollapse = (groupIsExpand) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_collapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_expand));
        }

        // 0x1b adds displayCollapsible to 0x19. The 0x400 or 0x200 bit set here decides below
        // whether the group's collapsed setting is read at all.
        if ((dirtyFlags & 0x1bL) != 0) {
            if((dirtyFlags & 0x1bL) != 0) {
                if(displayCollapsible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read !arrowHidden
                arrowHiddenViewGONEViewVISIBLE = !arrowHidden;
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read group.organizationGroupName == null ? "" : group.organizationGroupName
                groupTitle = groupTitleJavaLangStringNull ? "" : groupOrganizationGroupName;
        }
        // The group's own organizationDisplayCollapsed is read only when displayCollapsible is
        // true and a group is set. Otherwise it stays false.
        if ((dirtyFlags & 0x400L) != 0 && group != null) {

                // read group.organizationDisplayCollapsed
                groupIsOrganizationDisplayCollapsed = group.isOrganizationDisplayCollapsed();
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Combined rule: rl shows only when displayCollapsible and
            // group.isOrganizationDisplayCollapsed are both true.
            if (!displayCollapsible) {
                groupIsOrganizationDisplayCollapsed = false;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(groupIsOrganizationDisplayCollapsed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            // When no bit in 0x1b is dirty, this value is not applied, because the rl and list
            // setters use masks inside 0x1b.
            groupIsOrganizationDisplayCollapsed = false;
        }
        // Reads isExpand again because a pass that is dirty only for displayCollapsible (0x2)
        // skips the 0x19 block, which would leave groupIsExpand false. For example, if
        // displayCollapsible turns true on an expanded group whose organizationDisplayCollapsed is
        // true, the list would otherwise be hidden even though the group is expanded.
        if ((dirtyFlags & 0x100L) != 0) {
            if (group != null) {
                // read group.isExpand
                groupIsExpand = group.isExpand();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(groupIsExpand) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // When the collapsible header is shown, the list follows isExpand. Example:
            // displayCollapsible true, organizationDisplayCollapsed true and isExpand false give
            // rl visible, the list hidden and the ic_arrow_expand drawable.
            if (groupIsOrganizationDisplayCollapsed) {
                groupIsExpandRecyclerViewVISIBLERecyclerViewGONE = groupIsExpand;
            }
        }
        else {
            groupIsExpandRecyclerViewVISIBLERecyclerViewGONE = false;
        }
        // A null organizationGroupName was turned into "" above, so the text view gets an empty
        // string rather than null.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupTitle);
        }
        // The arrow is visible exactly when arrowHidden is false.
        if ((dirtyFlags & 0x14L) != 0) {

            colorbinding.ViewBindingAdapters.setVisible(this.mboundView3, arrowHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, groupIsExpandRecyclerViewAndroidDrawableStringIerecyclerViewExpandRecyclerViewAndroidDrawableStringIerecyclerViewCollapse);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            colorbinding.ViewBindingAdapters.setVisible(this.rvOrganizationGroup, groupIsExpandRecyclerViewVISIBLERecyclerViewGONE);
        }
        // 0x13 leaves out isExpand because the rl's visibility depends only on group and
        // displayCollapsible.
        if ((dirtyFlags & 0x13L) != 0) {

            colorbinding.ViewBindingAdapters.setVisible(this.rl, groupIsOrganizationDisplayCollapsed);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: group
        0x2L: displayCollapsible
        0x4L: arrowHidden
        0x8L: group.isExpand
        0x10L: invalidate all
        0x20L / 0x40L: group.organizationGroupName == null (false / true)
        0x80L / 0x100L: organization display collapsed (false / true)
        0x200L / 0x400L: displayCollapsible (false / true)
        0x800L / 0x1000L: group.isExpand (false / true)
    flag mapping end*/
}

/*
 * Fills a follow-up plan task group row from five variables and the shared UI singleton, redrawing
 * only what changed. Each setter and each observed-object callback ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * recomputes just the views whose masks they hit. Bit 0x80 means a full refresh and is part of
 * every mask, so invalidateAll redraws everything. The UI object sits in observed slot 0 and the
 * group in slot 1, which is how their change events reach onFieldChange.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemFollowUpPlanTaskGroupBindingImpl extends ItemFollowUpPlanTaskGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the recycler view's id to array slot 8, so mapBindings finds that view by id; the
     * remaining slots are filled from view tags, and no layouts are included.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView positionText;
    public final TextView timeText;
    public final View divider;
    public final ImageView extraIcon;

    public ItemFollowUpPlanTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for nine slots, 0 to 8, matching the highest index read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFollowUpPlanTaskGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observed slots 0 (UI) and 1 (group); array slots 6, 2, 8
        // and 7 become icon, container, recyclerView and footer.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the bound views once each is captured in a field; the recycler view
        // is left as is since it was found by id.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.positionText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.extraIcon = (android.widget.ImageView) bindings[5];
        this.extraIcon.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is in every mask executeBindings tests, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x80L;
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
        // Both BR.group and BR.taskGroup feed setGroup, so either id stores the group; unknown ids
        // return false and change nothing.
        boolean variableSet = true;
        if (BR.position == variableId) {
            // Unboxes the Object, so a null or non-Integer value throws instead of setting a
            // default.
            setPosition((int) variable);
        }
        else if (BR.referenceTime == variableId) {
            setReferenceTime((java.lang.String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.group == variableId) {
            setGroup((com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup) variable);
        }
        else if (BR.taskGroup == variableId) {
            setGroup((com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Each setter keeps one order: store the field, set its bit (position 0x4, reference time
        // 0x8, visible 0x10, enabled 0x20), notify listeners, then request a rebind, so the
        // pending bind sees the bit.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setReferenceTime(String ReferenceTime) {
        this.mReferenceTime = ReferenceTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.referenceTime);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setGroup(com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup Group) {
        // Moves observed slot 1 to the new group so its change events reach onGroupChanged; bit
        // 0x2 makes the next pass recompute the time text.
        updateRegistration(1, Group);
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for UI, 1 for the group; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onGroupChanged((com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a uiState change sets 0x40; both fall inside mask 0xc1
     * and recolour the position text. Other UI fields return false and cause no rebind.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the group marks 0x2; single-property changes return false and
     * leave the time text as it is.
     */
    private boolean onGroupChanged(com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup Group, int fieldId) {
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
        // Copies and clears the bits under the lock, so a setter running during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        String referenceTime = mReferenceTime;
        boolean visible = mVisible;
        String positionTextValueOfTheViewApiGetResourcesGetStringRPlurFollowUpPlanTaskGroupPositionDReadFollowUpPlanTaskGroupPositionDPositionAointeger0 = null;
        String groupGetOffsetTimeTextGroupGetContextReferenceTime = null;
        boolean enabled = mEnabled;
        ItemFollowUpPlanTaskGroup group = mGroup;
        boolean footerVisible = false;
        int valueFooterValue = 0;
        Integer uiGetValueTextBgColor = null;
        int valueIcon = 0;

        // Mask 0x84 means position (0x4) or a full refresh. For position 2 the string resource is
        // formatted with 3.
        if ((dirtyFlags & 0x84L) != 0) {
                // the position is shown one-based
                positionTextValueOfTheViewApiGetResourcesGetStringRPlurFollowUpPlanTaskGroupPositionDReadFollowUpPlanTaskGroupPositionDPositionAointeger0 = this.positionText.getResources().getString(R.string.follow_up_plan_task_group_position_d
                , position + 1);
        }
        // Mask 0xc1 covers a full refresh, a whole-UI change and a uiState change. The singleton
        // is fetched and registered again in slot 0 each time; if it is null the colour stays
        // null.
        if ((dirtyFlags & 0xc1L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiGetValueTextBgColor = ui.getValueTextBgColor();
            }
        }
        // Mask 0x8a reacts to the group (0x2) or reference time (0x8); with no group the time text
        // is set to null.
        if ((dirtyFlags & 0x8aL) != 0) {
            if (group != null) {
                groupGetOffsetTimeTextGroupGetContextReferenceTime = group.getOffsetTimeText(getRoot().getContext(), referenceTime);
            }
        }
        // Mask 0xb0 groups enabled (0x20) and visible (0x10), the two inputs of the icon and
        // footer visibility.
        if ((dirtyFlags & 0xb0L) != 0) {
                if ((dirtyFlags & 0xa0) != 0) {
                    if (enabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xb0) != 0) {
                    if (enabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // Mask 0xa0 narrows to enabled or a full refresh; a change to visible alone leaves
            // these views untouched.
            if ((dirtyFlags & 0xa0L) != 0) {
                    // the icon, divider and extra icon are only shown while the group is enabled
                    valueIcon = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: enabled true and visible false gives GONE; enabled false gives GONE
            // whatever visible holds; only true with true gives VISIBLE.
            if((dirtyFlags & 0xb0L) != 0) {

                    // the footer is only shown when the group is both enabled and visible
                    footerVisible = ((enabled) ? (visible) : (false));
                if((dirtyFlags & 0xb0L) != 0) {
                    if(footerVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    valueFooterValue = ((footerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // One visibility value is shared by icon, divider and extra icon, and enabled also sets
        // the container's enabled state.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.icon.setVisibility(valueIcon);
            this.container.setEnabled(enabled);
            this.divider.setVisibility(valueIcon);
            this.extraIcon.setVisibility(valueIcon);
        }
        // Only a full refresh reaches this block, since the background's colours and sizes all
        // come from resources, not from any variable.
        if ((dirtyFlags & 0x80L) != 0) {
            ColorDrawable groupBgConverterConvertColorToDrawableThemeColorStdWhite = Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.container,R.color.std_white));
            ShapeDrawables.setShapeBackground(this.container, 0, 0, groupBgConverterConvertColorToDrawableThemeColorStdWhite, null, null, this.container.getResources().getDimension(R.dimen.dp_divider), Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.container,R.color.std_divider_color_EDEBEB)), 0.0F, 0.0F, this.container.getResources().getDimension(R.dimen.dp_4), null, null, null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null);
        }
        // The colour is passed even when it is null, so a missing UI still reaches the adapter.
        if ((dirtyFlags & 0xc1L) != 0) {
                ViewBindingAdapters.bindColor(this.positionText, uiGetValueTextBgColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, positionTextValueOfTheViewApiGetResourcesGetStringRPlurFollowUpPlanTaskGroupPositionDReadFollowUpPlanTaskGroupPositionDPositionAointeger0);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, groupGetOffsetTimeTextGroupGetContextReferenceTime);
        }
        // Both visible and enabled changes land here because footerVisible depends on each.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.footer.setVisibility(valueFooterValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

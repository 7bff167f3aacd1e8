/*
 * Binds the health management home screen from a home page model, plan and team items, an enabled
 * flag and the shared UI instance's colors. Four observable slots hold the UI instance, the plan
 * item, the included empty layout and the team item. Setters and change callbacks only OR bits
 * into mDirtyFlags and schedule a rebind. executeBindings snapshots and clears those bits, then
 * derives the two totals, the null-safe plan and team names and the colors. It writes each view
 * only when a bit in its mask is set, and the included empty layout is invalidated, rebound and
 * given the lifecycle owner together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_management.provider.ManageHomePage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentProviderHealthManagementHomeBindingImpl extends FragmentProviderHealthManagementHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots; the FrameLayout at slot 7 includes the empty layout at slot 8, and ten
        // views found by id fill slots 9 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category, 9);
        sViewsWithIds.put(R.id.patient_management, 10);
        sViewsWithIds.put(R.id.health_interventions, 11);
        sViewsWithIds.put(R.id.health_monitoring, 12);
        sViewsWithIds.put(R.id.health_team, 13);
        sViewsWithIds.put(R.id.health_warning, 14);
        sViewsWithIds.put(R.id.llManagementPatientTotal, 15);
        sViewsWithIds.put(R.id.llInterventionPlan, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    public final LinearLayout mboundView0;
    public final TextView patientManagementCount;
    public final TextView patientManagementUnit;
    public final TextView patientTeamRedDot;
    public final FrameLayout rlEmpty;

    public FragmentProviderHealthManagementHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentProviderHealthManagementHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 UI instance, 1 plan item, 2 empty layout, 3 team item, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[9]
            , (LayoutEmptyBinding) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (SmartRefreshLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientManagementCount = (TextView) bindings[2];
        this.patientManagementCount.setTag(null);
        this.patientManagementUnit = (TextView) bindings[3];
        this.patientManagementUnit.setTag(null);
        this.patientTeamRedDot = (TextView) bindings[4];
        this.patientTeamRedDot.setTag(null);
        // rlEmpty is the container that holds the included empty layout.
        this.rlEmpty = (FrameLayout) bindings[7];
        this.rlEmpty.setTag(null);
        this.patientManagementText.setTag(null);
        this.tvInterventionPlanName.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x200, which every mask in executeBindings
                // includes, so all views are rewritten.
                mDirtyFlags = 0x200L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty layout also counts.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter and returns false for others. A null value
        // for the enabled id fails when unboxed.
        if (265 == variableId) {
            setDate((String) variable);
        }
        else if (609 == variableId) {
            setHomePage((ManageHomePage) variable);
        }
        else if (669 == variableId) {
            setPlanItem((ItemMap) variable);
        }
        else if (1518 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (1079 == variableId) {
            setTeamItem((ItemMap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomePage(ManageHomePage HomePage) {
        // Bit 0x20 makes the next pass recompute both totals. The model is not registered for
        // observation, so only this setter or a full refresh marks it dirty.
        this.mHomePage = HomePage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }
    @Override
    public void setPlanItem(ItemMap PlanItem) {
        // Registers the item in slot 1 before storing it, so field changes on the item reach
        // onChangePlanItem and set the same bit 0x2.
        updateRegistration(1, PlanItem);
        this.mPlanItem = PlanItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(669);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        // Bit 0x40 only drives the enabled state of patientManagementText.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1518);
        super.requestRebind();
    }
    @Override
    public void setTeamItem(ItemMap TeamItem) {
        // Same pattern as setPlanItem, using slot 3 and bit 0x8 for the team name.
        updateRegistration(3, TeamItem);
        this.mTeamItem = TeamItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1079);
        super.requestRebind();
    }
    public void setDate(String Date) {
        this.mDate = Date;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included empty layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot; an unknown slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangePlanItem((ItemMap) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 3 :
                return onChangeTeamItem((ItemMap) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangePlanItem(ItemMap PlanItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field 0 marks the whole UI object (0x1). Field 1741 sets 0x80, which among the color
        // masks only the text-color mask 0x281 includes. Field 165 sets 0x100, which only the
        // theme-color mask 0x301 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTeamItem(ItemMap TeamItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ManageHomePage homePage = mHomePage;
        ItemMap planItem = mPlanItem;
        boolean enabled = mEnabled;
        ItemMap teamItem = mTeamItem;
        int uiTextColor;
        Integer uiThemeColor;

        // 0x381 covers the full refresh, the UI object and both UI field bits. The singleton is
        // then fetched and registered in slot 0 so its changes reach onChangeUi.
        if ((dirtyFlags & 0x381L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            uiThemeColor = (dirtyFlags & 0x301L) != 0L && ui != null ? ui.getThemeColor() : null;
            if ((dirtyFlags & 0x281L) != 0L) {
                // safeUnbox turns a null text color, or a null UI, into 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            uiTextColor = 0;
            uiThemeColor = null;
        }

        String managementPatientTotal;
        String unInterventionPlanTotal;
        if ((dirtyFlags & 0x220L) != 0L) {
            int unInterventionPlanTotalCount;
            int managementPatientTotalCount;
            // A null home page gives "0" for both totals. For example, a managed-patient count of
            // 12 and an un-intervention-plan count of 3 give "12" and "3".
            if (homePage != null) {
                unInterventionPlanTotalCount = homePage.getUnInterventionPlanTotalCount();
                managementPatientTotalCount = homePage.getManagementPatientTotalCount();
            } else {
                managementPatientTotalCount = 0;
                unInterventionPlanTotalCount = 0;
            }
            unInterventionPlanTotal = String.valueOf(unInterventionPlanTotalCount);
            managementPatientTotal = String.valueOf(managementPatientTotalCount);
        } else {
            managementPatientTotal = null;
            unInterventionPlanTotal = null;
        }

        long planFlags = dirtyFlags & 0x202L;
        String planName;
        boolean planNameNull;
        if (planFlags != 0L) {
            // A missing item and a missing name both leave planName null.
            if (planItem != null) {
                planName = planItem.getName();
            } else {
                planName = null;
            }
            planNameNull = planName == null;
            if (planFlags != 0L) {
                dirtyFlags |= planNameNull ? 0x2000L : 0x1000L;
            }
        } else {
            planName = null;
            planNameNull = false;
        }

        long teamFlags = dirtyFlags & 0x208L;
        String teamName;
        boolean teamNameNull;
        if (teamFlags != 0L) {
            if (teamItem != null) {
                teamName = teamItem.getName();
            } else {
                teamName = null;
            }
            teamNameNull = teamName == null;
            if (teamFlags != 0L) {
                dirtyFlags |= teamNameNull ? 0x800L : 0x400L;
            }
        } else {
            teamName = null;
            teamNameNull = false;
        }

        // Null names become empty strings so the text views are cleared: a team item whose name is
        // null shows "", while one named "Alpha" shows "Alpha". When the bits are clear the name
        // is discarded and the view is not touched.
        long teamTextFlags = dirtyFlags & 0x208L;
        if (teamTextFlags != 0L) {
            if (teamNameNull) {
                teamName = "";
            }
        } else {
            teamName = null;
        }
        long planTextFlags = dirtyFlags & 0x202L;
        if (planTextFlags != 0L) {
            if (planNameNull) {
                planName = "";
            }
        } else {
            planName = null;
        }

        if ((dirtyFlags & 0x200L) != 0L) {
            // The empty-state message is set only on a full refresh.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.empty_view_msg));
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            // The count view shows the managed-patient total and the unit view shows the
            // un-intervention-plan total.
            TextViewBindingAdapter.setText(this.patientManagementCount, managementPatientTotal);
            TextViewBindingAdapter.setText(this.patientManagementUnit, unInterventionPlanTotal);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            this.patientManagementCount.setTextColor(uiTextColor);
            this.patientManagementUnit.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // The theme color is passed as-is and is null if the UI instance is null.
            ViewBindingAdapters.setBackgroundTint(this.patientTeamRedDot, uiThemeColor);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            ViewBindingAdapters.setEnabledState(this.patientManagementText, enabled);
        }
        // Uses the masks computed above, so the name views change only when their item or a full
        // refresh marked them.
        if (planTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvInterventionPlanName, planName);
        }
        if (teamTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvTeamName, teamName);
        }
        // The child empty layout runs its own pending bindings last.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
    /**
     * Bits: 0x1 UI object, 0x2 plan item, 0x4 empty layout, 0x8 team item, 0x20 home page, 0x40
     * enabled, 0x80 and 0x100 UI fields, 0x200 full refresh. The constructor's invalidateAll
     * overwrites this starting value with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

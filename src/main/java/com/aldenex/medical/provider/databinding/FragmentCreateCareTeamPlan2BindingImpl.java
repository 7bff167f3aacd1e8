/*
 * Binds a care-team-plan form to a plan object, two ItemMap selections, a name, a character index
 * and three boolean flags, plus the shared UI theme and alias configuration singletons. Setters
 * and observable-change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears that mask, computes just the values whose bits are
 * set, and pushes them into the form views and seven included child bindings before running those
 * children. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same seven
 * children, so parent and children stay in step.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ViewBindingAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeamPlan;

import com.module.util.NumberFormatUtils;

/**
 * Concrete binding for the plan form; the base class holds the id-bearing view fields and the
 * variable fields that the setters here assign.
 */
public class FragmentCreateCareTeamPlan2BindingImpl extends FragmentCreateCareTeamPlan2Binding {

    /**
     * The capacity of 26 must equal the slot count passed to mapBindings, because each bound view
     * or included layout is stored at a fixed index in one array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays are parallel and must stay in the same order and length: layout name,
        // target slot in the bindings array, and layout resource. Slots 18 to 22 and 24 are filled
        // by layouts included under the view at slot 1.
        sIncludes.setIncludes(1,
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "create_care_team_plan2_add_service"},
            new int[] {18, 19, 20, 21, 22, 24},
            new int[] {R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item,
                R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item,
                R.layout.std_layout_common_form_item, com.aldenex.medical.provider.R.layout.create_care_team_plan2_add_service});
        // The view at slot 2 includes one more form item, which lands in slot 23.
        sIncludes.setIncludes(2,
            new String[] {"std_layout_common_form_item"},
            new int[] {23},
            new int[] {R.layout.std_layout_common_form_item});
        // The radio group has an id but no expressions, so it is mapped to slot 25 only to become
        // reachable as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 25);
    }
    // dirty flags; 0x800000L marks a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Views with binding expressions but no id are kept here; each numeric suffix is the view's
     * slot in the bindings array.
     */
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView12;
    public final TextView mboundView14;
    public final LinearLayout mboundView15;
    public final LinearLayoutCompat mboundView2;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView8;

    /**
     * Walks the inflated tree once and collects every tagged view and include into a 26-slot
     * array, which the next constructor unpacks.
     */
    public FragmentCreateCareTeamPlan2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The 12 passed to super is the number of local observable ids, matching cases 0 to 11 in
     * onFieldChange. Each slot cast must match the view type at that index, or a
     * ClassCastException is thrown here.
     */
    public FragmentCreateCareTeamPlan2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (Button) bindings[17]
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (StdLayoutCommonFormItemBinding) bindings[20]
            , (StdLayoutCommonFormItemBinding) bindings[22]
            , (StdLayoutCommonFormItemBinding) bindings[21]
            , (StdLayoutCommonFormItemBinding) bindings[18]
            , (StdLayoutCommonFormItemBinding) bindings[19]
            , (StdLayoutCommonFormItemBinding) bindings[23]
            , (RadioGroup) bindings[25]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (CreateCareTeamPlan2AddServiceBinding) bindings[24]
            , (TextView) bindings[16]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use.
        this.submitButton.setTag(null);
        this.titleEditText.setTag(null);
        this.descEditText.setTag(null);
        this.startEditText.setTag(null);
        this.endEditText.setTag(null);
        // Registering each child as contained ties its rebinds to this parent, so the parent
        // schedules and runs them.
        setContainedBinding(this.firstItemLayout);
        setContainedBinding(this.secondItemLayout);
        setContainedBinding(this.thirdItemLayout);
        setContainedBinding(this.fourthItemLayout);
        setContainedBinding(this.fifthItemLayout);
        setContainedBinding(this.sixthItemLayout);
        // Views without a field in the base class are read from their slots here; each slot number
        // must match the suffix of its field name.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.yesButton.setTag(null);
        this.noButton.setTag(null);
        setContainedBinding(this.addServiceLayout);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Runs last because it touches the child bindings and requests a rebind, so every field
        // must already be assigned.
        invalidateAll();
    }

    /**
     * Replaces the mask with only the full-rebind bit, which each first-stage check in
     * executeBindings includes, so the next pass recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Children are invalidated too, because a full rebind of the parent does not by itself
        // redraw their own expressions.
        fourthItemLayout.invalidateAll();
        fifthItemLayout.invalidateAll();
        firstItemLayout.invalidateAll();
        thirdItemLayout.invalidateAll();
        secondItemLayout.invalidateAll();
        sixthItemLayout.invalidateAll();
        addServiceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is nonzero or any child has pending work,
     * returning at the first hit in the order listed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourthItemLayout.hasPendingBindings()) {
            return true;
        }
        if (fifthItemLayout.hasPendingBindings()) {
            return true;
        }
        if (firstItemLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdItemLayout.hasPendingBindings()) {
            return true;
        }
        if (secondItemLayout.hasPendingBindings()) {
            return true;
        }
        if (sixthItemLayout.hasPendingBindings()) {
            return true;
        }
        if (addServiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to each child, so any lifecycle-aware sources in their expressions are
     * observed against the same lifecycle as this form.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fourthItemLayout.setLifecycleOwner(lifecycleOwner);
        fifthItemLayout.setLifecycleOwner(lifecycleOwner);
        firstItemLayout.setLifecycleOwner(lifecycleOwner);
        thirdItemLayout.setLifecycleOwner(lifecycleOwner);
        secondItemLayout.setLifecycleOwner(lifecycleOwner);
        sixthItemLayout.setLifecycleOwner(lifecycleOwner);
        addServiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps numeric variable ids to the typed setters and returns false for an unknown id so the
     * caller knows the variable does not belong here. A wrong object type throws
     * ClassCastException, and a null Boolean or Integer throws NullPointerException when it is
     * unboxed into the primitive setter parameter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            // Any other value reaching these casts must be an ItemCareTeamPlan, an ItemMap, a
            // String, a Boolean or an Integer, matching the branch chosen by the id.
            setPlan((ItemCareTeamPlan) variable);
        }
        else if (681 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (566 == variableId) {
            setFromMap((ItemMap) variable);
        }
        else if (241 == variableId) {
            setName((String) variable);
        }
        else if (113 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (771 == variableId) {
            setIndex((Integer) variable);
        }
        else if (563 == variableId) {
            setToMap((ItemMap) variable);
        }
        else if (231 == variableId) {
            setCreate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the plan as observable under local id 1 before storing it, which swaps the
     * listener from any previous plan to the new one. Its property changes then arrive in
     * onChangeValue, and bit 0x2 triggers every plan-derived value on the next pass.
     */
    @Override
    public void setPlan(ItemCareTeamPlan Value) {
        updateRegistration(1, Value);
        this.plan = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Editable is a plain value, not observed, so only bit 0x1000 is set; it drives the visibility
     * of the first three rows and the add-service block.
     */
    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }
    /**
     * The from-map is observed under local id 6 and marks bit 0x40, which feeds the third row's
     * text through the enabled-dependent branch.
     */
    @Override
    public void setFromMap(ItemMap PrimaryValue) {
        updateRegistration(6, PrimaryValue);
        this.fromMap = PrimaryValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2000, which only refreshes the first row's value.
     */
    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4000, which re-enables or disables every input and also reselects how both map
     * rows are shown.
     */
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8000, which only reformats the character counter text.
     */
    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(771);
        super.requestRebind();
    }
    /**
     * The to-map is observed under local id 8 and marks bit 0x100, which feeds the second row's
     * text.
     */
    @Override
    public void setToMap(ItemMap SecondaryValue) {
        updateRegistration(8, SecondaryValue);
        this.toMap = SecondaryValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(563);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10000, part of the 0x810002 mask that recomputes the counts, price, duration and
     * year choice together.
     */
    @Override
    public void setCreate(boolean Create) {
        this.create = Create;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    /**
     * The local id is the first argument given to updateRegistration for that source; returning
     * true tells the framework that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgeItem((StdLayoutCommonFormItemBinding) object, fieldId);
            case 1 :
                return onChangeValue((ItemCareTeamPlan) object, fieldId);
            case 2 :
                return onChangeServiceLayout((CreateCareTeamPlan2AddServiceBinding) object, fieldId);
            case 3 :
                return onChangeInterventionItem((StdLayoutCommonFormItemBinding) object, fieldId);
            case 4 :
                return onChangeUi((UI) object, fieldId);
            case 5 :
                return onChangeModule((AliasConfigModule) object, fieldId);
            case 6 :
                return onChangePrimaryValue((ItemMap) object, fieldId);
            case 7 :
                return onChangeNameItem((StdLayoutCommonFormItemBinding) object, fieldId);
            case 8 :
                return onChangeSecondaryValue((ItemMap) object, fieldId);
            case 9 :
                return onChangeManagementItem((StdLayoutCommonFormItemBinding) object, fieldId);
            case 10 :
                return onChangeTimeItem((StdLayoutCommonFormItemBinding) object, fieldId);
            case 11 :
                return onChangePriceItem((StdLayoutCommonFormItemBinding) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * A field id of 0 signals that the whole object changed; any other id is ignored and reported
     * as no change.
     */
    public final boolean onChangeAgeItem(StdLayoutCommonFormItemBinding AgeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole plan dirty through 0x2. Id 890 marks only 0x20000, which passes the
     * 0x830002 and 0x820002 checks but not 0x800002, so for that property only the fourth row's
     * name is recomputed and reapplied.
     */
    private boolean onChangeValue(ItemCareTeamPlan Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 890) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles whole-object changes of the add-service child binding, marking bit 0x4.
     */
    public final boolean onChangeServiceLayout(CreateCareTeamPlan2AddServiceBinding ServiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInterventionItem(StdLayoutCommonFormItemBinding InterventionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole theme through 0x10. Id 165 sets 0x40000, which refreshes only the tint
     * and accent color, and id 1741 sets 0x80000, which refreshes only the hint text color.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole alias config through 0x20. Id 892 sets 0x100000 for the subtitle, id 61
     * sets 0x200000 for the title, and id 1843 sets 0x400000 for the error text, each reaching
     * just one text view.
     */
    private boolean onChangeModule(AliasConfigModule Module, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 892) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 1843) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the from-map; marks the same bit 0x40 that setFromMap sets.
     */
    public final boolean onChangePrimaryValue(ItemMap PrimaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameItem(StdLayoutCommonFormItemBinding NameItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change of the to-map; marks the same bit 0x100 that setToMap sets.
     */
    public final boolean onChangeSecondaryValue(ItemMap SecondaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeManagementItem(StdLayoutCommonFormItemBinding ManagementItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeItem(StdLayoutCommonFormItemBinding TimeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceItem(StdLayoutCommonFormItemBinding PriceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setter called during this pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every value in this pass comes from one consistent
        // snapshot.
        ItemCareTeamPlan value = plan;
        boolean editable = this.editable;
        ItemMap primaryValue = fromMap;
        String name = this.name;
        boolean enabled = this.enabled;
        int index = this.index;
        ItemMap secondaryValue = toMap;
        boolean create = this.create;

        String valueComment;
        boolean valueDurationUnitMonth;
        String valueNameCN;
        // The plan-derived texts are null and the month flag false when the plan is null or its
        // bits are clear, so the matching views are then cleared or unchecked.
        if ((dirtyFlags & 0x830002L) != 0) {
            if ((dirtyFlags & 0x800002L) != 0 && value != null) {
                valueComment = value.getComment();
                valueDurationUnitMonth = value.durationUnitMonth();
            } else {
                valueComment = null;
                valueDurationUnitMonth = false;
            }
            if ((dirtyFlags & 0x820002L) != 0 && value != null) {
                valueNameCN = value.getNameCN();
            } else {
                valueNameCN = null;
            }
        } else {
            valueComment = null;
            valueDurationUnitMonth = false;
            valueNameCN = null;
        }

        int editableVisibility;
        // Editable maps to VISIBLE or GONE; the result is applied to the first three rows and the
        // add-service layout further down.
        if ((dirtyFlags & 0x801000L) != 0) {
            dirtyFlags |= editable ? 35184372088832L : 17592186044416L;
            editableVisibility = editable ? View.VISIBLE : View.GONE;
        } else {
            editableVisibility = 0;
        }

        Integer uiColor;
        int uiTextColor;
        // The current UI instance is fetched and re-registered under id 4 on each qualifying pass,
        // so a newly current instance replaces the old listener. safeUnbox turns a null text color
        // into 0.
        if ((dirtyFlags & 0x8c0010L) != 0) {
            UI ui = UI.getCurrent();
            updateRegistration(4, ui);
            if ((dirtyFlags & 0x840010L) != 0 && ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
            if ((dirtyFlags & 0x880010L) != 0) {
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            uiTextColor = 0;
            uiColor = null;
        }

        boolean moduleSubtitleNull;
        String moduleError;
        String moduleTitle;
        String moduleSubtitle;
        // The alias singleton is fetched and registered under id 5; each alias is read only when
        // its own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0xf00020L) != 0) {
            AliasConfigModule module = AliasConfigModule.getInstance();
            updateRegistration(5, module);
            if ((dirtyFlags & 0xc00020L) != 0 && module != null) {
                moduleError = module.getVideoAlias();
            } else {
                moduleError = null;
            }
            if ((dirtyFlags & 0xa00020L) != 0 && module != null) {
                moduleTitle = module.getNarrativeAlias();
            } else {
                moduleTitle = null;
            }
            if ((dirtyFlags & 0x900020L) != 0) {
                if (module != null) {
                    moduleSubtitle = module.getConsultationAlias();
                } else {
                    moduleSubtitle = null;
                }
                // A null subtitle is recorded so that it can be shown as an empty string instead
                // of null.
                moduleSubtitleNull = moduleSubtitle == null;
                dirtyFlags |= moduleSubtitleNull ? 536870912L : 268435456L;
            } else {
                moduleSubtitle = null;
                moduleSubtitleNull = false;
            }
        } else {
            moduleSubtitle = null;
            moduleSubtitleNull = false;
            moduleError = null;
            moduleTitle = null;
        }

        int enabledVisibility;
        // Enabled picks the display branch for both map rows. With the to-map bit, true sets
        // 0x80000000 to show the raw name and false sets 0x40000000 to show the name or a
        // placeholder; the from-map pair works the same with 0x2000000000 and 0x1000000000.
        if ((dirtyFlags & 0x804140L) != 0) {
            if ((dirtyFlags & 0x804100L) != 0) {
                dirtyFlags |= enabled ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x804040L) != 0) {
                dirtyFlags |= enabled ? 0x2000000000L : 0x1000000000L;
            }
            // Enabled also sets the visibility of the counter and the container at slot 15,
            // VISIBLE when true and GONE when false.
            if ((dirtyFlags & 0x804000L) != 0) {
                dirtyFlags |= enabled ? 2199023255552L : 1099511627776L;
                enabledVisibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                enabledVisibility = 0;
            }
        } else {
            enabledVisibility = 0;
        }

        String indexText;
        if ((dirtyFlags & 0x808000L) != 0) {
            // The counter string is formatted with the current index and a fixed limit of 300; for
            // example, an index of 12 passes the arguments 12 and 300 to the limit_input_count
            // format.
            indexText = mboundView14.getResources().getString(R.string.limit_input_count, index, 300);
        } else {
            indexText = null;
        }

        String audioCount;
        String videoCount;
        String narrativeCount;
        // The three counts come from the plan using the create flag as an argument; with a null
        // plan they are null and the edit texts are cleared.
        if ((dirtyFlags & 0x810002L) != 0) {
            dirtyFlags |= create ? 558479966208L : 279239983104L;
            if (value != null) {
                audioCount = value.getAudioCount(create);
                videoCount = value.getVideoCount(create);
                narrativeCount = value.getNarrativeCount(create);
            } else {
                audioCount = null;
                videoCount = null;
                narrativeCount = null;
            }
        } else {
            audioCount = null;
            videoCount = null;
            narrativeCount = null;
        }

        // The duration and price are computed only when their derived bits are set; a null plan
        // gives "0" and the two-decimal format of 0.0.
        String durationCount = (dirtyFlags & 0x4000000000L) != 0 ? String.valueOf(value != null ? value.getDurationCount() : 0) : null;
        String price = (dirtyFlags & 0x100000000L) != 0 ? NumberFormatUtils.formatTwoDecimals(value != null ? value.getPrice() : 0.0) : null;
        String subtitleText = (dirtyFlags & 0x900020L) != 0 ? (moduleSubtitleNull ? "" : moduleSubtitle) : null;

        boolean primaryValueNameNotEmpty;
        boolean primaryValueNameNull;
        String primaryValueName;
        // The from-map name is read once and then tested twice: for non-empty text on the disabled
        // branch and for null on the enabled branch.
        if ((dirtyFlags & 0x3000000000L) != 0) {
            if (primaryValue != null) {
                primaryValueName = primaryValue.getName();
            } else {
                primaryValueName = null;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                primaryValueNameNotEmpty = !TextUtils.isEmpty(primaryValueName);
                dirtyFlags |= primaryValueNameNotEmpty ? 33554432L : 16777216L;
            } else {
                primaryValueNameNotEmpty = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                primaryValueNameNull = primaryValueName == null;
                dirtyFlags |= primaryValueNameNull ? 8796093022208L : 4398046511104L;
            } else {
                primaryValueNameNull = false;
            }
        } else {
            primaryValueName = null;
            primaryValueNameNotEmpty = false;
            primaryValueNameNull = false;
        }

        boolean valueDurationUnitYear;
        if ((dirtyFlags & 0x4000000L) != 0 && value != null) {
            valueDurationUnitYear = value.durationUnitYear();
        } else {
            valueDurationUnitYear = false;
        }

        boolean secondaryValueNameNull;
        boolean secondaryValueNameNotEmpty;
        String secondaryValueName;
        // Same pattern for the to-map name, gated by the two bits that the enabled block selected.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            if (secondaryValue != null) {
                secondaryValueName = secondaryValue.getName();
            } else {
                secondaryValueName = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                secondaryValueNameNull = secondaryValueName == null;
                dirtyFlags |= secondaryValueNameNull ? 140737488355328L : 70368744177664L;
            } else {
                secondaryValueNameNull = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                secondaryValueNameNotEmpty = !TextUtils.isEmpty(secondaryValueName);
                dirtyFlags |= secondaryValueNameNotEmpty ? 34359738368L : 17179869184L;
            } else {
                secondaryValueNameNotEmpty = false;
            }
        } else {
            secondaryValueName = null;
            secondaryValueNameNull = false;
            secondaryValueNameNotEmpty = false;
        }

        // when creating, the year unit is checked, the price is blank and the duration is one
        long createFlags = dirtyFlags & 0x810002L;
        // When the bits are set but create is false, the values computed from the plan above are
        // kept; when the bits are clear they are reset, but they are then never applied, because
        // the apply step checks the same createFlags.
        if (createFlags != 0) {
            if (create) {
                valueDurationUnitYear = true;
            }
            if (create) {
                price = "";
            }
            if (create) {
                durationCount = getRoot().getResources().getString(R.string.one_arabic_number);
            }
        } else {
            valueDurationUnitYear = false;
            price = null;
            durationCount = null;
        }

        String primaryValueText;
        // On the disabled branch an empty or null name shows the empty_here placeholder; for
        // example, a name of "" fails the non-empty test and gets the placeholder.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (primaryValueNameNotEmpty) {
                primaryValueText = primaryValueName;
            } else {
                primaryValueText = getRoot().getResources().getString(R.string.empty_here);
            }
        } else {
            primaryValueText = null;
        }

        String secondaryValueText;
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (secondaryValueNameNotEmpty) {
                secondaryValueText = secondaryValueName;
            } else {
                secondaryValueText = getRoot().getResources().getString(R.string.empty_here);
            }
        } else {
            secondaryValueText = null;
        }

        // On the enabled branch a null name becomes "", so an editable row shows blank rather than
        // the placeholder.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (primaryValueNameNull) {
                primaryValueName = "";
            }
        } else {
            primaryValueName = null;
        }

        String secondaryValueNameOrEmpty = (dirtyFlags & 0x80000000L) != 0 ? (secondaryValueNameNull ? "" : secondaryValueName) : null;

        long secondaryValueFlags = dirtyFlags & 0x804100L;
        // When enabled, the second row shows the raw name, or "" if it is null; when disabled it
        // keeps the placeholder-or-name text chosen above.
        if (secondaryValueFlags != 0) {
            if (enabled) {
                secondaryValueText = secondaryValueNameOrEmpty;
            }
        } else {
            secondaryValueText = null;
        }

        boolean primaryValueChanged = (dirtyFlags & 0x804040L) != 0;
        // Same rule for the third row: enabled shows the raw name with null as "", and disabled
        // shows the name or the placeholder.
        String primaryValueDisplay = primaryValueChanged ? (enabled ? primaryValueName : primaryValueText) : null;

        if ((dirtyFlags & 0x840010L) != 0) {
            // Background tint lists are set only on API 21 and later, because
            // setBackgroundTintList is not available before then; the two text color updates run
            // on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.hintText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
            ViewBindingAdapters.setTextColor(this.mboundView12, uiColor);
            ViewBindingAdapters.setTextColor(this.mboundView5, uiColor);
        }
        // The first three rows toggle selection while the last three toggle editing, so a disabled
        // form blocks both pickers and typed input.
        if ((dirtyFlags & 0x804000L) != 0) {
            this.titleEditText.setEnabled(enabled);
            this.descEditText.setEnabled(enabled);
            this.startEditText.setEnabled(enabled);
            this.endEditText.setEnabled(enabled);
            this.firstItemLayout.setSelectable(enabled);
            this.secondItemLayout.setSelectable(enabled);
            this.thirdItemLayout.setSelectable(enabled);
            this.fourthItemLayout.setEditable(enabled);
            this.fifthItemLayout.setEditable(enabled);
            this.sixthItemLayout.setEditable(enabled);
            this.mboundView14.setVisibility(enabledVisibility);
            this.mboundView15.setVisibility(enabledVisibility);
            this.yesButton.setEnabled(enabled);
            this.noButton.setEnabled(enabled);
            this.addServiceLayout.setEnabled(enabled);
        }
        // These six updates share one mask, so a change to the plan, to create, or a full rebind
        // refreshes the counts, price, duration and year radio together.
        if (createFlags != 0) {
            TextViewBindingAdapter.setText(this.titleEditText, audioCount);
            TextViewBindingAdapter.setText(this.startEditText, narrativeCount);
            TextViewBindingAdapter.setText(this.endEditText, videoCount);
            this.fifthItemLayout.setPlan(price);
            this.sixthItemLayout.setPlan(durationCount);
            CompoundButtonBindingAdapter.setChecked(this.noButton, valueDurationUnitYear);
        }
        // The comment text and the month radio depend only on the plan, not on create, so they use
        // the narrower 0x800002 mask.
        if ((dirtyFlags & 0x800002L) != 0) {
            TextViewBindingAdapter.setText(this.descEditText, valueComment);
            CompoundButtonBindingAdapter.setChecked(this.yesButton, valueDurationUnitMonth);
        }
        if ((dirtyFlags & 0x801000L) != 0) {
            this.firstItemLayout.getRoot().setVisibility(editableVisibility);
            this.secondItemLayout.getRoot().setVisibility(editableVisibility);
            this.thirdItemLayout.getRoot().setVisibility(editableVisibility);
            this.addServiceLayout.getRoot().setVisibility(editableVisibility);
        }
        // Titles, hints, input types and length limits never change with the data, so they are set
        // only on a full rebind. The limits are 40 characters for the name, 5 for the price and 2
        // for the duration, and the sixth row gets a different indicator value from the other
        // rows.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.firstItemLayout.setHint(getRoot().getResources().getString(R.string.please_select));
            this.firstItemLayout.setIndicatorVisibility(0);
            this.firstItemLayout.setTitle(getRoot().getResources().getString(R.string.suitable_population));
            this.secondItemLayout.setHint(getRoot().getResources().getString(R.string.please_select));
            this.secondItemLayout.setIndicatorVisibility(0);
            this.secondItemLayout.setTitle(getRoot().getResources().getString(R.string.intervention_plan));
            this.thirdItemLayout.setHint(getRoot().getResources().getString(R.string.please_select));
            this.thirdItemLayout.setIndicatorVisibility(0);
            this.thirdItemLayout.setTitle(getRoot().getResources().getString(R.string.management_plan));
            this.fourthItemLayout.setHint(getRoot().getResources().getString(R.string.hint_input_care_team_name_length));
            this.fourthItemLayout.setMaxLength(40);
            this.fourthItemLayout.setIndicatorVisibility(0);
            this.fourthItemLayout.setTitle(getRoot().getResources().getString(R.string.care_team_plan_name_with_asterisk));
            this.fifthItemLayout.setHint(getRoot().getResources().getString(R.string.hint_input_care_team_price));
            this.fifthItemLayout.setInputType(8194);
            this.fifthItemLayout.setMaxLength(5);
            this.fifthItemLayout.setIndicatorVisibility(0);
            this.fifthItemLayout.setTitle(getRoot().getResources().getString(R.string.price));
            this.sixthItemLayout.setHint(getRoot().getResources().getString(R.string.hint_input_care_team_time));
            this.sixthItemLayout.setInputType(2);
            this.sixthItemLayout.setMaxLength(2);
            this.sixthItemLayout.setIndicatorVisibility(4);
            this.sixthItemLayout.setTitle(getRoot().getResources().getString(R.string.care_team_time));
        }
        // The first row shows the name variable directly, with no placeholder handling.
        if ((dirtyFlags & 0x802000L) != 0) {
            this.firstItemLayout.setPlan(name);
        }
        if (secondaryValueFlags != 0) {
            this.secondItemLayout.setPlan(secondaryValueText);
        }
        if (primaryValueChanged) {
            this.thirdItemLayout.setPlan(primaryValueDisplay);
        }
        if ((dirtyFlags & 0x820002L) != 0) {
            this.fourthItemLayout.setPlan(valueNameCN);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, moduleError);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, indexText);
        }
        if ((dirtyFlags & 0x900020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, subtitleText);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, moduleTitle);
        }
        if ((dirtyFlags & 0x880010L) != 0) {
            this.hintText.setTextColor(uiTextColor);
        }
        // Children run after this binding has pushed values into them, so they apply those values
        // in the same pass; the order matches invalidateAll.
        ViewDataBinding.executeBindingsOn(fourthItemLayout);
        ViewDataBinding.executeBindingsOn(fifthItemLayout);
        ViewDataBinding.executeBindingsOn(firstItemLayout);
        ViewDataBinding.executeBindingsOn(thirdItemLayout);
        ViewDataBinding.executeBindingsOn(secondItemLayout);
        ViewDataBinding.executeBindingsOn(sixthItemLayout);
        ViewDataBinding.executeBindingsOn(addServiceLayout);
    }

    /**
     * This setter and the four below only store the value; they set no dirty bit and request no
     * rebind.
     */
    public void setCanEdit(boolean canEdit) {
        this.mCanEdit = canEdit;
    }

    public void setCommentLength(int commentLength) {
        this.mCommentLength = commentLength;
    }

    public void setManagementPlan(com.module.data.model.base.ItemMap managementPlan) {
        this.mManagementPlan = managementPlan;
    }

    public void setIntervention(com.module.data.model.base.ItemMap intervention) {
        this.mIntervention = intervention;
    }

    public void setCrowdName(String crowdName) {
        this.mCrowdName = crowdName;
    }
}

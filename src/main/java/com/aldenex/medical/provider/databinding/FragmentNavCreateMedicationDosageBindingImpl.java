/*
 * Binds a medication-dosage form to a MedicationOrderDosageViewModel and to four flag-like
 * variables: required, showAiRecommend, selectedIndex and editable. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and clears them. It then re-reads only the view-model LiveData and section objects
 * whose bits are set, re-registers observers on them, and pushes names, counts and text into the
 * views. Three InverseBindingListeners carry typed text from the dose, frequency and usage edit
 * boxes back into the view model's dose, duration and quantity LiveData, and two included child
 * bindings share this binding's lifecycle owner, invalidation and pending state.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Bits 0–19 of mDirtyFlags match the twenty observer slots, with the same numbers used by the
 * onFieldChange cases and the update…Registration calls. Bits 20–24 belong to the variables
 * required, viewModel, showAiRecommend, selectedIndex and editable. Bits 25–30 mark
 * single-property changes on the section objects and on UI. Bit 31 is the full-rebind bit, and
 * every mask in executeBindings includes it.
 */
public class FragmentNavCreateMedicationDosageBindingImpl extends FragmentNavCreateMedicationDosageBinding  {

    /**
     * Describes the two included layouts. The view in binding slot 2 hosts layout_ai_recommend,
     * whose binding lands in slot 30. The view in slot 4 hosts layout_nav_medication_dosage_top,
     * whose binding lands in slot 29.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag; they fill slots 31–39 of the bindings array
     * and are only passed on to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Forty slots cover every view index used in this class, 0 through 39, including the two
        // include targets.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(2, 
            new String[] {"layout_ai_recommend"},
            new int[] {30},
            new int[] {com.aldenex.medical.provider.R.layout.layout_ai_recommend});
        sIncludes.setIncludes(4, 
            new String[] {"layout_nav_medication_dosage_top"},
            new int[] {29},
            new int[] {com.aldenex.medical.provider.R.layout.layout_nav_medication_dosage_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.llOperate, 31);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.btn_cancel, 32);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvDoseLabel, 33);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.dividerDose, 34);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvFrequencyLabel, 35);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.dividerFrequency, 36);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvRouteLabel, 37);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvQuantityLabel, 38);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvMedicationOrderTypeLabel, 39);
    }
        /**
         * Attached to dosageEdit as a text watcher during a full rebind, so it runs on every edit.
         * It reads mViewModel at call time, so a view model swapped in through setViewModel
         * receives later edits. A null view model or a null getDose() result drops the typed text.
         */
        public InverseBindingListener dosageEditListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.getDose()
                String text = TextViewBindingAdapter.getTextString(dosageEdit);
                MedicationOrderDosageViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                MutableLiveData viewModelDose = null;
                if (viewModelNotNull) {
                    viewModelDose = viewModel.getDose();
                    if (viewModelDose != null) {
                        // LiveData.setValue must run on the main thread, which text watchers do.
                        // The new value comes back through onDoseChanged as bit 18, and the
                        // following setText sees equal text and leaves the field alone.
                        viewModelDose.setValue(text);
                    }
                }

            }
        };
        /**
         * Pairs with the setText of frequencyEdit from getDuration, so this edit box edits the
         * duration LiveData rather than a frequency value; the change returns through
         * onDurationChanged as bit 19.
         */
        public InverseBindingListener frequencyEditListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.getDuration()
                String text = TextViewBindingAdapter.getTextString(frequencyEdit);
                MedicationOrderDosageViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                MutableLiveData viewModelDuration = null;
                if (viewModelNotNull) {
                    viewModelDuration = viewModel.getDuration();
                    if (viewModelDuration != null) {
                        viewModelDuration.setValue(text);
                    }
                }

            }
        };
        /**
         * Pairs with the setText of usageEdit from getQuantity; a null view model or LiveData
         * discards the typed text.
         */
        public InverseBindingListener usageEditListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.getQuantity()
                String text = TextViewBindingAdapter.getTextString(usageEdit);
                MedicationOrderDosageViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                MutableLiveData viewModelUsage = null;
                if (viewModelNotNull) {
                    // The same quantity LiveData is registered at slot 7, so a written value
                    // round-trips through onUsageChanged and bit 7 back to usageEdit.
                    viewModelUsage = viewModel.getQuantity();
                    if (viewModelUsage != null) {
                        viewModelUsage.setValue(text);
                    }
                }

            }
        };
    // one bit per observed field and variable; bit 31 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Arrow beside the dose-unit row; setArrowEnabled follows doseUnitSelectable, which is true
     * only when more than one dose unit exists.
     */
    @NonNull
    public final ImageView doseArrow;
    @NonNull
    public final TextView frequencyText;
    @NonNull
    public final ImageView frequencyArrow;
    @NonNull
    public final TextView routeText;
    @NonNull
    public final ImageView extraArrowTwo;
    /**
     * Shown together with dividerThree and valueTextOne only while getDurationRequired() holds
     * true; all three share bit 12.
     */
    @NonNull
    public final LinearLayoutCompat durationRequiredLayout;
    /**
     * Visible only while the editable variable is true; driven by bit 24.
     */
    @NonNull
    public final LinearLayout termLayout;
    /**
     * Binding slot 2, the host view of the layout_ai_recommend include.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView dispenseUnitText;
    @NonNull
    public final ImageView extraArrowOne;
    /**
     * Visible when selectedIndex is 2 or 3, through showTerm in executeBindings.
     */
    @NonNull
    public final LinearLayout usageContainer;
    @NonNull
    public final TextView termText;
    @NonNull
    public final ImageView usageArrow;
    /**
     * Binding slot 4, the host of the layout_nav_medication_dosage_top include whose binding is
     * mboundView0.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Binding of the included top layout. It is given the same view model whenever bit 21 or bit
     * 31 is set, and its own pass runs after this binding's views are written.
     */
    @Nullable
    public final LayoutNavMedicationDosageTopBinding mboundView0;
    @NonNull
    public final TextView doseUnitText;

    /**
     * Finds all 40 views in one walk of the layout tree using the include and id tables, then
     * delegates to the array constructor.
     */
    public FragmentNavCreateMedicationDosageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public FragmentNavCreateMedicationDosageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the count of observer slots, matching onFieldChange cases 0–19. The superclass
        // keeps the listed views, including the included aiRecommendLayout binding from slot 30.
        super(bindingComponent, root, 20
            , (TextView) bindings[32]
            , (TextView) bindings[1]
            , (View) bindings[34]
            , (View) bindings[36]
            , (View) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[18]
            , (EditText) bindings[20]
            , (LayoutAiRecommendBinding) bindings[30]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.subtitleText.setTag(null);
        this.dividerThree.setTag(null);
        this.dosageEdit.setTag(null);
        this.frequencyEdit.setTag(null);
        this.usageEdit.setTag(null);
        // Registers the included binding as a child so it follows this binding's lifecycle owner
        // and rebinds.
        setContainedBinding(this.aiRecommendLayout);
        this.dosageLayout.setTag(null);
        this.frequencyLayout.setTag(null);
        this.usageLayout.setTag(null);
        this.extraLayoutOne.setTag(null);
        this.extraLayoutTwo.setTag(null);
        this.extraLayoutThree.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doseArrow = (ImageView) bindings[10];
        this.doseArrow.setTag(null);
        this.frequencyText = (TextView) bindings[12];
        this.frequencyText.setTag(null);
        this.frequencyArrow = (ImageView) bindings[13];
        this.frequencyArrow.setTag(null);
        this.routeText = (TextView) bindings[15];
        this.routeText.setTag(null);
        this.extraArrowTwo = (ImageView) bindings[16];
        this.extraArrowTwo.setTag(null);
        this.durationRequiredLayout = (LinearLayoutCompat) bindings[17];
        this.durationRequiredLayout.setTag(null);
        this.termLayout = (LinearLayout) bindings[19];
        this.termLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.dispenseUnitText = (TextView) bindings[22];
        this.dispenseUnitText.setTag(null);
        this.extraArrowOne = (ImageView) bindings[23];
        this.extraArrowOne.setTag(null);
        this.usageContainer = (LinearLayout) bindings[24];
        this.usageContainer.setTag(null);
        this.termText = (TextView) bindings[26];
        this.termText.setTag(null);
        this.usageArrow = (ImageView) bindings[27];
        this.usageArrow.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.mboundView0 = (LayoutNavMedicationDosageTopBinding) bindings[29];
        setContainedBinding(this.mboundView0);
        this.doseUnitText = (TextView) bindings[9];
        this.doseUnitText.setTag(null);
        this.labelText.setTag(null);
        this.valueTextOne.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view and attaches the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 31. Any other pending bits add nothing, because every mask in
     * executeBindings already includes bit 31. Both included bindings are invalidated too, so they
     * also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        mboundView0.invalidateAll();
        aiRecommendLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either included binding has dirty bits. The lock guards only the
     * read of mDirtyFlags; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (aiRecommendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to both included bindings. LiveData registrations observe only while a
     * lifecycle owner is set, so without this the children would not react to LiveData changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        aiRecommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare.
     * The casts unbox Boolean and Integer values, so a null for required, showAiRecommend,
     * selectedIndex or editable throws NullPointerException; only viewModel accepts null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (556 == variableId) {
            setRequired((Boolean) variable);
        }
        else if (1741 == variableId) {
            setViewModel((MedicationOrderDosageViewModel) variable);
        }
        else if (1424 == variableId) {
            setShowAiRecommend((Boolean) variable);
        }
        else if (1496 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (1403 == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property listeners, then request a rebind, so the next executeBindings reads the new
     * value. required owns bit 20, which drives labelText's visibility.
     */
    @Override
    public void setRequired(boolean required) {
        this.mRequired = required;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }
    /**
     * Bit 21 is part of every view-model mask. A new view model therefore makes the next pass
     * re-read and re-register every LiveData and section object, and hand the model to
     * mboundView0. A null model unregisters them all, hides the count-driven rows and clears the
     * texts.
     */
    @Override
    public void setViewModel(@Nullable MedicationOrderDosageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    /**
     * Bit 22; drives only the visibility of extraLayoutThree.
     */
    @Override
    public void setShowAiRecommend(boolean showAiRecommend) {
        this.mShowAiRecommend = showAiRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(1424);
        super.requestRebind();
    }
    /**
     * Bit 23; drives the usage row's clickability, its arrow and usageContainer.
     */
    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(1496);
        super.requestRebind();
    }
    /**
     * Bit 24; drives only the visibility of termLayout.
     */
    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(1403);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId is the slot number it was
     * registered under in executeBindings. Returning true marks the change as handled so a rebind
     * is scheduled; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRouteChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onRouteCountChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onDispenseUnitSectionChanged((ItemMedicationFieldsSection) object, fieldId);
            case 3 :
                return onTermChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onFrequencySectionChanged((ItemMedicationFieldsSection) object, fieldId);
            case 5 :
                return onDoseUnitChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onUiStateChanged((UI) object, fieldId);
            case 7 :
                return onUsageChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onFrequencyCountChanged((MutableLiveData) object, fieldId);
            case 9 :
                return onAiRecommendChanged((LayoutAiRecommendBinding) object, fieldId);
            case 10 :
                return onDispenseUnitChanged((MutableLiveData) object, fieldId);
            case 11 :
                return onDoseUnitSectionChanged((ItemMedicationFieldsSection) object, fieldId);
            case 12 :
                return onDurationRequiredChanged((MutableLiveData) object, fieldId);
            case 13 :
                return onDoseUnitCountChanged((MutableLiveData) object, fieldId);
            case 14 :
                return onSummaryChanged((MutableLiveData) object, fieldId);
            case 15 :
                return onQuantityCountChanged((MutableLiveData) object, fieldId);
            case 16 :
                return onFrequencyChanged((MutableLiveData) object, fieldId);
            case 17 :
                return onRouteSectionChanged((ItemMedicationFieldsSection) object, fieldId);
            case 18 :
                return onDoseChanged((MutableLiveData) object, fieldId);
            case 19 :
                return onDurationChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed, which is how every LiveData change arrives; other
     * ids are ignored. Route LiveData uses bit 0.
     */
    private boolean onRouteChanged(MutableLiveData viewModelRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds routeVisible and routeSelectable for extraLayoutTwo and its arrow.
     */
    public final boolean onRouteCountChanged(MutableLiveData viewModelRouteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets bit 2, and property 1648 of the dispense-unit section sets bit
     * 25. Both bits are in the dispense-unit mask, so either one re-reads the display name.
     */
    public final boolean onDispenseUnitSectionChanged(ItemMedicationFieldsSection viewModelDispenseUnitValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes termText.
     */
    public final boolean onTermChanged(MutableLiveData viewModelTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Frequency section uses bit 4 for a whole change and bit 26 for property 1648; both are in
     * the frequency mask.
     */
    private boolean onFrequencySectionChanged(ItemMedicationFieldsSection viewModelFrequencyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 makes the next pass fetch the dose-unit section again and re-register it at slot 11.
     */
    private boolean onDoseUnitChanged(MutableLiveData viewModelDoseUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 159 sets bit 27, which refreshes only the subtitle tint. Property 1593 sets bit 28,
     * which refreshes only labelText's colour. A whole change sets bit 6 and refreshes both.
     */
    private boolean onUiStateChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 rebinds usageEdit from getQuantity.
     */
    private boolean onUsageChanged(MutableLiveData viewModelUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 recomputes frequency row visibility and whether it can be selected.
     */
    public final boolean onFrequencyCountChanged(MutableLiveData viewModelFrequencyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAiRecommendChanged(LayoutAiRecommendBinding aiRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 makes the next pass fetch the dispense-unit section again and re-register it at slot
     * 2.
     */
    public final boolean onDispenseUnitChanged(MutableLiveData viewModelDispenseUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Dose-unit section uses bit 11 for a whole change and bit 29 for property 1648.
     */
    private boolean onDoseUnitSectionChanged(ItemMedicationFieldsSection viewModelDoseUnitValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 toggles the three duration-required views.
     */
    public final boolean onDurationRequiredChanged(MutableLiveData viewModelDurationRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 recomputes the dose-unit row state.
     */
    public final boolean onDoseUnitCountChanged(MutableLiveData viewModelDoseUnitCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes the recommendation include's visibility and text.
     */
    private boolean onSummaryChanged(MutableLiveData viewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 recomputes extraLayoutOne's visibility and whether it can be selected.
     */
    public final boolean onQuantityCountChanged(MutableLiveData viewModelQuantityCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 makes the next pass fetch the frequency section again and re-register it at slot 4.
     */
    private boolean onFrequencyChanged(MutableLiveData viewModelFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Route section uses bit 17 for a whole change and bit 30 for property 1648.
     */
    private boolean onRouteSectionChanged(ItemMedicationFieldsSection viewModelRouteValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 rebinds dosageEdit.
     */
    private boolean onDoseChanged(MutableLiveData viewModelDose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 rebinds frequencyEdit from the duration value.
     */
    public final boolean onDurationChanged(MutableLiveData viewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It computes values for each group whose mask meets the snapshot, then
     * writes views under the same masks, so untouched views keep their state. Because every mask
     * includes bit 31, a full rebind computes and writes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under one lock, so a change arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        boolean required = mRequired;
        MedicationOrderDosageViewModel viewModel = mViewModel;
        boolean showAiRecommend = mShowAiRecommend;
        int selectedIndex = mSelectedIndex;
        boolean editable = mEditable;
        boolean notRequired;
        // Only bits 20 and 31 matter here; otherwise notRequired stays false and labelText's
        // visibility is not written.
        if ((dirtyFlags & 0x80100000L) != 0L) {
            notRequired = !required;
        } else {
            notRequired = false;
        }
        boolean dispenseUnitNameIsNull;
        String dispenseUnitName;
        String summary;
        boolean frequencyNameIsNull;
        String frequencyName;
        boolean durationRequired;
        String routeName;
        boolean summaryIsNull;
        boolean termIsNull;
        String term;
        String dose;
        String duration;
        boolean doseUnitSelectable;
        boolean frequencySelectable;
        boolean doseUnitNameIsNull;
        String doseUnitName;
        String usage;
        boolean routeVisible;
        boolean doseUnitVisible;
        boolean routeNameIsNull;
        boolean summaryNotEmpty;
        boolean quantityVisible;
        boolean frequencyVisible;
        boolean quantitySelectable;
        boolean routeSelectable;
        // Skips all view-model reads unless one of these bits is set: slots 0–5, 7, 8 or 10–19,
        // the viewModel bit 21, the section bits 25, 26, 29 or 30, or bit 31. Changes to UI or to
        // the other variables alone bypass this block.
        if ((0xe62ffdbfL & dirtyFlags) != 0L) {
            // The route name depends on the route LiveData (bit 0), the section inside it (bits 17
            // and 30), the view model (bit 21) and bit 31.
            long routeDirty = dirtyFlags & 0xc0220001L;
            if (routeDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRoute();
                } else {
                    data = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null, so a replaced LiveData stops driving this binding.
                updateLiveDataRegistration(0, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                // The section value is observed too, so a property change on it reaches
                // onRouteSectionChanged without the LiveData itself changing.
                updateRegistration(17, section);
                if (section != null) {
                    routeName = section.getUIDisplayName();
                } else {
                    routeName = null;
                }
                routeNameIsNull = routeName == null;
                if (routeDirty != 0L) {
                    dirtyFlags |= routeNameIsNull ? 549755813888L : 274877906944L;
                }
            } else {
                routeName = null;
                routeNameIsNull = false;
            }
            if ((dirtyFlags & 0x80200002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRouteCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a missing LiveData or a null value into 0. A count of 0 hides
                // extraLayoutTwo. A count of 1 shows it but disables the row and arrow. A count of
                // 2 or more shows and enables both.
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                routeSelectable = count > 1;
                routeVisible = count > 0;
            } else {
                routeVisible = false;
                routeSelectable = false;
            }
            long termDirty = dirtyFlags & 0x80200008L;
            if (termDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTerm();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    term = (String) data.getValue();
                } else {
                    term = null;
                }
                termIsNull = term == null;
                if (termDirty != 0L) {
                    dirtyFlags |= termIsNull ? 8796093022208L : 4398046511104L;
                }
            } else {
                term = null;
                termIsNull = false;
            }
            // Dose-unit mask: LiveData bit 5, section bits 11 and 29, view model bit 21, and bit
            // 31.
            long doseUnitDirty = dirtyFlags & 0xa0200820L;
            if (doseUnitDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDoseUnit();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                updateRegistration(11, section);
                if (section != null) {
                    doseUnitName = section.getUIDisplayName();
                } else {
                    doseUnitName = null;
                }
                doseUnitNameIsNull = doseUnitName == null;
                if (doseUnitDirty != 0L) {
                    dirtyFlags |= doseUnitNameIsNull ? 137438953472L : 68719476736L;
                }
            } else {
                doseUnitName = null;
                doseUnitNameIsNull = false;
            }
            if ((dirtyFlags & 0x80200080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    // Read into usage and bound to usageEdit; usageEditListener writes into the
                    // same LiveData, so edits round-trip through slot 7.
                    data = viewModel.getQuantity();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    usage = (String) data.getValue();
                } else {
                    usage = null;
                }
            } else {
                usage = null;
            }
            if ((dirtyFlags & 0x80200100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFrequencyCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                // Same count rule as the route: 0 hides the frequency row, 1 shows it fixed, and
                // above 1 lets it be selected.
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                frequencySelectable = count > 1;
                frequencyVisible = count > 0;
            } else {
                frequencyVisible = false;
                frequencySelectable = false;
            }
            // Dispense-unit mask: section bits 2 and 25, LiveData bit 10, view model bit 21, and
            // bit 31.
            long dispenseUnitDirty = dirtyFlags & 0x82200404L;
            if (dispenseUnitDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDispenseUnit();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                updateRegistration(2, section);
                if (section != null) {
                    dispenseUnitName = section.getUIDisplayName();
                } else {
                    dispenseUnitName = null;
                }
                dispenseUnitNameIsNull = dispenseUnitName == null;
                if (dispenseUnitDirty != 0L) {
                    dirtyFlags |= dispenseUnitNameIsNull ? 8589934592L : 4294967296L;
                }
            } else {
                dispenseUnitName = null;
                dispenseUnitNameIsNull = false;
            }
            if ((dirtyFlags & 0x80201000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDurationRequired();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                // A missing LiveData or a null value unboxes to false, which hides the three
                // duration-required views.
                durationRequired = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                durationRequired = false;
            }
            if ((dirtyFlags & 0x80202000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDoseUnitCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                // Example: a dose-unit count of 3 makes dosageLayout visible and enabled, with its
                // arrow active.
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                doseUnitSelectable = count > 1;
                doseUnitVisible = count > 0;
            } else {
                doseUnitVisible = false;
                doseUnitSelectable = false;
            }
            long summaryDirty = dirtyFlags & 0x80204000L;
            if (summaryDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSummary();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    summary = (String) data.getValue();
                } else {
                    summary = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so the recommendation include is
                // hidden for both. summaryIsNull separately decides whether setRecommendation
                // receives "" or the text.
                boolean empty = TextUtils.isEmpty(summary);
                summaryIsNull = summary == null;
                if (summaryDirty != 0L) {
                    dirtyFlags |= summaryIsNull ? 2199023255552L : 1099511627776L;
                }
                summaryNotEmpty = !empty;
            } else {
                summary = null;
                summaryNotEmpty = false;
                summaryIsNull = false;
            }
            if ((dirtyFlags & 0x80208000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getQuantityCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                // Count rule for extraLayoutOne: 0 hidden, 1 shown but disabled, 2 or more shown
                // and enabled.
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                quantitySelectable = count > 1;
                quantityVisible = count > 0;
            } else {
                quantityVisible = false;
                quantitySelectable = false;
            }
            // Frequency mask: section bits 4 and 26, LiveData bit 16, view model bit 21, and bit
            // 31.
            long frequencyDirty = dirtyFlags & 0x84210010L;
            if (frequencyDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFrequency();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                updateRegistration(4, section);
                if (section != null) {
                    frequencyName = section.getUIDisplayName();
                } else {
                    frequencyName = null;
                }
                frequencyNameIsNull = frequencyName == null;
                if (frequencyDirty != 0L) {
                    dirtyFlags |= frequencyNameIsNull ? 34359738368L : 17179869184L;
                }
            } else {
                frequencyName = null;
                frequencyNameIsNull = false;
            }
            if ((dirtyFlags & 0x80240000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDose();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    dose = (String) data.getValue();
                } else {
                    dose = null;
                }
            } else {
                dose = null;
            }
            // The duration value feeds frequencyEdit, and frequencyEditListener writes back into
            // this same LiveData.
            if ((dirtyFlags & 0x80280000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDuration();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    duration = (String) data.getValue();
                } else {
                    duration = null;
                }
            } else {
                duration = null;
            }
        } else {
            // These defaults are never written to views. Every view write below that uses a
            // view-model value is gated by a mask that would have entered the block above.
            doseUnitSelectable = false;
            duration = null;
            durationRequired = false;
            frequencySelectable = false;
            routeSelectable = false;
            quantitySelectable = false;
            dose = null;
            usage = null;
            doseUnitVisible = false;
            frequencyVisible = false;
            quantityVisible = false;
            summaryNotEmpty = false;
            term = null;
            doseUnitName = null;
            dispenseUnitName = null;
            doseUnitNameIsNull = false;
            dispenseUnitNameIsNull = false;
            routeName = null;
            summary = null;
            routeNameIsNull = false;
            termIsNull = false;
            routeVisible = false;
            frequencyName = null;
            summaryIsNull = false;
            frequencyNameIsNull = false;
        }
        Integer uiColor;
        int uiTextColor;
        // UI comes from UI.getInstance() and is observed at slot 6. The colour is read only when
        // bit 6, 27 or 31 is set, and the text colour only when bit 6, 28 or 31 is set.
        if ((dirtyFlags & 0x98000040L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(6, ui);
            uiColor = (dirtyFlags & 0x88000040L) != 0L && ui != null ? ui.getColor() : null;
            // A null UI or a null text colour unboxes to 0.
            uiTextColor = (dirtyFlags & 0x90000040L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiColor = null;
        }
        // Only bits 23 and 31 trigger the selectedIndex logic; otherwise every derived flag stays
        // false and the usage views are not written.
        long selectedIndexDirty = dirtyFlags & 0x80800000L;
        boolean selectedIsTwo;
        if (selectedIndexDirty != 0L) {
            selectedIsTwo = selectedIndex == 2;
            if (selectedIndexDirty != 0L) {
                // Records in the local flags whether the index is 2 (bit 45) or not (bit 44); bit
                // 44 gates the check for 3 below.
                dirtyFlags |= selectedIsTwo ? 35184372088832L : 17592186044416L;
            }
        } else {
            selectedIsTwo = false;
        }
        long editableMask = dirtyFlags & 0x81000000L;
        long dispenseUnitMask = dirtyFlags & 0x82200404L;
        // Each label follows one rule. When its mask is set, a null name becomes "" before
        // setText. When the mask is not set, the label stays null but is also not written, because
        // the same mask gates the write.
        String dispenseUnitLabel = dispenseUnitMask != 0L ? dispenseUnitNameIsNull ? "" : dispenseUnitName : null;
        long frequencyMask = dirtyFlags & 0x84210010L;
        String frequencyLabel = frequencyMask != 0L ? frequencyNameIsNull ? "" : frequencyName : null;
        long doseUnitMask = dirtyFlags & 0xa0200820L;
        String doseUnitLabel = doseUnitMask != 0L ? doseUnitNameIsNull ? "" : doseUnitName : null;
        long routeMask = dirtyFlags & 0xc0220001L;
        String routeLabel = routeMask != 0L ? routeNameIsNull ? "" : routeName : null;
        long summaryMask = dirtyFlags & 0x80204000L;
        String summaryText;
        if (summaryMask != 0L) {
            summaryText = summaryIsNull ? "" : summary;
        } else {
            summaryText = null;
        }
        long termMask = dirtyFlags & 0x80200008L;
        String termLabel = termMask != 0L ? termIsNull ? "" : term : null;
        // only evaluated when the index is not 2
        boolean selectedIsThree;
        if ((dirtyFlags & 0x100000000000L) != 0L && selectedIndex == 3) {
            selectedIsThree = true;
        } else {
            selectedIsThree = false;
        }
        long selectedIndexMask = dirtyFlags & 0x80800000L;
        boolean showTerm;
        if (selectedIndexMask != 0L) {
            // Example: selectedIndex 2 gives showTerm true through selectedIsTwo, and 3 gives true
            // through selectedIsThree. 0, 1 or 4 give false, which hides usageContainer.
            showTerm = selectedIsTwo ? true : selectedIsThree;
        } else {
            showTerm = false;
        }
        // Background tint lists need API 21, so on older devices subtitleText keeps its layout
        // tint.
        if ((dirtyFlags & 0x88000040L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.subtitleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if ((dirtyFlags & 0x80201000L) != 0L) {
            // One flag drives three views, so the divider, layout and value text always show or
            // hide together.
            ViewBindingAdapters.setVisible(this.dividerThree, durationRequired);
            ViewBindingAdapters.setVisible(this.durationRequiredLayout, durationRequired);
            ViewBindingAdapters.setVisible(this.valueTextOne, durationRequired);
        }
        if ((dirtyFlags & 0x80240000L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the EditText already shows,
            // so the write-back from dosageEditListener does not reset the cursor or start a loop.
            TextViewBindingAdapter.setText(this.dosageEdit, dose);
        }
        if ((0x80000000L & dirtyFlags) != 0L) {
            // Text watchers are attached only when bit 31 is set, which is on the first pass and
            // after invalidateAll; they stay attached between passes.
            TextViewBindingAdapter.setTextWatcher(this.dosageEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dosageEditListener);
            TextViewBindingAdapter.setTextWatcher(this.frequencyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, frequencyEditListener);
            TextViewBindingAdapter.setTextWatcher(this.usageEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usageEditListener);
        }
        if ((0x80280000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.frequencyEdit, duration);
        }
        if ((dirtyFlags & 0x80200080L) != 0L) {
            TextViewBindingAdapter.setText(this.usageEdit, usage);
        }
        if (summaryMask != 0L) {
            // The visibility and text of the included recommendation update together; the child's
            // own views change only when executeBindingsOn runs at the end.
            ViewBindingAdapters.setVisible(this.aiRecommendLayout.getRoot(), summaryNotEmpty);
            this.aiRecommendLayout.setRecommendation(summaryText);
        }
        if ((dirtyFlags & 0x80202000L) != 0L) {
            // Dose-unit row: enabled, with its arrow active, only when more than one dose unit
            // exists, and visible when at least one does.
            this.dosageLayout.setEnabled(doseUnitSelectable);
            ViewBindingAdapters.setVisible(this.dosageLayout, doseUnitVisible);
            ViewBindingAdapters.setArrowEnabled(this.doseArrow, doseUnitSelectable);
        }
        if ((dirtyFlags & 0x80200100L) != 0L) {
            this.frequencyLayout.setEnabled(frequencySelectable);
            ViewBindingAdapters.setVisible(this.frequencyLayout, frequencyVisible);
            ViewBindingAdapters.setArrowEnabled(this.frequencyArrow, frequencySelectable);
        }
        if (selectedIndexMask != 0L) {
            // Only index 2 makes the usage row clickable and shows its arrow; index 3 shows
            // usageContainer without either.
            this.usageLayout.setClickable(selectedIsTwo);
            ViewBindingAdapters.setVisible(this.usageContainer, showTerm);
            ViewBindingAdapters.setVisible(this.usageArrow, selectedIsTwo);
        }
        if ((dirtyFlags & 0x80208000L) != 0L) {
            // Quantity row: enabled only for a count above 1, visible for a count above 0.
            this.extraLayoutOne.setEnabled(quantitySelectable);
            ViewBindingAdapters.setVisible(this.extraLayoutOne, quantityVisible);
            ViewBindingAdapters.setArrowEnabled(this.extraArrowOne, quantitySelectable);
        }
        if ((dirtyFlags & 0x80200002L) != 0L) {
            // Route row: enabled only for a count above 1, visible for a count above 0.
            this.extraLayoutTwo.setEnabled(routeSelectable);
            ViewBindingAdapters.setVisible(this.extraLayoutTwo, routeVisible);
            ViewBindingAdapters.setArrowEnabled(this.extraArrowTwo, routeSelectable);
        }
        if ((0x80400000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.extraLayoutThree, showAiRecommend);
        }
        if (frequencyMask != 0L) {
            TextViewBindingAdapter.setText(this.frequencyText, frequencyLabel);
        }
        if (routeMask != 0L) {
            TextViewBindingAdapter.setText(this.routeText, routeLabel);
        }
        if (editableMask != 0L) {
            ViewBindingAdapters.setVisible(this.termLayout, editable);
        }
        if (dispenseUnitMask != 0L) {
            TextViewBindingAdapter.setText(this.dispenseUnitText, dispenseUnitLabel);
        }
        if (termMask != 0L) {
            TextViewBindingAdapter.setText(this.termText, termLabel);
        }
        if ((0x80200000L & dirtyFlags) != 0L) {
            // Hands the view model to the top include only when the model bit or the full-rebind
            // bit is set.
            this.mboundView0.setViewModel(viewModel);
        }
        if (doseUnitMask != 0L) {
            TextViewBindingAdapter.setText(this.doseUnitText, doseUnitLabel);
        }
        if ((0x80100000L & dirtyFlags) != 0L) {
            // labelText is shown when required is false and hidden when it is true.
            ViewBindingAdapters.setVisible(this.labelText, notRequired);
        }
        if ((dirtyFlags & 0x90000040L) != 0L) {
            // uiTextColor is 0, fully transparent, when UI or its text colour is null.
            this.labelText.setTextColor(uiTextColor);
        }
        // Children run after this binding's writes, so they pick up the setViewModel and
        // setRecommendation values set during this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(aiRecommendLayout);
    }
}

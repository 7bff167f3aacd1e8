/*
 * Binds a medication dosage screen to a ReviewMedicationDosageViewModel. It observes the model's
 * LiveData values and the objects they hold, copies them into text fields, labels, visibility and
 * enabled states, and writes dosage and frequency edits back through two inverse listeners. Each
 * observed source has a slot number and a bit in mDirtyFlags. The onChange helpers only set bits
 * under the instance lock; executeBindings later snapshots and clears them, recomputes only the
 * values whose masks are hit and pushes those to the views. Two included bindings, the top layout
 * fed with drug fields and the AI recommendation layout, get their invalidate, pending check,
 * lifecycle owner and execute calls forwarded from here.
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
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Adds the bound views that have no id, all dirty-bit change tracking and the two inverse
 * listeners on top of the superclass, whose constructor receives the views that do have ids.
 */
public class FragmentCreateMedicationDosageBindingImpl extends FragmentCreateMedicationDosageBinding {

    /**
     * 28 is the number of view slots the layout maps, with slot 0 the root. Slots 19 and 20 hold
     * included bindings, and slots 21 to 27 hold views that are located only by their resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot, so
     * mapBindings can place it in the array that the main constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    // listeners
    // Two-way binding: pushes the edited dosage text back into the view model.
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change of etDosage once setTextWatcher has attached it in
            // executeBindings. The stored value then marks slot 16 dirty, and the next pass hands
            // the same string back to etDosage. Nothing is written when the view model or its
            // dosage LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateMedicationDosageBindingImpl.this.etDosage);
            // localize variables for thread safety
            ReviewMedicationDosageViewModel viewModel = FragmentCreateMedicationDosageBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelDosageText = viewModel.getDosageText();
                if (viewModelDosageText != null) {
                    // MutableLiveData.setValue must be called on the main thread, and TextWatcher
                    // callbacks from the EditText arrive there.
                    viewModelDosageText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way binding: pushes the edited frequency text back into the view model.
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the dosage listener, for etFrequency: the stored value marks slot 6
            // dirty, and nothing is written when the model or its frequency LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentCreateMedicationDosageBindingImpl.this.etFrequency);
            // localize variables for thread safety
            ReviewMedicationDosageViewModel viewModel = FragmentCreateMedicationDosageBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelFrequencyText = viewModel.getFrequencyText();
                if (viewModelFrequencyText != null) {
                    viewModelFrequencyText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with only the
     * full-rebind bit 0x100000000. Bits 0x1 to 0x20000 match slots 0 to 17 in onFieldChange,
     * 0x40000 marks a new view model, and bits 0x80000 to 0x80000000 mark single property changes
     * on observed objects.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with binding expressions but no id, each taken from the bindings array by its slot
     * number; for example, mboundView11 comes from slot 11.
     */
    public final RelativeLayout mboundView0;
    public final TextView mboundView11;
    public final ImageView mboundView12;
    public final TextView mboundView14;
    public final ImageView mboundView15;
    public final LinearLayoutCompat mboundView16;
    public final LinearLayout mboundView2;
    public final FrameLayout mboundView3;
    /**
     * Binding of the included top layout at slot 19, placed inside the FrameLayout at slot 3. It
     * receives the drug fields from executeBindings.
     */
    public final LayoutMedicationDosageTopBinding mboundView19;
    public final TextView mboundView8;
    public final ImageView mboundView9;

    static {
        // The recommendation layout is included in the view at slot 2, with its binding stored at
        // slot 20. The top layout is included in slot 3, with its binding at slot 19. These slots
        // match the casts in the main constructor.
        sIncludes.setIncludes(2, new String[]{"layout_ai_recommend"}, new int[]{20}, new int[]{R.layout.layout_ai_recommend});
        sIncludes.setIncludes(3, new String[]{"layout_medication_dosage_top"}, new int[]{19},
                new int[]{R.layout.layout_medication_dosage_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOperate, 21);
        sViewsWithIds.put(R.id.btn_cancel, 22);
        sViewsWithIds.put(R.id.tvDoseLabel, 23);
        sViewsWithIds.put(R.id.dividerDose, 24);
        sViewsWithIds.put(R.id.tvFrequencyLabel, 25);
        sViewsWithIds.put(R.id.dividerFrequency, 26);
        sViewsWithIds.put(R.id.tvRouteLabel, 27);
    }

    public FragmentCreateMedicationDosageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated views once and fills a 28-slot array using sIncludes and
        // sViewsWithIds. The main constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FragmentCreateMedicationDosageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable slots, 0 to 17, that onFieldChange dispatches on.
        // The views after it come from fixed slots; for example, the dosage EditText is slot 6 and
        // the frequency EditText is slot 17.
        super(bindingComponent, root, 18
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (View) bindings[24]
            , (View) bindings[26]
            , (View) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[17]
            , (LayoutAiRecommendBinding) bindings[20]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            );
        // Clearing each bound view's tag removes the layout tag from views that are now held in
        // fields.
        this.tvDosageUnit.setTag(null);
        this.viewDivider3.setTag(null);
        this.etDosage.setTag(null);
        this.etFrequency.setTag(null);
        // Marks the included recommendation binding as a child of this one. The same is done for
        // the top layout below.
        setContainedBinding(this.layoutAiRecommend);
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        this.llFourth.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView19 = (LayoutMedicationDosageTopBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        // The root is tagged with this binding first. invalidateAll runs last, so the first pass
        // sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit. Every mask in executeBindings includes that bit, so the next pass
                // recomputes and applies every value and attaches the text watchers.
                mDirtyFlags = 0x100000000L;
        }
        // Both children are invalidated before requestRebind. The scheduled pass ends by executing
        // them, so they are rebound in full as well.
        mboundView19.invalidateAll();
        layoutAiRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of this binding's bits. The included bindings are then
            // asked in turn, and any pending work in one of them also counts as pending here.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (layoutAiRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue)  {
        boolean variableSet;
        // Only the view-model id is accepted, which is the same id setViewModel notifies. A value
        // of another type fails the cast with ClassCastException. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (1741 == variableId) {
            setViewModel((ReviewMedicationDosageViewModel) variableValue);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewMedicationDosageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is in every mask that reads the view model. The next pass therefore
            // re-reads each LiveData from the new model and moves every registration to it. With a
            // null model, every LiveData read yields null.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed through this owner. Forwarding it
        // to both included bindings lets their own LiveData be observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        layoutAiRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; for example, slot 16 is the dosage text. A helper returns true only
        // when it set a bit, which is what requests a rebind. Slots outside 0 to 17 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelHidden((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDoseOptionCount((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRouteSection((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAiRecommendation((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelFrequencySection((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelFrequencySectionValue((ItemMedicationFieldsSection) object, fieldId);
            case 6 :
                return onChangeViewModelFrequencyText((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelDoseSection((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelRouteOptionCount((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeUi((UI) object, fieldId);
            case 10 :
                return onChangeViewModelRouteSectionValue((ItemMedicationFieldsSection) object, fieldId);
            case 11 :
                return onChangeLlAiRecommend((LayoutAiRecommendBinding) object, fieldId);
            case 12 :
                return onChangeViewModelFrequencyOptionCount((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelDrugInfoValue((MedicationDosageDrugInfoEntity) object, fieldId);
            case 14 :
                return onChangeViewModelDoseSectionValue((ItemMedicationFieldsSection) object, fieldId);
            case 15 :
                return onChangeViewModelExtraInputVisible((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelDosageText((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelDrugInfo((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * fieldId 0 means the observed object itself changed, which for a LiveData is a new value.
     * That sets this slot's own bit, here 0x1, and the label mask 0x100040001 checks it.
     */
    public final boolean onChangeViewModelLabelHidden(MutableLiveData ViewModelLabelHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDoseOptionCount(MutableLiveData ViewModelDoseOptionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRouteSection(MutableLiveData ViewModelRouteSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAiRecommendation(MutableLiveData ViewModelAiRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFrequencySection(MutableLiveData ViewModelFrequencySection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * The section held by the frequency LiveData is observed too. A whole change sets 0x20 and
     * property 1648 sets 0x80000. Both bits are in the frequency mask 0x1000c0030, so either one
     * refreshes the frequency label.
     */
    private boolean onChangeViewModelFrequencySectionValue(ItemMedicationFieldsSection ViewModelFrequencySectionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFrequencyText(MutableLiveData ViewModelFrequencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDoseSection(MutableLiveData ViewModelDoseSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRouteOptionCount(MutableLiveData ViewModelRouteOptionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * The object here is the UI singleton. fieldId 159 sets 0x100000, which only the tint mask
     * 0x100100200 contains. fieldId 1593 sets 0x200000, which only the text color mask 0x100200200
     * contains.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Mirrors the frequency section: 0x400 and 0x400000 both belong to the route mask 0x100440404,
     * which refreshes the route label.
     */
    private boolean onChangeViewModelRouteSectionValue(ItemMedicationFieldsSection ViewModelRouteSectionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLlAiRecommend(LayoutAiRecommendBinding LlAiRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFrequencyOptionCount(MutableLiveData ViewModelFrequencyOptionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Each listed property of the drug entity sets its own bit, from 0x800000 to 0x40000000. Each
     * bit appears in exactly one of the eight drug field masks. For example, fieldId 1488 sets
     * 0x10000000, which only the specification mask 0x110062000 contains, so only the
     * specification is re-read and pushed.
     */
    public final boolean onChangeViewModelDrugInfoValue(MedicationDosageDrugInfoEntity ViewModelDrugInfoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                    return true;
            }
        }
        if (fieldId == 801) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                    return true;
            }
        }
        if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                    return true;
            }
        }
        if (fieldId == 1007) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                    return true;
            }
        }
        if (fieldId == 1310) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                    return true;
            }
        }
        if (fieldId == 1488) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                    return true;
            }
        }
        if (fieldId == 1525) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
                    return true;
            }
        }
        if (fieldId == 1662) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Both 0x4000 and 0x80000000 fall in the dose mask 0x180044080, which refreshes the dose
     * label.
     */
    public final boolean onChangeViewModelDoseSectionValue(ItemMedicationFieldsSection ViewModelDoseSectionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelExtraInputVisible(MutableLiveData ViewModelExtraInputVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDosageText(MutableLiveData ViewModelDosageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDrugInfo(MutableLiveData ViewModelDrugInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits. That change is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReviewMedicationDosageViewModel viewModel = this.viewModel;
        boolean doseNameIsNull;
        String pharmacyName;
        String stock;
        boolean marked;
        String unitPrice;
        String specification;
        boolean extraInputVisible;
        boolean recommendationIsNull;
        String routeName;
        boolean child;
        String dosageText;
        boolean recommendationVisible;
        String frequencyText;
        boolean frequencyVisible;
        boolean labelVisible;
        boolean doseVisible;
        String recommendation;
        boolean routeNameIsNull;
        boolean doseEnabled;
        String frequencyName;
        boolean routeEnabled;
        boolean frequencyEnabled;
        String doseName;
        boolean frequencyNameIsNull;
        String medicationTypeName;
        String displayedName;
        boolean routeVisible;
        // 0x1ffcff5ff covers every bit except the three UI bits and 0x800, so a color-only change
        // skips all view model reads. The defaults set in the else branch are never applied,
        // because each view update below checks its own mask.
        if ((dirtyFlags & 0x1ffcff5ffL) != 0L) {
            if ((dirtyFlags & 0x100040001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getLabelHidden();
                } else {
                    data = null;
                }
                // Moves the slot 0 observer to the current LiveData, dropping the old one if the
                // view model changed.
                updateLiveDataRegistration(0, data);
                // A null model, LiveData or value unboxes to false, so the label shows. Only a
                // true value hides it.
                labelVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(data != null
                        ? (Boolean) data.getValue() : null)));
            } else {
                labelVisible = false;
            }
            if ((dirtyFlags & 0x100040002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDoseOptionCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // The count maps to row states: 0 or null gives gone, 1 gives visible but
                // disabled, and 2 or more gives visible and enabled.
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                doseEnabled = count > 1;
                doseVisible = count > 0;
            } else {
                doseVisible = false;
                doseEnabled = false;
            }
            long routeDirty = dirtyFlags & 0x100440404L;
            if (routeDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRouteSection();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                // Registering the section object itself at slot 10 lets its property changes reach
                // onChangeViewModelRouteSectionValue, not only new values in the LiveData.
                updateRegistration(10, section);
                if (section != null) {
                    routeName = section.getUIDisplayName();
                } else {
                    routeName = null;
                }
                // Whether the name is null decides below whether the route label gets an empty
                // string. The bit added to the local copy records which branch was taken.
                routeNameIsNull = routeName == null;
                if (routeDirty != 0L) {
                    dirtyFlags |= routeNameIsNull ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                routeName = null;
                routeNameIsNull = false;
            }
            long recommendationDirty = dirtyFlags & 0x100040008L;
            if (recommendationDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAiRecommendation();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    recommendation = (String) data.getValue();
                } else {
                    recommendation = null;
                }
                // Visibility uses isEmpty, so both null and "" hide the recommendation. The text
                // passed on falls back to "" only for null.
                boolean empty = TextUtils.isEmpty(recommendation);
                recommendationIsNull = recommendation == null;
                if (recommendationDirty != 0L) {
                    dirtyFlags |= recommendationIsNull ? 0x10000000000L : 0x8000000000L;
                }
                recommendationVisible = !empty;
            } else {
                recommendation = null;
                recommendationVisible = false;
                recommendationIsNull = false;
            }
            long frequencyDirty = dirtyFlags & 0x1000c0030L;
            if (frequencyDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFrequencySection();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                updateRegistration(5, section);
                if (section != null) {
                    frequencyName = section.getUIDisplayName();
                } else {
                    frequencyName = null;
                }
                frequencyNameIsNull = frequencyName == null;
                if (frequencyDirty != 0L) {
                    dirtyFlags |= frequencyNameIsNull ? 0x400000000L : 0x200000000L;
                }
            } else {
                frequencyName = null;
                frequencyNameIsNull = false;
            }
            if ((dirtyFlags & 0x100040040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFrequencyText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    frequencyText = (String) data.getValue();
                } else {
                    frequencyText = null;
                }
            } else {
                frequencyText = null;
            }
            // The dose mask joins the full-rebind bit, section property bit 0x80000000, view model
            // bit 0x40000, section value bit 0x4000 and LiveData bit 0x80.
            long doseDirty = dirtyFlags & 0x180044080L;
            if (doseDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDoseSection();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                ItemMedicationFieldsSection section;
                if (data != null) {
                    section = (ItemMedicationFieldsSection) data.getValue();
                } else {
                    section = null;
                }
                updateRegistration(14, section);
                if (section != null) {
                    doseName = section.getUIDisplayName();
                } else {
                    doseName = null;
                }
                doseNameIsNull = doseName == null;
                if (doseDirty != 0L) {
                    dirtyFlags |= doseNameIsNull ? 0x1000000000L : 0x800000000L;
                }
            } else {
                doseName = null;
                doseNameIsNull = false;
            }
            if ((dirtyFlags & 0x100040100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getRouteOptionCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                routeEnabled = count > 1;
                if (count > 0) {
                    routeVisible = true;
                } else {
                    routeVisible = false;
                }
            } else {
                routeVisible = false;
                routeEnabled = false;
            }
            if ((dirtyFlags & 0x100041000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFrequencyOptionCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                int count = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                // Starts visible and is cleared for a count of 0 or less. This gives the same rule
                // as the dose row: visible from 1, enabled from 2.
                frequencyVisible = true;
                frequencyEnabled = count > 1;
                if (count <= 0) {
                    frequencyVisible = false;
                }
            } else {
                frequencyVisible = false;
                frequencyEnabled = false;
            }
            if ((dirtyFlags & 0x100048000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getExtraInputVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                // A null value unboxes to false, so the extra input row, its label and its divider
                // stay gone until the LiveData holds true.
                extraInputVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                extraInputVisible = false;
            }
            if ((dirtyFlags & 0x100050000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDosageText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    dosageText = (String) data.getValue();
                } else {
                    dosageText = null;
                }
            } else {
                dosageText = null;
            }
            // 0x17f862000 is the union of the eight drug field masks below. Any drug property bit,
            // a new entity, a new LiveData, a new model or a full rebind therefore reads the
            // entity.
            if ((dirtyFlags & 0x17f862000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDrugInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                MedicationDosageDrugInfoEntity drugInfo;
                if (data != null) {
                    drugInfo = (MedicationDosageDrugInfoEntity) data.getValue();
                } else {
                    drugInfo = null;
                }
                updateRegistration(13, drugInfo);
                // Each field is read only when its own mask is hit. The rest stay null or false
                // but are not pushed, because each setter below is guarded by that same mask. With
                // a null entity, every field is null or false.
                if ((dirtyFlags & 0x110062000L) != 0L && drugInfo != null) {
                    specification = drugInfo.getSpecification();
                } else {
                    specification = null;
                }
                if ((dirtyFlags & 0x120062000L) != 0L && drugInfo != null) {
                    stock = drugInfo.getStock();
                } else {
                    stock = null;
                }
                pharmacyName = (dirtyFlags & 0x104062000L) != 0L && drugInfo != null ? drugInfo.getPharmacyName() : null;
                if ((dirtyFlags & 0x101062000L) != 0L && drugInfo != null) {
                    medicationTypeName = drugInfo.getMedicationTypeName();
                } else {
                    medicationTypeName = null;
                }
                if ((dirtyFlags & 0x100862000L) != 0L && drugInfo != null) {
                    displayedName = drugInfo.getDisplayedName();
                } else {
                    displayedName = null;
                }
                if ((dirtyFlags & 0x108062000L) != 0L && drugInfo != null) {
                    marked = drugInfo.isMarked();
                } else {
                    marked = false;
                }
                if ((dirtyFlags & 0x140062000L) != 0L && drugInfo != null) {
                    unitPrice = drugInfo.getUnitPrice();
                } else {
                    unitPrice = null;
                }
                if ((dirtyFlags & 0x102062000L) != 0L && drugInfo != null) {
                    child = drugInfo.isChild();
                } else {
                    child = false;
                }
            } else {
                displayedName = null;
                specification = null;
                pharmacyName = null;
                child = false;
                stock = null;
                marked = false;
                unitPrice = null;
                medicationTypeName = null;
            }
        } else {
            displayedName = null;
            recommendationVisible = false;
            extraInputVisible = false;
            dosageText = null;
            routeVisible = false;
            frequencyVisible = false;
            medicationTypeName = null;
            doseEnabled = false;
            doseVisible = false;
            frequencyText = null;
            routeEnabled = false;
            routeNameIsNull = false;
            frequencyEnabled = false;
            doseName = null;
            frequencyName = null;
            frequencyNameIsNull = false;
            routeName = null;
            recommendation = null;
            doseNameIsNull = false;
            labelVisible = false;
            recommendationIsNull = false;
            specification = null;
            pharmacyName = null;
            child = false;
            stock = null;
            marked = false;
            unitPrice = null;
        }
        Integer tintColor;
        int labelTextColor;
        if ((dirtyFlags & 0x100300200L) != 0L) {
            // The singleton is registered at slot 9 whenever these masks hit, so its later
            // property changes reach onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(9, ui);
            tintColor = (dirtyFlags & 0x100100200L) != 0L && ui != null ? ui.getTintColor() : null;
            if ((dirtyFlags & 0x100200200L) != 0L) {
                // A null text color unboxes to 0, which as an ARGB color is fully transparent.
                labelTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                labelTextColor = 0;
            }
        } else {
            tintColor = null;
            labelTextColor = 0;
        }
        long frequencyDirty = dirtyFlags & 0x1000c0030L;
        String frequencyLabel;
        if (frequencyDirty != 0L) {
            // Null names become "", so a cleared section empties its label instead of keeping the
            // old text. When the mask is not hit, the value stays null and is not applied.
            frequencyLabel = frequencyNameIsNull ? "" : frequencyName;
        } else {
            frequencyLabel = null;
        }
        long doseDirty = dirtyFlags & 0x180044080L;
        String doseLabel = doseDirty != 0L ? doseNameIsNull ? "" : doseName : null;
        long routeDirty = dirtyFlags & 0x100440404L;
        String routeLabel;
        if (routeDirty != 0L) {
            routeLabel = routeNameIsNull ? "" : routeName;
        } else {
            routeLabel = null;
        }
        long recommendationDirty = dirtyFlags & 0x100040008L;
        String recommendationText;
        if (recommendationDirty != 0L) {
            recommendationText = recommendationIsNull ? "" : recommendation;
        } else {
            recommendationText = null;
        }
        // setBackgroundTintList exists from API 21, so on older builds the tint is skipped.
        if ((dirtyFlags & 0x100100200L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tvDosageUnit.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirtyFlags & 0x100048000L) != 0L) {
            // When false, setVisibleOrGone removes these views from the layout, so the divider,
            // the extra input row and its label appear and disappear together.
            ViewBindingAdapters.setVisibleOrGone(this.viewDivider3, extraInputVisible);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView16, extraInputVisible);
            ViewBindingAdapters.setVisibleOrGone(this.tvLabel3, extraInputVisible);
        }
        if ((dirtyFlags & 0x100050000L) != 0L) {
            // After a user edit, the inverse listener has already stored the field's own text, so
            // the string written here is the one the field already holds.
            TextViewBindingAdapter.setText(this.etDosage, dosageText);
        }
        // Attach the two-way text watchers only on a full rebind.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // Null before, on and after callbacks leave only the inverse listener attached to each
            // field.
            TextViewBindingAdapter.setTextWatcher(this.etDosage, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.etFrequency, null, null, null, secondFieldListener);
        }
        if ((dirtyFlags & 0x100040040L) != 0L) {
            TextViewBindingAdapter.setText(this.etFrequency, frequencyText);
        }
        if (recommendationDirty != 0L) {
            // The whole included recommendation root is hidden for a null or empty text, and its
            // text is set even while hidden.
            ViewBindingAdapters.setVisibleOrGone(this.layoutAiRecommend.getRoot(), recommendationVisible);
            this.layoutAiRecommend.setRecommendation(recommendationText);
        }
        if ((dirtyFlags & 0x100040002L) != 0L) {
            // Enabled state and the image beside the row follow count > 1. setVisibleOrInvisible
            // keeps the image's space when hidden, so the row keeps its width.
            this.llFirst.setEnabled(doseEnabled);
            ViewBindingAdapters.setVisibleOrGone(this.llFirst, doseVisible);
            ViewBindingAdapters.setVisibleOrInvisible(this.mboundView9, doseEnabled);
        }
        if ((dirtyFlags & 0x100041000L) != 0L) {
            this.llSecond.setEnabled(frequencyEnabled);
            ViewBindingAdapters.setVisibleOrGone(this.llSecond, frequencyVisible);
            ViewBindingAdapters.setVisibleOrInvisible(this.mboundView12, frequencyEnabled);
        }
        if ((dirtyFlags & 0x100040100L) != 0L) {
            this.llFourth.setEnabled(routeEnabled);
            ViewBindingAdapters.setVisibleOrGone(this.llFourth, routeVisible);
            ViewBindingAdapters.setVisibleOrInvisible(this.mboundView15, routeEnabled);
        }
        if (frequencyDirty != 0L) {
            // Frequency and route labels are only written when their masks are hit, so an
            // unrelated change leaves them as they are.
            TextViewBindingAdapter.setText(this.mboundView11, frequencyLabel);
        }
        if (routeDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, routeLabel);
        }
        if ((dirtyFlags & 0x100862000L) != 0L) {
            // Each drug field goes to the top layout through its own setter, guarded by the mask
            // used when it was read. A single property change therefore touches only one setter.
            this.mboundView19.setMedicationName(displayedName);
        }
        if ((dirtyFlags & 0x101062000L) != 0L) {
            this.mboundView19.setMedicationTypeName(medicationTypeName);
        }
        if ((dirtyFlags & 0x102062000L) != 0L) {
            this.mboundView19.setPediatric(child);
        }
        if ((dirtyFlags & 0x104062000L) != 0L) {
            this.mboundView19.setPharmacyName(pharmacyName);
        }
        if ((dirtyFlags & 0x108062000L) != 0L) {
            this.mboundView19.setMarked(marked);
        }
        if ((dirtyFlags & 0x110062000L) != 0L) {
            this.mboundView19.setSpecification(specification);
        }
        if ((dirtyFlags & 0x120062000L) != 0L) {
            this.mboundView19.setStock(stock);
        }
        if ((dirtyFlags & 0x140062000L) != 0L) {
            this.mboundView19.setUnitPrice(unitPrice);
        }
        if (doseDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, doseLabel);
        }
        if ((dirtyFlags & 0x100040001L) != 0L) {
            // Visible unless the model's labelHidden value is true.
            ViewBindingAdapters.setVisibleOrGone(this.tvLabel2, labelVisible);
        }
        if ((dirtyFlags & 0x100200200L) != 0L) {
            // Colored from the UI singleton, independently of the view model.
            this.tvLabel2.setTextColor(labelTextColor);
        }
        // The included bindings run last, after the setters above, so they show this pass's values
        // now rather than waiting for a pass of their own.
        ViewDataBinding.executeBindingsOn(this.mboundView19);
        ViewDataBinding.executeBindingsOn(this.layoutAiRecommend);
    }

    /**
     * This and the setters below only store their argument in a field. None of them sets a dirty
     * bit, requests a rebind or notifies a property change.
     */
    public void setOrderTerm(String orderTerm) {
        this.mOrderTerm = orderTerm;
    }

    public void setQuantity(String quantity) {
        this.mQuantity = quantity;
    }

    /**
     * The section is stored as given, with no null check and no registration for its property
     * changes.
     */
    public void setQuantityUnit(com.module.data.model.prescription.ItemMedicationFieldsSection quantityUnit) {
        this.mQuantityUnit = quantityUnit;
    }

    public void setDose(String dose) {
        this.mDose = dose;
    }

    public void setDoseUnit(com.module.data.model.prescription.ItemMedicationFieldsSection doseUnit) {
        this.mDoseUnit = doseUnit;
    }

    public void setRoute(com.module.data.model.prescription.ItemMedicationFieldsSection route) {
        this.mRoute = route;
    }

    public void setFrequency(com.module.data.model.prescription.ItemMedicationFieldsSection frequency) {
        this.mFrequency = frequency;
    }

    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    /**
     * The int and boolean setters store a primitive, so no null case exists for them.
     */
    public void setStartFrom(int startFrom) {
        this.mStartFrom = startFrom;
    }

    public void setShowOrderType(boolean showOrderType) {
        this.mShowOrderType = showOrderType;
    }

    public void setShowUnlimited(boolean showUnlimited) {
        this.mShowUnlimited = showUnlimited;
    }

    public void setConfigValue(boolean configValue) {
        this.mConfigValue = configValue;
    }

    public void setRecommendText(String recommendText) {
        this.mRecommendText = recommendText;
    }

    public void setQuantityUnitCount(int quantityUnitCount) {
        this.mQuantityUnitCount = quantityUnitCount;
    }

    public void setDoseUnitCount(int doseUnitCount) {
        this.mDoseUnitCount = doseUnitCount;
    }

    public void setFrequencyCount(int frequencyCount) {
        this.mFrequencyCount = frequencyCount;
    }

    /**
     * Like the other plain setters, this gives no notice of the change to observers of this
     * binding.
     */
    public void setRouteCount(int routeCount) {
        this.mRouteCount = routeCount;
    }
}

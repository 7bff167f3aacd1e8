/*
 * Binds a HisChineseOrderDosageViewModel to a dosage layout in both directions: four EditTexts
 * show the view model's string LiveData and write edits back through text-watcher listeners, and
 * three labels show display names from ItemMedicationFieldsSection LiveData, with an enabled flag
 * on two views. Changes are tracked as bits in mDirtyFlags, which is guarded by
 * synchronized(this). onFieldChange, setDosageViewModel and invalidateAll set bits, and
 * executeBindings takes a snapshot of the mask, clears it and refreshes only the views whose masks
 * match. Each observed object is registered under a local field id from 0 to 10, and onFieldChange
 * uses that id to pick the handler that sets the bit.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel;

import colorbinding.ViewBindingAdapters;

public class LayoutHisChineseMedicationOrderBindingImpl extends LayoutHisChineseMedicationOrderBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to their slots 10 to 18 in the
     * bindings array; slots 0 to 9 are the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvDailyQuantityPrefix, 10);
        sViewIds.put(R.id.tvFrequencyPrefix, 11);
        sViewIds.put(R.id.tvDoseAmountPrefix, 12);
        sViewIds.put(R.id.tvRoutePrefix, 13);
        sViewIds.put(R.id.tvInstructionPrefix, 14);
        sViewIds.put(R.id.horBarrier, 15);
        sViewIds.put(R.id.llDose, 16);
        sViewIds.put(R.id.tvDailyQuantityUnit, 17);
        sViewIds.put(R.id.llDoseAmount, 18);
    }
    /**
     * Slot 0 of the bindings array; it is kept here rather than passed to the superclass
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse binding: edited text is written back into the view model
    public androidx.databinding.InverseBindingListener dosageTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads firstEdit and stores it in getDailyQuantity(); if the view model or that
            // LiveData is null, the edit is dropped. The LiveData is observed under id 2, so the
            // new value sets bit 0x4 and feeds back into firstEdit on the next pass.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel dosageViewModel = LayoutHisChineseMedicationOrderBindingImpl.this.dosageViewModel;
            if (dosageViewModel != null) {
                MutableLiveData<String> dosageViewModelDosageText = dosageViewModel.getDailyQuantity();
                if (dosageViewModelDosageText != null) {
                    dosageViewModelDosageText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies secondEdit text into getDoseAmount(), which is observed under id 0, so a change sets
     * bit 0x1 and triggers a refresh of secondEdit.
     */
    public androidx.databinding.InverseBindingListener frequencyTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel dosageViewModel = LayoutHisChineseMedicationOrderBindingImpl.this.dosageViewModel;
            if (dosageViewModel != null) {
                MutableLiveData<String> dosageViewModelFrequencyText = dosageViewModel.getDoseAmount();
                if (dosageViewModelFrequencyText != null) {
                    dosageViewModelFrequencyText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies thirdEdit text into getDurationCount(), which is observed under id 6 (bit 0x40).
     */
    public androidx.databinding.InverseBindingListener routeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEdit);
            com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel dosageViewModel = LayoutHisChineseMedicationOrderBindingImpl.this.dosageViewModel;
            if (dosageViewModel != null) {
                MutableLiveData<String> dosageViewModelRouteText = dosageViewModel.getDurationCount();
                if (dosageViewModelRouteText != null) {
                    dosageViewModelRouteText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies fourthEdit text into getInstruction(), which is observed under id 3 (bit 0x8).
     */
    public androidx.databinding.InverseBindingListener instructionTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthEdit);
            com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel dosageViewModel = LayoutHisChineseMedicationOrderBindingImpl.this.dosageViewModel;
            if (dosageViewModel != null) {
                MutableLiveData<String> dosageViewModelInstructionText = dosageViewModel.getInstruction();
                if (dosageViewModelInstructionText != null) {
                    dosageViewModelInstructionText.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings fills a 19-slot array: 0 to 9 from the bound views' tags and 10 to 18 from
     * sViewIds.
     */
    public LayoutHisChineseMedicationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewIds));
    }
    public LayoutHisChineseMedicationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable field ids, 0 through 10, used by the registrations
        // in executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // captured.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label9.setTag(null);
        // setRootTag runs before invalidateAll, so the first requested rebind runs against a fully
        // set-up binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the all-ones starting value with exactly 0x8000. That bit is in every mask
        // checked in executeBindings, so every view is refreshed and the text watchers are
        // attached.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this binding's own bits, since the layout has no included
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1741 is accepted, the same id that setDosageViewModel announces. Any other
     * id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1741 == variableId) {
            setDosageViewModel((com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDosageViewModel(@Nullable com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel DosageViewModel) {
        this.dosageViewModel = DosageViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every mask in executeBindings, so swapping the view model makes
            // every view re-read from the new one, including re-registering each LiveData.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    /**
     * localFieldId is the id an object was registered under in executeBindings. For example,
     * getRoute() is registered as 1, so its change goes to onDosageChanged and sets 0x2. An
     * unknown id returns false, which leaves the mask unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFrequencyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDosageChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.ItemMedicationFieldsSection>) object, fieldId);
            case 2 :
                return onInstructionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDailyQuantityChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onDoseAmountChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.ItemMedicationFieldsSection>) object, fieldId);
            case 5 :
                return onDoseSectionChanged((com.module.data.model.prescription.ItemMedicationFieldsSection) object, fieldId);
            case 6 :
                return onRouteChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onDosageUnitChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.ItemMedicationFieldsSection>) object, fieldId);
            case 8 :
                return onRouteSectionChanged((com.module.data.model.prescription.ItemMedicationFieldsSection) object, fieldId);
            case 9 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onInstructionSectionChanged((com.module.data.model.prescription.ItemMedicationFieldsSection) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler reacts only to BR._all, which is a change of the whole value, and
     * returns true once its bit is set.
     */
    private boolean onDosageChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.ItemMedicationFieldsSection> DosageViewModelDosageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDosageUnitChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.ItemMedicationFieldsSection> DosageViewModelDosageUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInstructionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DosageViewModelInstructionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDailyQuantityChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DosageViewModelDailyQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDoseAmountChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.prescription.ItemMedicationFieldsSection> DosageViewModelDoseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the section object from getFrequency() (id 5). A whole-object change sets 0x20;
     * field 1648 sets 0x1000. Both bits are in mask 0x9830, so either one refreshes label6 and
     * nothing else.
     */
    private boolean onDoseSectionChanged(com.module.data.model.prescription.ItemMedicationFieldsSection DosageViewModelValueDoseSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onRouteChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DosageViewModelRouteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFrequencyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DosageViewModelFrequencyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the section object from getRoute() (id 8). 0x100 and 0x2000 both fall in mask
     * 0xa902, which drives label9.
     */
    private boolean onRouteSectionChanged(com.module.data.model.prescription.ItemMedicationFieldsSection DosageViewModelValueRouteSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is matched only by mask 0x8a00, which toggles whether rightLayout and label5 are
     * enabled.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DosageViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the section object from getDoseUnit() (id 10). 0x400 and 0x4000 both fall in mask
     * 0xcc80, which drives label4.
     */
    private boolean onInstructionSectionChanged(com.module.data.model.prescription.ItemMedicationFieldsSection DosageViewModelValueInstructionSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 1648) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, every LiveData below stays null: the EditTexts get null text,
        // the labels get empty text, and enabled becomes false.
        HisChineseOrderDosageViewModel dosageViewModel = LayoutHisChineseMedicationOrderBindingImpl.this.dosageViewModel;
        String dosageViewModelFrequencyText = null;
        String dosageViewModelDosageText = null;
        String dosageViewModelInstructionText = null;
        String dosageViewModelRouteText = null;
        String doseSectionUIDisplayName = null;
        String instructionSectionUIDisplayName = null;
        String routeSectionUIDisplayName = null;
        boolean doseSectionUIDisplayNameNull = false;
        boolean instructionSectionUIDisplayNameNull = false;
        boolean routeSectionUIDisplayNameNull = false;
        boolean dosageViewModelEnabled = false;

        // Bits 0 to 15 are the only ones the other methods set. The higher bits appear only in the
        // local copy below and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each mask combines a value's own bit with 0x800 (view model swapped) and 0x8000
            // (invalidate all). For example, 0x8801 is 0x8000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x8801L) != 0) {
                LiveData<String> dosageViewModelFrequencyText1 = null;
                if (dosageViewModel != null) {
                    dosageViewModelFrequencyText1 = dosageViewModel.getDoseAmount();
                }
                // Registration runs on every pass, even with null, so the observer under each id
                // follows whatever LiveData the current view model returns.
                updateLiveDataRegistration(0, dosageViewModelFrequencyText1);
                if (dosageViewModelFrequencyText1 != null) {
                    dosageViewModelFrequencyText = dosageViewModelFrequencyText1.getValue();
                }
            }
            // Two levels are observed here: the LiveData from getRoute() under id 1, and the
            // section object it holds under id 8. This lets a change to the section's own fields
            // refresh label9 without a new LiveData value.
            if ((dirtyFlags & 0xa902L) != 0) {
                LiveData<ItemMedicationFieldsSection> dosageViewModelDoseSection = null;
                ItemMedicationFieldsSection dosageValueDoseSection = null;
                if (dosageViewModel != null) {
                    dosageViewModelDoseSection = dosageViewModel.getRoute();
                }
                updateLiveDataRegistration(1, dosageViewModelDoseSection);
                if (dosageViewModelDoseSection != null) {
                    dosageValueDoseSection = dosageViewModelDoseSection.getValue();
                }
                updateRegistration(8, dosageValueDoseSection);
                if (dosageValueDoseSection != null) {
                    doseSectionUIDisplayName = dosageValueDoseSection.getUIDisplayName();
                }
                // The null result is kept in a boolean and turned into empty text after the block.
                // Later checks read only this boolean, not the local bits set here.
                doseSectionUIDisplayNameNull = doseSectionUIDisplayName == null;
                if (doseSectionUIDisplayNameNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8804L) != 0) {
                LiveData<String> dosageViewModelDosageText1 = null;
                if (dosageViewModel != null) {
                    dosageViewModelDosageText1 = dosageViewModel.getDailyQuantity();
                }
                updateLiveDataRegistration(2, dosageViewModelDosageText1);
                if (dosageViewModelDosageText1 != null) {
                    dosageViewModelDosageText = dosageViewModelDosageText1.getValue();
                }
            }
            if ((dirtyFlags & 0x8808L) != 0) {
                LiveData<String> dosageViewModelInstructionText1 = null;
                if (dosageViewModel != null) {
                    dosageViewModelInstructionText1 = dosageViewModel.getInstruction();
                }
                updateLiveDataRegistration(3, dosageViewModelInstructionText1);
                if (dosageViewModelInstructionText1 != null) {
                    dosageViewModelInstructionText = dosageViewModelInstructionText1.getValue();
                }
            }
            // Same two-level pattern for getFrequency(): the LiveData is registered under id 4 and
            // its section under id 5, and together they feed label6.
            if ((dirtyFlags & 0x9830L) != 0) {
                LiveData<ItemMedicationFieldsSection> dosageViewModelInstructionSection = null;
                ItemMedicationFieldsSection dosageValueInstructionSection = null;
                if (dosageViewModel != null) {
                    dosageViewModelInstructionSection = dosageViewModel.getFrequency();
                }
                updateLiveDataRegistration(4, dosageViewModelInstructionSection);
                if (dosageViewModelInstructionSection != null) {
                    dosageValueInstructionSection = dosageViewModelInstructionSection.getValue();
                }
                updateRegistration(5, dosageValueInstructionSection);
                if (dosageValueInstructionSection != null) {
                    instructionSectionUIDisplayName = dosageValueInstructionSection.getUIDisplayName();
                }
                instructionSectionUIDisplayNameNull = instructionSectionUIDisplayName == null;
                if (instructionSectionUIDisplayNameNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8840L) != 0) {
                LiveData<String> dosageViewModelRouteText1 = null;
                if (dosageViewModel != null) {
                    dosageViewModelRouteText1 = dosageViewModel.getDurationCount();
                }
                updateLiveDataRegistration(6, dosageViewModelRouteText1);
                if (dosageViewModelRouteText1 != null) {
                    dosageViewModelRouteText = dosageViewModelRouteText1.getValue();
                }
            }
            // Same two-level pattern for getDoseUnit(): the LiveData is registered under id 7 and
            // its section under id 10, and together they feed label4.
            if ((dirtyFlags & 0xcc80L) != 0) {
                LiveData<ItemMedicationFieldsSection> dosageViewModelRouteSection = null;
                ItemMedicationFieldsSection dosageValueRouteSection = null;
                if (dosageViewModel != null) {
                    dosageViewModelRouteSection = dosageViewModel.getDoseUnit();
                }
                updateLiveDataRegistration(7, dosageViewModelRouteSection);
                if (dosageViewModelRouteSection != null) {
                    dosageValueRouteSection = dosageViewModelRouteSection.getValue();
                }
                updateRegistration(10, dosageValueRouteSection);
                if (dosageValueRouteSection != null) {
                    routeSectionUIDisplayName = dosageValueRouteSection.getUIDisplayName();
                }
                routeSectionUIDisplayNameNull = routeSectionUIDisplayName == null;
                if (routeSectionUIDisplayNameNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x8a00L) != 0) {
                LiveData<Boolean> dosageViewModelEnabled1 = null;
                if (dosageViewModel != null) {
                    dosageViewModelEnabled1 = dosageViewModel.getEnabled();
                }
                updateLiveDataRegistration(9, dosageViewModelEnabled1);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or value
                // disables the views.
                dosageViewModelEnabled = ViewDataBinding.safeUnbox(dosageViewModelEnabled1 != null ? dosageViewModelEnabled1.getValue() : null);
            }
        }
        // a missing display name is shown as empty text
        if ((dirtyFlags & 0x9830L) != 0 && instructionSectionUIDisplayNameNull) {
            // Each empty-text fallback runs under the same mask that computed the name, so the
            // flag is only trusted when it was set in this pass.
            instructionSectionUIDisplayName = "";
        }
        if ((dirtyFlags & 0xcc80L) != 0 && routeSectionUIDisplayNameNull) {
            routeSectionUIDisplayName = "";
        }
        if ((dirtyFlags & 0xa902L) != 0 && doseSectionUIDisplayNameNull) {
            doseSectionUIDisplayName = "";
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value that came from the user's own edit does not reset the cursor.
        if ((dirtyFlags & 0x8804L) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, dosageViewModelDosageText);
        }
        // The watchers are attached only on a full invalidation (0x8000), which the constructor
        // guarantees, and are not attached again on later passes.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dosageTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, frequencyTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, routeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, instructionTextListener);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(this.secondEdit, dosageViewModelFrequencyText);
        }
        if ((dirtyFlags & 0x8840L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEdit, dosageViewModelRouteText);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEdit, dosageViewModelInstructionText);
        }
        // The same flag sets the enabled state of both rightLayout and label5.
        if ((dirtyFlags & 0x8a00L) != 0) {
            ViewBindingAdapters.setViewEnabled(this.rightLayout, dosageViewModelEnabled);
            ViewBindingAdapters.setViewEnabled(this.label5, dosageViewModelEnabled);
        }
        if ((dirtyFlags & 0xcc80L) != 0) {
            TextViewBindingAdapter.setText(this.label4, routeSectionUIDisplayName);
        }
        if ((dirtyFlags & 0x9830L) != 0) {
            TextViewBindingAdapter.setText(this.label6, instructionSectionUIDisplayName);
        }
        if ((dirtyFlags & 0xa902L) != 0) {
            TextViewBindingAdapter.setText(this.label9, doseSectionUIDisplayName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8000
     * before the first pass. Every read and write elsewhere happens inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dosageViewModel.frequencyText
        flag 1 (0x2L): dosageViewModel.doseSection (live data)
        flag 2 (0x4L): dosageViewModel.dosageText
        flag 3 (0x8L): dosageViewModel.instructionText
        flag 4 (0x10L): dosageViewModel.instructionSection (live data)
        flag 5 (0x20L): instructionSection
        flag 6 (0x40L): dosageViewModel.routeText
        flag 7 (0x80L): dosageViewModel.routeSection (live data)
        flag 8 (0x100L): doseSection
        flag 9 (0x200L): dosageViewModel.enabled
        flag 10 (0x400L): routeSection
        flag 11 (0x800L): dosageViewModel
        flag 12 (0x1000L): instructionSection.UIDisplayName
        flag 13 (0x2000L): doseSection.UIDisplayName
        flag 14 (0x4000L): routeSection.UIDisplayName
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}

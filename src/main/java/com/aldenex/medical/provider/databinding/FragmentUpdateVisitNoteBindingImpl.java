/*
 * Binds an UpdateVisitNoteViewModel to the update-visit-note layout. It fills the patient header,
 * both diagnoses and an attribute list from the view model's point LiveData, shows or hides the
 * treatment way, phase and time rows, and tints one text view from the UI singleton's background
 * colour. Every input it reads is registered in a numbered observation slot (0 to 8); a change
 * notification reaches onFieldChange, which ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the outputs whose mask
 * overlaps them, before running the two included function-edit bindings. Bit 0x4000, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every view.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentUpdateVisitNoteBindingImpl extends FragmentUpdateVisitNoteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the array size passed to mapBindings; slots 0 to 18 are what the
        // constructors read back out of that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view at slot 1 contains two instances of the same function-edit layout, and their
        // bindings are placed at slots 15 and 16.
        sIncludes.setIncludes(1, 
            new String[] {"layout_visit_note_function_edit", "layout_visit_note_function_edit"},
            new int[] {15, 16},
            new int[] {com.module.data.R.layout.layout_visit_note_function_edit,
                com.module.data.R.layout.layout_visit_note_function_edit});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that take no expressions but are needed by id get fixed slots: 17 for the
        // SmartRefreshLayout and 18 for a ConstraintLayout. Both are handed to the base
        // constructor.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.srl_update_visit_note, 17);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.cl_visit_note_point_save_layout, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound by expressions but not passed to the base class are kept here, named by their
     * slot index in the bindings array; for example, mboundView10 is slot 10.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;

    /**
     * Entry from an inflated root. mapBindings walks the view tree and fills the 19-slot array
     * using the include and id tables above, then the array constructor takes over.
     */
    public FragmentUpdateVisitNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentUpdateVisitNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observation slots, matching cases 0 to 8 in onFieldChange; the
        // other arguments give the base class its typed views by slot.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.module.data.databinding.LayoutVisitNoteFunctionEditBinding) bindings[15]
            , (com.module.data.databinding.LayoutVisitNoteFunctionEditBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Marks both included bindings as contained in this one, so a rebind either of them
        // requests is routed through this binding.
        setContainedBinding(this.functionEditFirst);
        setContainedBinding(this.functionEditSecond);
        // Clearing each bound view's tag removes the marker mapBindings used to find it; the view
        // is already held in a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.headerText.setTag(null);
        this.labelText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        this.doctorText.setTag(null);
        this.patientText.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full rebind. mDirtyFlags is replaced rather than OR'd with 0x4000, the bit every
     * mask in executeBindings contains, and both included bindings are invalidated so their values
     * refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        functionEditFirst.invalidateAll();
        functionEditSecond.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True while this binding or either included binding still has dirty bits. Own flags are read
     * under the same lock executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (functionEditFirst.hasPendingBindings()) {
            return true;
        }
        if (functionEditSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1698, the view model, is accepted; any other id leaves state untouched and
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x200. That bit is in every data mask but not in the UI
     * tint mask 0x6020 or the static-text check 0x4000, so all LiveData-derived outputs are
     * recomputed while the tint and titles are left alone.
     */
    @Override
    public void setViewModel(com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own view-model property; the rebind is requested
        // separately afterwards.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so LiveData observed inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        functionEditFirst.setLifecycleOwner(lifecycleOwner);
        functionEditSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the slot it was registered under: 0 way, 1 phase, 2 point, 3 int
     * LiveData, 4 time, 5 UI, 6 point LiveData, and 7 and 8 the included bindings. Returning true
     * asks the base class to rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTreatmentWay((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 1 :
                return onChangeTreatmentPhase((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 2 :
                return onChangePoint((com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint) object, fieldId);
            case 3 :
                return onChangeViewModelIntLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTreatmentTime((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 5 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 6 :
                return onChangeViewModelPointLiveData((androidx.lifecycle.MutableLiveData<com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint>) object, fieldId);
            case 7 :
                return onChangeFunctionEditFirst((com.module.data.databinding.LayoutVisitNoteFunctionEditBinding) object, fieldId);
            case 8 :
                return onChangeFunctionEditSecond((com.module.data.databinding.LayoutVisitNoteFunctionEditBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole treatment-way item changed and sets 0x1, which reaches both
     * visibility and text. Id 781 sets 0x400, which only mask 0x4645 contains, so that change
     * rewrites labelText's text but not the row's visibility.
     */
    public final boolean onChangeTreatmentWay(com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList TreatmentWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 781) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same split for the phase item: id 0 sets 0x2, while id 781 sets 0x800, found only in mask
     * 0x4a46, so it updates contentText's text alone.
     */
    public final boolean onChangeTreatmentPhase(com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList TreatmentPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 781) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes of the point are tracked. Bit 0x4 is in every point-derived mask,
     * so the header, diagnoses, list and all three treatment rows are rebuilt.
     */
    public final boolean onChangePoint(com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint Point, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in masks 0x5e5f and 0x4208, so a new int value just re-reads the
     * LiveData and pushes it as state into both editors.
     */
    public final boolean onChangeViewModelIntLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIntLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Time item: id 0 sets 0x10 for visibility and text, while id 781 sets 0x1000, found only in
     * mask 0x5254, which rewrites headerText.
     */
    public final boolean onChangeTreatmentTime(com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList TreatmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 781) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * UI singleton: id 0 (bit 0x20) and id 159 (bit 0x2000) both fall inside mask 0x6020 and only
     * re-apply the background tint.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value posted to the point LiveData sets 0x40, which, like 0x4, drives every
     * point-derived output.
     */
    public final boolean onChangeViewModelPointLiveData(androidx.lifecycle.MutableLiveData<com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint> ViewModelPointLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionEditFirst(com.module.data.databinding.LayoutVisitNoteFunctionEditBinding FunctionEditFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFunctionEditSecond(com.module.data.databinding.LayoutVisitNoteFunctionEditBinding FunctionEditSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, reads inputs in dependency order (view
     * model, LiveData, point, then the way, phase and time items), derives strings and
     * visibilities, writes them to views, then runs the included bindings. Bits above 0x4000 are
     * never set by listeners; they are added to the local copy during the pass to record which
     * branch of each null or required test was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the field in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel during the pass only affects
        // the next pass.
        UpdateVisitNoteViewModel viewModel = mViewModel;
        Integer uiBackgroundColor = null;
        LiveData<Integer> viewModelIntLiveData = null;
        int viewModelIntLiveDataValue = 0;
        LiveData<ItemCheckHistoryVisitNotePoint> viewModelPointLiveData = null;
        ItemCheckHistoryVisitNotePoint pointGetValue = null;
        ItemMedicalRecordAttributeTypeVoList treatmentWayGetValue = null;
        ItemMedicalRecordAttributeTypeVoList treatmentPhaseGetValue = null;
        ItemMedicalRecordAttributeTypeVoList treatmentTimeGetValue = null;
        boolean treatmentWayRequired = false;
        boolean treatmentWayNotNull = false;
        int treatmentWayRequiredVisibility = 0;
        int treatmentWayVisibility = 0;
        String treatmentWayMedicalRecordAttributeText = null;
        boolean treatmentWayTextNull = false;
        String treatmentPhaseValue = null;
        boolean treatmentPhaseTextNull = false;
        boolean treatmentPhaseNotNull = false;
        boolean treatmentPhaseRequired = false;
        int treatmentPhaseVisibility = 0;
        int treatmentPhaseRequiredVisibility = 0;
        boolean treatmentPhaseNull = false;
        String treatmentTimeValue = null;
        boolean treatmentTimeTextNull = false;
        boolean treatmentTimeNotNull = false;
        boolean treatmentTimeRequired = false;
        int treatmentTimeVisibility = 0;
        int treatmentTimeRequiredVisibility = 0;
        String pointMedicalRecordPathologicalDiagnosisText = null;
        String pointGetNameAndGenderAndAge = null;
        String pointMedicalRecordClinicalDiagnosisText = null;
        List<ItemMedicalRecordAttributeTypeVoList> pointMedicalRecordAttributeTypeVoList = null;
        boolean pathologicalDiagnosisTextNull = false;
        boolean clinicalDiagnosisTextNull = false;
        boolean treatmentTimeNull = false;
        String pathologicalDiagnosisText = null;
        String clinicalDiagnosisText = null;
        String treatmentTimeText = null;
        String treatmentPhaseText = null;
        String treatmentWayText = null;
        boolean treatmentPhaseAndTimeNull = false;
        boolean treatmentWayNull = false;
        boolean treatmentAllNull = false;
        int treatmentLayoutVisibility = 0;

        // Mask 0x6020 is 0x4000 | 0x2000 | 0x20. Re-registering slot 5 on each such pass keeps the
        // singleton observed.
        if ((dirtyFlags & 0x6020L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(5, ui);
            if (ui != null) {
                uiBackgroundColor = ui.getBackgroundColor();
            }
        }

        // 0x5e5f is the union of every view-model-derived mask, so the whole block is skipped when
        // only the UI colour changed.
        if ((dirtyFlags & 0x5e5fL) != 0) {

            // Slot 3 is registered even when the view model is null; registering null drops any
            // earlier observation.
            if ((dirtyFlags & 0x4208L) != 0) {
                if (viewModel != null) {
                    viewModelIntLiveData = viewModel.getIntLiveData();
                }
                updateLiveDataRegistration(3, viewModelIntLiveData);
                // safeUnbox turns a null or unset value into 0, so the editors' state defaults to
                // 0.
                viewModelIntLiveDataValue = safeUnbox(viewModelIntLiveData != null ? viewModelIntLiveData.getValue() : null);
            }

            // 0x5e57 is 0x5e5f without 0x8, so a change to the int LiveData alone does not re-read
            // the point.
            if ((dirtyFlags & 0x5e57L) != 0) {
                if (viewModel != null) {
                    viewModelPointLiveData = viewModel.getPointLiveData();
                }
                updateLiveDataRegistration(6, viewModelPointLiveData);
                if (viewModelPointLiveData != null) {
                    pointGetValue = viewModelPointLiveData.getValue();
                }
                // Observing the current point on slot 2 lets in-place changes to it reach
                // onChangePoint; a null point leaves slot 2 unobserved.
                updateRegistration(2, pointGetValue);

                // 0x4645 is 0x4000 | 0x400 | 0x200 | 0x40 | 0x4 | 0x1: a full rebind, way property
                // 781, the view model, the point LiveData, the point or the way object.
                if ((dirtyFlags & 0x4645L) != 0) {
                    if (pointGetValue != null) {
                        treatmentWayGetValue = pointGetValue.getTreatmentWay();
                    }
                    updateRegistration(0, treatmentWayGetValue);

                    // The narrower 0x4245 drops 0x400, so visibility is recomputed only when the
                    // way object or something above it changes. A null way leaves required false,
                    // so both the row and its required marker become GONE.
                    if ((dirtyFlags & 0x4245L) != 0) {
                        if (treatmentWayGetValue != null) {
                            treatmentWayRequired = treatmentWayGetValue.isRequired();
                        }
                        if ((dirtyFlags & 0x4245L) != 0) {
                            dirtyFlags |= treatmentWayRequired ? 0x10000000L : 0x8000000L;
                        }
                        treatmentWayNotNull = treatmentWayGetValue != null;
                        if ((dirtyFlags & 0x4245L) != 0) {
                            dirtyFlags |= treatmentWayNotNull ? 0x100000000L : 0x80000000L;
                        }
                        treatmentWayRequiredVisibility = treatmentWayRequired ? View.VISIBLE : View.GONE;
                        treatmentWayVisibility = treatmentWayNotNull ? View.VISIBLE : View.GONE;
                    }

                    // This sits outside the 0x4245 test, so a property-781 change alone still
                    // refreshes the text. A null way or null text is recorded as 0x40000000000 and
                    // later becomes an empty string.
                    if (treatmentWayGetValue != null) {
                        treatmentWayMedicalRecordAttributeText = treatmentWayGetValue.getMedicalRecordAttributeText();
                    }
                    treatmentWayTextNull = treatmentWayMedicalRecordAttributeText == null;
                    if ((dirtyFlags & 0x4645L) != 0) {
                        dirtyFlags |= treatmentWayTextNull ? 0x40000000000L : 0x20000000000L;
                    }
                }

                // 0x4a57 covers the phase text mask 0x4a46 and the visibility and null masks
                // 0x4246 and 0x4257, so the phase item is fetched and registered on slot 1 once
                // for all of them.
                if ((dirtyFlags & 0x4a57L) != 0) {
                    if (pointGetValue != null) {
                        treatmentPhaseGetValue = pointGetValue.getTreatmentPhase();
                    }
                    updateRegistration(1, treatmentPhaseGetValue);

                    if ((dirtyFlags & 0x4a46L) != 0) {
                        if (treatmentPhaseGetValue != null) {
                            treatmentPhaseValue = treatmentPhaseGetValue.getMedicalRecordAttributeText();
                        }
                        treatmentPhaseTextNull = treatmentPhaseValue == null;
                        if ((dirtyFlags & 0x4a46L) != 0) {
                            dirtyFlags |= treatmentPhaseTextNull ? 0x1000000L : 0x800000L;
                        }
                    }

                    // As with the way row, a missing phase hides contentText and timeText. Its
                    // required marker mboundView4 shows only when the phase is present and
                    // required.
                    if ((dirtyFlags & 0x4246L) != 0) {
                        treatmentPhaseNotNull = treatmentPhaseGetValue != null;
                        if ((dirtyFlags & 0x4246L) != 0) {
                            dirtyFlags |= treatmentPhaseNotNull ? 0x10000000000L : 0x8000000000L;
                        }
                        if (treatmentPhaseGetValue != null) {
                            treatmentPhaseRequired = treatmentPhaseGetValue.isRequired();
                        }
                        if ((dirtyFlags & 0x4246L) != 0) {
                            dirtyFlags |= treatmentPhaseRequired ? 0x40000000L : 0x20000000L;
                        }
                        treatmentPhaseVisibility = treatmentPhaseNotNull ? View.VISIBLE : View.GONE;
                        treatmentPhaseRequiredVisibility = treatmentPhaseRequired ? View.VISIBLE : View.GONE;
                    }

                    // Mask 0x4257 also contains 0x1 and 0x10, so a way or time change re-evaluates
                    // phase-null for the layout visibility. A null phase records 0x100000, which
                    // later triggers the time lookup.
                    if ((dirtyFlags & 0x4257L) != 0) {
                        treatmentPhaseNull = treatmentPhaseGetValue == null;
                        if ((dirtyFlags & 0x4257L) != 0) {
                            dirtyFlags |= treatmentPhaseNull ? 0x100000L : 0x80000L;
                        }
                    }
                }

                // 0x5254 is the time visibility mask 0x4254 plus time property 781 (0x1000); the
                // text and its null flag come from one read.
                if ((dirtyFlags & 0x5254L) != 0) {
                    if (pointGetValue != null) {
                        treatmentTimeGetValue = pointGetValue.getTreatmentTime();
                    }
                    updateRegistration(4, treatmentTimeGetValue);
                    if (treatmentTimeGetValue != null) {
                        treatmentTimeValue = treatmentTimeGetValue.getMedicalRecordAttributeText();
                    }
                    treatmentTimeTextNull = treatmentTimeValue == null;
                    if ((dirtyFlags & 0x5254L) != 0) {
                        dirtyFlags |= treatmentTimeTextNull ? 0x400000L : 0x200000L;
                    }

                    if ((dirtyFlags & 0x4254L) != 0) {
                        treatmentTimeNotNull = treatmentTimeGetValue != null;
                        if ((dirtyFlags & 0x4254L) != 0) {
                            dirtyFlags |= treatmentTimeNotNull ? 0x4000000L : 0x2000000L;
                        }
                        if (treatmentTimeGetValue != null) {
                            treatmentTimeRequired = treatmentTimeGetValue.isRequired();
                        }
                        if ((dirtyFlags & 0x4254L) != 0) {
                            dirtyFlags |= treatmentTimeRequired ? 0x10000L : 0x8000L;
                        }
                        treatmentTimeVisibility = treatmentTimeNotNull ? View.VISIBLE : View.GONE;
                        treatmentTimeRequiredVisibility = treatmentTimeRequired ? View.VISIBLE : View.GONE;
                    }
                }

                // Header, diagnoses and list depend only on the point, so mask 0x4244 is a full
                // rebind, the view model, the point LiveData or the point. A null point leaves
                // them all null.
                if ((dirtyFlags & 0x4244L) != 0) {
                    if (pointGetValue != null) {
                        pointMedicalRecordPathologicalDiagnosisText = pointGetValue.getMedicalRecordPathologicalDiagnosisText();
                        // The name, gender and age string needs a Context, taken from the root
                        // view.
                        pointGetNameAndGenderAndAge = pointGetValue.getNameAndGenderAndAge(getRoot().getContext());
                        pointMedicalRecordClinicalDiagnosisText = pointGetValue.getMedicalRecordClinicalDiagnosisText();
                        pointMedicalRecordAttributeTypeVoList = pointGetValue.getMedicalRecordAttributeTypeVoList();
                    }
                    pathologicalDiagnosisTextNull = pointMedicalRecordPathologicalDiagnosisText == null;
                    clinicalDiagnosisTextNull = pointMedicalRecordClinicalDiagnosisText == null;
                    if ((dirtyFlags & 0x4244L) != 0) {
                        dirtyFlags |= pathologicalDiagnosisTextNull ? 0x40000L : 0x20000L;
                    }
                    if ((dirtyFlags & 0x4244L) != 0) {
                        dirtyFlags |= clinicalDiagnosisTextNull ? 0x400000000L : 0x200000000L;
                    }
                }
            }
        }

        // Bit 0x100000 is set only when the phase is null, so time is checked here only in that
        // case. With a phase present, treatmentTimeNull stays false, and the phase-and-time result
        // is false anyway.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (pointGetValue != null) {
                treatmentTimeGetValue = pointGetValue.getTreatmentTime();
            }
            updateRegistration(4, treatmentTimeGetValue);
            treatmentTimeNull = treatmentTimeGetValue == null;
        }

        // Null diagnosis or treatment texts become empty strings, so views are cleared rather than
        // left stale; for example, a point with no pathological diagnosis gives functionEditSecond
        // the content "".
        if ((dirtyFlags & 0x4244L) != 0) {
            pathologicalDiagnosisText = pathologicalDiagnosisTextNull ? "" : pointMedicalRecordPathologicalDiagnosisText;
            clinicalDiagnosisText = clinicalDiagnosisTextNull ? "" : pointMedicalRecordClinicalDiagnosisText;
        }
        if ((dirtyFlags & 0x5254L) != 0) {
            treatmentTimeText = treatmentTimeTextNull ? "" : treatmentTimeValue;
        }
        if ((dirtyFlags & 0x4a46L) != 0) {
            treatmentPhaseText = treatmentPhaseTextNull ? "" : treatmentPhaseValue;
        }
        if ((dirtyFlags & 0x4645L) != 0) {
            treatmentWayText = treatmentWayTextNull ? "" : treatmentWayMedicalRecordAttributeText;
        }

        // True only when both the phase and time lookups returned null, and that outcome records
        // bit 0x4000000000.
        if ((dirtyFlags & 0x4257L) != 0) {
            treatmentPhaseAndTimeNull = treatmentPhaseNull && treatmentTimeNull;
            if ((dirtyFlags & 0x4257L) != 0) {
                dirtyFlags |= treatmentPhaseAndTimeNull ? 0x4000000000L : 0x2000000000L;
            }
        }

        // The way item is re-checked only when phase and time are both missing; otherwise
        // treatmentWayNull stays false. Example: with the phase present and the way and time null,
        // phaseAndTimeNull is false, allNull is false and mboundView3 is VISIBLE.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (pointGetValue != null) {
                treatmentWayGetValue = pointGetValue.getTreatmentWay();
            }
            updateRegistration(0, treatmentWayGetValue);
            treatmentWayNull = treatmentWayGetValue == null;
        }

        // Shares mask 0x4257 with the phase-null check, so any change to the way, phase or time
        // objects, the point or the view model re-decides mboundView3's visibility.
        if ((dirtyFlags & 0x4257L) != 0) {
            // the treatment layout is hidden only when way, phase and time are all missing
            treatmentAllNull = treatmentPhaseAndTimeNull && treatmentWayNull;
            if ((dirtyFlags & 0x4257L) != 0) {
                dirtyFlags |= treatmentAllNull ? 0x1000000000L : 0x800000000L;
            }
            treatmentLayoutVisibility = treatmentAllNull ? View.GONE : View.VISIBLE;
        }

        // Clinical diagnosis goes to the first editor and pathological diagnosis to the second;
        // the list is passed null when the point is null.
        if ((dirtyFlags & 0x4244L) != 0) {
                this.functionEditFirst.setContent(clinicalDiagnosisText);
                this.functionEditSecond.setContent(pathologicalDiagnosisText);
                TextViewBindingAdapter.setText(this.mboundView2, pointGetNameAndGenderAndAge);
                ViewBindingAdapters.setItems(this.recyclerView, pointMedicalRecordAttributeTypeVoList);
        }
        // Both editors share the single state value read from the int LiveData.
        if ((dirtyFlags & 0x4208L) != 0) {
                this.functionEditFirst.setState(viewModelIntLiveDataValue);
                this.functionEditSecond.setState(viewModelIntLiveDataValue);
        }
        // Titles, hints and the required flag depend on no data, so they are written only on a
        // full invalidation and never on ordinary updates.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.functionEditFirst.setRequired(true);
                this.functionEditFirst.setHint(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.patient_visit_note_clinical_diagnosis_tip));
                this.functionEditFirst.setTitle(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.patient_visit_note_clinical_diagnosis));
                this.functionEditSecond.setRequired(true);
                this.functionEditSecond.setHint(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.patient_visit_note_diagnosis_of_medical_records_tip));
                this.functionEditSecond.setTitle(getRoot().getResources().getString(com.aldenex.medical.provider.R.string.patient_visit_note_diagnosis_of_medical_records));
        }
        // Way row: labelText and doctorText follow whether the way item exists, and mboundView10
        // follows its required flag.
        if ((dirtyFlags & 0x4245L) != 0) {
                this.mboundView10.setVisibility(treatmentWayRequiredVisibility);
                this.labelText.setVisibility(treatmentWayVisibility);
                this.doctorText.setVisibility(treatmentWayVisibility);
        }
        if ((dirtyFlags & 0x4257L) != 0) {
                this.mboundView3.setVisibility(treatmentLayoutVisibility);
        }
        if ((dirtyFlags & 0x4246L) != 0) {
                this.mboundView4.setVisibility(treatmentPhaseRequiredVisibility);
                this.contentText.setVisibility(treatmentPhaseVisibility);
                this.timeText.setVisibility(treatmentPhaseVisibility);
        }
        // Time row: headerText and noteText follow whether the time item exists, and mboundView7
        // follows its required flag. headerText's text is written separately under the wider mask
        // 0x5254.
        if ((dirtyFlags & 0x4254L) != 0) {
                this.mboundView7.setVisibility(treatmentTimeRequiredVisibility);
                this.headerText.setVisibility(treatmentTimeVisibility);
                this.noteText.setVisibility(treatmentTimeVisibility);
        }
        if ((dirtyFlags & 0x5254L) != 0) {
                TextViewBindingAdapter.setText(this.headerText, treatmentTimeText);
        }
        if ((dirtyFlags & 0x4645L) != 0) {
                TextViewBindingAdapter.setText(this.labelText, treatmentWayText);
        }
        if ((dirtyFlags & 0x4a46L) != 0) {
                TextViewBindingAdapter.setText(this.contentText, treatmentPhaseText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // layout's own background.
            if (getBuildSdkInt() >= 21) {
                    this.patientText.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
            }
        }
        // The included bindings run last, after the setters above, so the values given to them in
        // this pass are applied in the same frame.
        executeBindingsOn(functionEditFirst);
        executeBindingsOn(functionEditSecond);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

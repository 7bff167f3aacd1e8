/*
 * Binds the medical-record screen's views to a MedicalRecordViewModel, a preview flag, the current
 * UI theme and the user's role, and forwards binding work to one warning banner and seven
 * dash-button includes. Setters and change callbacks only OR bits into two dirty-flag words under
 * the object's lock and then request a rebind. executeBindings later snapshots and clears those
 * words, reads only the sources whose bits are set, and writes only the views whose masks are hit.
 * Each LiveData read is registered in a numbered slot, so a later value change comes back through
 * onFieldChange as a bit in dirtyFlags. A lifecycle owner must be set for those LiveData
 * registrations to deliver changes, and every included binding gets the same owner and is executed
 * after this binding's own views.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.medical_record.MedicalRecordViewModel;
import com.module.data.common.UI;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

/**
 * Dirty bits 0–19 match the local field ids handled in onFieldChange. Bit 20 (0x100000) is the
 * view model, bit 21 (0x200000) the preview flag, and bits 22–25 are property-level changes of the
 * UI object, the record and the visit record. Bit 26 (0x4000000) is a full invalidation. Setters
 * and callbacks never set bits above 26; executeBindings sets them while it runs to remember which
 * side of a condition was taken, and bit 0 of dirtyFlags_1 holds one more such branch bit.
 */
public class FragmentNavMedicalRecordBindingImpl extends FragmentNavMedicalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table has 59 binding slots. Slots below 40 are tagged views, 40–47 hold the included
        // layouts and 48–58 hold views found by id. Each setIncludes call names the parent slot,
        // the include's layout name, the slot it is stored in and its layout resource; for
        // example, the warning banner sits inside parent slot 1 and is stored in slot 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, new String[] {"std_layout_warning"}, new int[] {40}, new int[] {R.layout.std_layout_warning});
        sIncludes.setIncludes(5, new String[] {"std_btn_dash"}, new int[] {41}, new int[] {R.layout.std_btn_dash});
        sIncludes.setIncludes(8, new String[] {"std_btn_dash"}, new int[] {42}, new int[] {R.layout.std_btn_dash});
        sIncludes.setIncludes(11, new String[] {"std_btn_dash"}, new int[] {43}, new int[] {R.layout.std_btn_dash});
        sIncludes.setIncludes(14, new String[] {"std_btn_dash"}, new int[] {44}, new int[] {R.layout.std_btn_dash});
        sIncludes.setIncludes(17, new String[] {"std_btn_dash"}, new int[] {45}, new int[] {R.layout.std_btn_dash});
        sIncludes.setIncludes(20, new String[] {"std_btn_dash"}, new int[] {46}, new int[] {R.layout.std_btn_dash});
        sIncludes.setIncludes(23, new String[] {"std_btn_dash"}, new int[] {47}, new int[] {R.layout.std_btn_dash});
        // Views that no expression writes, but that the base class exposes, are looked up by
        // resource id. For example, R.id.rv_review_history lands in slot 58, which the constructor
        // passes on as a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_suit, 48);
        sViewsWithIds.put(R.id.rv_diagnosis, 49);
        sViewsWithIds.put(R.id.rv_chinese_diagnosis, 50);
        sViewsWithIds.put(R.id.rv_personal_history, 51);
        sViewsWithIds.put(R.id.rv_problem_modern, 52);
        sViewsWithIds.put(R.id.rv_problem_history, 53);
        sViewsWithIds.put(R.id.rv_allergy, 54);
        sViewsWithIds.put(R.id.rvFamilyHistory, 55);
        sViewsWithIds.put(R.id.ll_accessory_examination, 56);
        sViewsWithIds.put(R.id.ll_handle_suggestion, 57);
        sViewsWithIds.put(R.id.rv_review_history, 58);
    }
    /**
     * Both words start with every bit set. The constructor's final invalidateAll replaces this
     * with the single full-invalidation bit before any binding pass can run.
     */
    public long dirtyFlags = -1L;
    public long dirtyFlags_1 = -1L;
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public final android.widget.TextView mboundView10;
    public final com.module.common.ui.databinding.StdLayoutWarningBinding mboundView40;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.TextView mboundView15;
    public final android.widget.TextView mboundView16;
    public final android.widget.TextView mboundView18;
    public final android.widget.TextView mboundView19;
    public final android.widget.TextView mboundView21;
    public final android.widget.TextView mboundView22;
    public final android.widget.TextView mboundView24;
    public final android.widget.TextView mboundView25;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    public final android.widget.LinearLayout mboundView37;
    public final android.widget.TextView mboundView38;
    public final android.view.View mboundView39;
    public final android.widget.TextView mboundView7;

    public FragmentNavMedicalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves all 59 slots from the inflated root in one walk, using the include and id
        // tables above, and hands the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public FragmentNavMedicalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed here is the number of local field ids. It matches cases 0–19 in
        // onFieldChange and the slot numbers used by updateRegistration and
        // updateLiveDataRegistration. The casts must agree with the layout: a wrong slot index
        // fails with ClassCastException during construction.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[46]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[42]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[41]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[47]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[45]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[43]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other use afterwards.
        this.titleText.setTag(null);
        this.nameEdit.setTag(null);
        this.ageEdit.setTag(null);
        this.heightEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.genderText.setTag(null);
        this.leftArrow.setTag(null);
        this.rightArrow.setTag(null);
        this.allergyLayout.setTag(null);
        this.diseaseLayout.setTag(null);
        this.medicineLayout.setTag(null);
        this.surgeryLayout.setTag(null);
        this.habitLayout.setTag(null);
        this.familyLayout.setTag(null);
        this.vaccineLayout.setTag(null);
        this.saveHint.setTag(null);
        this.addIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView40 = (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[40];
        // The warning banner is a child binding, so it is registered with setContainedBinding
        // instead of having a tag cleared. Its own views are bound when executeBindingsOn runs it
        // at the end of each pass.
        setContainedBinding(this.mboundView40);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.familyList.setTag(null);
        this.reportList.setTag(null);
        this.footerText.setTag(null);
        // The seven dash buttons are registered as children the same way. Each child registered
        // here also appears in invalidateAll, hasPendingBindings, setLifecycleOwner and the
        // closing executeBindingsOn calls, so a new include needs the same four entries.
        setContainedBinding(this.btnOne);
        setContainedBinding(this.btnTwo);
        setContainedBinding(this.btnThree);
        setContainedBinding(this.btnFour);
        setContainedBinding(this.btnFive);
        setContainedBinding(this.btnSix);
        setContainedBinding(this.btnSeven);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        // Links the root view to this binding so the framework can find the binding from the view
        // later.
        setRootTag(root);
        // Schedules the first full binding pass; without it, no expression would run until some
        // source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the full-invalidation bit. Every mask in
                // executeBindings that tests a source change contains this bit, so the next pass
                // recomputes every view. dirtyFlags_1 goes to zero because its only bit is derived
                // inside the pass.
                dirtyFlags = 0x4000000L;
                dirtyFlags_1 = 0L;
        }
        // Children are invalidated outside the lock. Each keeps its own flags and is rebound by
        // executeBindingsOn at the end of this binding's pass.
        mboundView40.invalidateAll();
        btnThree.invalidateAll();
        btnTwo.invalidateAll();
        btnSix.invalidateAll();
        btnSeven.invalidateAll();
        btnFive.invalidateAll();
        btnOne.invalidateAll();
        btnFour.invalidateAll();
        // Several invalidations before the posted rebind runs only OR bits together, so they
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use, and then each child is asked in
        // turn; the first child with pending work ends the scan with true.
        synchronized(this) {
            if (dirtyFlags != 0 || dirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView40.hasPendingBindings()) {
            return true;
        }
        if (btnThree.hasPendingBindings()) {
            return true;
        }
        if (btnTwo.hasPendingBindings()) {
            return true;
        }
        if (btnSix.hasPendingBindings()) {
            return true;
        }
        if (btnSeven.hasPendingBindings()) {
            return true;
        }
        if (btnFive.hasPendingBindings()) {
            return true;
        }
        if (btnOne.hasPendingBindings()) {
            return true;
        }
        if (btnFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel and preview variables are known here. Any other id leaves state
        // untouched and returns false, so the caller can tell that the variable does not belong to
        // this layout. The value must be a MedicalRecordViewModel or a non-null Boolean
        // respectively, because the preview cast unboxes it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setMedicalRecordViewModel((MedicalRecordViewModel) variable);
        }
        else if (BR.preview == variableId) {
            setPreview((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicalRecordViewModel(MedicalRecordViewModel ViewModel) {
        // The reference is stored before the bit is set. Bit 0x100000 is in every mask that calls
        // a view-model getter, so all LiveData are fetched again and re-registered against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100000L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules the pass that consumes bit 0x100000.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPreview(boolean Preview) {
        this.mPreview = Preview;
        synchronized(this) {
            // Bit 0x200000 drives everything that depends on preview: editability, hints, the
            // warning text and which lists are read for their empty state. For example, switching
            // preview from true to false makes editable true and stops reading the list LiveData,
            // whose empty labels then hide.
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.preview);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData registrations deliver changes only while an owner is set, so the owner is
        // passed to each included binding as well.
        super.setLifecycleOwner(owner);
        mboundView40.setLifecycleOwner(owner);
        btnThree.setLifecycleOwner(owner);
        btnTwo.setLifecycleOwner(owner);
        btnSix.setLifecycleOwner(owner);
        btnSeven.setLifecycleOwner(owner);
        btnFive.setLifecycleOwner(owner);
        btnOne.setLifecycleOwner(owner);
        btnFour.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to the handler for the object stored
        // in that slot. Slot numbers match the registration calls in executeBindings; slot 15, for
        // example, is the visit-record LiveData. An unknown id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutArrowRight((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 1 :
                return onChangeAllergyHistory((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLayoutArrowRight1((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 3 :
                return onChangeUiData((com.module.data.common.UI) object, fieldId);
            case 4 :
                return onChangeDiagnosisList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLayoutArrowRight2((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 6 :
                return onChangePastHistory((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangePersonalHistory((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeLayoutArrowRight3((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 9 :
                return onChangeDraftRecord((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeLayoutArrowRight4((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 11 :
                return onChangeRecord((com.module.data.model.medical_record.ItemVisitMedicRecord) object, fieldId);
            case 12 :
                return onChangeLayoutArrowRight5((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 13 :
                return onChangeVoiceEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangePinVerified((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeVisitRecord((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeMedicationHistory((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeLayoutArrowRight6((com.module.common.ui.databinding.StdBtnDashBinding) object, fieldId);
            case 18 :
                return onChangeMedicalHistoryList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeVisitList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers for single-bit slots follow one pattern: a whole-object change (BR._all) ORs the
     * slot's own bit, here bit 0 for slot 0, and returns true so a rebind is scheduled. Any other
     * field id returns false and marks nothing. The handlers for the UI object, the record and the
     * visit record also accept named properties.
     */
    public final boolean onChangeLayoutArrowRight(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the allergy-history LiveData. Its bit 0x2 is part of mask 0x4300002, which in
     * preview mode re-reads the list to decide whether the empty label in mboundView19 shows.
     */
    private boolean onChangeAllergyHistory(androidx.lifecycle.MutableLiveData AllergyHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutArrowRight1(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x8 and a uiData property change sets 0x400000. Both bits sit in
     * mask 0x4400008, so either one reapplies the text colour to the twelve themed labels.
     */
    private boolean onChangeUiData(com.module.data.common.UI UiData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiData) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the diagnosis list. Its bit 0x10 reaches the preview branch that sets bit 0 of
     * dirtyFlags_1, and that bit in turn triggers the read of this list.
     */
    public final boolean onChangeDiagnosisList(androidx.lifecycle.MutableLiveData DiagnosisList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutArrowRight2(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePastHistory(androidx.lifecycle.MutableLiveData PastHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalHistory(androidx.lifecycle.MutableLiveData PersonalHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutArrowRight3(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDraftRecord(androidx.lifecycle.MutableLiveData DraftRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutArrowRight4(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole change, the record object in slot 11 reports three named properties.
     * recordValue (0x800000) reaches the procedure-order visibility, recordChanged (0x1000000)
     * reaches the medication-order visibility, and liveData (0x2000000) reaches the editable and
     * deal-comment logic. None of the three is in mask 0x4108800, so they leave the four edit
     * texts alone; only a whole-record change resets them.
     */
    public final boolean onChangeRecord(com.module.data.model.medical_record.ItemVisitMedicRecord Record, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.recordValue) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.recordChanged) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.liveData) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutArrowRight5(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoiceEnabled(androidx.lifecycle.MutableLiveData VoiceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePinVerified(androidx.lifecycle.MutableLiveData PinVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The visit-record LiveData shares bit 0x2000000 with the record's liveData property, so
     * either notification re-runs the editable and deal-comment sections.
     */
    public final boolean onChangeVisitRecord(androidx.lifecycle.MutableLiveData VisitRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.liveData) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicationHistory(androidx.lifecycle.MutableLiveData MedicationHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutArrowRight6(com.module.common.ui.databinding.StdBtnDashBinding LayoutArrowRight6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicalHistoryList(androidx.lifecycle.MutableLiveData MedicalHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisitList(androidx.lifecycle.MutableLiveData VisitList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Flags are copied and zeroed in one locked step. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags_1 = this.dirtyFlags_1;
            this.dirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so the whole pass works from one view model and
        // one preview value even if a setter runs meanwhile.
        MedicalRecordViewModel ViewModel = mViewModel;
        boolean preview = mPreview;
        boolean pinVerifiedValue;
        String preliminaryDiagnosisLabel;
        boolean medicationOrderVisible;
        boolean procedureOrderVisible;
        boolean recordLoaded;
        String displayVisitNote;
        String displayFourDiagnosis;
        String displayAssistantExam;
        boolean draftRecordValue;
        String displayDealComment;
        ItemVisitMedicRecord record;
        LiveData visitRecord;
        // The labelled block computes everything that comes from the draft and PIN LiveData and
        // from the visit record. It breaks out only when a record is present and its text mask is
        // dirty. Every other path falls through to the four null assignments at its end.
        readRecord: {
            // Mask 0x590ca00 is the union of the draft, PIN, visit-record, record and
            // record-property bits with the view-model and full-invalidation bits. When none of
            // them is set, every value below keeps its default and no LiveData is touched.
            if ((dirtyFlags & 0x590ca00L) != 0) {
                if ((dirtyFlags & 0x4100200L) != 0) {
                    LiveData draftRecord;
                    if (ViewModel != null) {
                        draftRecord = ViewModel.getDraftRecord();
                    } else {
                        draftRecord = null;
                    }
                    // Re-registering slot 9 moves the observer to whatever LiveData the current
                    // model returns, or drops it when there is no model; a later value change
                    // comes back as bit 0x200.
                    updateLiveDataRegistration(9, draftRecord);
                    // safeUnbox turns a missing model, a missing LiveData or a null value into
                    // false, so the draft marker in mboundView39 hides in those cases.
                    draftRecordValue = ViewDataBinding.safeUnbox(draftRecord != null ? (Boolean) draftRecord.getValue() : null);
                } else {
                    draftRecordValue = false;
                }
                // The LiveData from getPinVerified is registered in slot 14 and unboxed with null
                // treated as false. Which side of the boolean was taken is recorded as one of two
                // high dirty bits before the value is used.
                long pinVerifiedDirty = dirtyFlags & 0x4104000L;
                if (pinVerifiedDirty != 0) {
                    LiveData pinVerified;
                    if (ViewModel != null) {
                        pinVerified = ViewModel.getPinVerified();
                    } else {
                        pinVerified = null;
                    }
                    updateLiveDataRegistration(14, pinVerified);
                    pinVerifiedValue = ViewDataBinding.safeUnbox(pinVerified != null ? (Boolean) pinVerified.getValue() : null);
                    if (pinVerifiedDirty != 0) {
                        dirtyFlags |= pinVerifiedValue ? 70368744177664L : 35184372088832L;
                    }
                    // A TCM record (the view model's getIsTcm) shows the western preliminary
                    // diagnosis title; otherwise the plain preliminary diagnosis title is shown.
                    preliminaryDiagnosisLabel = this.labelTwo.getResources()
                            .getString(pinVerifiedValue ? R.string.western_preliminary_diagnosis
                            : R.string.preliminary_diagnosis);
                } else {
                    pinVerifiedValue = false;
                    preliminaryDiagnosisLabel = null;
                }
                // Mask 0x5908800 covers everything derived from the visit record. The LiveData and
                // its current value are registered in slots 15 and 11, so both replacing the value
                // and a property change on the value trigger a new pass.
                if ((dirtyFlags & 0x5908800L) != 0) {
                    if (ViewModel != null) {
                        visitRecord = ViewModel.getVisitRecord();
                    } else {
                        visitRecord = null;
                    }
                    updateLiveDataRegistration(15, visitRecord);
                    if (visitRecord != null) {
                        record = (ItemVisitMedicRecord) visitRecord.getValue();
                    } else {
                        record = null;
                    }
                    updateRegistration(11, record);
                    if ((dirtyFlags & 0x5108800L) != 0) {
                        // The list is shown unless the record reports an empty medication order.
                        // With no record, isMedicationOrderEmpty is not called and the expression
                        // is !false, so the list stays visible.
                        medicationOrderVisible = !(record != null ? record.isMedicationOrderEmpty() : false);
                    } else {
                        medicationOrderVisible = false;
                    }
                    if ((dirtyFlags & 0x4908800L) != 0) {
                        // Procedure orders follow the same rule, but the recordValue bit 0x800000
                        // drives them instead of recordChanged.
                        procedureOrderVisible = !(record != null ? record.isProcedureOrderEmpty() : false);
                    } else {
                        procedureOrderVisible = false;
                    }
                    // recordLoaded controls whether the scroll root mboundView0 is shown, so the
                    // whole form stays hidden until a visit-record value exists.
                    if ((dirtyFlags & 0x4108800L) != 0) {
                        if (record != null) {
                            recordLoaded = true;
                        } else {
                            recordLoaded = false;
                        }
                        if (record != null) {
                            displayDealComment = record.getDisplayDealComment();
                            displayVisitNote = record.getDisplayVisitNote();
                            displayFourDiagnosis = record.getDisplayFourDiagnosis();
                            displayAssistantExam = record.getDisplayAssistantExam();
                            // Leaving the block here keeps the four display strings; the
                            // fall-through path would overwrite them with null.
                            break readRecord;
                        }
                    } else {
                        recordLoaded = false;
                    }
                } else {
                    medicationOrderVisible = false;
                    procedureOrderVisible = false;
                    recordLoaded = false;
                    // When no visit-record bits are dirty, visitRecord and record start as null,
                    // and later sections fetch them again when they need them.
                    visitRecord = null;
                    record = null;
                }
            } else {
                draftRecordValue = false;
                pinVerifiedValue = false;
                medicationOrderVisible = false;
                procedureOrderVisible = false;
                recordLoaded = false;
                preliminaryDiagnosisLabel = null;
                visitRecord = null;
                record = null;
            }
            displayDealComment = null;
            displayVisitNote = null;
            displayFourDiagnosis = null;
            displayAssistantExam = null;
        }
        // The role is read from RoleUtils only when a bit in mask 0x4308800 is dirty. A role
        // change on its own marks nothing, so it takes effect on the next pass that touches this
        // mask.
        long providerDirty = dirtyFlags & 0x4308800L;
        boolean isProvider;
        if (providerDirty != 0) {
            isProvider = RoleUtils.isProvider();
            if (providerDirty != 0) {
                dirtyFlags |= isProvider ? 17592186044416L : 8796093022208L;
            }
        } else {
            isProvider = false;
        }
        Integer textColor;
        if ((dirtyFlags & 0x4400008L) != 0) {
            // UI.getCurrent() is a static lookup that is re-registered in slot 3 on each pass, so
            // a different current UI object replaces the previous listener. A null UI passes a
            // null colour to setTextColor.
            UI ui = UI.getCurrent();
            updateRegistration(3, ui);
            if (ui != null) {
                textColor = ui.getTextColor();
            } else {
                textColor = null;
            }
        } else {
            textColor = null;
        }
        // isPatient selects one of two high bits: 0x4000000000 for a patient and 0x2000000000
        // otherwise. Only the non-patient bit unlocks the editing tip below, while a patient gets
        // the patient tip. For example, a non-patient in edit mode sees tip_edit_medical_record,
        // and in preview sees an empty message.
        long patientDirty = dirtyFlags & 0x4200000L;
        boolean isPatient;
        if (patientDirty != 0) {
            isPatient = RoleUtils.isPatient();
            if (patientDirty != 0) {
                if (isPatient) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            isPatient = false;
        }
        String visitNoteHint;
        String assistantExamHint;
        String fourDiagnosisHint;
        boolean editable;
        // This section turns preview into branch bits, which later sections test instead of
        // re-reading preview, and it computes the hints and editable. Each if picks one of two
        // bits for one dependent value, so a source that is not dirty leaves its branch bits clear
        // and its later section skipped.
        if ((dirtyFlags & 0x63da8d2L) != 0) {
            if ((dirtyFlags & 0x4200000L) != 0) {
                dirtyFlags |= preview ? 4611687118207451136L : 2305843559103725568L;
            }
            // 0x100000000 is set only in preview, and it is what lets the visit list be read
            // further down. Outside preview the list is not read and its empty label stays hidden.
            if ((dirtyFlags & 0x4380000L) != 0) {
                if (preview) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x6308800L) != 0) {
                if (preview) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x4340000L) != 0) {
                if (preview) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // The next four pairs do the same for personal, past, allergy and medication history.
            // Only the preview side of each pair is tested later, by the section that reads that
            // list's LiveData.
            if ((dirtyFlags & 0x4300080L) != 0) {
                dirtyFlags |= preview ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 0x4300040L) != 0) {
                dirtyFlags |= preview ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x4300002L) != 0) {
                dirtyFlags |= preview ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x4310000L) != 0) {
                dirtyFlags |= preview ? 72057594037927936L : 36028797018963968L;
            }
            // This pair depends on the non-patient bit set above rather than on a source, so it
            // fires only when the role check ran and found a non-patient.
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= preview ? 1152921504606846976L : 576460752303423488L;
            }
            // For the diagnosis list, the preview side goes to bit 0 of dirtyFlags_1 and the other
            // side uses the top bit of dirtyFlags; the list section tests dirtyFlags_1.
            if ((dirtyFlags & 0x4300010L) != 0) {
                if (preview) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // Outside preview the hints are empty strings. In preview each of the three edits gets
            // medical_record_empty as its hint, and each string is loaded through the resources of
            // the edit that later receives it.
            if ((dirtyFlags & 0x4200000L) != 0) {
                if (preview) {
                    fourDiagnosisHint = this.ageEdit.getResources().getString(R.string.medical_record_empty);
                } else {
                    fourDiagnosisHint = "";
                }
                visitNoteHint = preview ? this.weightEdit.getResources().getString(R.string.medical_record_empty) : "";
                if (preview) {
                    assistantExamHint = this.nameEdit.getResources().getString(R.string.medical_record_empty);
                } else {
                    assistantExamHint = "";
                }
            } else {
                fourDiagnosisHint = null;
                assistantExamHint = null;
                visitNoteHint = null;
            }
            // editable is simply the inverse of preview. Its two branch bits decide whether the
            // deal comment is read (not editable, 0x800000000) and whether the voice flag is read
            // (editable, 0x1000000000000).
            if ((dirtyFlags & 0x630a800L) != 0) {
                editable = !preview;
                if ((dirtyFlags & 0x6308800L) != 0) {
                    dirtyFlags |= editable ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x4302000L) != 0) {
                    dirtyFlags |= editable ? 281474976710656L : 140737488355328L;
                }
            } else {
                editable = false;
            }
        } else {
            editable = false;
            fourDiagnosisHint = null;
            assistantExamHint = null;
            visitNoteHint = null;
        }
        boolean medicationHistoryEmpty;
        boolean medicalHistoryListEmpty;
        boolean dealCommentShown;
        boolean diagnosisListEmpty;
        boolean personalHistoryEmpty;
        boolean voiceEnabledValue;
        boolean pastHistoryEmpty;
        boolean visitListEmpty;
        boolean allergyHistoryEmpty;
        boolean suggestEmpty;
        // Mask 0x155040d00000000 joins every branch bit that unlocks a read in this section. When
        // none is set and the diagnosis bit in dirtyFlags_1 is clear, no LiveData is read and
        // every flag defaults to false.
        if ((dirtyFlags & 0x155040d00000000L) == 0 && (dirtyFlags_1 & 1L) == 0) {
            suggestEmpty = false;
            allergyHistoryEmpty = false;
            medicationHistoryEmpty = false;
            medicalHistoryListEmpty = false;
            dealCommentShown = false;
            diagnosisListEmpty = false;
            personalHistoryEmpty = false;
            voiceEnabledValue = false;
            pastHistoryEmpty = false;
            visitListEmpty = false;
        } else {
            // This read is reached only in preview. CollectionUtils.isEmpty decides the empty
            // label, and a missing model, LiveData or value is passed to it as null.
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                LiveData allergyHistory;
                if (ViewModel != null) {
                    allergyHistory = ViewModel.getAllergyHistory();
                } else {
                    allergyHistory = null;
                }
                updateLiveDataRegistration(1, allergyHistory);
                allergyHistoryEmpty = CollectionUtils.isEmpty(allergyHistory != null ? (List) allergyHistory.getValue() : null);
            } else {
                allergyHistoryEmpty = false;
            }
            // This read is reached only through bit 0 of dirtyFlags_1, that is, in preview when
            // the diagnosis list, the model, preview or a full invalidation was dirty.
            if ((dirtyFlags_1 & 1L) != 0) {
                LiveData diagnosisList;
                if (ViewModel != null) {
                    diagnosisList = ViewModel.getDiagnosisList();
                } else {
                    diagnosisList = null;
                }
                updateLiveDataRegistration(4, diagnosisList);
                diagnosisListEmpty = CollectionUtils.isEmpty(diagnosisList != null ? (List) diagnosisList.getValue() : null);
            } else {
                diagnosisListEmpty = false;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                LiveData pastHistory;
                if (ViewModel != null) {
                    pastHistory = ViewModel.getPastHistory();
                } else {
                    pastHistory = null;
                }
                updateLiveDataRegistration(6, pastHistory);
                pastHistoryEmpty = CollectionUtils.isEmpty(pastHistory != null ? (List) pastHistory.getValue() : null);
            } else {
                pastHistoryEmpty = false;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                LiveData personalHistory;
                if (ViewModel != null) {
                    personalHistory = ViewModel.getPersonalHistory();
                } else {
                    personalHistory = null;
                }
                updateLiveDataRegistration(7, personalHistory);
                personalHistoryEmpty = CollectionUtils.isEmpty(personalHistory != null ? (List) personalHistory.getValue() : null);
            } else {
                personalHistoryEmpty = false;
            }
            // The voice flag is read only when the form is editable. voiceVisible below combines
            // it with editable, so with preview on the voice controls hide whatever this value is.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                LiveData voiceEnabled;
                if (ViewModel != null) {
                    voiceEnabled = ViewModel.getVoiceEnabled();
                } else {
                    voiceEnabled = null;
                }
                updateLiveDataRegistration(13, voiceEnabled);
                voiceEnabledValue = ViewDataBinding.safeUnbox(voiceEnabled != null ? (Boolean) voiceEnabled.getValue() : null);
            } else {
                voiceEnabledValue = false;
            }
            // Either deal-comment branch bit causes the visit record to be fetched again. With no
            // model, visitRecord keeps its value from the earlier section, which may be null, and
            // record likewise keeps its earlier value.
            if ((dirtyFlags & 0xc00000000L) != 0) {
                if (ViewModel != null) {
                    visitRecord = ViewModel.getVisitRecord();
                }
                updateLiveDataRegistration(15, visitRecord);
                if (visitRecord != null) {
                    record = (ItemVisitMedicRecord) visitRecord.getValue();
                }
                updateRegistration(11, record);
                if ((dirtyFlags & 0x400000000L) != 0 && record != null) {
                    suggestEmpty = record.isSuggestEmpty();
                } else {
                    suggestEmpty = false;
                }
                // In read-only mode the deal comment counts as shown only when its display text is
                // non-empty; an empty string, for example, yields false. In editable mode this
                // read is skipped and dealCommentShown is forced to true further down.
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (record != null) {
                        displayDealComment = record.getDisplayDealComment();
                    }
                    dealCommentShown = !TextUtils.isEmpty(displayDealComment);
                } else {
                    dealCommentShown = false;
                }
            } else {
                suggestEmpty = false;
                dealCommentShown = false;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                LiveData medicationHistory;
                if (ViewModel != null) {
                    medicationHistory = ViewModel.getMedicationHistory();
                } else {
                    medicationHistory = null;
                }
                updateLiveDataRegistration(16, medicationHistory);
                medicationHistoryEmpty = CollectionUtils.isEmpty(medicationHistory != null ? (List) medicationHistory.getValue() : null);
            } else {
                medicationHistoryEmpty = false;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                LiveData medicalHistoryList;
                if (ViewModel != null) {
                    medicalHistoryList = ViewModel.getMedicalHistoryList();
                } else {
                    medicalHistoryList = null;
                }
                updateLiveDataRegistration(18, medicalHistoryList);
                medicalHistoryListEmpty = CollectionUtils.isEmpty(medicalHistoryList != null ? (List) medicalHistoryList.getValue() : null);
            } else {
                medicalHistoryListEmpty = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                LiveData visitList;
                if (ViewModel != null) {
                    visitList = ViewModel.getVisitList();
                } else {
                    visitList = null;
                }
                updateLiveDataRegistration(19, visitList);
                visitListEmpty = CollectionUtils.isEmpty(visitList != null ? (List) visitList.getValue() : null);
            } else {
                visitListEmpty = false;
            }
        }
        // providerPreview is true only for a provider in preview mode. Its true side sets bit
        // 0x400000000000000, which is what lets the review section below read isReviewEmpty.
        long providerPreviewDirty = dirtyFlags & 0x4308800L;
        boolean providerPreview;
        if (providerPreviewDirty != 0) {
            if (isProvider) {
                providerPreview = preview;
            } else {
                providerPreview = false;
            }
            if (providerPreviewDirty != 0) {
                dirtyFlags |= providerPreview ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            providerPreview = false;
        }
        String warningText;
        // The non-patient bit from the role check gates this message: preview clears it and edit
        // mode shows the editing tip. For a patient the bit is absent, so warningText starts null
        // and is replaced by the patient tip after the deal-comment section.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (preview) {
                warningText = "";
            } else {
                warningText = getRoot().getResources().getString(R.string.tip_edit_medical_record);
            }
        } else {
            warningText = null;
        }
        boolean visitListEmptyVisible;
        // The visit-list empty label is visible only in preview with an empty list; the list value
        // was read only under that same preview condition.
        if ((dirtyFlags & 0x4380000L) != 0) {
            visitListEmptyVisible = !preview ? false : visitListEmpty;
        } else {
            visitListEmptyVisible = false;
        }
        // Mask 0x6308800 covers full invalidation, the shared liveData bit, preview, the model,
        // the visit record and the record. editable is valid here because this mask lies inside
        // the one that computed it. The heightEdit hint is medical_record_empty only in preview
        // when the record reports an empty suggestion.
        long dealCommentDirty = dirtyFlags & 0x6308800L;
        String dealCommentHint;
        if (dealCommentDirty != 0) {
            boolean previewSuggestEmpty = preview ? suggestEmpty : false;
            // An editable form always shows the deal-comment input. In read-only mode,
            // dealCommentShown keeps the non-empty-text result from above.
            if (editable) {
                dealCommentShown = true;
            }
            if (dealCommentDirty != 0) {
                // The false side, bit 0x20000000, is the one tested later to read isSuggestEmpty,
                // so the suggestion check runs only when the deal comment would otherwise stay
                // hidden.
                dirtyFlags |= dealCommentShown ? 1073741824L : 536870912L;
            }
            if (previewSuggestEmpty) {
                dealCommentHint = this.heightEdit.getResources().getString(R.string.medical_record_empty);
            } else {
                dealCommentHint = "";
            }
        } else {
            dealCommentShown = false;
            dealCommentHint = null;
        }
        // For a patient the patient tip takes over; for anyone else warningText keeps the value
        // computed from preview. Outside mask 0x4200000 the banner message is not updated at all.
        long warningDirty = dirtyFlags & 0x4200000L;
        if (warningDirty != 0) {
            if (isPatient) {
                warningText = getRoot().getResources().getString(R.string.tip_patient_medical_record);
            }
        } else {
            warningText = null;
        }
        long medicalHistoryListDirty = dirtyFlags & 0x4340000L;
        // Each empty-label flag below follows one rule: it is true only when its mask is dirty,
        // preview is on, and the list was found empty. For example, preview on with an empty
        // medical-history list gives true for mboundView22.
        boolean medicalHistoryListEmptyVisible = medicalHistoryListDirty != 0 ? !preview ? false : medicalHistoryListEmpty : false;
        long voiceDirty = dirtyFlags & 0x4302000L;
        boolean voiceVisible;
        if (voiceDirty != 0) {
            // The voice controls need both an editable form and the voice flag, so preview true
            // hides them even when voice is enabled.
            voiceVisible = !editable ? false : voiceEnabledValue;
        } else {
            voiceVisible = false;
        }
        long personalHistoryDirty = dirtyFlags & 0x4300080L;
        boolean personalHistoryEmptyVisible = personalHistoryDirty != 0 ? !preview ? false : personalHistoryEmpty : false;
        long pastHistoryDirty = dirtyFlags & 0x4300040L;
        boolean pastHistoryEmptyVisible = pastHistoryDirty != 0 ? !preview ? false : pastHistoryEmpty : false;
        long allergyHistoryDirty = dirtyFlags & 0x4300002L;
        boolean allergyHistoryEmptyVisible = allergyHistoryDirty != 0 ? !preview ? false : allergyHistoryEmpty : false;
        long medicationHistoryDirty = dirtyFlags & 0x4310000L;
        boolean medicationHistoryEmptyVisible = medicationHistoryDirty != 0 ? !preview ? false : medicationHistoryEmpty : false;
        long diagnosisListDirty = dirtyFlags & 0x4300010L;
        boolean diagnosisListEmptyVisible;
        if (diagnosisListDirty != 0) {
            diagnosisListEmptyVisible = !preview ? false : diagnosisListEmpty;
        } else {
            diagnosisListEmptyVisible = false;
        }
        boolean reviewNotEmpty;
        // This block runs when the deal comment is hidden (0x20000000) or for a provider preview
        // (0x400000000000000). The visit record is fetched again, and if that LiveData is null the
        // record from earlier sections is used instead.
        if ((dirtyFlags & 0x400000020000000L) != 0) {
            if (ViewModel != null) {
                visitRecord = ViewModel.getVisitRecord();
            }
            updateLiveDataRegistration(15, visitRecord);
            ItemVisitMedicRecord currentRecord = visitRecord != null ? (ItemVisitMedicRecord) visitRecord.getValue() : record;
            updateRegistration(11, currentRecord);
            // Because && binds before ?:, the suggestion flag is re-read only when the
            // hidden-comment bit is set and a record exists; otherwise the earlier preview value
            // is kept.
            suggestEmpty = (dirtyFlags & 0x20000000L) != 0 && currentRecord != null ? currentRecord.isSuggestEmpty() : suggestEmpty;
            // The review counts as not empty when there is no record, because the negated fallback
            // of false is true.
            reviewNotEmpty = (dirtyFlags & 0x400000000000000L) != 0 ? !(currentRecord != null ? currentRecord.isReviewEmpty() : false) : false;
        } else {
            reviewNotEmpty = false;
        }
        // from here on suggestEmpty holds the visibility of the handling plan input
        long dealCommentVisibleDirty = dirtyFlags & 0x6308800L;
        if (dealCommentVisibleDirty != 0) {
            if (dealCommentShown) {
                suggestEmpty = true;
            }
        } else {
            suggestEmpty = false;
        }
        long reviewDirty = dirtyFlags & 0x4308800L;
        // The review layout mboundView37 is shown only for a provider in preview whose record has
        // review content; here too, && groups before ?:.
        boolean reviewVisible = reviewDirty != 0 && providerPreview ? reviewNotEmpty : false;
        // The theme colour is applied when the current UI object, its uiData property, or a full
        // invalidation changed.
        if ((dirtyFlags & 0x4400008L) != 0) {
            ViewBindingAdapters.setTextColor(this.titleText, textColor);
            ViewBindingAdapters.setTextColor(this.genderText, textColor);
            ViewBindingAdapters.setTextColor(this.saveHint, textColor);
            ViewBindingAdapters.setTextColor(this.mboundView12, textColor);
            ViewBindingAdapters.setTextColor(this.mboundView15, textColor);
            ViewBindingAdapters.setTextColor(this.mboundView18, textColor);
            ViewBindingAdapters.setTextColor(this.mboundView21, textColor);
            ViewBindingAdapters.setTextColor(this.mboundView24, textColor);
            ViewBindingAdapters.setTextColor(this.mboundView38, textColor);
            ViewBindingAdapters.setTextColor(this.footerText, textColor);
            ViewBindingAdapters.setTextColor(this.labelOne, textColor);
            ViewBindingAdapters.setTextColor(this.labelTwo, textColor);
        }
        // Enabled state, hints, the banner message and dash-button activity all move with preview
        // and role, since warningDirty is mask 0x4200000. editable and the three hints were all
        // computed under masks that contain it, and the four edits and seven buttons are inactive
        // whenever preview is true.
        if (warningDirty != 0) {
            this.nameEdit.setEnabled(editable);
            this.nameEdit.setHint(assistantExamHint);
            this.ageEdit.setEnabled(editable);
            this.ageEdit.setHint(fourDiagnosisHint);
            this.heightEdit.setEnabled(editable);
            this.weightEdit.setEnabled(editable);
            this.weightEdit.setHint(visitNoteHint);
            this.mboundView40.setMessage(warningText);
            ViewBindingAdapters.setActive(this.btnOne.getRoot(), editable);
            ViewBindingAdapters.setActive(this.btnTwo.getRoot(), editable);
            ViewBindingAdapters.setActive(this.btnThree.getRoot(), editable);
            ViewBindingAdapters.setActive(this.btnFour.getRoot(), editable);
            ViewBindingAdapters.setActive(this.btnFive.getRoot(), editable);
            ViewBindingAdapters.setActive(this.btnSix.getRoot(), editable);
            ViewBindingAdapters.setActive(this.btnSeven.getRoot(), editable);
        }
        // The text of the four edits and the visibility of the form are refreshed only on a
        // whole-record, visit-record, model or full change. nameEdit receives the assistant-exam
        // text, ageEdit the four-diagnosis text, heightEdit the deal comment and weightEdit the
        // visit note.
        if ((dirtyFlags & 0x4108800L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, displayAssistantExam);
            TextViewBindingAdapter.setText(this.ageEdit, displayFourDiagnosis);
            TextViewBindingAdapter.setText(this.heightEdit, displayDealComment);
            TextViewBindingAdapter.setText(this.weightEdit, displayVisitNote);
            ViewBindingAdapters.setShown(this.mboundView0, recordLoaded);
        }
        // Worked example: preview on, empty deal-comment text and an empty suggestion give
        // dealCommentShown false and suggestEmpty true, so heightEdit stays active with hint
        // medical_record_empty. With a non-empty suggestion it becomes inactive, and in edit mode
        // it is always active with an empty hint.
        if (dealCommentVisibleDirty != 0) {
            ViewBindingAdapters.setActive(this.heightEdit, suggestEmpty);
            this.heightEdit.setHint(dealCommentHint);
        }
        // leftArrow, rightArrow and addIcon share the single voiceVisible rule.
        if (voiceDirty != 0) {
            ViewBindingAdapters.setActive(this.leftArrow, voiceVisible);
            ViewBindingAdapters.setActive(this.rightArrow, voiceVisible);
            ViewBindingAdapters.setActive(this.addIcon, voiceVisible);
        }
        // Mask 0x4104000 re-runs this block when the PIN LiveData, the model or a full
        // invalidation changes.
        if ((dirtyFlags & 0x4104000L) != 0) {
            // The Chinese diagnosis section and the four-diagnosis block in slot 26 show only
            // for a TCM record.
            ViewBindingAdapters.setActive(this.diseaseLayout, pinVerifiedValue);
            ViewBindingAdapters.setActive(this.mboundView26, pinVerifiedValue);
            TextViewBindingAdapter.setText(this.labelTwo, preliminaryDiagnosisLabel);
        }
        if (diagnosisListDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView10, diagnosisListEmptyVisible);
        }
        if (personalHistoryDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView13, personalHistoryEmptyVisible);
        }
        if (pastHistoryDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView16, pastHistoryEmptyVisible);
        }
        if (allergyHistoryDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView19, allergyHistoryEmptyVisible);
        }
        if (medicalHistoryListDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView22, medicalHistoryListEmptyVisible);
        }
        if (medicationHistoryDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView25, medicationHistoryEmptyVisible);
        }
        // reviewDirty equals the provider mask, so the review layout is re-evaluated whenever the
        // role-dependent preview flag could have changed.
        if (reviewDirty != 0) {
            ViewBindingAdapters.setActive(this.mboundView37, reviewVisible);
        }
        // The draft indicator mboundView39 follows the draft LiveData; with no model or a null
        // value it hides.
        if ((dirtyFlags & 0x4100200L) != 0) {
            ViewBindingAdapters.setActive(this.mboundView39, draftRecordValue);
        }
        if ((dirtyFlags & 0x4380000L) != 0) {
            ViewBindingAdapters.setActive(this.mboundView7, visitListEmptyVisible);
        }
        // familyList follows medicationOrderVisible and reportList follows procedureOrderVisible;
        // each stays visible when there is no record.
        if ((dirtyFlags & 0x5108800L) != 0) {
            ViewBindingAdapters.setActive(this.familyList, medicationOrderVisible);
        }
        if ((dirtyFlags & 0x4908800L) != 0) {
            ViewBindingAdapters.setActive(this.reportList, procedureOrderVisible);
        }
        // Button captions are constant, so they are written only on a full invalidation. btnOne
        // and btnFour through btnSeven get add, and btnTwo and btnThree get edit_diagnosis.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.btnOne.setText(getRoot().getResources().getString(R.string.add));
            this.btnTwo.setText(getRoot().getResources().getString(R.string.edit_diagnosis));
            this.btnThree.setText(getRoot().getResources().getString(R.string.edit_diagnosis));
            this.btnFour.setText(getRoot().getResources().getString(R.string.add));
            this.btnFive.setText(getRoot().getResources().getString(R.string.add));
            this.btnSix.setText(getRoot().getResources().getString(R.string.add));
            this.btnSeven.setText(getRoot().getResources().getString(R.string.add));
        }
        // Included bindings run after this binding's own views, each applying only its own pending
        // bits, in the same child order used elsewhere in this class.
        executeBindingsOn(mboundView40);
        executeBindingsOn(btnThree);
        executeBindingsOn(btnTwo);
        executeBindingsOn(btnSix);
        executeBindingsOn(btnSeven);
        executeBindingsOn(btnFive);
        executeBindingsOn(btnOne);
        executeBindingsOn(btnFour);
    }
}

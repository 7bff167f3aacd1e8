/*
 * Concrete binding for the medical-record layout: mapBindings fills 26 slots and the seven header
 * includes are registered as children. Each of the fifteen setters stores its value, ORs its own
 * dirty bit under the lock, notifies listeners for its BR id and requests a rebind.
 * executeBindings takes and clears the mask, reads every variable into a local and runs the seven
 * header bindings. invalidateAll, hasPendingBindings and setLifecycleOwner walk the headers in the
 * same order.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.entities.BR;

/**
 * Binds fragment_medical_record.xml. Dirty bits: 0x1L record, 0x2L examEmpty, 0x4L patient, 0x8L preview, 0x10L birthday, 0x20L personalHistoryEmpty, 0x40L currentProblemEmpty, 0x80L pastProblemEmpty, 0x100L allergyEmpty, 0x200L familyHistoryEmpty, 0x400L basicInfoEmpty, 0x800L actionVisible, 0x1000L actionAvailable, 0x2000L voiceEnabled, 0x4000L item; 0x8000L rebinds everything.
 */
public class FragmentMedicalRecordBindingImpl extends FragmentMedicalRecordBinding {

    /**
     * 26 slots: 0 the root LinearLayout, 1 to 7 the headers, 8 to 25 the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // All seven headers hang off slot 0, use the same layout and take slots 1 to 7.
        sIncludes.setIncludes(0, new String[] {"layout_medical_record_header", "layout_medical_record_header", "layout_medical_record_header", "layout_medical_record_header", "layout_medical_record_header", "layout_medical_record_header", "layout_medical_record_header"}, new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {com.module.common.ui.R.layout.layout_medical_record_header, com.module.common.ui.R.layout.layout_medical_record_header, com.module.common.ui.R.layout.layout_medical_record_header, com.module.common.ui.R.layout.layout_medical_record_header, com.module.common.ui.R.layout.layout_medical_record_header, com.module.common.ui.R.layout.layout_medical_record_header, com.module.common.ui.R.layout.layout_medical_record_header});
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot, which the constructor's casts rely on; an entry moved
        // here must move there too.
        sViewsWithIds.put(R.id.deal_comment_edit, 8);
        sViewsWithIds.put(R.id.visit_note_edit, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
        sViewsWithIds.put(R.id.visit_note_voice_button, 11);
        sViewsWithIds.put(R.id.assistant_examination_voice_button, 12);
        sViewsWithIds.put(R.id.deal_comment_voice_button, 13);
        sViewsWithIds.put(R.id.assistant_examination_edit, 14);
        sViewsWithIds.put(R.id.basic_info_list, 15);
        sViewsWithIds.put(R.id.exam_list, 16);
        sViewsWithIds.put(R.id.personal_history_list, 17);
        sViewsWithIds.put(R.id.current_problem_list, 18);
        sViewsWithIds.put(R.id.past_problem_list, 19);
        sViewsWithIds.put(R.id.allergy_list, 20);
        sViewsWithIds.put(R.id.family_history_list, 21);
        sViewsWithIds.put(R.id.review_history_list, 22);
        sViewsWithIds.put(R.id.procedure_order_list, 23);
        sViewsWithIds.put(R.id.medication_order_list, 24);
        sViewsWithIds.put(R.id.visit_note_layout, 25);
    }

    public final LinearLayout mboundView0;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x8000.
     */
    public long mDirtyFlags = -1;

    public FragmentMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LayoutMedicalRecordHeaderBinding) bindings[1]
            , (LayoutMedicalRecordHeaderBinding) bindings[2]
            , (LayoutMedicalRecordHeaderBinding) bindings[3]
            , (LayoutMedicalRecordHeaderBinding) bindings[4]
            , (LayoutMedicalRecordHeaderBinding) bindings[5]
            , (LayoutMedicalRecordHeaderBinding) bindings[6]
            , (LayoutMedicalRecordHeaderBinding) bindings[7]
            , (EditText) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (LinearLayout) bindings[25]
        );
        // Child headers forward their rebind requests here and are bound from this binding's
        // executeBindings.
        setContainedBinding(this.personalHistoryHeader);
        setContainedBinding(this.currentProblemHeader);
        setContainedBinding(this.pastProblemHeader);
        setContainedBinding(this.allergyHeader);
        setContainedBinding(this.familyHistoryHeader);
        setContainedBinding(this.orderNotesHeader);
        setContainedBinding(this.prescriptionHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit sits above all fifteen variable bits, so it never collides with
            // one.
            mDirtyFlags = 0x8000L;
        }
        // Headers are invalidated too so they rebind fully in the same pass.
        personalHistoryHeader.invalidateAll();
        currentProblemHeader.invalidateAll();
        pastProblemHeader.invalidateAll();
        allergyHeader.invalidateAll();
        familyHistoryHeader.invalidateAll();
        orderNotesHeader.invalidateAll();
        prescriptionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Headers are checked in order, and the first pending one ends the search.
        if (personalHistoryHeader.hasPendingBindings()) {
            return true;
        }
        if (currentProblemHeader.hasPendingBindings()) {
            return true;
        }
        if (pastProblemHeader.hasPendingBindings()) {
            return true;
        }
        if (allergyHeader.hasPendingBindings()) {
            return true;
        }
        if (familyHistoryHeader.hasPendingBindings()) {
            return true;
        }
        if (orderNotesHeader.hasPendingBindings()) {
            return true;
        }
        if (prescriptionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and falls to false only when no branch matches.
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((ItemVisitMedicRecord) variable);
        }
        else if (BR.examEmpty == variableId) {
            setExamEmpty((Boolean) variable);
        }
        else if (BR.patient == variableId) {
            // Object-typed variables take the value as is; the cast checks nothing.
            setPatient((Object) variable);
        }
        else if (BR.preview == variableId) {
            setPreview((Boolean) variable);
        }
        else if (BR.birthday == variableId) {
            setBirthday((Object) variable);
        }
        else if (BR.personalHistoryEmpty == variableId) {
            setPersonalHistoryEmpty((Boolean) variable);
        }
        else if (BR.currentProblemEmpty == variableId) {
            setCurrentProblemEmpty((Boolean) variable);
        }
        else if (BR.pastProblemEmpty == variableId) {
            setPastProblemEmpty((Boolean) variable);
        }
        else if (BR.allergyEmpty == variableId) {
            setAllergyEmpty((Boolean) variable);
        }
        else if (BR.familyHistoryEmpty == variableId) {
            setFamilyHistoryEmpty((Boolean) variable);
        }
        else if (BR.basicInfoEmpty == variableId) {
            setBasicInfoEmpty((Boolean) variable);
        }
        else if (BR.actionVisible == variableId) {
            setActionVisible((Object) variable);
        }
        else if (BR.actionAvailable == variableId) {
            setActionAvailable((Object) variable);
        }
        else if (BR.voiceEnabled == variableId) {
            // voiceEnabled stays boxed, so null passes through to the field.
            setVoiceEnabled((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((Object) variable);
        }
        else {
            // Unknown ids return false so the caller knows nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(ItemVisitMedicRecord record) {
        this.mRecord = record;
        synchronized(this) {
            // No equality check: setting the same record again still sets 0x1 and requests a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // BaseObservable calls the registered callbacks synchronously; the rebind below is only
        // scheduled here.
        notifyPropertyChanged(BR.record);
        // Requests made before the scheduled pass runs collapse into that one pass.
        super.requestRebind();
    }

    @Override
    public void setExamEmpty(boolean examEmpty) {
        this.mExamEmpty = examEmpty;
        synchronized(this) {
            // Like every setter it ORs, so bits set by earlier setters stay set until the next
            // pass clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.examEmpty);
        super.requestRebind();
    }

    @Override
    public void setPatient(Object patient) {
        this.mPatient = patient;
        synchronized(this) {
            // Stores the reference as given, with no type check.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setPreview(boolean preview) {
        this.mPreview = preview;
        synchronized(this) {
            // 0x8 marks preview; the flag is readable back at once through getPreview.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.preview);
        super.requestRebind();
    }

    @Override
    public void setBirthday(Object birthday) {
        this.mBirthday = birthday;
        synchronized(this) {
            // 0x10 marks birthday, another Object-typed variable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.birthday);
        super.requestRebind();
    }

    @Override
    public void setPersonalHistoryEmpty(boolean personalHistoryEmpty) {
        this.mPersonalHistoryEmpty = personalHistoryEmpty;
        synchronized(this) {
            // 0x20 to 0x400 belong to the six empty flags, in the order listed in the class
            // comment.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.personalHistoryEmpty);
        super.requestRebind();
    }

    @Override
    public void setCurrentProblemEmpty(boolean currentProblemEmpty) {
        this.mCurrentProblemEmpty = currentProblemEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.currentProblemEmpty);
        super.requestRebind();
    }

    @Override
    public void setPastProblemEmpty(boolean pastProblemEmpty) {
        this.mPastProblemEmpty = pastProblemEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pastProblemEmpty);
        super.requestRebind();
    }

    @Override
    public void setAllergyEmpty(boolean allergyEmpty) {
        this.mAllergyEmpty = allergyEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.allergyEmpty);
        super.requestRebind();
    }

    @Override
    public void setFamilyHistoryEmpty(boolean familyHistoryEmpty) {
        this.mFamilyHistoryEmpty = familyHistoryEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.familyHistoryEmpty);
        super.requestRebind();
    }

    @Override
    public void setBasicInfoEmpty(boolean basicInfoEmpty) {
        this.mBasicInfoEmpty = basicInfoEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.basicInfoEmpty);
        super.requestRebind();
    }

    @Override
    public void setActionVisible(Object actionVisible) {
        this.mActionVisible = actionVisible;
        synchronized(this) {
            // 0x800 marks actionVisible; 0x1000 below marks actionAvailable.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.actionVisible);
        super.requestRebind();
    }

    @Override
    public void setActionAvailable(Object actionAvailable) {
        this.mActionAvailable = actionAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionAvailable);
        super.requestRebind();
    }

    @Override
    public void setVoiceEnabled(Boolean voiceEnabled) {
        this.mVoiceEnabled = voiceEnabled;
        synchronized(this) {
            // A null voiceEnabled is stored and flagged like any other value.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.voiceEnabled);
        super.requestRebind();
    }

    @Override
    public void setItem(Object item) {
        this.mItem = item;
        synchronized(this) {
            // 0x4000 is the highest variable bit, one below the full-rebind bit.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each header gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        personalHistoryHeader.setLifecycleOwner(lifecycleOwner);
        currentProblemHeader.setLifecycleOwner(lifecycleOwner);
        pastProblemHeader.setLifecycleOwner(lifecycleOwner);
        allergyHeader.setLifecycleOwner(lifecycleOwner);
        familyHistoryHeader.setLifecycleOwner(lifecycleOwner);
        orderNotesHeader.setLifecycleOwner(lifecycleOwner);
        prescriptionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter called during this pass set a bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local after the mask is taken.
        ItemVisitMedicRecord record = mRecord;
        boolean examEmpty = mExamEmpty;
        Object patient = mPatient;
        boolean preview = mPreview;
        Object birthday = mBirthday;
        boolean personalHistoryEmpty = mPersonalHistoryEmpty;
        boolean currentProblemEmpty = mCurrentProblemEmpty;
        boolean pastProblemEmpty = mPastProblemEmpty;
        boolean allergyEmpty = mAllergyEmpty;
        boolean familyHistoryEmpty = mFamilyHistoryEmpty;
        boolean basicInfoEmpty = mBasicInfoEmpty;
        Object actionVisible = mActionVisible;
        Object actionAvailable = mActionAvailable;
        Boolean voiceEnabled = mVoiceEnabled;
        Object item = mItem;
        // Each header runs its own pending bindings here, in the constructor's order.
        executeBindingsOn(personalHistoryHeader);
        executeBindingsOn(currentProblemHeader);
        executeBindingsOn(pastProblemHeader);
        executeBindingsOn(allergyHeader);
        executeBindingsOn(familyHistoryHeader);
        executeBindingsOn(orderNotesHeader);
        executeBindingsOn(prescriptionHeader);
    }
}

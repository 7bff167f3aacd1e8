/*
 * Binds the medical-data basic-info screen: mapBindings fills 40 slots, eight of them included row
 * bindings registered as children, and the header's text views are filled from four LiveData
 * objects on the view model. setViewModel marks 0x10, which lies in every block's mask, so the
 * next pass re-reads and re-registers all four LiveData. Later LiveData changes arrive in
 * onFieldChange, which turns the slot number into one bit so only that block runs. Each pass takes
 * and clears the mask under the lock, writes the texts, then runs every row binding.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_data.MedicalDataBasicInfoViewModel;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;
import com.module.entities.health_record.VitalSignRecord;

import java.util.List;

/**
 * Binds fragment_medical_data_basic_info.xml: the eight included history rows (slots 1 to 8, rows
 * one to eight in screen order) and the header's views by id. The header shows what the view model
 * loads: the patient (viewModel.patient), the latest height and weight (viewModel.vitalSign) and the
 * allergy and past-problem sections (viewModel.allergy, viewModel.historyProblem). showDetail and
 * hisVisit are kept for the fragment, which reads showDetail back; no view shows them.
 * Dirty bits: 0x1 viewModel.patient, 0x2 viewModel.vitalSign, 0x4 viewModel.allergy,
 * 0x8 viewModel.historyProblem, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentMedicalDataBasicInfoBindingImpl extends FragmentMedicalDataBasicInfoBinding {

    /**
     * Slots of the 40-entry bindings array: 0 the root LinearLayout, 1 to 8 the rows, 9 to 39 the
     * views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        int row = R.layout.layout_union_health_record;
        String name = "layout_union_health_record";
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The eight rows hang directly off slot 0, all built from the same layout.
        sIncludes.setIncludes(0,
            new String[] {name, name, name, name, name, name, name, name},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {row, row, row, row, row, row, row, row});
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot; the constructor casts bindings[9] to bindings[39] in this
        // order, so an entry moved here must move there too.
        sViewsWithIds.put(R.id.content_barrier, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.centerGuideline, 11);
        sViewsWithIds.put(R.id.noteText, 12);
        sViewsWithIds.put(R.id.detailContainer, 13);
        sViewsWithIds.put(R.id.headerContainer, 14);
        sViewsWithIds.put(R.id.nameText, 15);
        sViewsWithIds.put(R.id.genderText, 16);
        sViewsWithIds.put(R.id.ageText, 17);
        sViewsWithIds.put(R.id.birthdayText, 18);
        sViewsWithIds.put(R.id.phoneText, 19);
        sViewsWithIds.put(R.id.addressText, 20);
        sViewsWithIds.put(R.id.idNumberText, 21);
        sViewsWithIds.put(R.id.occupationText, 22);
        sViewsWithIds.put(R.id.maritalStatusText, 23);
        sViewsWithIds.put(R.id.educationText, 24);
        sViewsWithIds.put(R.id.allergyText, 25);
        sViewsWithIds.put(R.id.historyText, 26);
        sViewsWithIds.put(R.id.heightText, 27);
        sViewsWithIds.put(R.id.weightText, 28);
        sViewsWithIds.put(R.id.bloodTypeText, 29);
        sViewsWithIds.put(R.id.bmiText, 30);
        sViewsWithIds.put(R.id.pulseText, 31);
        sViewsWithIds.put(R.id.temperatureText, 32);
        sViewsWithIds.put(R.id.bloodPressureText, 33);
        sViewsWithIds.put(R.id.respirationText, 34);
        sViewsWithIds.put(R.id.emergencyContactText, 35);
        sViewsWithIds.put(R.id.emergencyPhoneText, 36);
        sViewsWithIds.put(R.id.insuranceText, 37);
        sViewsWithIds.put(R.id.remarkText, 38);
        sViewsWithIds.put(R.id.createTimeText, 39);
    }

    public final LinearLayout mboundView0;
    /**
     * -1L keeps the binding pending until the constructor's invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentMedicalDataBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public FragmentMedicalDataBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, one per LiveData the header reads.
        super(bindingComponent, root, 4,
            (Barrier) bindings[9],
            (TextView) bindings[10],
            (Guideline) bindings[11],
            (LayoutUnionHealthRecordBinding) bindings[1],
            (LayoutUnionHealthRecordBinding) bindings[2],
            (LayoutUnionHealthRecordBinding) bindings[3],
            (LayoutUnionHealthRecordBinding) bindings[4],
            (TextView) bindings[12],
            (ConstraintLayout) bindings[13],
            (LayoutUnionHealthRecordBinding) bindings[5],
            (LayoutUnionHealthRecordBinding) bindings[6],
            (LayoutUnionHealthRecordBinding) bindings[7],
            (LayoutUnionHealthRecordBinding) bindings[8],
            (ConstraintLayout) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[16],
            (TextView) bindings[17],
            (TextView) bindings[18],
            (TextView) bindings[19],
            (TextView) bindings[20],
            (TextView) bindings[21],
            (TextView) bindings[22],
            (TextView) bindings[23],
            (TextView) bindings[24],
            (TextView) bindings[25],
            (TextView) bindings[26],
            (TextView) bindings[27],
            (TextView) bindings[28],
            (TextView) bindings[29],
            (TextView) bindings[30],
            (TextView) bindings[31],
            (TextView) bindings[32],
            (TextView) bindings[33],
            (TextView) bindings[34],
            (TextView) bindings[35],
            (TextView) bindings[36],
            (TextView) bindings[37],
            (TextView) bindings[38],
            (TextView) bindings[39]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Child rows forward their rebind requests here and are bound from this binding's
        // executeBindings.
        for (ViewDataBinding row : rows()) {
            setContainedBinding(row);
        }
        setRootTag(root);
        invalidateAll();
    }

    private ViewDataBinding[] rows() {
        // Built fresh on each call in slot order 1 to 8, so every loop visits the rows in the same
        // order.
        return new ViewDataBinding[] {recordRowOne, recordRowTwo, recordRowThree, recordRowFour, recordRowFive, recordRowSix, recordRowSeven, recordRowEight};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 alone still runs all four blocks, since 0x20 lies in each of their
            // masks.
            mDirtyFlags = 0x20L;
        }
        for (ViewDataBinding row : rows()) {
            // Rows are invalidated too so they rebind fully in the same pass.
            row.invalidateAll();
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
        // A pending row also makes this binding pending.
        for (ViewDataBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only showDetail and viewModel are routed here; hisVisit can be set only through its
        // setter, and any other id returns false.
        if (BR.showDetail == variableId) {
            setShowDetail((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MedicalDataBasicInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHisVisit(ItemHisVisit item) {
        // Store only: no bit, no notification and no rebind, so the value is seen just by code
        // that reads the field.
        this.hisVisit = item;
    }

    @Override
    public void setShowDetail(boolean showDetail) {
        // Also stored without a dirty bit, so setting it schedules no binding pass.
        this.showDetail = showDetail;
    }

    @Override
    public void setViewModel(MedicalDataBasicInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads all four
            // LiveData and moves observation to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner; data binding observes LiveData only while a lifecycle
        // owner is set.
        for (ViewDataBinding row : rows()) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 viewModel.patient, 1 viewModel.vitalSign, 2 viewModel.allergy, 3 viewModel.historyProblem
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 3) {
            synchronized(this) {
                // Slot n sets bit 1 << n: slot 2 gives 0x4, the allergy block's bit. A fieldId
                // other than BR._all or a slot outside 0 to 3 returns false and leaves the mask
                // alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change during this pass set a new bit for the next
            // one.
            mDirtyFlags = 0;
        }
        MedicalDataBasicInfoViewModel viewModel = this.viewModel;
        // 0x31 is full rebind, view model or patient; a mask of 0x4 alone skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.patient.getValue()
            LiveData<ItemPatient> patientLive = viewModel != null ? viewModel.getPatient() : null;
            // Observes the current patient LiveData in slot 0, replacing what was observed there
            // before; with no view model nothing is observed.
            updateLiveDataRegistration(0, patientLive);
            ItemPatient patient = patientLive != null ? patientLive.getValue() : null;
            // With no patient every text below is set to null, clearing what a previous patient
            // left; TextViewBindingAdapter.setText skips the call when the text is unchanged.
            TextViewBindingAdapter.setText(nameText, patient != null ? patient.getNameCN() : null);
            // Gender is null-checked on its own, so a patient without one shows an empty gender
            // field while the other fields still fill in.
            TextViewBindingAdapter.setText(genderText, patient != null && patient.getGender() != null ? patient.getGender().getNameCN() : null);
            TextViewBindingAdapter.setText(ageText, patient != null ? patient.getDisplayedAge() : null);
            TextViewBindingAdapter.setText(birthdayText, patient != null ? patient.getBirthDateStr() : null);
            TextViewBindingAdapter.setText(phoneText, patient != null ? patient.getPatientPhoneNumber() : null);
            TextViewBindingAdapter.setText(addressText, patient != null ? patient.getPresentAddress() : null);
            TextViewBindingAdapter.setText(idNumberText, patient != null ? patient.getPatientResidentID() : null);
            TextViewBindingAdapter.setText(occupationText, patient != null ? patient.getOccupationTypeComment() : null);
            TextViewBindingAdapter.setText(educationText, patient != null ? patient.getEducationLevel() : null);
            TextViewBindingAdapter.setText(emergencyContactText, patient != null ? patient.getFamilyMemberName() : null);
            TextViewBindingAdapter.setText(emergencyPhoneText, patient != null ? patient.getEmergencyPhone() : null);
            TextViewBindingAdapter.setText(insuranceText, patient != null ? patient.getSocialSecurityCode() : null);
            TextViewBindingAdapter.setText(remarkText, patient != null ? patient.getComment() : null);
        }
        // 0x32 is full rebind, view model or vital sign.
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.vitalSign.getValue(): the latest height and weight
            LiveData<VitalSignRecord> vitalSignLive = viewModel != null ? viewModel.getVitalSign() : null;
            updateLiveDataRegistration(1, vitalSignLive);
            VitalSignRecord vitalSign = vitalSignLive != null ? vitalSignLive.getValue() : null;
            // Height, weight and BMI are shown as String.valueOf of each getter, with no unit or
            // formatting added here.
            TextViewBindingAdapter.setText(heightText, vitalSign != null ? String.valueOf(vitalSign.getHeightValue()) : null);
            TextViewBindingAdapter.setText(weightText, vitalSign != null ? String.valueOf(vitalSign.getWeightValue()) : null);
            TextViewBindingAdapter.setText(bmiText, vitalSign != null ? String.valueOf(vitalSign.getBmiValue()) : null);
            TextViewBindingAdapter.setText(createTimeText, vitalSign != null ? vitalSign.getFormatDateTime() : null);
        }
        // 0x34 is full rebind, view model or allergy.
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.allergy.getValue()
            LiveData<List<ItemStructureMedicalHistoryRecord>> allergyLive = viewModel != null ? viewModel.getAllergy() : null;
            updateLiveDataRegistration(2, allergyLive);
            // A missing or empty list makes names return null, which clears the allergy text.
            TextViewBindingAdapter.setText(allergyText, names(allergyLive != null ? allergyLive.getValue() : null));
        }
        // 0x38 is full rebind, view model or past problems.
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.historyProblem.getValue()
            LiveData<List<ItemStructureMedicalHistoryRecord>> historyLive = viewModel != null ? viewModel.getHistoryProblem() : null;
            updateLiveDataRegistration(3, historyLive);
            TextViewBindingAdapter.setText(historyText, names(historyLive != null ? historyLive.getValue() : null));
        }
        // Rows run on every pass, whatever bits were set, after the header texts are written.
        for (ViewDataBinding row : rows()) {
            executeBindingsOn(row);
        }
    }

    /** The records' names joined with the ideographic comma, or null for none. */
    private static String names(List<ItemStructureMedicalHistoryRecord> records) {
        // Null and empty lists both return null.
        if (records == null || records.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (ItemStructureMedicalHistoryRecord record : records) {
            // Null records and null names are skipped, and the separator goes only before the
            // second and later names: names A, null, B give A, the comma, then B.
            if (record != null && record.getDisplayName() != null) {
                text.append(text.length() > 0 ? "\u3001" : "").append(record.getDisplayName());
            }
        }
        // A list whose names are all null returns an empty string rather than null.
        return text.toString();
    }
}

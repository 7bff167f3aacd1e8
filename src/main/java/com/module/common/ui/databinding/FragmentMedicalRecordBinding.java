/*
 * Declares the views of the medical-record layout and its fifteen bindable variables. The views
 * are final fields set once by the constructor from slots the generated subclass mapped. Each
 * variable is a protected field that a plain getter reads and an abstract setter, implemented by
 * the subclass, writes.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.medical_record.ItemVisitMedicRecord;

/**
 * Views and variables of fragment_medical_record.xml that its callers use.
 */
public abstract class FragmentMedicalRecordBinding extends ViewDataBinding {
    /**
     * Public and final: callers reach the views directly, and the references never change after
     * construction.
     */
    public final EditText dealCommentEdit;
    public final EditText visitNoteEdit;
    public final TextView submitButton;
    public final TextView visitNoteVoiceButton;
    public final TextView assistantExaminationVoiceButton;
    public final TextView dealCommentVoiceButton;
    /**
     * Seven header includes, each a binding of its own that the subclass registers as a child.
     */
    public final LayoutMedicalRecordHeaderBinding personalHistoryHeader;
    public final LayoutMedicalRecordHeaderBinding currentProblemHeader;
    public final LayoutMedicalRecordHeaderBinding pastProblemHeader;
    public final LayoutMedicalRecordHeaderBinding allergyHeader;
    public final LayoutMedicalRecordHeaderBinding familyHistoryHeader;
    public final LayoutMedicalRecordHeaderBinding orderNotesHeader;
    public final LayoutMedicalRecordHeaderBinding prescriptionHeader;
    public final EditText assistantExaminationEdit;
    /**
     * Ten lists; this class attaches no adapter or layout manager to them.
     */
    public final RecyclerView basicInfoList;
    public final RecyclerView examList;
    public final RecyclerView personalHistoryList;
    public final RecyclerView currentProblemList;
    public final RecyclerView pastProblemList;
    public final RecyclerView allergyList;
    public final RecyclerView familyHistoryList;
    public final RecyclerView reviewHistoryList;
    public final RecyclerView procedureOrderList;
    public final RecyclerView medicationOrderList;
    public final LinearLayout visitNoteLayout;

    @Bindable
    protected ItemVisitMedicRecord mRecord;

    /**
     * Primitive flags hold false until their setter runs.
     */
    @Bindable
    protected boolean mExamEmpty;

    /**
     * Typed Object, so any value is accepted and nothing is checked here.
     */
    @Bindable
    protected Object mPatient;

    @Bindable
    protected boolean mPreview;

    @Bindable
    protected Object mBirthday;

    @Bindable
    protected boolean mPersonalHistoryEmpty;

    @Bindable
    protected boolean mCurrentProblemEmpty;

    @Bindable
    protected boolean mPastProblemEmpty;

    @Bindable
    protected boolean mAllergyEmpty;

    @Bindable
    protected boolean mFamilyHistoryEmpty;

    @Bindable
    protected boolean mBasicInfoEmpty;

    @Bindable
    protected Object mActionVisible;

    @Bindable
    protected Object mActionAvailable;

    /**
     * Boxed, so unlike the primitive flags it can hold null, and getVoiceEnabled can return null.
     */
    @Bindable
    protected Boolean mVoiceEnabled;

    @Bindable
    protected Object mItem;

    /**
     * Argument order must match the subclass's casts of the bindings array, since each view is
     * assigned purely by position.
     */
    public FragmentMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText dealCommentEdit, EditText visitNoteEdit, TextView submitButton, TextView visitNoteVoiceButton, TextView assistantExaminationVoiceButton, TextView dealCommentVoiceButton, LayoutMedicalRecordHeaderBinding personalHistoryHeader, LayoutMedicalRecordHeaderBinding currentProblemHeader, LayoutMedicalRecordHeaderBinding pastProblemHeader, LayoutMedicalRecordHeaderBinding allergyHeader, LayoutMedicalRecordHeaderBinding familyHistoryHeader, LayoutMedicalRecordHeaderBinding orderNotesHeader, LayoutMedicalRecordHeaderBinding prescriptionHeader, EditText assistantExaminationEdit, RecyclerView basicInfoList, RecyclerView examList, RecyclerView personalHistoryList, RecyclerView currentProblemList, RecyclerView pastProblemList, RecyclerView allergyList, RecyclerView familyHistoryList, RecyclerView reviewHistoryList, RecyclerView procedureOrderList, RecyclerView medicationOrderList, LinearLayout visitNoteLayout) {
        // _localFieldCount tells the base class how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.dealCommentEdit = dealCommentEdit;
        this.visitNoteEdit = visitNoteEdit;
        this.submitButton = submitButton;
        this.visitNoteVoiceButton = visitNoteVoiceButton;
        this.assistantExaminationVoiceButton = assistantExaminationVoiceButton;
        this.dealCommentVoiceButton = dealCommentVoiceButton;
        this.personalHistoryHeader = personalHistoryHeader;
        this.currentProblemHeader = currentProblemHeader;
        this.pastProblemHeader = pastProblemHeader;
        this.allergyHeader = allergyHeader;
        this.familyHistoryHeader = familyHistoryHeader;
        this.orderNotesHeader = orderNotesHeader;
        this.prescriptionHeader = prescriptionHeader;
        this.assistantExaminationEdit = assistantExaminationEdit;
        this.basicInfoList = basicInfoList;
        this.examList = examList;
        this.personalHistoryList = personalHistoryList;
        this.currentProblemList = currentProblemList;
        this.pastProblemList = pastProblemList;
        this.allergyList = allergyList;
        this.familyHistoryList = familyHistoryList;
        this.reviewHistoryList = reviewHistoryList;
        this.procedureOrderList = procedureOrderList;
        this.medicationOrderList = medicationOrderList;
        this.visitNoteLayout = visitNoteLayout;
    }

    /**
     * The subclass setters store the value, mark a dirty bit, notify and request a rebind.
     */
    public abstract void setRecord(ItemVisitMedicRecord record);

    /**
     * Getters return the field as last set, even before a binding pass has applied it.
     */
    public ItemVisitMedicRecord getRecord() {
        return mRecord;
    }

    public abstract void setExamEmpty(boolean examEmpty);

    public boolean getExamEmpty() {
        return mExamEmpty;
    }

    /**
     * Takes Object, so callers may pass a value of any type.
     */
    public abstract void setPatient(Object patient);

    public Object getPatient() {
        return mPatient;
    }

    public abstract void setPreview(boolean preview);

    public boolean getPreview() {
        return mPreview;
    }

    /**
     * Like patient, birthday is an Object with no type check.
     */
    public abstract void setBirthday(Object birthday);

    public Object getBirthday() {
        return mBirthday;
    }

    public abstract void setPersonalHistoryEmpty(boolean personalHistoryEmpty);

    public boolean getPersonalHistoryEmpty() {
        return mPersonalHistoryEmpty;
    }

    public abstract void setCurrentProblemEmpty(boolean currentProblemEmpty);

    public boolean getCurrentProblemEmpty() {
        return mCurrentProblemEmpty;
    }

    public abstract void setPastProblemEmpty(boolean pastProblemEmpty);

    public boolean getPastProblemEmpty() {
        return mPastProblemEmpty;
    }

    public abstract void setAllergyEmpty(boolean allergyEmpty);

    public boolean getAllergyEmpty() {
        return mAllergyEmpty;
    }

    public abstract void setFamilyHistoryEmpty(boolean familyHistoryEmpty);

    public boolean getFamilyHistoryEmpty() {
        return mFamilyHistoryEmpty;
    }

    public abstract void setBasicInfoEmpty(boolean basicInfoEmpty);

    public boolean getBasicInfoEmpty() {
        return mBasicInfoEmpty;
    }

    /**
     * actionVisible and actionAvailable are Object, not boolean, so callers choose what to store.
     */
    public abstract void setActionVisible(Object actionVisible);

    public Object getActionVisible() {
        return mActionVisible;
    }

    public abstract void setActionAvailable(Object actionAvailable);

    public Object getActionAvailable() {
        return mActionAvailable;
    }

    /**
     * Null is a legal value here and is stored as given.
     */
    public abstract void setVoiceEnabled(Boolean voiceEnabled);

    public Boolean getVoiceEnabled() {
        return mVoiceEnabled;
    }

    /**
     * item is an Object too, readable back through getItem.
     */
    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}

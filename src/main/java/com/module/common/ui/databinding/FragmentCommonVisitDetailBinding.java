/*
 * Declares the binding contract for the visit detail screen. It holds public final references to
 * the layout's views and its nested section bindings, plus sixteen bindable variables that drive
 * the layout. Each variable has an abstract setter and a concrete getter that returns the stored
 * field without touching any view. The subclass implements the setters so it can record a dirty
 * bit and schedule a rebind. View references are fixed once in the constructor, while the
 * variables can be replaced at any time.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.ItemVisit;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views and variables of fragment_common_visit_detail.xml that its callers use.
 */
public abstract class FragmentCommonVisitDetailBinding extends ViewDataBinding {
    /**
     * Every view reference is final and assigned only in the constructor. Adding or swapping a
     * view therefore needs a matching constructor parameter and a matching cast in the subclass.
     */
    public final TextView cancelVisitAction;
    public final TextView primaryAction;
    public final TextView secondaryAction;
    /**
     * Each section is a nested binding with its own variables. Values meant for a section are set
     * on that binding, not on this one.
     */
    public final LayoutVisitDetailSectionBinding personalHistory;
    public final LayoutVisitDetailSectionBinding currentProblem;
    public final LayoutVisitDetailSectionBinding pastProblem;
    public final LayoutVisitDetailSectionBinding allergy;
    public final LayoutVisitDetailSectionBinding familyHistory;
    /**
     * Exposed so a refresh listener can be registered on it. No listener is set in this class.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView patientPicEmpty;
    public final AddImageRecyclerView patientPicRecycler;
    public final TextView visitDataHint;
    public final AddImageRecyclerView providerPicRecycler;
    public final LayoutVisitDetailSectionBinding westernDiagnosis;
    public final LayoutVisitDetailSectionBinding chineseDiagnosis;
    public final LayoutVisitDetailSectionBinding medicationSale;
    public final LayoutVisitDetailSectionBinding medicationOrder;
    public final LayoutVisitDetailSectionBinding procedureImage;
    public final LayoutVisitDetailSectionBinding procedureLab;
    public final LayoutVisitDetailSectionBinding admissionRequest;
    public final TextView visitReasonTitle;
    public final TextView visitSummaryTitle;
    public final TextView reviewTitle;
    public final TextView historyTitle;
    /**
     * Unlike the other title views, this one is typed AppCompatTextView. The subclass cast at its
     * slot must use the same type.
     */
    public final AppCompatTextView pictureTitle;
    public final LayoutVisitDetailSectionBinding reviewHistory;
    /**
     * The orders block uses a different nested binding type from the fourteen-minus-one section
     * fields above it, so it cannot be handled as a LayoutVisitDetailSectionBinding.
     */
    public final LayoutVisitDetailOrdersBinding orders;

    @Bindable
    protected ItemVisit mVisit;

    /**
     * Typed as Object, so any value can be stored here. setVariable in the subclass passes it
     * through with only an Object cast.
     */
    @Bindable
    protected Object mPreVisitMode;

    /**
     * Boolean variables stay false until set. When set through setVariable, a boxed Boolean is
     * unboxed, so passing null there throws NullPointerException.
     */
    @Bindable
    protected boolean mProviderPicEmpty;

    @Bindable
    protected ItemVisitMedicRecord mMedicalRecord;

    @Bindable
    protected boolean mWesternDiagnosisEmpty;

    @Bindable
    protected boolean mChineseDiagnosisEmpty;

    @Bindable
    protected boolean mMedicationSaleEmpty;

    @Bindable
    protected boolean mMedicationOrderEmpty;

    @Bindable
    protected boolean mProcedureImageEmpty;

    @Bindable
    protected boolean mProcedureLabEmpty;

    @Bindable
    protected boolean mAdmissionRequestEmpty;

    /**
     * Also typed as Object, like mPreVisitMode. No type check happens before the value is stored.
     */
    @Bindable
    protected Object mVisitSummary;

    @Bindable
    protected boolean mFeatureEnabled;

    @Bindable
    protected boolean mReviewed;

    @Bindable
    protected ComplexNarrativeVisitDetail mDetail;

    @Bindable
    protected ConsultationMedicalRecordSummary mMedicalSummary;

    /**
     * Takes the binding component, the root view and the observed-field count for ViewDataBinding,
     * then every view and nested binding in field order. The subclass pulls each argument from a
     * numbered slot of its bindings array, so this parameter order and those casts must change
     * together.
     */
    public FragmentCommonVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelVisitAction, TextView primaryAction, TextView secondaryAction, LayoutVisitDetailSectionBinding personalHistory, LayoutVisitDetailSectionBinding currentProblem, LayoutVisitDetailSectionBinding pastProblem, LayoutVisitDetailSectionBinding allergy, LayoutVisitDetailSectionBinding familyHistory, SmartRefreshLayout refreshLayout, TextView patientPicEmpty, AddImageRecyclerView patientPicRecycler, TextView visitDataHint, AddImageRecyclerView providerPicRecycler, LayoutVisitDetailSectionBinding westernDiagnosis, LayoutVisitDetailSectionBinding chineseDiagnosis, LayoutVisitDetailSectionBinding medicationSale, LayoutVisitDetailSectionBinding medicationOrder, LayoutVisitDetailSectionBinding procedureImage, LayoutVisitDetailSectionBinding procedureLab, LayoutVisitDetailSectionBinding admissionRequest, TextView visitReasonTitle, TextView visitSummaryTitle, TextView reviewTitle, TextView historyTitle, AppCompatTextView pictureTitle, LayoutVisitDetailSectionBinding reviewHistory, LayoutVisitDetailOrdersBinding orders) {
        // The super call must come first, as Java requires. The observed-field count passes
        // straight through; the subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelVisitAction = cancelVisitAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.personalHistory = personalHistory;
        this.currentProblem = currentProblem;
        this.pastProblem = pastProblem;
        this.allergy = allergy;
        this.familyHistory = familyHistory;
        this.refreshLayout = refreshLayout;
        this.patientPicEmpty = patientPicEmpty;
        this.patientPicRecycler = patientPicRecycler;
        this.visitDataHint = visitDataHint;
        this.providerPicRecycler = providerPicRecycler;
        this.westernDiagnosis = westernDiagnosis;
        this.chineseDiagnosis = chineseDiagnosis;
        this.medicationSale = medicationSale;
        this.medicationOrder = medicationOrder;
        this.procedureImage = procedureImage;
        this.procedureLab = procedureLab;
        this.admissionRequest = admissionRequest;
        this.visitReasonTitle = visitReasonTitle;
        this.visitSummaryTitle = visitSummaryTitle;
        this.reviewTitle = reviewTitle;
        this.historyTitle = historyTitle;
        this.pictureTitle = pictureTitle;
        this.reviewHistory = reviewHistory;
        this.orders = orders;
    }

    /**
     * Setters are abstract so the subclass can store the value, mark its dirty bit, notify
     * observers and request a rebind. Getters need none of that and are implemented here.
     */
    public abstract void setVisit(ItemVisit visit);

    /**
     * Returns the last value stored, or null before any setVisit call.
     */
    public ItemVisit getVisit() {
        return mVisit;
    }

    public abstract void setPreVisitMode(Object preVisitMode);

    public Object getPreVisitMode() {
        return mPreVisitMode;
    }

    public abstract void setProviderPicEmpty(boolean providerPicEmpty);

    /**
     * Returns false until setProviderPicEmpty has been called. The same holds for every boolean
     * getter below.
     */
    public boolean getProviderPicEmpty() {
        return mProviderPicEmpty;
    }

    public abstract void setMedicalRecord(ItemVisitMedicRecord medicalRecord);

    public ItemVisitMedicRecord getMedicalRecord() {
        return mMedicalRecord;
    }

    public abstract void setWesternDiagnosisEmpty(boolean westernDiagnosisEmpty);

    public boolean getWesternDiagnosisEmpty() {
        return mWesternDiagnosisEmpty;
    }

    public abstract void setChineseDiagnosisEmpty(boolean chineseDiagnosisEmpty);

    public boolean getChineseDiagnosisEmpty() {
        return mChineseDiagnosisEmpty;
    }

    public abstract void setMedicationSaleEmpty(boolean medicationSaleEmpty);

    public boolean getMedicationSaleEmpty() {
        return mMedicationSaleEmpty;
    }

    public abstract void setMedicationOrderEmpty(boolean medicationOrderEmpty);

    public boolean getMedicationOrderEmpty() {
        return mMedicationOrderEmpty;
    }

    public abstract void setProcedureImageEmpty(boolean procedureImageEmpty);

    public boolean getProcedureImageEmpty() {
        return mProcedureImageEmpty;
    }

    public abstract void setProcedureLabEmpty(boolean procedureLabEmpty);

    public boolean getProcedureLabEmpty() {
        return mProcedureLabEmpty;
    }

    public abstract void setAdmissionRequestEmpty(boolean admissionRequestEmpty);

    public boolean getAdmissionRequestEmpty() {
        return mAdmissionRequestEmpty;
    }

    public abstract void setVisitSummary(Object visitSummary);

    /**
     * The result must be cast by the caller, since the variable is stored as a plain Object.
     */
    public Object getVisitSummary() {
        return mVisitSummary;
    }

    public abstract void setFeatureEnabled(boolean featureEnabled);

    public boolean getFeatureEnabled() {
        return mFeatureEnabled;
    }

    public abstract void setReviewed(boolean reviewed);

    public boolean getReviewed() {
        return mReviewed;
    }

    public abstract void setDetail(ComplexNarrativeVisitDetail detail);

    /**
     * Returns the stored detail as is. Nothing here refreshes or copies it.
     */
    public ComplexNarrativeVisitDetail getDetail() {
        return mDetail;
    }

    public abstract void setMedicalSummary(ConsultationMedicalRecordSummary medicalSummary);

    public ConsultationMedicalRecordSummary getMedicalSummary() {
        return mMedicalSummary;
    }
}

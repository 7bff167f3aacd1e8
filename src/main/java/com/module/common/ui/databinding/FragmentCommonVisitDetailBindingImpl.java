/*
 * Concrete binding for the visit detail layout. It maps the inflated view tree into fourteen
 * nested bindings and thirteen id'd views, stores the sixteen variables, and drives rebinding
 * through one dirty-flag word. Each setter stores its value, ORs its own bit into that word under
 * the instance lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the word, snapshots the variables and runs each nested binding in turn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out over the same fourteen children, and every
 * access to mDirtyFlags is synchronized on this because setters and rebind passes share it.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.ItemVisit;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.entities.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_common_visit_detail.xml. Dirty bits: 0x1L visit, 0x2L preVisitMode, 0x4L providerPicEmpty, 0x8L medicalRecord, 0x10L westernDiagnosisEmpty, 0x20L chineseDiagnosisEmpty, 0x40L medicationSaleEmpty, 0x80L medicationOrderEmpty, 0x100L procedureImageEmpty, 0x200L procedureLabEmpty, 0x400L admissionRequestEmpty, 0x800L visitSummary, 0x1000L featureEnabled, 0x2000L reviewed, 0x4000L detail, 0x8000L medicalSummary; 0x10000L rebinds everything.
 */
public class FragmentCommonVisitDetailBindingImpl extends FragmentCommonVisitDetailBinding {

    /**
     * Describes which layouts are included into the root and at which binding slots. mapBindings
     * reads it together with sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots, so mapBindings can place each id'd view where the
     * constructor expects to cast it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots break down as the root at slot 0, the includes at slots 1 to 14 and the id'd
        // views at slots 15 to 27. The number must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {1}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {2}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {3}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {4}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {5}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {6}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {7}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {8}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {9}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {10}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {11}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {12}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_section"}, new int[] {13}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_section});
        // The only include using the orders layout. It lands in slot 14, which the constructor
        // casts to LayoutVisitDetailOrdersBinding.
        sIncludes.setIncludes(0, new String[] {"layout_visit_detail_orders"}, new int[] {14}, new int[] {com.module.common.ui.R.layout.layout_visit_detail_orders});
        sViewsWithIds = new SparseIntArray();
        // Example: cancel_visit_action goes to slot 15, the constructor reads bindings[15], and
        // that value becomes the first TextView argument, cancelVisitAction.
        sViewsWithIds.put(R.id.cancel_visit_action, 15);
        sViewsWithIds.put(R.id.primary_action, 16);
        sViewsWithIds.put(R.id.secondary_action, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.patient_pic_empty, 19);
        sViewsWithIds.put(R.id.patient_pic_recycler, 20);
        sViewsWithIds.put(R.id.visit_data_hint, 21);
        sViewsWithIds.put(R.id.provider_pic_recycler, 22);
        sViewsWithIds.put(R.id.visit_reason_title, 23);
        sViewsWithIds.put(R.id.visit_summary_title, 24);
        sViewsWithIds.put(R.id.review_title, 25);
        sViewsWithIds.put(R.id.history_title, 26);
        sViewsWithIds.put(R.id.picture_title, 27);
    }

    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    public final LinearLayout mboundView0;

    /**
     * Starts as -1 so every bit reads as dirty until the constructor's invalidateAll replaces the
     * value with 0x10000L.
     */
    public long mDirtyFlags = -1;

    /**
     * Inflation path: mapBindings fills a 28-slot array from the root view, then delegates to the
     * array constructor.
     */
    public FragmentCommonVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FragmentCommonVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0: no observable fields are registered, which matches onFieldChange
        // always returning false. Casts follow the superclass parameter order, not slot order. For
        // example, refreshLayout comes from bindings[18] but sits between familyHistory (slot 5)
        // and patientPicEmpty (slot 19).
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (LayoutVisitDetailSectionBinding) bindings[1]
            , (LayoutVisitDetailSectionBinding) bindings[2]
            , (LayoutVisitDetailSectionBinding) bindings[3]
            , (LayoutVisitDetailSectionBinding) bindings[4]
            , (LayoutVisitDetailSectionBinding) bindings[5]
            , (SmartRefreshLayout) bindings[18]
            , (TextView) bindings[19]
            , (AddImageRecyclerView) bindings[20]
            , (TextView) bindings[21]
            , (AddImageRecyclerView) bindings[22]
            , (LayoutVisitDetailSectionBinding) bindings[6]
            , (LayoutVisitDetailSectionBinding) bindings[7]
            , (LayoutVisitDetailSectionBinding) bindings[8]
            , (LayoutVisitDetailSectionBinding) bindings[9]
            , (LayoutVisitDetailSectionBinding) bindings[10]
            , (LayoutVisitDetailSectionBinding) bindings[11]
            , (LayoutVisitDetailSectionBinding) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (LayoutVisitDetailSectionBinding) bindings[13]
            , (LayoutVisitDetailOrdersBinding) bindings[14]
        );
        // Links each nested binding to this one as its container. The children are tied to this
        // binding rather than bound independently.
        setContainedBinding(this.personalHistory);
        setContainedBinding(this.currentProblem);
        setContainedBinding(this.pastProblem);
        setContainedBinding(this.allergy);
        setContainedBinding(this.familyHistory);
        setContainedBinding(this.westernDiagnosis);
        setContainedBinding(this.chineseDiagnosis);
        setContainedBinding(this.medicationSale);
        setContainedBinding(this.medicationOrder);
        setContainedBinding(this.procedureImage);
        setContainedBinding(this.procedureLab);
        setContainedBinding(this.admissionRequest);
        setContainedBinding(this.reviewHistory);
        setContainedBinding(this.orders);
        // The root comes from slot 0 and must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so it does not linger on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run last. invalidateAll calls into all fourteen nested fields, which are only
        // assigned by the super call above, so calling it earlier would hit nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending variable bits are replaced by the full-rebind
            // bit, which covers them. Example: flags 0x14 become 0x10000.
            mDirtyFlags = 0x10000L;
        }
        // Children are invalidated too, so each one fully rebinds during the next pass instead of
        // only re-running its own dirty parts.
        personalHistory.invalidateAll();
        currentProblem.invalidateAll();
        pastProblem.invalidateAll();
        allergy.invalidateAll();
        familyHistory.invalidateAll();
        westernDiagnosis.invalidateAll();
        chineseDiagnosis.invalidateAll();
        medicationSale.invalidateAll();
        medicationOrder.invalidateAll();
        procedureImage.invalidateAll();
        procedureLab.invalidateAll();
        admissionRequest.invalidateAll();
        reviewHistory.invalidateAll();
        orders.invalidateAll();
        // Requested only after this binding and all children are marked, so the scheduled pass
        // sees every flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. The lock is released before the children are
        // queried.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first child with pending work. The result is false only when the own
        // word is zero and all fourteen children report nothing pending.
        if (personalHistory.hasPendingBindings()) {
            return true;
        }
        if (currentProblem.hasPendingBindings()) {
            return true;
        }
        if (pastProblem.hasPendingBindings()) {
            return true;
        }
        if (allergy.hasPendingBindings()) {
            return true;
        }
        if (familyHistory.hasPendingBindings()) {
            return true;
        }
        if (westernDiagnosis.hasPendingBindings()) {
            return true;
        }
        if (chineseDiagnosis.hasPendingBindings()) {
            return true;
        }
        if (medicationSale.hasPendingBindings()) {
            return true;
        }
        if (medicationOrder.hasPendingBindings()) {
            return true;
        }
        if (procedureImage.hasPendingBindings()) {
            return true;
        }
        if (procedureLab.hasPendingBindings()) {
            return true;
        }
        if (admissionRequest.hasPendingBindings()) {
            return true;
        }
        if (reviewHistory.hasPendingBindings()) {
            return true;
        }
        if (orders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts as true. Only the final else branch flips it, when the id matches none of the
        // sixteen variables.
        boolean variableSet = true;
        if (BR.visit == variableId) {
            setVisit((ItemVisit) variable);
        }
        else if (BR.preVisitMode == variableId) {
            setPreVisitMode((Object) variable);
        }
        else if (BR.providerPicEmpty == variableId) {
            // The cast unboxes the value. A null Boolean throws NullPointerException, and a
            // non-Boolean throws ClassCastException. The same applies to every boolean branch
            // below.
            setProviderPicEmpty((Boolean) variable);
        }
        else if (BR.medicalRecord == variableId) {
            setMedicalRecord((ItemVisitMedicRecord) variable);
        }
        else if (BR.westernDiagnosisEmpty == variableId) {
            setWesternDiagnosisEmpty((Boolean) variable);
        }
        else if (BR.chineseDiagnosisEmpty == variableId) {
            setChineseDiagnosisEmpty((Boolean) variable);
        }
        else if (BR.medicationSaleEmpty == variableId) {
            setMedicationSaleEmpty((Boolean) variable);
        }
        else if (BR.medicationOrderEmpty == variableId) {
            setMedicationOrderEmpty((Boolean) variable);
        }
        else if (BR.procedureImageEmpty == variableId) {
            setProcedureImageEmpty((Boolean) variable);
        }
        else if (BR.procedureLabEmpty == variableId) {
            setProcedureLabEmpty((Boolean) variable);
        }
        else if (BR.admissionRequestEmpty == variableId) {
            setAdmissionRequestEmpty((Boolean) variable);
        }
        else if (BR.visitSummary == variableId) {
            setVisitSummary((Object) variable);
        }
        else if (BR.featureEnabled == variableId) {
            setFeatureEnabled((Boolean) variable);
        }
        else if (BR.reviewed == variableId) {
            setReviewed((Boolean) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((ComplexNarrativeVisitDetail) variable);
        }
        else if (BR.medicalSummary == variableId) {
            setMedicalSummary((ConsultationMedicalRecordSummary) variable);
        }
        else {
            // An unknown id returns false, so callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisit(ItemVisit visit) {
        // The field is written outside the lock, before the bit is set. A pass that has already
        // snapshotted the flags misses this value, but the bit set next carries it into the
        // following pass.
        this.mVisit = visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for BR.visit. requestRebind then schedules
        // executeBindings. Every setter below follows the same four steps with its own bit.
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    public void setPreVisitMode(Object preVisitMode) {
        this.mPreVisitMode = preVisitMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preVisitMode);
        super.requestRebind();
    }

    @Override
    public void setProviderPicEmpty(boolean providerPicEmpty) {
        this.mProviderPicEmpty = providerPicEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.providerPicEmpty);
        super.requestRebind();
    }

    @Override
    public void setMedicalRecord(ItemVisitMedicRecord medicalRecord) {
        this.mMedicalRecord = medicalRecord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.medicalRecord);
        super.requestRebind();
    }

    @Override
    public void setWesternDiagnosisEmpty(boolean westernDiagnosisEmpty) {
        this.mWesternDiagnosisEmpty = westernDiagnosisEmpty;
        synchronized(this) {
            // Bits accumulate until a pass runs. Example: setProviderPicEmpty then
            // setWesternDiagnosisEmpty gives 0x4 | 0x10 = 0x14, handled by a single rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.westernDiagnosisEmpty);
        super.requestRebind();
    }

    @Override
    public void setChineseDiagnosisEmpty(boolean chineseDiagnosisEmpty) {
        this.mChineseDiagnosisEmpty = chineseDiagnosisEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chineseDiagnosisEmpty);
        super.requestRebind();
    }

    @Override
    public void setMedicationSaleEmpty(boolean medicationSaleEmpty) {
        this.mMedicationSaleEmpty = medicationSaleEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.medicationSaleEmpty);
        super.requestRebind();
    }

    @Override
    public void setMedicationOrderEmpty(boolean medicationOrderEmpty) {
        this.mMedicationOrderEmpty = medicationOrderEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.medicationOrderEmpty);
        super.requestRebind();
    }

    @Override
    public void setProcedureImageEmpty(boolean procedureImageEmpty) {
        this.mProcedureImageEmpty = procedureImageEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.procedureImageEmpty);
        super.requestRebind();
    }

    @Override
    public void setProcedureLabEmpty(boolean procedureLabEmpty) {
        this.mProcedureLabEmpty = procedureLabEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.procedureLabEmpty);
        super.requestRebind();
    }

    @Override
    public void setAdmissionRequestEmpty(boolean admissionRequestEmpty) {
        this.mAdmissionRequestEmpty = admissionRequestEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.admissionRequestEmpty);
        super.requestRebind();
    }

    @Override
    public void setVisitSummary(Object visitSummary) {
        this.mVisitSummary = visitSummary;
        synchronized(this) {
            // The same pattern applies to an Object-typed variable. No cast or copy happens, so
            // the stored reference is exactly what the caller passed.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.visitSummary);
        super.requestRebind();
    }

    @Override
    public void setFeatureEnabled(boolean featureEnabled) {
        this.mFeatureEnabled = featureEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.featureEnabled);
        super.requestRebind();
    }

    @Override
    public void setReviewed(boolean reviewed) {
        this.mReviewed = reviewed;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.reviewed);
        super.requestRebind();
    }

    @Override
    public void setDetail(ComplexNarrativeVisitDetail detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setMedicalSummary(ConsultationMedicalRecordSummary medicalSummary) {
        this.mMedicalSummary = medicalSummary;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.medicalSummary);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then each nested binding gets the same owner.
        // Lifecycle-aware values inside the sections therefore follow this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        personalHistory.setLifecycleOwner(lifecycleOwner);
        currentProblem.setLifecycleOwner(lifecycleOwner);
        pastProblem.setLifecycleOwner(lifecycleOwner);
        allergy.setLifecycleOwner(lifecycleOwner);
        familyHistory.setLifecycleOwner(lifecycleOwner);
        westernDiagnosis.setLifecycleOwner(lifecycleOwner);
        chineseDiagnosis.setLifecycleOwner(lifecycleOwner);
        medicationSale.setLifecycleOwner(lifecycleOwner);
        medicationOrder.setLifecycleOwner(lifecycleOwner);
        procedureImage.setLifecycleOwner(lifecycleOwner);
        procedureLab.setLifecycleOwner(lifecycleOwner);
        admissionRequest.setLifecycleOwner(lifecycleOwner);
        reviewHistory.setLifecycleOwner(lifecycleOwner);
        orders.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered there is nothing to react to, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the word under the lock. A setter that runs during this pass sets its
        // bit after the clear, so it triggers a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the flags are cleared, so each value is at least as new as the
        // bits just taken.
        ItemVisit visit = mVisit;
        Object preVisitMode = mPreVisitMode;
        boolean providerPicEmpty = mProviderPicEmpty;
        ItemVisitMedicRecord medicalRecord = mMedicalRecord;
        boolean westernDiagnosisEmpty = mWesternDiagnosisEmpty;
        boolean chineseDiagnosisEmpty = mChineseDiagnosisEmpty;
        boolean medicationSaleEmpty = mMedicationSaleEmpty;
        boolean medicationOrderEmpty = mMedicationOrderEmpty;
        boolean procedureImageEmpty = mProcedureImageEmpty;
        boolean procedureLabEmpty = mProcedureLabEmpty;
        boolean admissionRequestEmpty = mAdmissionRequestEmpty;
        Object visitSummary = mVisitSummary;
        boolean featureEnabled = mFeatureEnabled;
        boolean reviewed = mReviewed;
        ComplexNarrativeVisitDetail detail = mDetail;
        ConsultationMedicalRecordSummary medicalSummary = mMedicalSummary;
        // Each nested binding runs within this same pass, in declaration order, ending with the
        // orders block.
        executeBindingsOn(personalHistory);
        executeBindingsOn(currentProblem);
        executeBindingsOn(pastProblem);
        executeBindingsOn(allergy);
        executeBindingsOn(familyHistory);
        executeBindingsOn(westernDiagnosis);
        executeBindingsOn(chineseDiagnosis);
        executeBindingsOn(medicationSale);
        executeBindingsOn(medicationOrder);
        executeBindingsOn(procedureImage);
        executeBindingsOn(procedureLab);
        executeBindingsOn(admissionRequest);
        executeBindingsOn(reviewHistory);
        executeBindingsOn(orders);
    }
}

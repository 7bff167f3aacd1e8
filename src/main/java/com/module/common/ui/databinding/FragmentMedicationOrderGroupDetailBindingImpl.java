/*
 * Keeps the medication order group detail screen in step with its view model. Setting the view
 * model, or a change in any of four observed LiveData values, raises bits in mDirtyFlags and
 * requests a rebind, which later runs executeBindings. That pass takes a snapshot of the bits and
 * clears them. It then re-reads prescription, consent, tip and notice from the view model and
 * registers each LiveData again in its slot, so later changes reach onFieldChange. It rewrites
 * only the view groups whose bits are set. The included warning layout is a child binding that is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailViewModel;
import com.module.data.model.prescription.ItemComplexPrescription;
import com.module.entities.BR;

/**
 * Binds fragment_medication_order_group_detail.xml to MedicationOrderGroupDetailViewModel: the
 * prescription's header (title, patient, department, provider, time, number, diagnosis, status)
 * and the two action buttons, whose texts are the view model's consent (refuse) and tip (accept,
 * recall, rewrite) and which show only while their text is set. Observed slots: 0 prescription,
 * 1 consent, 2 tip, 3 notice (the tip's button is enabled while notice is true). Dirty bits 0x1 to
 * 0x8 follow the slots, 0x10 the view model, 0x20 rebinds everything.
 */
public class FragmentMedicationOrderGroupDetailBindingImpl extends FragmentMedicationOrderGroupDetailBinding {

    /**
     * Sized for all 47 views of the layout. Records that the view at index 0 holds the
     * std_layout_warning include, whose binding lands at index 1 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Indexes 2 to 46
     * here match the casts passed to the super constructor, so adding a view means changing both
     * places and the count 47.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0,
            new String[] {"std_layout_warning"},
            new int[] {1},
            new int[] {R.layout.std_layout_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_barrier, 2);
        sViewsWithIds.put(R.id.summaryContainer, 3);
        sViewsWithIds.put(R.id.detailContainer, 4);
        sViewsWithIds.put(R.id.actionContainer, 5);
        sViewsWithIds.put(R.id.footerBarrier, 6);
        sViewsWithIds.put(R.id.centerGuideline, 7);
        sViewsWithIds.put(R.id.warningBarrier, 8);
        sViewsWithIds.put(R.id.statusIcon, 9);
        sViewsWithIds.put(R.id.priceContainer, 10);
        sViewsWithIds.put(R.id.priceBarrier, 11);
        sViewsWithIds.put(R.id.dosageBarrier, 12);
        sViewsWithIds.put(R.id.frequencyBarrier, 13);
        sViewsWithIds.put(R.id.orderItemsContainer, 14);
        sViewsWithIds.put(R.id.adviceContainer, 15);
        sViewsWithIds.put(R.id.signContainer, 16);
        sViewsWithIds.put(R.id.ruleContainer, 17);
        sViewsWithIds.put(R.id.footerContainer, 18);
        sViewsWithIds.put(R.id.orderList, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.titleText, 21);
        sViewsWithIds.put(R.id.orderNoText, 22);
        sViewsWithIds.put(R.id.patientNameText, 23);
        sViewsWithIds.put(R.id.departmentText, 24);
        sViewsWithIds.put(R.id.doctorText, 25);
        sViewsWithIds.put(R.id.createTimeText, 26);
        sViewsWithIds.put(R.id.statusText, 27);
        sViewsWithIds.put(R.id.groupNameText, 28);
        sViewsWithIds.put(R.id.usageText, 29);
        sViewsWithIds.put(R.id.dosageText, 30);
        sViewsWithIds.put(R.id.frequencyText, 31);
        sViewsWithIds.put(R.id.routeText, 32);
        sViewsWithIds.put(R.id.totalText, 33);
        sViewsWithIds.put(R.id.remarkText, 34);
        sViewsWithIds.put(R.id.stopTimeText, 35);
        sViewsWithIds.put(R.id.pharmacyText, 36);
        sViewsWithIds.put(R.id.checkerText, 37);
        sViewsWithIds.put(R.id.auditText, 38);
        sViewsWithIds.put(R.id.dispenseText, 39);
        sViewsWithIds.put(R.id.noteText, 40);
        sViewsWithIds.put(R.id.priceText, 41);
        sViewsWithIds.put(R.id.unitText, 42);
        sViewsWithIds.put(R.id.amountText, 43);
        sViewsWithIds.put(R.id.expireText, 44);
        sViewsWithIds.put(R.id.extraText, 45);
        sViewsWithIds.put(R.id.footerText, 46);
    }

    /**
     * Root view, held at index 0 of the bindings array.
     */
    public final FrameLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x20, and
     * executeBindings resets it to 0 after each pass. It is only touched inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;

    public FragmentMedicationOrderGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 47 must match the layout: slot 0 is the root, slot 1 is the include, and slots
        // 2 to 46 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    public FragmentMedicationOrderGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, one per LiveData registered in
        // executeBindings (0 prescription to 3 notice). onFieldChange rejects ids outside that
        // range.
        super(bindingComponent, root, 4
            , (Barrier) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (Barrier) bindings[6]
            , (Guideline) bindings[7]
            , (StdLayoutWarningBinding) bindings[1]
            , (Barrier) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (Barrier) bindings[11]
            , (Barrier) bindings[12]
            , (Barrier) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (NestedScrollView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the tag that mapBindings read to place this view at index 0.
        this.mboundView0.setTag(null);
        // Links the warning include to this binding as its parent, so rebinds the child requests
        // are run through this binding.
        setContainedBinding(this.warningLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full bind with bit 0x20, since no value has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them in. 0x20 alone passes every mask in
            // executeBindings (0x31, 0x32, 0x3C), so all bound views are rewritten.
            mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it has to be invalidated explicitly to redraw together
        // with this binding.
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the warning include counts. This binding is
            // checked first, under its own lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return warningLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout. A value that is not a
        // MedicationOrderGroupDetailViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MedicationOrderGroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MedicationOrderGroupDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in all three masks, so a new view model rewrites the header and both text
            // groups on the next pass. That pass also moves the LiveData registrations to the new
            // model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include registers its own LiveData, so it is given the same owner to observe against
        // the same lifecycle as this binding.
        warningLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 with a whole-object change (BR._all) mark a bit. Anything else returns
        // false, and no rebind is requested.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Slot to bit: tip in slot 2 gives 1L << 2 = 0x4, which the 0x3C mask picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        MedicationOrderGroupDetailViewModel viewModel = this.viewModel;
        ItemComplexPrescription prescription = null;
        Object consent = null;
        Object tip = null;
        Object notice = null;
        // With no view model all four values stay null. The header texts are cleared, both action
        // texts are hidden, and the tip text is disabled.
        if (viewModel != null) {
            MutableLiveData<ItemComplexPrescription> prescriptionData = viewModel.getComplexPrescription();
            // Registration runs on every pass whatever the dirty bits are, so slot 0 tracks the
            // current model's LiveData. A later change to it reaches onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, prescriptionData);
            prescription = prescriptionData.getValue();
            updateLiveDataRegistration(1, viewModel.getConsent());
            consent = viewModel.getConsent().getValue();
            updateLiveDataRegistration(2, viewModel.getTip());
            tip = viewModel.getTip().getValue();
            updateLiveDataRegistration(3, viewModel.getNotice());
            notice = viewModel.getNotice().getValue();
        }
        // 0x31 = rebind-all 0x20 + view model 0x10 + prescription 0x1. A null prescription clears
        // every header text.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, prescription == null ? null : prescription.getPrescriptionTopTitle());
            TextViewBindingAdapter.setText(this.patientNameText, prescription == null ? null : prescription.getDisplayPatientInfo());
            TextViewBindingAdapter.setText(this.departmentText, prescription == null ? null : prescription.getDepartmentName());
            TextViewBindingAdapter.setText(this.doctorText, prescription == null ? null : prescription.getOrderProviderName());
            TextViewBindingAdapter.setText(this.createTimeText, prescription == null ? null : prescription.getOrderTime());
            TextViewBindingAdapter.setText(this.orderNoText, prescription == null ? null : prescription.getDisplayPrescriptionId());
            TextViewBindingAdapter.setText(this.groupNameText, prescription == null ? null : prescription.getDiagnosisNameCN());
            // The status string is built from a Context, taken here from the root view.
            TextViewBindingAdapter.setText(this.statusText, prescription == null ? null
                    : prescription.getPrescriptionGroupStatus(getRoot().getContext()));
        }
        // 0x32 adds the consent bit 0x2. A null consent hides the usage text (GONE) rather than
        // leaving it empty, while any other value shows its toString with VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.usageText, consent == null ? null : consent.toString());
            this.usageText.setVisibility(consent != null ? View.VISIBLE : View.GONE);
        }
        // 0x3C covers both tip 0x4 and notice 0x8 because the dosage text depends on both. A
        // change to notice alone still rewrites the tip text and visibility.
        if ((dirtyFlags & 0x3CL) != 0) {
            TextViewBindingAdapter.setText(this.dosageText, tip == null ? null : tip.toString());
            this.dosageText.setVisibility(tip != null ? View.VISIBLE : View.GONE);
            // Enabled only for a Boolean true; null, false or a value that is not a Boolean
            // disables it.
            this.dosageText.setEnabled(Boolean.TRUE.equals(notice));
        }
        // Runs the include's own pending bindings last, after this binding's views are set.
        executeBindingsOn(warningLayout);
    }
}

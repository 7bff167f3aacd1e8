/*
 * Maps the referral detail layout into 27 slots and keeps its form in step with the view model's
 * referral. Four setters and the field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out, observes the referral LiveData in slot 0 and the referral it
 * holds in slot 1, then reruns only the groups whose mask meets a set bit. The two inverse
 * listeners carry typed text back into that referral. The constructor's invalidateAll sets 0x10,
 * which every mask contains, so the first pass writes every group, attaches the watchers and
 * titles the rows.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutCommonFormItemBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.referral.ItemReferral;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.referral.ReferralDetailViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Binds the referral form to ReferralDetailViewModel.referral: target unit, target date, initial
 * diagnosis and reason (the typed reason and diagnosis written back); the form rows get their titles
 * and show the picked unit, department and doctors; the inputs are enabled only while the form is
 * editable and the address only shows when asked. The patient card (slot 6) stays null. Dirty bits:
 * 0x1 viewModel.referral or the referral's own change, 0x2 viewModel, 0x4 editable, 0x8 showAddress,
 * 0x10 full rebind, 0x20 loading (the applicant's side).
 */
public class FragmentReferralDetailBindingImpl extends FragmentReferralDetailBinding {

    /**
     * Records which layouts are included under which parent slot; it is sized 27 to match the
     * array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its bindings index, for views found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The scrolled column (slot 26, under the root) includes the five form rows at 1 to 5. The
        // patient card (slot 6) is not bound: the form never reads it, and its binding does not map
        // views of this include.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The three arrays run in parallel: the first row uses layout name 0, index 1 and resource
        // 0, and so on. Another row needs an entry in each array and a larger size both here and
        // in mapBindings.
        sIncludes.setIncludes(26,
            new String[] {"layout_common_form_item", "layout_common_form_item", "layout_common_form_item",
                    "layout_common_form_item", "layout_common_form_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.layout_common_form_item, R.layout.layout_common_form_item, R.layout.layout_common_form_item,
                    R.layout.layout_common_form_item, R.layout.layout_common_form_item});
        // Views mapped by id land at indices 7 to 25 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        // The constructor casts by these indices, so bindings[7] must be a Button and bindings[13]
        // an EditText; moving an index without moving its cast throws ClassCastException on
        // construction.
        sViewsWithIds.put(R.id.saveButton, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.nameEdit, 10);
        sViewsWithIds.put(R.id.phoneEdit, 11);
        sViewsWithIds.put(R.id.remarkEdit, 12);
        sViewsWithIds.put(R.id.addressEdit, 13);
        sViewsWithIds.put(R.id.imageLayout, 14);
        sViewsWithIds.put(R.id.formLayout, 15);
        sViewsWithIds.put(R.id.diagnosisList, 16);
        sViewsWithIds.put(R.id.imageList, 17);
        sViewsWithIds.put(R.id.attachmentList, 18);
        sViewsWithIds.put(R.id.titleText, 19);
        sViewsWithIds.put(R.id.hospitalText, 20);
        sViewsWithIds.put(R.id.departmentText, 21);
        sViewsWithIds.put(R.id.doctorText, 22);
        sViewsWithIds.put(R.id.dateText, 23);
        sViewsWithIds.put(R.id.tipText, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;
    // the typed reason and initial diagnosis go back into viewModel.referral
    public InverseBindingListener requestReasonListener = () -> {
        ItemReferral referral = mViewModel == null ? null : mViewModel.getReferral().getValue();
        if (referral != null) {
            referral.setRequestReason(remarkEdit.getText().toString());
        }
    };
    /**
     * It is attached to tipText, so it also fires when executeBindings sets tipText from the
     * referral's initial diagnosis, and that value is then stored back unchanged.
     */
    public InverseBindingListener initialDiagnosisListener = () -> {
        ItemReferral referral = mViewModel == null ? null : mViewModel.getReferral().getValue();
        if (referral != null) {
            referral.setInitialDiagnosis(tipText.getText().toString());
        }
    };

    /**
     * mapBindings walks root and fills the 27 slots: the root, the column and the patient card by
     * tag, the five included rows at 1 to 5, and the id-mapped views at 7 to 25.
     */
    public FragmentReferralDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentReferralDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for viewModel.referral, slot 1 for the referral it holds.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (FrameLayout) bindings[14]
            , (LayoutCommonFormItemBinding) bindings[1]
            , (LayoutCommonFormItemBinding) bindings[2]
            , (LayoutCommonFormItemBinding) bindings[3]
            , (LayoutCommonFormItemBinding) bindings[4]
            , (LayoutCommonFormItemBinding) bindings[5]
            , (LinearLayout) bindings[15]
            , (StdLayoutPatientInfoBinding) bindings[6]
            , (RecyclerView) bindings[16]
            , (AddImageRecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (View) bindings[25]
            );
        // bindings[0] is rootLayout and bindings[26] is the scrolled column; their layout tags are
        // cleared, and setRootTag ties this binding to root. invalidateAll comes last so the first
        // pass binds every group.
        this.rootLayout.setTag(null);
        ((View) bindings[26]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it, because 0x10 is in every mask executeBindings
                // tests and so alone reruns every group.
                mDirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id, including those of showAddress and showPhoto, returns false. A null for a
        // Boolean variable throws NullPointerException on unboxing.
        if (1698 == variableId) {
            setViewModel((ReferralDetailViewModel) variable);
        }
        else if (404 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (2167 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (2207 == variableId) {
            setMode((Boolean) variable);
        }
        else if (1151 == variableId) {
            setReferral((com.module.data.model.ItemPatientReferral) variable);
        }
        else if (490 == variableId) {
            setFrom((Boolean) variable);
        }
        else if (601 == variableId) {
            setImages((java.util.List<colorbinding.BindingItem>) variable);
        }
        else if (952 == variableId) {
            setPatient((com.module.entities.Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReferralDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in masks 0x37 and 0x13, so the next pass re-registers the LiveData,
            // rereads the referral and rewrites the texts, the row values and the buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // 0x4 falls in 0x37 and 0x14, so toggling editable reruns button visibility and the
            // enabled state of the four inputs but leaves the texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    @Override
    public void setShowAddress(boolean ShowAddress) {
        this.mShowAddress = ShowAddress;
        synchronized(this) {
            // 0x8 is only in mask 0x18, so this reruns just the address visibility.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void setShowPhoto(boolean ShowPhoto) {
        this.mShowPhoto = ShowPhoto;
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x20 is only in mask 0x37, so the referral is reread and the buttons are recomputed,
            // since mLoading feeds fromApply there.
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public void setMode(boolean Mode) {
        this.mMode = Mode;
    }
    @Override
    public void setReferral(com.module.data.model.ItemPatientReferral Referral) {
        this.mReferral = Referral;
    }
    @Override
    public void setFrom(boolean From) {
        this.mFrom = From;
    }
    @Override
    public void setImages(java.util.List<colorbinding.BindingItem> Images) {
        this.mImages = Images;
    }
    @Override
    public void setPatient(com.module.entities.Patient Patient) {
        this.mPatient = Patient;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the referral LiveData and slot 1 is the referral itself; both land on 0x1, so
        // either change rewrites the referral-driven groups.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReferral((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelReferral(null, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReferral(MutableLiveData ViewModelReferral, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts; a change to one bindable property
        // (any nonzero fieldId) returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a setter that runs during this pass
            // schedule another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralDetailViewModel viewModel = mViewModel;
        // The variables are copied to locals once, so the whole pass works from one value of each.
        boolean editable = mEditable;
        boolean showAddress = mShowAddress;
        ItemReferral referral = null;
        String referralToOrganizationUnitNameCN = null;
        String referralTargetDate = null;
        String referralInitialDiagnosis = null;
        String referralRequestReason = null;
        String referralPatientName = null;
        String referralStatusId = null;
        String referralToOrganizationUnitName = null;
        String referralToSubOrganizationUnitName = null;
        String referralToProviderName = null;
        String referralFromProviderName = null;
        boolean fromApply = mLoading;

        // Mask 0x37 holds every bit except showAddress's 0x8, because the text groups need the
        // referral and so do the buttons, through its status.
        if ((dirtyFlags & 0x37L) != 0) {
                LiveData<ItemReferral> viewModelReferral = null;
                if (viewModel != null) {
                    viewModelReferral = viewModel.getReferral();
                }
                // Null, when there is no view model, drops the old slot 0 observer; a different
                // LiveData moves the observer to it.
                updateLiveDataRegistration(0, viewModelReferral);
                if (viewModelReferral != null) {
                    referral = viewModelReferral.getValue();
                }
                // the pickers change the referral itself: its changes rebind the form as the live data's do
                updateRegistration(1, referral);
                // With no referral every string stays null, so the texts and row values are
                // cleared and statusId matches neither "3" nor "4".
                if (referral != null) {
                    referralToOrganizationUnitNameCN = referral.getToOrganizationUnitNameCN();
                    referralTargetDate = referral.getTargetDate() != null ? referral.getTargetDate().getStringValue() : null;
                    referralInitialDiagnosis = referral.getInitialDiagnosis();
                    referralRequestReason = referral.getRequestReason();
                    referralPatientName = referral.getPatientName();
                    referralStatusId = referral.getStatusId();
                    referralToOrganizationUnitName = referral.getToOrganizationUnitName();
                    referralToSubOrganizationUnitName = referral.getToSubOrganizationUnitName();
                    referralToProviderName = referral.getToProviderName();
                    referralFromProviderName = referral.getFromProviderName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // hospitalText takes the CN unit name, while the unit row below takes
            // getToOrganizationUnitName; nameEdit gets the patient name.
            TextViewBindingAdapter.setText(this.hospitalText, referralToOrganizationUnitNameCN);
            TextViewBindingAdapter.setText(this.dateText, referralTargetDate);
            TextViewBindingAdapter.setText(this.tipText, referralInitialDiagnosis);
            TextViewBindingAdapter.setText(this.remarkEdit, referralRequestReason);
            TextViewBindingAdapter.setText(this.nameEdit, referralPatientName);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The receiving side accepts (save) or refuses (cancel) a referral waiting for review;
            // submit sends the form while editable, and the patient's message once it is accepted.
            boolean reviewable = !editable && !fromApply && "3".equals(referralStatusId);
            // For example, with editable false, loading false and status "3", save and cancel show
            // and submit is hidden. With status "4", submit shows instead. With editable true,
            // only submit shows, whatever the status.
            ViewBindingAdapters.setVisibleOrGone(this.saveButton, reviewable);
            ViewBindingAdapters.setVisibleOrGone(this.cancelButton, reviewable);
            ViewBindingAdapters.setVisibleOrGone(this.submitButton, editable || (!fromApply && "4".equals(referralStatusId)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // phoneEdit and addressEdit get no text here, only their enabled state.
            this.nameEdit.setEnabled(editable);
            this.phoneEdit.setEnabled(editable);
            this.remarkEdit.setEnabled(editable);
            this.addressEdit.setEnabled(editable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setVisible(this.addressEdit, showAddress);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers go on only in a full rebind; the before-change, on-change and
            // after-change callbacks are null, and only the inverse listener is set.
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, requestReasonListener);
            TextViewBindingAdapter.setTextWatcher(this.tipText, null, null, null, initialDiagnosisListener);
            // Each row's title pairs with the value set below it: itemDiagnosis shows the
            // from-provider name, itemDoctor the sub-unit under the department title,
            // itemDepartment the unit, and itemType the target provider.
            this.itemDiagnosis.setTitle(getRoot().getResources().getString(R.string.referral_form_from_provider));
            this.itemDate.setTitle(getRoot().getResources().getString(R.string.referral_form_target_date));
            this.itemDoctor.setTitle(getRoot().getResources().getString(R.string.referral_form_department));
            this.itemDepartment.setTitle(getRoot().getResources().getString(R.string.referral_form_organization_unit));
            this.itemType.setTitle(getRoot().getResources().getString(R.string.referral_form_provider));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.itemDate.setValue(referralTargetDate);
            this.itemDepartment.setValue(referralToOrganizationUnitName);
            this.itemDoctor.setValue(referralToSubOrganizationUnitName);
            this.itemType.setValue(referralToProviderName);
            this.itemDiagnosis.setValue(referralFromProviderName);
        }
        // Flushes each row's pending title and value within this pass, so they appear with the
        // rest of the form instead of on the rows' own scheduled rebind; this runs on every pass.
        executeBindingsOn(itemDiagnosis);
        executeBindingsOn(itemDate);
        executeBindingsOn(itemDoctor);
        executeBindingsOn(itemDepartment);
        executeBindingsOn(itemType);
    }
}

/*
 * Binds an admission request form, its nested order parameter, a patient, a provider name and a
 * marked flag to the views of an inpatient form layout and to two included layouts. Setters and
 * change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values whose
 * bits are set, and writes them to the views. Observable objects are tracked by the slot numbers
 * given to updateRegistration, and onFieldChange maps those slots back to per-property bits. Each
 * pass ends by running the included patient and loading bindings, after their inputs have been
 * set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.imlite.R;

public class FragmentAddInpatientFormBindingImpl extends FragmentAddInpatientFormBinding  {

    /**
     * The include map has 17 binding slots. The view in slot 0 includes loading_layout, bound into
     * slot 11, and the view in slot 1 includes inpatient_form_patient, bound into slot 10;
     * mapBindings uses this map to create those child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {11},
            new int[] {R.layout.loading_layout});
        sIncludes.setIncludes(1, 
            new String[] {"inpatient_form_patient"},
            new int[] {10},
            new int[] {R.layout.inpatient_form_patient});
        // Views that carry an id but no binding expression get fixed slots 12 to 16 in the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
        sViewsWithIds.put(R.id.provider_layout, 14);
        sViewsWithIds.put(R.id.date_layout, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Slot 1 container, the view that hosts the included patient form.
     */
    @NonNull
    public final android.widget.LinearLayout patientFormContainer;
    /**
     * Slot 8 view that executeBindings fills with the form's primaryProviderName.
     */
    @NonNull
    public final android.widget.TextView providerNameView;
    /**
     * Slot 9 editor: its text comes from the form's comment, and its edits are reported through
     * commentListener.
     */
    @NonNull
    public final android.widget.EditText commentEdit;
    // listeners
    public InverseBindingListener tentativeDepositListener = new TentativeDepositChangeListener(this);
	/**
	 * Both inverse listeners reach their EditTexts only through the text watchers installed in the
	 * full-rebind pass of executeBindings; tentativeDepositListener serves inputEdit.
	 */
	public InverseBindingListener commentListener = new CommentChangeListener(this);

    public FragmentAddInpatientFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once to fill a 17-slot array, then hands that array to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor that returns the commentEdit field of the given binding; a null binding
     * throws NullPointerException.
     */
    public static EditText getCommentEdit(FragmentAddInpatientFormBindingImpl binding) {
        return binding.commentEdit;
    }

    public FragmentAddInpatientFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of observable slots, which matches the five localFieldId cases (0
        // to 4) in onFieldChange. Each cast depends on slot numbers agreeing with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[11]
            , (com.module.common.ui.databinding.InpatientFormPatientBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        this.dateText.setTag(null);
        this.inputEdit.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentEdit = (android.widget.EditText) bindings[9];
        this.commentEdit.setTag(null);
        this.patientFormContainer = (android.widget.LinearLayout) bindings[1];
        this.patientFormContainer.setTag(null);
        this.providerNameView = (android.widget.TextView) bindings[8];
        this.providerNameView.setTag(null);
        this.inputEdit.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the full-rebind bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x1000, so the next pass rewrites
                // every view and reinstalls the text watchers.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes the patient
        // form and the loading layout.
        patientBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. The included bindings are
        // asked only if no bits are set, and pending work in either one makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the generic variable id to the typed setter. Example: id 153 casts the value to
        // ItemAdmissionRequestForm and calls setAdmissionRequestForm. An unknown id stores nothing
        // and returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setProviderName((String) variable);
        }
        else if (153 == variableId) {
            setAdmissionRequestForm((ItemAdmissionRequestForm) variable);
        }
        else if (45 == variableId) {
            setMarkedFlag((Boolean) variable);
        }
        else if (140 == variableId) {
            setPatient((ItemPatient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProviderName(@Nullable String ProviderName) {
        this.mProviderName = ProviderName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAdmissionRequestForm(@Nullable ItemAdmissionRequestForm AdmissionRequestForm) {
        // updateRegistration moves the slot-0 listener from the previous form to this one, so only
        // the current form's property changes reach onAdmissionRequestFormChanged; passing null
        // just drops the old listener.
        updateRegistration(0, AdmissionRequestForm);
        this.mAdmissionRequestForm = AdmissionRequestForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setMarkedFlag(@Nullable Boolean MarkedFlag) {
        // Stored as Boolean so null is allowed; executeBindings unboxes it with safeUnbox, which
        // turns null into false.
        this.mMarkedFlag = MarkedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable ItemPatient patient) {
        // Observed in slot 4, so a whole-object change on the patient sets bit 0x10 through
        // onPatientChanged, just as this setter does.
        updateRegistration(4, patient);
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so their lifecycle-aware bindings follow
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        patientBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 form, 3 order parameter, 4
        // patient) or the slot of an include (1, 2). Any id outside 0 to 4 is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onAdmissionRequestFormChanged((ItemAdmissionRequestForm) object, fieldId);
            case 1 :
                return onPatientFormChanged((com.module.common.ui.databinding.InpatientFormPatientBinding) object, fieldId);
            case 2 :
                return onLoadingLayoutChanged((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 3 :
                return onOrderParameterChanged((AdmissionRequestForm.OrderParameter) object, fieldId);
            case 4 :
                return onPatientChanged((ItemPatient) object, fieldId);
        }
        return false;
    }
    public final boolean onAdmissionRequestFormChanged(ItemAdmissionRequestForm AdmissionRequestForm, int fieldId) {
        // fieldId 0, a change to the whole form, sets bit 0x1, which every form-driven view mask
        // contains. A single property id sets only its own bit: 449 sets 0x80, so only labelText
        // is rewritten (mask 0x1081). Unlisted ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 449) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 446) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingLayoutChanged(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderParameterChanged(AdmissionRequestForm.OrderParameter OrderParameter, int fieldId) {
        // A whole-object change sets 0x8, which refreshes both the ward name and the deposit.
        // fieldId 468 sets 0x800, which is in the deposit mask 0x1809 but not the ward-name mask
        // 0x1009, so only inputEdit is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 468) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPatientChanged(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPatientFormChanged(com.module.common.ui.databinding.InpatientFormPatientBinding PatientForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so changes that arrive while views are
        // being written set new bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        java.lang.String providerName = mProviderName;
        com.module.data.model.admission_request.ItemAdmissionRequestForm AdmissionRequestForm = mAdmissionRequestForm;
        java.lang.Boolean markedFlag = mMarkedFlag;
        ItemPatient Patient = mPatient;
        // These null and false defaults are what the views receive when the form or its order
        // parameter is null, which clears their text.
        java.lang.String currentOrderParameterTentativeDeposit = null;
        java.lang.String orderParameterAdmissionWardName = null;
        java.lang.String admissionRequestFormAppointAdmissionDate = null;
        boolean admissionRequestFormPatientSide = false;
        com.module.entities.admission_request.AdmissionRequestForm.OrderParameter admissionRequestFormOrderParameter = null;
        java.lang.String admissionRequestFormPrimaryProviderName = null;
        java.lang.String admissionRequestFormAdmissionDepartmentName = null;
        java.lang.String admissionRequestFormComment = null;
        java.lang.String admissionRequestFormVisitStatusName = null;
        boolean markedFlagValue = false;

        // Mask 0x1f89 is the union of every form and order-parameter bit (0, 3, and 7 to 12), so
        // getters run only when something they feed has changed. Example: with dirtyFlags 0x400,
        // only the comment block below matches (0x1401), so only commentEdit is rewritten.
        if ((dirtyFlags & 0x1f89L) != 0) {
            if ((dirtyFlags & 0x1101L) != 0) {
                if (AdmissionRequestForm != null) {
                    // read admissionRequestForm.appointAdmissionDate
                    admissionRequestFormAppointAdmissionDate = AdmissionRequestForm.getAppointAdmissionDate();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (AdmissionRequestForm != null) {
                    // read admissionRequestForm.primaryProviderName
                    admissionRequestFormPrimaryProviderName = AdmissionRequestForm.getPrimaryProviderName();
                }
            }
            if ((dirtyFlags & 0x1001L) != 0) {
                if (AdmissionRequestForm != null) {
                    // read admissionRequestForm.patientSide
                    admissionRequestFormPatientSide = AdmissionRequestForm.isPatientSide();
                    // read admissionRequestForm.visitStatusName
                    admissionRequestFormVisitStatusName = AdmissionRequestForm.getVisitStatusName();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (AdmissionRequestForm != null) {
                    // read admissionRequestForm.admissionDepartmentName
                    admissionRequestFormAdmissionDepartmentName = AdmissionRequestForm.getAdmissionDepartmentName();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (AdmissionRequestForm != null) {
                    // read admissionRequestForm.comment
                    admissionRequestFormComment = AdmissionRequestForm.getComment();
                }
            }
            // Entered for a new form, for any order-parameter change, or on a full rebind.
            if ((dirtyFlags & 0x1809L) != 0) {
                if (AdmissionRequestForm != null) {
                    // read admissionRequestForm.orderParameter
                    admissionRequestFormOrderParameter = AdmissionRequestForm.getOrderParameter();
                }
                // Re-registers slot 3 on the order parameter just read, or on null when there is
                // none. Changes inside an order parameter then reach onOrderParameterChanged only
                // while it is the current one.
                updateRegistration(3, admissionRequestFormOrderParameter);

                if ((dirtyFlags & 0x1009L) != 0) {
                    if (admissionRequestFormOrderParameter != null) {
                        // read admissionRequestForm.orderParameter.admissionWardName
                        orderParameterAdmissionWardName = admissionRequestFormOrderParameter.getAdmissionWardName();
                    }
                }
                if (admissionRequestFormOrderParameter != null) {
                    // read admissionRequestForm.orderParameter.tentativeDeposit
                    currentOrderParameterTentativeDeposit = String.valueOf(admissionRequestFormOrderParameter.getTentativeDeposit());
                }
            }
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            markedFlagValue = safeUnbox(markedFlag);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, admissionRequestFormAdmissionDepartmentName);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, providerName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, orderParameterAdmissionWardName);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, currentOrderParameterTentativeDeposit);
        }
        // Only a full rebind installs the text watchers, so they are set once after construction
        // or invalidateAll, not on every pass; the watchers pass user edits to the inverse
        // listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tentativeDepositListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentListener);
            patientBinding.setEditable(true);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, admissionRequestFormAppointAdmissionDate);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerNameView, admissionRequestFormPrimaryProviderName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, admissionRequestFormComment);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.patientBinding.setPatient(Patient);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.patientBinding.setMarkedFlag(markedFlagValue);
        }
        // Both values come from the block guarded by 0x1001, so a null form sends false and null
        // to the patient binding.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.patientBinding.setPatientSide(admissionRequestFormPatientSide);
            this.patientBinding.setStatus(admissionRequestFormVisitStatusName);
        }
        // Included bindings run last, after this pass has pushed patient, marked flag, side and
        // status into patientBinding, so they show the new values in the same pass.
        executeBindingsOn(patientBinding);
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): admissionRequestForm
        flag 1 (0x2L): patientForm
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): orderParameter
        flag 4 (0x10L): patient
        flag 5 (0x20L): providerName
        flag 6 (0x40L): markedFlag
        flag 7 (0x80L): admissionDepartmentName
        flag 8 (0x100L): appointAdmissionDate
        flag 9 (0x200L): primaryProviderName
        flag 10 (0x400L): comment
        flag 11 (0x800L): tentativeDeposit
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}

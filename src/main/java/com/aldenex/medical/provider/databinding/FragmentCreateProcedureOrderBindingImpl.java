/*
 * Fills the procedure-order screen from a CreateProcedureOrderViewModel: a patient, three Boolean
 * LiveData values, a remark text and the text color from UI.getInstance(). The remark is two-way:
 * executeBindings writes the LiveData text and its length into views, and
 * remarkInputandroidTextAttrChanged, attached as a text watcher on a full refresh, writes each
 * edit back. setViewModel and onFieldChange only set bits in mDirtyFlags under synchronized(this);
 * executeBindings takes and clears them, registers again what it reads and updates only the views
 * whose bits are set. Three included bindings are invalidated, given the lifecycle owner and
 * executed with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentCreateProcedureOrderBindingImpl extends FragmentCreateProcedureOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the patient info layout is included inside view 1 at slot 9, and one dash
        // button inside each of views 6 and 7 at slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_patient_info"},
            new int[] {9},
            new int[] {com.module.common.ui.R.layout.std_layout_patient_info});
        sIncludes.setIncludes(6, 
            new String[] {"std_btn_dash"},
            new int[] {10},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sIncludes.setIncludes(7, 
            new String[] {"std_btn_dash"},
            new int[] {11},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 12 to 15, which the constructor casts to TextView and
        // RecyclerView; these numbers must stay in step with those casts.
        sViewsWithIds.put(R.id.visitReasonLabel, 12);
        sViewsWithIds.put(R.id.diagnosisLabel, 13);
        sViewsWithIds.put(R.id.recyclerDiagnosis, 14);
        sViewsWithIds.put(R.id.recyclerProcedure, 15);
    }
    // Writes the edited remark text back into the view model
    public InverseBindingListener remarkInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits are dropped when there is no view model or no inputText LiveData. Setting the
            // value triggers onInputTextChanged, whose pass writes the same text back;
            // TextViewBindingAdapter.setText skips text equal to what is shown, so this does not
            // loop.
            String remarkInputAndroidTextString = TextViewBindingAdapter.getTextString(remarkInput);
            CreateProcedureOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(remarkInputAndroidTextString);
                }
            }
        }
    };
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x1000.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public FragmentCreateProcedureOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCreateProcedureOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local field ids, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (EditText) bindings[3]
            , (StdBtnDashBinding) bindings[10]
            , (StdBtnDashBinding) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (StdLayoutPatientInfoBinding) bindings[9]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[12]
            );
        this.itemContainer.setTag(null);
        this.remarkInput.setTag(null);
        // The two dash buttons and, below, the patient info layout are linked as child bindings,
        // so this binding invalidates and executes them.
        setContainedBinding(this.cancelButton);
        setContainedBinding(this.confirmButton);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.footerContainer.setTag(null);
        this.priceView.setTag(null);
        setContainedBinding(this.patientInfo);
        this.extraContainer.setTag(null);
        setRootTag(root);
        // The first pass then runs with only the full-refresh bit, which is in every mask, so all
        // views are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x1000 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings track their own flags and are invalidated one by one.
        patientInfo.invalidateAll();
        cancelButton.invalidateAll();
        confirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of the three included ones still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientInfo.hasPendingBindings()) {
            return true;
        }
        if (cancelButton.hasPendingBindings()) {
            return true;
        }
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model is a variable of this layout; any other id returns false.
        if (1741 == variableId) {
            setViewModel((CreateProcedureOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateProcedureOrderViewModel ViewModel) {
        // 0x400 is in every LiveData mask of executeBindings, so the next pass re-reads all values
        // from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handed to the included bindings so their LiveData follows the same lifecycle.
        patientInfo.setLifecycleOwner(lifecycleOwner);
        cancelButton.setLifecycleOwner(lifecycleOwner);
        confirmButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers used in executeBindings: 0 patient, 1 patient LiveData, 2,
        // 4 and 6 the three Boolean LiveData, 3 the UI instance and 9 the input text. A true
        // return means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onPatientChanged((ItemPatient) object, fieldId);
            case 1 :
                return onPatientLiveDataChanged((MutableLiveData<ItemPatient>) object, fieldId);
            case 2 :
                return onSecondaryEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onUiChanged((UI) object, fieldId);
            case 4 :
                return onSubmitEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onDiagnosisButtonChanged((StdBtnDashBinding) object, fieldId);
            case 6 :
                return onExaminationTypeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onProcedureButtonChanged((StdBtnDashBinding) object, fieldId);
            case 8 :
                return onPatientInfoChanged((StdLayoutPatientInfoBinding) object, fieldId);
            case 9 :
                return onInputTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPatientChanged(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPatientLiveDataChanged(MutableLiveData<ItemPatient> PatientLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryEnabledChanged(MutableLiveData<Boolean> SecondaryEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // fieldId 0 is a change of the whole UI object and 1593 one of its properties; both bits
        // are in mask 0x1808, so the text color is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitEnabledChanged(MutableLiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20, 0x80 and 0x100, set here and in the next two handlers, appear in no mask of
     * executeBindings; they only lead to a pass that executes the included bindings again.
     */
    public final boolean onDiagnosisButtonChanged(StdBtnDashBinding DiagnosisButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExaminationTypeChanged(MutableLiveData<Boolean> ExaminationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProcedureButtonChanged(StdBtnDashBinding ProcedureButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPatientInfoChanged(StdLayoutPatientInfoBinding PatientInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for view-model updates and for the inverse listener's writes alike; bit 0x200 is in
     * mask 0x1600, which refreshes the remark text and its count.
     */
    private boolean onInputTextChanged(MutableLiveData<String> InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateProcedureOrderViewModel viewModel = mViewModel;
        ItemPatient patientValue = null;
        boolean secondaryEnabledBoolean = false;
        boolean submitEnabledBoolean = false;
        String tvPriceAndroidStringValue = null;
        String inputTextValue = null;
        boolean inputTextNull = false;
        int uiColorInt = 0;

        // The outer mask is the union of the five inner masks; each includes 0x400 and 0x1000, so
        // a new view model or a full refresh reloads every LiveData.
        if ((dirtyFlags & 0x1657L) != 0) {
                if ((dirtyFlags & 0x1403L) != 0) {
                        LiveData<ItemPatient> patientLiveData = null;
                        if (viewModel != null) {
                            patientLiveData = viewModel.getPatient();
                        }
                        updateLiveDataRegistration(1, patientLiveData);
                        if (patientLiveData != null) {
                            patientValue = patientLiveData.getValue();
                        }
                        // Observing the patient object in slot 0 makes changes inside it reach
                        // onPatientChanged too.
                        updateRegistration(0, patientValue);
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                        LiveData<Boolean> secondaryEnabled = null;
                        if (viewModel != null) {
                            secondaryEnabled = viewModel.getSecondaryEnabled();
                        }
                        updateLiveDataRegistration(2, secondaryEnabled);
                        // safeUnbox turns a missing view model, a missing LiveData or an unset
                        // value into false.
                        secondaryEnabledBoolean = ViewDataBinding.safeUnbox((secondaryEnabled != null) ? secondaryEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1410L) != 0) {
                        LiveData<Boolean> submitEnabled = null;
                        if (viewModel != null) {
                            submitEnabled = viewModel.getSubmitEnabled();
                        }
                        updateLiveDataRegistration(4, submitEnabled);
                        submitEnabledBoolean = ViewDataBinding.safeUnbox((submitEnabled != null) ? submitEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x1440L) != 0) {
                        LiveData<Boolean> examinationType = null;
                        if (viewModel != null) {
                            examinationType = viewModel.getExaminationType();
                        }
                        updateLiveDataRegistration(6, examinationType);
                        boolean examinationTypeBoolean = ViewDataBinding.safeUnbox((examinationType != null) ? examinationType.getValue() : null);
                        dirtyFlags |= examinationTypeBoolean ? 0x4000L : 0x2000L;
                        // Example: examinationType true selects examination_detail_info_prefix;
                        // false or null selects inspection_detail_info_prefix.
                        tvPriceAndroidStringValue = priceView.getResources().getString(examinationTypeBoolean
                                ? R.string.examination_detail_info_prefix
                                : R.string.inspection_detail_info_prefix);
                }
                if ((dirtyFlags & 0x1600L) != 0) {
                        LiveData<String> inputText = null;
                        if (viewModel != null) {
                            inputText = viewModel.getInputText();
                        }
                        updateLiveDataRegistration(9, inputText);
                        if (inputText != null) {
                            inputTextValue = inputText.getValue();
                        }
                        inputTextNull = inputTextValue == null;
                        // 0x8000 marks non-null text and 0x10000 null text for this pass; 0x8000
                        // is read just below to decide whether to count characters.
                        dirtyFlags |= inputTextNull ? 0x10000L : 0x8000L;
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(3, ui);
                uiColorInt = ViewDataBinding.safeUnbox((ui != null) ? ui.getTextColor() : null);
        }

        // Example: a remark of "abc" sets 0x8000, so the count is "3".
        String characterCount = ((dirtyFlags & 0x8000L) != 0)
                ? String.valueOf(inputTextValue != null ? inputTextValue.length() : 0)
                : null;
        if ((dirtyFlags & 0x1600L) != 0) {
            // Null text has no length, so it is shown as "0".
            if (inputTextNull) {
                characterCount = "0";
            }
        } else {
            // Without an input-text change the count stays null, and the block below that would
            // show it is skipped, so mboundView4 keeps its old text.
            characterCount = null;
        }

        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, inputTextValue);
            TextViewBindingAdapter.setText(this.mboundView4, characterCount);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watcher carrying the inverse listener is attached only on a full refresh; the
            // constant button labels are set in the same pass.
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkInputandroidTextAttrChanged);
            this.cancelButton.setText(getRoot().getResources().getString(R.string.diagnosis_edit));
            this.confirmButton.setText(getRoot().getResources().getString(R.string.procedure_order_detail_insert));
            TextView limitView = this.mboundView5;
            // The limit shown is the fixed argument 200; it is not read from the view model or
            // from setReasonLength.
            TextViewBindingAdapter.setText(limitView, limitView.getResources().getString(R.string.limit_diagonal_d, Integer.valueOf(200)));
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // With no UI instance or no text color, safeUnbox gives 0, which as an ARGB color is
            // fully transparent.
            this.mboundView4.setTextColor(uiColorInt);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, tvPriceAndroidStringValue);
        }
        if ((dirtyFlags & 0x1403L) != 0) {
            this.patientInfo.setPatient(patientValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // The submit-enabled value is passed to the patient layout as its highlighted state.
            this.patientInfo.setHighlighted(submitEnabledBoolean);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // secondaryEnabled false, including the null case, hides extraContainer.
            ViewBindingAdapters.setVisible(this.extraContainer, secondaryEnabledBoolean);
        }
        // Included bindings run last, after their variables above have been set.
        executeBindingsOn(patientInfo);
        executeBindingsOn(cancelButton);
        executeBindingsOn(confirmButton);
    }

    /**
     * This setter, like the five after it, only stores a field; it sets no dirty bit and requests
     * no rebind, so no view changes when it is called.
     */
    public void setWorkspace(boolean workspace) {
        this.mWorkspace = workspace;
    }

    public void setProcedureType(String procedureType) {
        this.mProcedureType = procedureType;
    }

    public void setContactViewable(boolean contactViewable) {
        this.mContactViewable = contactViewable;
    }

    public void setReasonLength(int reasonLength) {
        this.mReasonLength = reasonLength;
    }

    public void setReasonRequired(boolean reasonRequired) {
        this.mReasonRequired = reasonRequired;
    }

    public void setPatient(com.module.data.model.patient.ItemPatient patient) {
        this.mPatient = patient;
    }
}

/*
 * Keeps the add-admission-request screen in step with an AddAdmissionRequestViewModel. It reads
 * the view model's form, admission provider, deposit, enabled flag, order diagnoses and patient,
 * plus the shared UI styling object, and pushes them into included form-item layouts, a
 * patient-info layout, a recycler view and two text inputs. Two inverse listeners carry user edits
 * back. Each source owns a bit in mDirtyFlags: setters and onFieldChange set bits, and
 * executeBindings snapshots and clears them, then refreshes only the views whose masks overlap.
 * Included bindings receive the same invalidation, lifecycle owner and execution calls.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.common.ui.databinding.StdLayoutPatientInfoBinding;
import com.module.data.common.UI;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.admission_request.AddAdmissionRequestViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentAddAdmissionRequestBindingImpl extends FragmentAddAdmissionRequestBinding  {

    /**
     * Slot table for the 20 bound views. Slot 1 hosts the patient-info layout in slot 10, and slot
     * 2 hosts the dash button in slot 11 plus five common form items in slots 12 to 16.
     * mapBindings uses it to fill the bindings array that the main constructor reads.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; they land in slots 17 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"std_layout_patient_info"}
            , new int[] {10}
            , new int[] {com.module.common.ui.R.layout.std_layout_patient_info});
        sIncludes.setIncludes(2
            , new String[] {"std_btn_dash", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item"}
            , new int[] {11, 12, 13, 14, 15, 16}
            , new int[] {com.module.common.ui.R.layout.std_btn_dash,
                com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_star, 17);
        sViewsWithIds.put(R.id.tv_start_comment, 18);
        sViewsWithIds.put(R.id.tv_comment_content, 19);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener keywordListener = new InverseBindingListener() {
        // Runs when editText's text changes and copies it into the view model's deposit LiveData
        // through setValue, so it must run on the main thread. With a null view model or null
        // LiveData the edit goes nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.deposit
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            AddAdmissionRequestViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelDeposit = viewModel.getDeposit();
                if (viewModelDeposit != null) {
                    viewModelDeposit.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the comment text straight into the form object held by the form LiveData instead of
     * calling setValue, so observers of that LiveData are not notified by this path. A missing
     * view model, LiveData or form value discards the edit.
     */
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.comment
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getCommentInput(FragmentAddAdmissionRequestBindingImpl.this));
            // localize variables for thread safety
            AddAdmissionRequestViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    ItemAdmissionRequestForm form = (ItemAdmissionRequestForm) viewModelForm.getValue();
                    if (form != null) {
                        form.setComment(callbackArg_0);
                    }
                }
            }
        }
    };
    // State variables
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;
    public final StdLayoutCommonFormItemBinding itemAdmissionProvider;
    public final TextView mboundView3;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final EditText commentInput;

    /**
     * Maps the inflated tree into a 20-slot array using sIncludes and sViewsWithIds, then hands
     * that array to the main constructor.
     */
    public FragmentAddAdmissionRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Lets the anonymous commentListener read the comment input through the enclosing binding
     * instance.
     */
    public static EditText getCommentInput(FragmentAddAdmissionRequestBindingImpl binding) {
        return binding.commentInput;
    }

    /**
     * The 16 passed to super is the number of local observation slots, matching cases 0 to 15 of
     * onFieldChange. Clearing each view's tag removes the lookup marker once the view is found,
     * and setContainedBinding links each included binding to this one. The invalidateAll call at
     * the end marks everything dirty, so the first executeBindings fills every view.
     */
    public FragmentAddAdmissionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (EditText) bindings[7]
            , (TextView) bindings[9]
            , (StdLayoutCommonFormItemBinding) bindings[12]
            , (StdLayoutCommonFormItemBinding) bindings[16]
            , (StdLayoutCommonFormItemBinding) bindings[13]
            , (StdLayoutCommonFormItemBinding) bindings[14]
            , (LinearLayout) bindings[2]
            , (StdLayoutPatientInfoBinding) bindings[10]
            , (RecyclerView) bindings[4]
            , (StdBtnDashBinding) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.editText.setTag(null);
        this.textView.setTag(null);
        setContainedBinding(this.formItemFirst);
        setContainedBinding(this.formItemSecond);
        setContainedBinding(this.formItemThird);
        setContainedBinding(this.formItemFourth);
        this.contentLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 15 is the fifth included form item, used for the admission-provider row.
        this.itemAdmissionProvider = (StdLayoutCommonFormItemBinding) bindings[15];
        setContainedBinding(this.itemAdmissionProvider);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.commentInput = (EditText) bindings[8];
        this.commentInput.setTag(null);
        setContainedBinding(this.patientInfo);
        this.recyclerView.setTag(null);
        setContainedBinding(this.dashButton);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x800000 rather than ORing it in. Every mask tested in
        // executeBindings includes that bit, so the next pass rebinds every view and reruns the
        // one-time setup block. Child bindings are invalidated too, and requestRebind schedules
        // the pass.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        patientInfo.invalidateAll();
        dashButton.invalidateAll();
        formItemFirst.invalidateAll();
        formItemThird.invalidateAll();
        formItemFourth.invalidateAll();
        itemAdmissionProvider.invalidateAll();
        formItemSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientInfo.hasPendingBindings()) {
            return true;
        }
        if (dashButton.hasPendingBindings()) {
            return true;
        }
        if (formItemFirst.hasPendingBindings()) {
            return true;
        }
        if (formItemThird.hasPendingBindings()) {
            return true;
        }
        if (formItemFourth.hasPendingBindings()) {
            return true;
        }
        if (itemAdmissionProvider.hasPendingBindings()) {
            return true;
        }
        if (formItemSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((AddAdmissionRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddAdmissionRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientInfo.setLifecycleOwner(lifecycleOwner);
        dashButton.setLifecycleOwner(lifecycleOwner);
        formItemFirst.setLifecycleOwner(lifecycleOwner);
        formItemThird.setLifecycleOwner(lifecycleOwner);
        formItemFourth.setLifecycleOwner(lifecycleOwner);
        itemAdmissionProvider.setLifecycleOwner(lifecycleOwner);
        formItemSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForm((ItemAdmissionRequestForm) object, fieldId);
            case 1 :
                return onChangeNeedsLayout((StdLayoutCommonFormItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFormData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangePatientInfo((StdLayoutPatientInfoBinding) object, fieldId);
            case 4 :
                return onChangeDashButton((StdBtnDashBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAdmissionProvider((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeNeedsLayout3((StdLayoutCommonFormItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelDeposit((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeUi((UI) object, fieldId);
            case 10 :
                return onChangePatient((ItemPatient) object, fieldId);
            case 11 :
                return onChangeNeedsLayout1((StdLayoutCommonFormItemBinding) object, fieldId);
            case 12 :
                return onChangeViewModelOrderDiagnoses((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewFormOrderParameter((AdmissionRequestForm.OrderParameter) object, fieldId);
            case 14 :
                return onChangeNeedsLayout2((StdLayoutCommonFormItemBinding) object, fieldId);
            case 15 :
                return onChangeViewModelPatient((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-form change sets 0x1, which every form-derived mask includes. Field 911 sets 0x2000,
     * shared with the order-parameter values. Field 45 sets 0x20000, tested only by the
     * appoint-date mask 0x830005, and field 162 sets 0x40000, tested only by the comment mask
     * 0x850005. Example: flags 0x40000 overlap 0x850005 but not 0xa12005, 0xc12005, 0x812005 or
     * 0x830005, so only the comment input is rewritten.
     */
    private boolean onChangeForm(ItemAdmissionRequestForm Form, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 911) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * The handlers for slots 1, 6, 11 and 14 react only to a whole-object change, setting 0x2,
     * 0x40, 0x800 and 0x4000 respectively.
     */
    public final boolean onChangeNeedsLayout(StdLayoutCommonFormItemBinding NeedsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is the form LiveData itself. A new value sets 0x4, present in every form-derived
     * mask, and field 911 sets the same 0x2000 bit that onChangeForm uses.
     */
    private boolean onChangeViewModelFormData(MutableLiveData ViewModelFormData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 911) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangePatientInfo(StdLayoutPatientInfoBinding PatientInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeDashButton(StdBtnDashBinding DashButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds the UI singleton. Field 159 sets 0x80000, checked only by the tint mask
     * 0x880200, and field 1593 sets 0x100000, checked only by the text-colour mask 0x900200. A
     * whole-object change sets 0x200, which both masks include.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAdmissionProvider(MutableLiveData ViewModelAdmissionProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNeedsLayout3(StdLayoutCommonFormItemBinding NeedsLayout3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 gates both reading the deposit LiveData and writing its value into editText.
     */
    public final boolean onChangeViewModelDeposit(MutableLiveData ViewModelDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is not reused here: 0x100 gates the enabled LiveData read and
     * patientInfo.setEnabled.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 observes the patient object unwrapped from the patient LiveData in slot 15. Both
     * bits 0x400 and 0x8000 lie in the patient mask 0x818400.
     */
    private boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNeedsLayout1(StdLayoutCommonFormItemBinding NeedsLayout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelOrderDiagnoses(MutableLiveData ViewModelOrderDiagnoses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A whole order-parameter change sets 0x2000, which the gate mask 0xe12005 and the department,
     * provider and ward masks all include. Field 19 sets 0x200000, reaching only the department
     * mask 0xa12005, and field 1077 sets 0x400000, reaching only the primary-provider mask
     * 0xc12005.
     */
    private boolean onChangeViewFormOrderParameter(AdmissionRequestForm.OrderParameter ViewFormOrderParameter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        if (fieldId == 1077) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNeedsLayout2(StdLayoutCommonFormItemBinding NeedsLayout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 lies only in the patient masks 0x818400 and the 0xe7b5a5 gate.
     */
    private boolean onChangeViewModelPatient(MutableLiveData ViewModelPatient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost. Values are read
        // first, each gated by its mask and defaulting to null, false or 0. Views are then written
        // in a second batch, and child bindings execute last.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a concurrent setViewModel cannot switch models partway through the pass.
        AddAdmissionRequestViewModel viewModel = mViewModel;
        // value of Ui.tint
        Integer uiTint;
        // Ui.textColor
        int uiTextColor;
        // 0x980200 is the union of the tint and text-colour masks. The UI instance is
        // re-registered in slot 9 on each pass, so its property changes keep reaching onChangeUi.
        if ((dirtyFlags & 0x980200L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(9, ui);
            if ((dirtyFlags & 0x880200L) != 0L && ui != null) {
                uiTint = ui.getTint();
            } else {
                uiTint = null;
            }
            // safeUnbox turns a missing UI or a null colour into 0.
            uiTextColor = (dirtyFlags & 0x900200L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiTint = null;
        }
        // value of viewModel.form.appointAdmissionDate
        String formAppointAdmissionDate;
        // value of viewModel.form.comment
        String formComment;
        // value of viewModel.form.orderParameter.admissionDepartmentName
        String formOrderParameterAdmissionDepartmentName;
        // value of viewModel.form.orderParameter.admissionWardName
        String viewFormOrderParameterAdmissionWardName;
        // value of viewModel.admissionProvider
        String viewModelAdmissionProvider;
        // value of viewModel.patient
        ItemPatient viewModelPatient;
        // value of viewModel.orderDiagnoses
        List viewModelOrderDiagnoses;
        // value of viewModel.form.orderParameter.primaryProviderName
        String nameFormOrderParameterPrimaryProviderName;
        // value of viewModel.deposit
        String viewModelDeposit;
        // value of viewModel.enabled
        boolean viewModelEnabled;
        // 0xe7b5a5 is the union of every mask that reads the view model. When none overlaps, all
        // derived values take defaults and no registrations change.
        if ((dirtyFlags & 0xe7b5a5L) != 0L) {
            // The form path observes the LiveData in slot 2, its current value in slot 0 and the
            // order parameter in slot 13. Re-registering on each pass moves observation onto
            // whatever objects are current, so replacing the form value rewires listeners to the
            // new form. Any null link yields null strings.
            if ((dirtyFlags & 0xe72005L) != 0L) {
                LiveData viewModelForm;
                if (viewModel != null) {
                    viewModelForm = viewModel.getForm();
                } else {
                    viewModelForm = null;
                }
                updateLiveDataRegistration(2, viewModelForm);
                ItemAdmissionRequestForm form;
                if (viewModelForm != null) {
                    form = (ItemAdmissionRequestForm) viewModelForm.getValue();
                } else {
                    form = null;
                }
                updateRegistration(0, form);
                // With flags 0x20000 from form field 45, this read and the outer checks pass. The
                // comment and order-parameter reads are skipped and left null, but their view
                // writes test the same masks, so those views keep their current text.
                formAppointAdmissionDate = (dirtyFlags & 0x830005L) != 0L && form != null ? form.getAppointAdmissionDate() : null;
                formComment = (dirtyFlags & 0x850005L) != 0L && form != null ? form.getComment() : null;
                if ((dirtyFlags & 0xe12005L) != 0L) {
                    AdmissionRequestForm.OrderParameter viewModelFormOrderParameter;
                    if (form != null) {
                        viewModelFormOrderParameter = form.getOrderParameter();
                    } else {
                        viewModelFormOrderParameter = null;
                    }
                    updateRegistration(13, viewModelFormOrderParameter);
                    formOrderParameterAdmissionDepartmentName = (dirtyFlags & 0xa12005L) != 0L && viewModelFormOrderParameter != null
                            ? viewModelFormOrderParameter.getAdmissionDepartmentName() : null;
                    if ((dirtyFlags & 0xc12005L) != 0L && viewModelFormOrderParameter != null) {
                        nameFormOrderParameterPrimaryProviderName = viewModelFormOrderParameter.getPrimaryProviderName();
                    } else {
                        nameFormOrderParameterPrimaryProviderName = null;
                    }
                    viewFormOrderParameterAdmissionWardName = (dirtyFlags & 0x812005L) != 0L && viewModelFormOrderParameter != null
                            ? viewModelFormOrderParameter.getAdmissionWardName() : null;
                } else {
                    viewFormOrderParameterAdmissionWardName = null;
                    formOrderParameterAdmissionDepartmentName = null;
                    nameFormOrderParameterPrimaryProviderName = null;
                }
            } else {
                viewFormOrderParameterAdmissionWardName = null;
                formAppointAdmissionDate = null;
                formOrderParameterAdmissionDepartmentName = null;
                formComment = null;
                nameFormOrderParameterPrimaryProviderName = null;
            }
            // Each remaining LiveData follows one pattern: fetch it from the view model, register
            // it under its slot, then unwrap the value. The gate mask here is the same one that
            // later guards the view write, so a value is only written when it was actually read.
            if ((dirtyFlags & 0x810020L) != 0L) {
                LiveData admissionProviderData;
                if (viewModel != null) {
                    admissionProviderData = viewModel.getAdmissionProvider();
                } else {
                    admissionProviderData = null;
                }
                updateLiveDataRegistration(5, admissionProviderData);
                if (admissionProviderData != null) {
                    viewModelAdmissionProvider = (String) admissionProviderData.getValue();
                } else {
                    viewModelAdmissionProvider = null;
                }
            } else {
                viewModelAdmissionProvider = null;
            }
            if ((dirtyFlags & 0x810080L) != 0L) {
                LiveData depositData;
                if (viewModel != null) {
                    depositData = viewModel.getDeposit();
                } else {
                    depositData = null;
                }
                updateLiveDataRegistration(7, depositData);
                if (depositData != null) {
                    viewModelDeposit = (String) depositData.getValue();
                } else {
                    viewModelDeposit = null;
                }
            } else {
                viewModelDeposit = null;
            }
            if ((dirtyFlags & 0x810100L) != 0L) {
                LiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.getEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(8, enabledData);
                // A null LiveData or a null value becomes false through safeUnbox.
                viewModelEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                viewModelEnabled = false;
            }
            if ((dirtyFlags & 0x811000L) != 0L) {
                LiveData orderDiagnosesData;
                if (viewModel != null) {
                    orderDiagnosesData = viewModel.getOrderDiagnoses();
                } else {
                    orderDiagnosesData = null;
                }
                updateLiveDataRegistration(12, orderDiagnosesData);
                if (orderDiagnosesData != null) {
                    viewModelOrderDiagnoses = (List) orderDiagnosesData.getValue();
                } else {
                    viewModelOrderDiagnoses = null;
                }
            } else {
                viewModelOrderDiagnoses = null;
            }
            if ((dirtyFlags & 0x818400L) != 0L) {
                LiveData patientData;
                if (viewModel != null) {
                    patientData = viewModel.getPatient();
                } else {
                    patientData = null;
                }
                // The patient LiveData is observed in slot 15 and the patient object it holds in
                // slot 10, so both replacing the patient and changing it in place trigger a
                // refresh.
                updateLiveDataRegistration(15, patientData);
                if (patientData != null) {
                    viewModelPatient = (ItemPatient) patientData.getValue();
                } else {
                    viewModelPatient = null;
                }
                updateRegistration(10, viewModelPatient);
            } else {
                viewModelPatient = null;
            }
        } else {
            viewModelPatient = null;
            viewFormOrderParameterAdmissionWardName = null;
            formAppointAdmissionDate = null;
            viewModelAdmissionProvider = null;
            viewModelEnabled = false;
            formOrderParameterAdmissionDepartmentName = null;
            viewModelDeposit = null;
            formComment = null;
            nameFormOrderParameterPrimaryProviderName = null;
            viewModelOrderDiagnoses = null;
        }
        // batch finished
        if ((dirtyFlags & 0x810080L) != 0L) {
            TextViewBindingAdapter.setText(editText, viewModelDeposit);
        }
        // Runs only after invalidateAll, because no handler sets 0x800000. It attaches the two
        // inverse listeners and sets fixed hints, titles and required flags on the included form
        // items. Indicator visibility 4 equals View.INVISIBLE, which hides the indicator but keeps
        // its space.
        if ((dirtyFlags & 0x800000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, keywordListener);
            formItemFirst.setHint(getRoot().getResources().getString(R.string.select_admission_department));
            formItemFirst.setRequired(true);
            formItemFirst.setTitle(getRoot().getResources().getString(R.string.admission_department));
            formItemSecond.setHint(getRoot().getResources().getString(R.string.select_provider_in_charge));
            formItemSecond.setRequired(true);
            formItemSecond.setIndicatorVisibility(4);
            formItemSecond.setTitle(getRoot().getResources().getString(R.string.provider_in_charge));
            formItemThird.setHint(getRoot().getResources().getString(R.string.select_admission_ward));
            formItemThird.setRequired(true);
            formItemThird.setIndicatorVisibility(4);
            formItemThird.setTitle(getRoot().getResources().getString(R.string.admission_ward));
            formItemFourth.setHint(getRoot().getResources().getString(R.string.select_appoint_admission_date));
            formItemFourth.setRequired(true);
            formItemFourth.setTitle(getRoot().getResources().getString(R.string.appoint_admission_date));
            itemAdmissionProvider.setEditable(false);
            itemAdmissionProvider.setIndicatorVisibility(4);
            itemAdmissionProvider.setTitle(getRoot().getResources().getString(R.string.admission_provider));
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, commentListener);
            patientInfo.setShowDetail(true);
            dashButton.setText(getRoot().getResources().getString(R.string.edit_diagnosis));
        }
        if ((dirtyFlags & 0x880200L) != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices skip the background
            // tint but still tint the two text views.
            if (getBuildSdkInt() >= 21) {
                textView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTint));
            }
            ViewBindingAdapters.setTint(mboundView3, uiTint);
            ViewBindingAdapters.setTint(mboundView5, uiTint);
        }
        if ((dirtyFlags & 0xa12005L) != 0L) {
            formItemFirst.setValue(formOrderParameterAdmissionDepartmentName);
        }
        if ((dirtyFlags & 0xc12005L) != 0L) {
            formItemSecond.setValue(nameFormOrderParameterPrimaryProviderName);
        }
        if ((dirtyFlags & 0x812005L) != 0L) {
            formItemThird.setValue(viewFormOrderParameterAdmissionWardName);
        }
        if ((dirtyFlags & 0x830005L) != 0L) {
            formItemFourth.setValue(formAppointAdmissionDate);
        }
        if ((dirtyFlags & 0x810020L) != 0L) {
            itemAdmissionProvider.setValue(viewModelAdmissionProvider);
        }
        if ((dirtyFlags & 0x900200L) != 0L) {
            mboundView6.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x850005L) != 0L) {
            TextViewBindingAdapter.setText(commentInput, formComment);
        }
        if ((dirtyFlags & 0x818400L) != 0L) {
            patientInfo.setPatient(viewModelPatient);
        }
        if ((dirtyFlags & 0x810100L) != 0L) {
            patientInfo.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x811000L) != 0L) {
            // Hands the diagnoses list, which may be null, to ViewBindingAdapters.setItems for the
            // recycler view.
            ViewBindingAdapters.setItems(recyclerView, viewModelOrderDiagnoses);
        }
        // Children execute after this binding has pushed this pass's values into them, so they
        // render the new values in the same pass.
        ViewDataBinding.executeBindingsOn(patientInfo);
        ViewDataBinding.executeBindingsOn(dashButton);
        ViewDataBinding.executeBindingsOn(formItemFirst);
        ViewDataBinding.executeBindingsOn(formItemThird);
        ViewDataBinding.executeBindingsOn(formItemFourth);
        ViewDataBinding.executeBindingsOn(itemAdmissionProvider);
        ViewDataBinding.executeBindingsOn(formItemSecond);
    }
}

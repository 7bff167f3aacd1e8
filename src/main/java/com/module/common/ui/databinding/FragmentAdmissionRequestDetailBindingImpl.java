/*
 * Binds the admission request detail screen. It watches the view model's form, visit status and
 * patient LiveData plus a shared UI object, and copies their values into a scroll view of nine
 * titled form rows, a patient header, a diagnosis list and two status-driven text views. Change
 * callbacks only set bits in the dirty-flag words. executeBindings later snapshots those bits and
 * refreshes each group of views whose mask overlaps them. invalidateAll sets one bit that every
 * mask contains, so the pass after construction fills everything, including the row titles.
 * Whether titleTv and footerTv show depends on the role reported by RoleUtils and on the form's
 * current and initial visit status ids.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.admission_request.AdmissionRequestDetailViewModel;
import com.module.data.common.UI;
import com.module.data.model.admission_request.ItemAdmissionRequestDiagnosis;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.base.StringValue;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

/**
 * Concrete binding for the detail layout. patientInfo, titleTv, recyclerView, footerTv and
 * mViewModel are inherited fields that this class assigns, registers and reads directly.
 */
public class FragmentAdmissionRequestDetailBindingImpl extends FragmentAdmissionRequestDetailBinding {

    /**
     * Tells mapBindings which bound views host included layouts. 24 is the total number of binding
     * slots shared by the outer layout and its includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 2 is the LinearLayout wrapping the patient header, and its include is stored at
        // slot 14, which the constructor passes to the base class as patientInfo.
        sIncludes.setIncludes(2, new String[]{"inpatient_form_patient"}, new int[]{14}, new int[]{R.layout.inpatient_form_patient});
        // Slot 3 holds nine copies of the common form item, stored at slots 15 to 23 in layout
        // order; these are mboundView151 through mboundView231 in the constructor.
        sIncludes.setIncludes(3, new String[]{"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item"}, new int[]{15, 16, 17, 18, 19, 20, 21, 22, 23}, new int[]{R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item, R.layout.std_layout_common_form_item});
        // Null, so mapBindings collects views only through binding tags and the include table, not
        // by id.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. Both words start at -1, every bit set, until the constructor's
     * invalidateAll replaces them. None of the change handlers here set this word; executeBindings
     * zeroes it and fills its local copy with role and emptiness bits during a pass.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    public final FrameLayout mboundView0;
    /**
     * Scroll container; executeBindings sets its bottom margin to leave room below the content
     * when the action area is shown.
     */
    public final NestedScrollView mboundView1;
    /**
     * Shown and hidden together with cancellationReasonView, from the same emptiness check on the
     * cancellation reason.
     */
    public final TextView mboundView10;
    /**
     * Shows the form's cancellation reason, or the admission_request_no_reason string when the
     * reason is null or empty.
     */
    public final TextView cancellationReasonView;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView3;
    /**
     * Nine included rows, each given padding, a hidden indicator and a title once, then a value
     * and visibility when its group is dirty: 151 department, 161 ward, 171 appointed admission
     * date, 181 applying provider, 191 admission provider, 201 provider in charge, 211 inpatient
     * number, 221 berth, 231 advance deposit.
     */
    public final StdLayoutCommonFormItemBinding mboundView151;
    public final StdLayoutCommonFormItemBinding mboundView161;
    public final StdLayoutCommonFormItemBinding mboundView171;
    public final StdLayoutCommonFormItemBinding mboundView181;
    public final StdLayoutCommonFormItemBinding mboundView191;
    public final StdLayoutCommonFormItemBinding mboundView201;
    public final StdLayoutCommonFormItemBinding mboundView211;
    public final StdLayoutCommonFormItemBinding mboundView221;
    public final StdLayoutCommonFormItemBinding mboundView231;
    /**
     * Colored with the UI theme color, as is mboundView6.
     */
    public final TextView mboundView4;
    public final TextView mboundView6;
    /**
     * Shows the visit status name in the UI text color.
     */
    public final TextView mboundView7;
    /**
     * Hidden and shown together with mboundView9 when the comment is empty or present.
     */
    public final TextView mboundView8;
    /**
     * Shows the form's comment, or the empty_here string when the comment is empty.
     */
    public final TextView mboundView9;

    /**
     * Entry point from inflation. mapBindings walks root and fills a 24-slot array from binding
     * tags and sIncludes, then the three-argument constructor casts each slot to its view or
     * binding type.
     */
    public FragmentAdmissionRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices used here must match the layout's binding tags and sIncludes; if they drift
     * apart, a cast in this constructor fails.
     */
    public FragmentAdmissionRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can register, one for each local id 0
        // to 7 handled by onFieldChange.
        super(bindingComponent, root, 8
                , (InpatientFormPatientBinding) bindings[14]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding marker tag once mapBindings has collected the view; the other plain
        // views below are treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.cancellationReasonView = (TextView) bindings[11];
        this.cancellationReasonView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView151 = (StdLayoutCommonFormItemBinding) bindings[15];
        // setContainedBinding makes each include a child of this binding, so rebinds and the
        // lifecycle owner reach it through the parent.
        setContainedBinding(this.mboundView151);
        this.mboundView161 = (StdLayoutCommonFormItemBinding) bindings[16];
        setContainedBinding(this.mboundView161);
        this.mboundView171 = (StdLayoutCommonFormItemBinding) bindings[17];
        setContainedBinding(this.mboundView171);
        this.mboundView181 = (StdLayoutCommonFormItemBinding) bindings[18];
        setContainedBinding(this.mboundView181);
        this.mboundView191 = (StdLayoutCommonFormItemBinding) bindings[19];
        setContainedBinding(this.mboundView191);
        this.mboundView201 = (StdLayoutCommonFormItemBinding) bindings[20];
        setContainedBinding(this.mboundView201);
        this.mboundView211 = (StdLayoutCommonFormItemBinding) bindings[21];
        setContainedBinding(this.mboundView211);
        this.mboundView221 = (StdLayoutCommonFormItemBinding) bindings[22];
        setContainedBinding(this.mboundView221);
        this.mboundView231 = (StdLayoutCommonFormItemBinding) bindings[23];
        setContainedBinding(this.mboundView231);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The base-class views get the same treatment: the patient header is registered as a
        // child, and the three plain views lose their marker tags.
        setContainedBinding(this.patientInfo);
        this.titleTv.setTag(null);
        this.recyclerView.setTag(null);
        this.footerTv.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass; before this, no
        // view holds model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
            mDirtyFlags_1 = 0x0L;
        }
        // Each include keeps its own dirty state, so each needs its own invalidation as well as
        // the parent's.
        patientInfo.invalidateAll();
        mboundView151.invalidateAll();
        mboundView161.invalidateAll();
        mboundView171.invalidateAll();
        mboundView181.invalidateAll();
        mboundView191.invalidateAll();
        mboundView201.invalidateAll();
        mboundView211.invalidateAll();
        mboundView221.invalidateAll();
        mboundView231.invalidateAll();
        // Schedules executeBindings on the next rebind pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (patientInfo.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        if (mboundView201.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView221.hasPendingBindings()) {
            return true;
        }
        if (mboundView231.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdmissionRequestDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AdmissionRequestDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that reads from the new model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        patientInfo.setLifecycleOwner(owner);
        mboundView151.setLifecycleOwner(owner);
        mboundView161.setLifecycleOwner(owner);
        mboundView171.setLifecycleOwner(owner);
        mboundView181.setLifecycleOwner(owner);
        mboundView191.setLifecycleOwner(owner);
        mboundView201.setLifecycleOwner(owner);
        mboundView211.setLifecycleOwner(owner);
        mboundView221.setLifecycleOwner(owner);
        mboundView231.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFormLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIllnessPatientForm((InpatientFormPatientBinding) object, fieldId);
            case 2:
                return onChangeViewModelVisitStatusLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeUiState((UI) object, fieldId);
            case 4:
                return onChangeViewModelPatient((ItemPatient) object, fieldId);
            case 5:
                return onChangeViewModelPatientLiveData((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelForm((ItemAdmissionRequestForm) object, fieldId);
            case 7:
                return onChangeViewModelFormOrderParameter((AdmissionRequestForm.OrderParameter) object, fieldId);
        }
        return false;
    }

    /**
     * A new LiveData value arrives as BR._all and sets 0x1, which is in every form-derived mask.
     * The property ids map to narrower bits. For example, BR.comment sets 0x800, which is found
     * only in the outer read masks and the comment mask 0x20941, so only the comment views get
     * rewritten.
     */
    public final boolean onChangeViewModelFormLiveData(MutableLiveData ViewModelFormLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.visitStatusXID) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.orderedProviderStr) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.appointAdmissionDate) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.comment) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only whole-object changes of the patient header binding and marks them with 0x2.
     */
    public final boolean onChangeIllnessPatientForm(InpatientFormPatientBinding IllnessPatientForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which selects the 0x20104 group: the Boolean is read again and passed to
     * patientInfo.setShowVisitStatus.
     */
    public final boolean onChangeViewModelVisitStatusLiveData(MutableLiveData ViewModelVisitStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes to the shared UI object. _all sets 0x8, which refreshes both colors. rightStr sets
     * 0x1000, which is only in the theme color mask 0x21008. sexStr sets 0x2000, which is only in
     * the text color mask 0x22008.
     */
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.rightStr) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.sexStr) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which selects the 0x20130 group that passes the patient to the header.
     */
    public final boolean onChangeViewModelPatient(ItemPatient ViewModelPatient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, in the same 0x20130 group, so replacing the patient LiveData value also refreshes
     * the header.
     */
    public final boolean onChangeViewModelPatientLiveData(MutableLiveData ViewModelPatientLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same bit mapping as the form LiveData handler for shared ids, with _all setting 0x40 instead
     * of 0x1. BR.token sets 0x4000, which outside the outer read masks only the diagnosis mask
     * 0x24141 contains, so a token change re-reads the diagnosis list.
     */
    public final boolean onChangeViewModelForm(ItemAdmissionRequestForm ViewModelForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.visitStatusXID) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.token) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.orderedProviderStr) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.appointAdmissionDate) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.comment) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFormOrderParameter(AdmissionRequestForm.OrderParameter ViewModelFormOrderParameter, int fieldId) {
        // Changes inside the order parameter. _all sets 0x80, the bit that all order-parameter
        // masks share. BR.password sets 0x8000, found only in the department mask 0x281c1.
        // BR.userpsd sets 0x10000, found only in the primary provider mask 0x301c1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.userpsd) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_1;
        long dirtyFlags;
        // Taking and zeroing the words in one locked step means a change arriving mid-pass sets
        // fresh bits in the fields and is handled by the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        AdmissionRequestDetailViewModel model = mViewModel;
        int statusTextColor;
        Integer themeColor;
        if ((0x23008L & dirtyFlags) != 0L) {
            // Registration id 3 must match case 3 in onFieldChange; registering again on every
            // pass keeps the observer attached to the instance returned now.
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            if ((dirtyFlags & 0x21008L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x22008L) != 0L) {
                // safeUnbox turns a null text color into 0; a null UI also yields 0.
                statusTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                statusTextColor = 0;
            }
        } else {
            statusTextColor = 0;
            themeColor = null;
        }
        // The role checks run when the model, the form, the status id or everything changed. They
        // record the role on the local copies: bit 8 of the second word for a provider and 4
        // otherwise; for a non-patient 0x200000000 and bit 32, for a patient 0x100000000 and bit
        // 16.
        long statusDirty = dirtyFlags & 0x20341L;
        boolean canOperate;
        if (statusDirty != 0L) {
            // canOperate gates the bottom margin below; whenever the margin is recomputed, a
            // non-provider gets dp_0.
            canOperate = RoleUtils.isProvider();
            if (statusDirty != 0L) {
                if (canOperate) {
                    dirtyFlags_1 |= 8L;
                } else {
                    dirtyFlags_1 |= 4L;
                }
            }
            if (statusDirty != 0L) {
                long readOnlyBit;
                if (!RoleUtils.isPatient()) {
                    dirtyFlags |= 0x200000000L;
                    readOnlyBit = 32L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    readOnlyBit = 16L;
                }
                dirtyFlags_1 |= readOnlyBit;
            }
        } else {
            canOperate = false;
        }
        // Becomes the bottom-bar result when a provider's status id is the string 201.
        boolean defaultTrue = true;
        String inpatientVisitStatusName;
        int requestProviderVisibility;
        String appointAdmissionDate;
        int appointAdmissionDateNull;
        String admissionDepartmentName;
        int admissionDepartmentNameNull;
        String primaryProviderName;
        int primaryProviderNameNull;
        String admissionProviderName;
        String bedName;
        int admissionProviderNameNull;
        int bedNameNull;
        int admissionWardNameNull;
        List<ItemAdmissionRequestDiagnosis> admissionDiagnosisList;
        boolean commentEmpty;
        int visitStatusNameNull;
        String admissionWardName;
        int inpatientVisitIdVisibility;
        int inpatientVisitIdNull;
        int requestProviderNameNull;
        int cancellationReasonVisibility;
        boolean visitStatusFlag;
        boolean cancellationReasonEmpty;
        ItemPatient patient;
        int primaryProviderVisibility;
        int appointAdmissionDateVisibility;
        int bedVisibility;
        String requestProviderName;
        int admissionWardVisibility;
        int admissionProviderVisibility;
        String cancellationReasonComment;
        String inpatientVisitId;
        int admissionDepartmentVisibility;
        String comment;
        String tentativeDepositStr;
        int tentativeDepositVisibility;
        LiveData formLiveData;
        AdmissionRequestForm form;
        int commentVisibility;
        // All model reads are gated by 0x3cdf5, which holds every model bit except 0x200 and the
        // header bit 0x2; the UI bits are handled above.
        if ((dirtyFlags & 0x3cdf5L) != 0L) {
            ItemAdmissionRequestForm formValue;
            // The labels let each path jump past the statements that reset values it did not read.
            // Breaking formRead skips both reset tails; breaking providerNamesRead skips only the
            // department and primary provider tail. Either way every local is definitely assigned,
            // as Java requires before the writes below.
            formRead: {
                providerNamesRead: {
                    if ((dirtyFlags & 0x3cdc1L) != 0L) {
                        if (model != null) {
                            // Only the LiveData object comes from the model; registering it as id
                            // 0 ties later value changes to onChangeViewModelFormLiveData.
                            formLiveData = model.getFormLiveData();
                        } else {
                            formLiveData = null;
                        }
                        updateLiveDataRegistration(0, formLiveData);
                        if (formLiveData != null) {
                            formValue = (ItemAdmissionRequestForm) formLiveData.getValue();
                        } else {
                            formValue = null;
                        }
                        // The form value is also registered as id 6, so property changes on the
                        // current object trigger rebinds, not only a new LiveData value.
                        updateRegistration(6, formValue);
                        // 0x20141 is the scalar group: request provider, visit status name,
                        // deposit, cancellation reason and inpatient visit id.
                        long formFlags = dirtyFlags & 0x20141L;
                        if (formFlags != 0L) {
                            if (formValue != null) {
                                requestProviderName = formValue.getRequestProviderName();
                                inpatientVisitStatusName = formValue.getInpatientVisitStatusName();
                                // The deposit string is built with the root view's context.
                                tentativeDepositStr = formValue.getTentativeDepositStr(getRoot().getContext());
                                cancellationReasonComment = formValue.getCancellationReasonComment();
                                inpatientVisitId = formValue.getInpatientVisitId();
                            } else {
                                tentativeDepositStr = null;
                                requestProviderName = null;
                                inpatientVisitStatusName = null;
                                cancellationReasonComment = null;
                                inpatientVisitId = null;
                            }
                            // Two separate checks per field: the null flag chooses the text, since
                            // null later becomes an empty string, and TextUtils.isEmpty chooses
                            // visibility. For example, an inpatient visit id of "" gives the null
                            // flag 0 and text "", but isEmpty is true, so row 211 gets 8,
                            // View.GONE.
                            if (requestProviderName == null) {
                                requestProviderNameNull = 1;
                            } else {
                                requestProviderNameNull = 0;
                            }
                            boolean requestProviderNameEmpty = TextUtils.isEmpty(requestProviderName);
                            if (inpatientVisitStatusName == null) {
                                visitStatusNameNull = 1;
                            } else {
                                visitStatusNameNull = 0;
                            }
                            boolean tentativeDepositEmpty = TextUtils.isEmpty(tentativeDepositStr);
                            // Used twice: it hides mboundView10 and cancellationReasonView, and it
                            // swaps in the no-reason placeholder text below.
                            cancellationReasonEmpty = TextUtils.isEmpty(cancellationReasonComment);
                            if (inpatientVisitId == null) {
                                inpatientVisitIdNull = 1;
                            } else {
                                inpatientVisitIdNull = 0;
                            }
                            boolean inpatientVisitIdEmpty = TextUtils.isEmpty(inpatientVisitId);
                            // These bits mark on the local copy which branch each test took; the
                            // views are written from the int and boolean locals.
                            if (formFlags != 0L) {
                                dirtyFlags |= requestProviderNameNull != 0 ? 2097152L : 1048576L;
                            }
                            if ((dirtyFlags & 0x20141L) != 0L) {
                                dirtyFlags |= requestProviderNameEmpty ? 137438953472L : 68719476736L;
                            }
                            if ((dirtyFlags & 0x20141L) != 0L) {
                                dirtyFlags |= visitStatusNameNull != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                            }
                            long depositFlags = dirtyFlags & 0x20141L;
                            if (depositFlags != 0L) {
                                dirtyFlags_1 |= tentativeDepositEmpty ? 512L : 256L;
                            }
                            if (depositFlags != 0L) {
                                dirtyFlags |= cancellationReasonEmpty ? 2449958197289549824L : 1224979098644774912L;
                            }
                            if ((dirtyFlags & 0x20141L) != 0L) {
                                dirtyFlags |= inpatientVisitIdNull != 0 ? 2251799813685248L : 1125899906842624L;
                            }
                            if ((dirtyFlags & 0x20141L) != 0L) {
                                dirtyFlags_1 |= inpatientVisitIdEmpty ? 32768L : 16384L;
                            }
                            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty name hides
                            // its row.
                            requestProviderVisibility = requestProviderNameEmpty ? 8 : 0;
                            if (tentativeDepositEmpty) {
                                tentativeDepositVisibility = 8;
                            } else {
                                tentativeDepositVisibility = 0;
                            }
                            if (cancellationReasonEmpty) {
                                cancellationReasonVisibility = 8;
                            } else {
                                cancellationReasonVisibility = 0;
                            }
                            if (inpatientVisitIdEmpty) {
                                inpatientVisitIdVisibility = 8;
                            } else {
                                inpatientVisitIdVisibility = 0;
                            }
                        } else {
                            requestProviderVisibility = 0;
                            requestProviderNameNull = 0;
                            tentativeDepositVisibility = 0;
                            visitStatusNameNull = 0;
                            cancellationReasonVisibility = 0;
                            cancellationReasonEmpty = false;
                            inpatientVisitIdNull = 0;
                            inpatientVisitIdVisibility = 0;
                            tentativeDepositStr = null;
                            requestProviderName = null;
                            inpatientVisitStatusName = null;
                            cancellationReasonComment = null;
                            inpatientVisitId = null;
                        }
                        // The comment group adds 0x800 to the scalar mask. Example: a BR.comment
                        // change sets only 0x800. That passes the outer masks and this one, but
                        // not the scalar, date, diagnosis or order-parameter masks, so the pass
                        // rewrites only mboundView8 and mboundView9.
                        long commentFlags = dirtyFlags & 0x20941L;
                        if (commentFlags != 0L) {
                            if (formValue != null) {
                                comment = formValue.getComment();
                            } else {
                                comment = null;
                            }
                            commentEmpty = TextUtils.isEmpty(comment);
                            if (commentFlags != 0L) {
                                dirtyFlags |= commentEmpty ? 2684354560L : 1342177280L;
                            }
                            if (commentEmpty) {
                                commentVisibility = 8;
                            } else {
                                commentVisibility = 0;
                            }
                        } else {
                            commentVisibility = 0;
                            commentEmpty = false;
                            comment = null;
                        }
                        // The diagnosis list is read under 0x24141, which adds the token bit
                        // 0x4000; with no form it stays null.
                        if ((dirtyFlags & 0x24141L) != 0L && formValue != null) {
                            admissionDiagnosisList = formValue.getAdmissionDiagnosisList();
                        } else {
                            admissionDiagnosisList = null;
                        }
                        // The appointed date group adds 0x400, the bit set by
                        // BR.appointAdmissionDate changes.
                        long appointDateFlags = dirtyFlags & 0x20541L;
                        if (appointDateFlags != 0L) {
                            if (formValue != null) {
                                appointAdmissionDate = formValue.getAppointAdmissionDate();
                            } else {
                                appointAdmissionDate = null;
                            }
                            boolean appointAdmissionDateEmpty = TextUtils.isEmpty(appointAdmissionDate);
                            if (appointAdmissionDate == null) {
                                appointAdmissionDateNull = 1;
                            } else {
                                appointAdmissionDateNull = 0;
                            }
                            if (appointDateFlags != 0L) {
                                dirtyFlags_1 |= appointAdmissionDateEmpty ? 128L : 64L;
                            }
                            if (appointDateFlags != 0L) {
                                dirtyFlags |= appointAdmissionDateNull != 0 ? 524288L : 262144L;
                            }
                            if (appointAdmissionDateEmpty) {
                                appointAdmissionDateVisibility = 8;
                            } else {
                                appointAdmissionDateVisibility = 0;
                            }
                        } else {
                            appointAdmissionDateVisibility = 0;
                            appointAdmissionDateNull = 0;
                            appointAdmissionDate = null;
                        }
                        // The order parameter is read under 0x381c1 and registered as id 7, so
                        // changes inside it reach onChangeViewModelFormOrderParameter. Its three
                        // sub-groups differ only in 0x8000 for department and 0x10000 for primary
                        // provider.
                        if ((dirtyFlags & 0x381c1L) != 0L) {
                            AdmissionRequestForm.OrderParameter orderParameter;
                            if (formValue != null) {
                                orderParameter = formValue.getOrderParameter();
                            } else {
                                orderParameter = null;
                            }
                            updateRegistration(7, orderParameter);
                            // Department group: 0x201c1 plus the 0x8000 bit set by BR.password
                            // changes.
                            long departmentFlags = dirtyFlags & 0x281c1L;
                            if (departmentFlags != 0L) {
                                if (orderParameter != null) {
                                    admissionDepartmentName = orderParameter.getAdmissionDepartmentName();
                                } else {
                                    admissionDepartmentName = null;
                                }
                                if (admissionDepartmentName == null) {
                                    admissionDepartmentNameNull = 1;
                                } else {
                                    admissionDepartmentNameNull = 0;
                                }
                                boolean admissionDepartmentNameEmpty = TextUtils.isEmpty(admissionDepartmentName);
                                if (departmentFlags != 0L) {
                                    dirtyFlags |= admissionDepartmentNameNull != 0 ? 33554432L : 16777216L;
                                }
                                if ((dirtyFlags & 0x281c1L) != 0L) {
                                    dirtyFlags |= admissionDepartmentNameEmpty ? 34359738368L : 17179869184L;
                                }
                                if (admissionDepartmentNameEmpty) {
                                    admissionDepartmentVisibility = 8;
                                } else {
                                    admissionDepartmentVisibility = 0;
                                }
                            } else {
                                admissionDepartmentVisibility = 0;
                                admissionDepartmentName = null;
                                admissionDepartmentNameNull = 0;
                            }
                            // Primary provider group: 0x201c1 plus the 0x10000 bit set by
                            // BR.userpsd changes.
                            long primaryProviderFlags = dirtyFlags & 0x301c1L;
                            if (primaryProviderFlags != 0L) {
                                if (orderParameter != null) {
                                    primaryProviderName = orderParameter.getPrimaryProviderName();
                                } else {
                                    primaryProviderName = null;
                                }
                                boolean primaryProviderNameEmpty = TextUtils.isEmpty(primaryProviderName);
                                if (primaryProviderName == null) {
                                    primaryProviderNameNull = 1;
                                } else {
                                    primaryProviderNameNull = 0;
                                }
                                if (primaryProviderFlags != 0L) {
                                    dirtyFlags |= primaryProviderNameEmpty ? 562949953421312L : 281474976710656L;
                                }
                                if ((dirtyFlags & 0x301c1L) != 0L) {
                                    dirtyFlags |= primaryProviderNameNull != 0 ? 8796093022208L : 4398046511104L;
                                }
                                primaryProviderVisibility = primaryProviderNameEmpty ? 8 : 0;
                            } else {
                                primaryProviderVisibility = 0;
                                primaryProviderName = null;
                                primaryProviderNameNull = 0;
                            }
                            // Ward, admission provider and bed share the base order-parameter mask
                            // 0x201c1, so they are always read together.
                            long wardFlags = dirtyFlags & 0x201c1L;
                            if (wardFlags != 0L) {
                                if (orderParameter != null) {
                                    admissionProviderName = orderParameter.getAdmissionProviderName();
                                    bedName = orderParameter.getBedName();
                                    admissionWardName = orderParameter.getAdmissionWardName();
                                } else {
                                    admissionWardName = null;
                                    admissionProviderName = null;
                                    bedName = null;
                                }
                                if (admissionProviderName == null) {
                                    admissionProviderNameNull = 1;
                                } else {
                                    admissionProviderNameNull = 0;
                                }
                                boolean admissionProviderNameEmpty = TextUtils.isEmpty(admissionProviderName);
                                if (bedName == null) {
                                    bedNameNull = 1;
                                } else {
                                    bedNameNull = 0;
                                }
                                boolean bedNameEmpty = TextUtils.isEmpty(bedName);
                                boolean admissionWardNameEmpty = TextUtils.isEmpty(admissionWardName);
                                if (admissionWardName == null) {
                                    admissionWardNameNull = 1;
                                } else {
                                    admissionWardNameNull = 0;
                                }
                                if (wardFlags != 0L) {
                                    dirtyFlags |= admissionProviderNameNull != 0 ? 134217728L : 67108864L;
                                }
                                long bedFlags = dirtyFlags & 0x201c1L;
                                if (bedFlags != 0L) {
                                    dirtyFlags_1 |= admissionProviderNameEmpty ? 8192L : 4096L;
                                }
                                if (bedFlags != 0L) {
                                    dirtyFlags_1 |= bedNameNull != 0 ? 2048L : 1024L;
                                }
                                if (bedFlags != 0L) {
                                    dirtyFlags |= bedNameEmpty ? 2199023255552L : 1099511627776L;
                                }
                                if ((dirtyFlags & 0x201c1L) != 0L) {
                                    dirtyFlags |= admissionWardNameEmpty ? 35184372088832L : 17592186044416L;
                                }
                                if ((dirtyFlags & 0x201c1L) != 0L) {
                                    dirtyFlags_1 |= admissionWardNameNull != 0 ? 2L : 1L;
                                }
                                admissionProviderVisibility = admissionProviderNameEmpty ? 8 : 0;
                                bedVisibility = bedNameEmpty ? 8 : 0;
                                if (admissionWardNameEmpty) {
                                    admissionWardVisibility = 8;
                                    // Every order-parameter value is now assigned, so the jump
                                    // skips both reset tails; the non-empty case below does the
                                    // same.
                                    break formRead;
                                }
                                admissionWardVisibility = 0;
                                break formRead;
                            }
                            // Reached when the ward group is clean. The ward values are cleared,
                            // and the jump lands on the second reset tail so that department and
                            // primary provider keep the values computed above.
                            admissionWardName = null;
                            admissionProviderVisibility = 0;
                            break providerNamesRead;
                        }
                        // Reached when no order-parameter bit is dirty; execution falls through
                        // both reset tails.
                        admissionWardName = null;
                        admissionDepartmentVisibility = 0;
                    } else {
                        // Form group clean: form-derived values get defaults and are not written
                        // to views, because the write masks below fail too.
                        tentativeDepositStr = null;
                        formLiveData = null;
                        formValue = null;
                        requestProviderVisibility = 0;
                        admissionWardName = null;
                        admissionDepartmentVisibility = 0;
                        requestProviderName = null;
                        inpatientVisitStatusName = null;
                        cancellationReasonComment = null;
                        inpatientVisitId = null;
                        requestProviderNameNull = 0;
                        tentativeDepositVisibility = 0;
                        visitStatusNameNull = 0;
                        cancellationReasonVisibility = 0;
                        cancellationReasonEmpty = false;
                        inpatientVisitIdNull = 0;
                        inpatientVisitIdVisibility = 0;
                        commentVisibility = 0;
                        comment = null;
                        commentEmpty = false;
                        admissionDiagnosisList = null;
                        appointAdmissionDateVisibility = 0;
                        appointAdmissionDate = null;
                        appointAdmissionDateNull = 0;
                    }
                    // First reset tail, covering department and primary provider. It runs unless
                    // one of the breaks above skipped it.
                    admissionDepartmentName = null;
                    admissionDepartmentNameNull = 0;
                    primaryProviderVisibility = 0;
                    primaryProviderName = null;
                    admissionProviderVisibility = 0;
                    primaryProviderNameNull = 0;
                }
                // Second reset tail, covering admission provider, bed and ward. Only a break out
                // of formRead skips it.
                admissionProviderName = null;
                bedName = null;
                admissionProviderNameNull = 0;
                bedVisibility = 0;
                bedNameNull = 0;
                admissionWardVisibility = 0;
                admissionWardNameNull = 0;
            }
            // Visit status group: the LiveData is registered as id 2, and safeUnbox turns a null
            // value into false.
            if ((dirtyFlags & 0x20104L) != 0L) {
                LiveData visitStatusLiveData;
                if (model != null) {
                    visitStatusLiveData = model.getVisitStatusLiveData();
                } else {
                    visitStatusLiveData = null;
                }
                updateLiveDataRegistration(2, visitStatusLiveData);
                visitStatusFlag = ViewDataBinding.safeUnbox(visitStatusLiveData != null ? (Boolean) visitStatusLiveData.getValue() : null);
            } else {
                visitStatusFlag = false;
            }
            // Patient group: the LiveData is registered as id 5 and its current patient as id 4,
            // so both replacement and in-place changes refresh the header.
            if ((dirtyFlags & 0x20130L) != 0L) {
                LiveData patientLiveData;
                if (model != null) {
                    patientLiveData = model.getPatientLiveData();
                } else {
                    patientLiveData = null;
                }
                updateLiveDataRegistration(5, patientLiveData);
                if (patientLiveData != null) {
                    patient = (ItemPatient) patientLiveData.getValue();
                } else {
                    patient = null;
                }
                updateRegistration(4, patient);
                // Kept for the status checks below, which reuse it when they do not fetch the form
                // again.
                form = formValue;
            } else {
                form = formValue;
                patient = null;
            }
        } else {
            appointAdmissionDateVisibility = 0;
            admissionWardVisibility = 0;
            admissionProviderVisibility = 0;
            tentativeDepositStr = null;
            tentativeDepositVisibility = 0;
            cancellationReasonVisibility = 0;
            requestProviderVisibility = 0;
            inpatientVisitIdVisibility = 0;
            admissionDepartmentVisibility = 0;
            bedVisibility = 0;
            requestProviderName = null;
            inpatientVisitStatusName = null;
            cancellationReasonComment = null;
            inpatientVisitId = null;
            formLiveData = null;
            form = null;
            admissionWardName = null;
            visitStatusFlag = false;
            patient = null;
            requestProviderNameNull = 0;
            inpatientVisitIdNull = 0;
            cancellationReasonEmpty = false;
            comment = null;
            visitStatusNameNull = 0;
            commentEmpty = false;
            commentVisibility = 0;
            appointAdmissionDate = null;
            appointAdmissionDateNull = 0;
            admissionDepartmentName = null;
            admissionDepartmentNameNull = 0;
            primaryProviderName = null;
            primaryProviderNameNull = 0;
            admissionProviderName = null;
            bedName = null;
            admissionProviderNameNull = 0;
            primaryProviderVisibility = 0;
            bedNameNull = 0;
            admissionWardNameNull = 0;
            admissionDiagnosisList = null;
        }
        // A null date becomes "", while isEmpty has already hidden the row; the text is null when
        // the group is clean and is not written then.
        String appointAdmissionDateText = (dirtyFlags & 0x20541L) != 0L ? appointAdmissionDateNull != 0 ? "" : appointAdmissionDate : null;
        String visitStatusText;
        // Text for the scalar group: null names and ids become "", an empty reason becomes the
        // admission_request_no_reason string read through cancellationReasonView's resources, and
        // a null status name becomes "".
        if ((dirtyFlags & 0x20141L) != 0L) {
            if (requestProviderNameNull != 0) {
                requestProviderName = "";
            }
            if (inpatientVisitIdNull != 0) {
                inpatientVisitId = "";
            }
            if (cancellationReasonEmpty) {
                cancellationReasonComment = cancellationReasonView.getResources().getString(R.string.admission_request_no_reason);
            }
            visitStatusText = visitStatusNameNull != 0 ? "" : inpatientVisitStatusName;
        } else {
            requestProviderName = null;
            inpatientVisitId = null;
            cancellationReasonComment = null;
            visitStatusText = null;
        }
        String admissionDepartmentText = (dirtyFlags & 0x281c1L) != 0L ? admissionDepartmentNameNull != 0 ? "" : admissionDepartmentName : null;
        String admissionWardText;
        String admissionProviderText;
        String bedText;
        if ((dirtyFlags & 0x201c1L) != 0L) {
            admissionWardText = admissionWardNameNull != 0 ? "" : admissionWardName;
            admissionProviderText = admissionProviderNameNull != 0 ? "" : admissionProviderName;
            bedText = bedNameNull != 0 ? "" : bedName;
        } else {
            admissionWardText = null;
            admissionProviderText = null;
            bedText = null;
        }
        // An empty comment becomes the empty_here string, read through mboundView9's resources;
        // visibility was decided separately from the same check.
        if ((dirtyFlags & 0x20941L) != 0L) {
            if (commentEmpty) {
                comment = mboundView9.getResources().getString(R.string.empty_here);
            }
        } else {
            comment = null;
        }
        String primaryProviderText;
        if ((dirtyFlags & 0x301c1L) != 0L) {
            primaryProviderText = primaryProviderNameNull != 0 ? "" : primaryProviderName;
        } else {
            primaryProviderText = null;
        }
        // the status buttons depend on the current and the initial visit status
        long editableBit = dirtyFlags & 0x200000000L;
        String visitStatusXID;
        boolean statusIs207;
        boolean statusIs201;
        // The current status id is read only when a role bit asks for it: the non-patient bit
        // 0x200000000 for the 207 test, and the second word's 0x28, which covers provider bit 8
        // and non-patient bit 32, for the 201 test.
        if (editableBit == 0L && (dirtyFlags_1 & 0x28L) == 0L) {
            visitStatusXID = null;
            statusIs207 = false;
            statusIs201 = false;
        } else {
            // The form is fetched again because this path can run when the form block was skipped.
            // For example, a change of only BR.visitStatusXID sets 0x200, which is outside
            // 0x3cdf5, so form is still null here.
            if (model != null) {
                formLiveData = model.getFormLiveData();
            }
            updateLiveDataRegistration(0, formLiveData);
            if (formLiveData != null) {
                form = (ItemAdmissionRequestForm) formLiveData.getValue();
            }
            updateRegistration(6, form);
            if (form != null) {
                visitStatusXID = form.getInpatientVisitStatusXID();
            } else {
                visitStatusXID = null;
            }
            if (editableBit != 0L) {
                statusIs207 = "207".equals(visitStatusXID);
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    if (statusIs207) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                statusIs207 = false;
            }
            if ((dirtyFlags_1 & 0x28L) != 0L) {
                // Compared as strings; a null id matches neither 201 nor 207.
                statusIs201 = "201".equals(visitStatusXID);
                if ((dirtyFlags_1 & 8L) != 0L) {
                    if (statusIs201) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                statusIs201 = false;
            }
        }
        // A patient role turns off both status-driven views. titleTv is visible only for a
        // non-patient whose status id is 201; otherwise it gets View.GONE.
        long buttonFlags = dirtyFlags & 0x20341L;
        boolean editable207;
        int firstButtonVisibility;
        if (buttonFlags != 0L) {
            if (!RoleUtils.isPatient()) {
                editable207 = statusIs207;
            } else {
                editable207 = false;
            }
            boolean editable201;
            if (!RoleUtils.isPatient()) {
                editable201 = statusIs201;
            } else {
                editable201 = false;
            }
            if (buttonFlags != 0L) {
                dirtyFlags |= editable207 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x20341L) != 0L) {
                dirtyFlags |= editable201 ? 549755813888L : 274877906944L;
            }
            firstButtonVisibility = editable201 ? 0 : 8;
        } else {
            firstButtonVisibility = 0;
            editable207 = false;
        }
        // Set above for a provider whose status is not 201. For that case the 207 test is repeated
        // here whatever the patient check gave, and a match sets the bit that makes the initial
        // status be read for the bottom margin.
        long recheckFlags = dirtyFlags & 0x400000000000000L;
        if (recheckFlags != 0L) {
            statusIs207 = "207".equals(visitStatusXID);
            if (recheckFlags != 0L) {
                if (statusIs207) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        StringValue initialVisitStatusXID;
        boolean initialIs107;
        // The initial status is read only when editable207 is true, that is, for a non-patient
        // with status 207; its bit was set at that branch above.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (model != null) {
                formLiveData = model.getFormLiveData();
            }
            updateLiveDataRegistration(0, formLiveData);
            if (formLiveData != null) {
                form = (ItemAdmissionRequestForm) formLiveData.getValue();
            }
            updateRegistration(6, form);
            if (form != null) {
                initialVisitStatusXID = form.getInitialVisitStatusXID();
            } else {
                initialVisitStatusXID = null;
            }
            // A null StringValue, or a null form, gives false; otherwise the string value must
            // equal 107.
            initialIs107 = initialVisitStatusXID != null && "107".equals(initialVisitStatusXID.getStringValue());
        } else {
            initialIs107 = false;
            initialVisitStatusXID = null;
        }
        long secondButtonFlags = dirtyFlags & 0x20341L;
        int secondButtonVisibility;
        // footerTv shows only for a non-patient whose current status id is 207 and whose initial
        // status id is 107; any other case gives View.GONE.
        if (secondButtonFlags != 0L) {
            boolean showSecondButton;
            if (editable207) {
                showSecondButton = initialIs107;
            } else {
                showSecondButton = false;
            }
            if (secondButtonFlags != 0L) {
                dirtyFlags |= showSecondButton ? 140737488355328L : 70368744177664L;
            }
            if (!showSecondButton) {
                secondButtonVisibility = 8;
            } else {
                secondButtonVisibility = 0;
            }
        } else {
            secondButtonVisibility = 0;
        }
        // The provider path reads the initial status again, from the latest form LiveData value
        // when the model is set, so showBottomBar sees it even when editable207 was false.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            LiveData latestFormLiveData = model != null ? model.getFormLiveData() : formLiveData;
            updateLiveDataRegistration(0, latestFormLiveData);
            AdmissionRequestForm latestForm = latestFormLiveData != null ? (ItemAdmissionRequestForm) latestFormLiveData.getValue() : form;
            updateRegistration(6, latestForm);
            StringValue latestInitialStatus = latestForm != null ? latestForm.getInitialVisitStatusXID() : initialVisitStatusXID;
            initialIs107 = latestInitialStatus != null && "107".equals(latestInitialStatus.getStringValue());
        }
        // For a provider the result is true when the status is 201, or when it is 207 and the
        // initial status is 107; for any other role it is false. Example: provider, status 207,
        // initial 107 gives true, a dp_size_74 margin, titleTv hidden and, for a non-patient,
        // footerTv shown.
        boolean showBottomBar = (dirtyFlags_1 & 8L) != 0L ? !statusIs201 ? (dirtyFlags & 0x400000000000000L) == 0L || !statusIs207 ? false : initialIs107 : defaultTrue : false;
        long bottomBarFlags = dirtyFlags & 0x20341L;
        int bottomPadding;
        if (bottomBarFlags != 0L) {
            // Whenever the margin is recomputed, a non-provider gets dp_0 here.
            if (!canOperate) {
                showBottomBar = false;
            }
            if (bottomBarFlags != 0L) {
                dirtyFlags |= showBottomBar ? 8388608L : 4194304L;
            }
            // leave room below the scroll content while the action bar is shown
            bottomPadding = (int) mboundView1.getResources().getDimension(showBottomBar ? R.dimen.dp_size_74 : R.dimen.dp_0);
        } else {
            bottomPadding = 0;
        }
        if ((dirtyFlags & 0x20341L) != 0L) {
            // The margin and both views' visibility derive from the same role and status reads, so
            // they are written together under one mask.
            ViewBindingAdapters.setMarginBottom(mboundView1, bottomPadding);
            titleTv.setVisibility(firstButtonVisibility);
            footerTv.setVisibility(secondButtonVisibility);
        }
        // Writes the scalar group: cancellation views, rows 181, 211 and 231, and the status text
        // in mboundView7.
        if ((dirtyFlags & 0x20141L) != 0L) {
            mboundView10.setVisibility(cancellationReasonVisibility);
            TextViewBindingAdapter.setText(cancellationReasonView, cancellationReasonComment);
            cancellationReasonView.setVisibility(cancellationReasonVisibility);
            mboundView181.getRoot().setVisibility(requestProviderVisibility);
            mboundView181.setValue(requestProviderName);
            mboundView211.getRoot().setVisibility(inpatientVisitIdVisibility);
            mboundView211.setValue(inpatientVisitId);
            mboundView231.getRoot().setVisibility(tentativeDepositVisibility);
            mboundView231.setValue(tentativeDepositStr);
            TextViewBindingAdapter.setText(mboundView7, visitStatusText);
        }
        // Writes row 151 when the department group is dirty, including changes reported as
        // BR.password on the order parameter.
        if ((dirtyFlags & 0x281c1L) != 0L) {
            mboundView151.getRoot().setVisibility(admissionDepartmentVisibility);
            mboundView151.setValue(admissionDepartmentText);
        }
        // Static setup, run only on a pass that carries 0x20000, that is, after invalidateAll. It
        // gives each row dp_8 padding, a hidden indicator (8 is View.GONE) and a title from
        // resources, and makes the patient header read-only.
        if ((0x20000L & dirtyFlags) != 0L) {
            mboundView151.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView151.setIndicatorVisibility(8);
            mboundView151.setTitle(getRoot().getResources().getString(R.string.admission_department));
            mboundView161.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView161.setIndicatorVisibility(8);
            mboundView161.setTitle(getRoot().getResources().getString(R.string.admission_ward));
            mboundView171.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView171.setIndicatorVisibility(8);
            mboundView171.setTitle(getRoot().getResources().getString(R.string.appoint_admission_date));
            mboundView181.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView181.setIndicatorVisibility(8);
            mboundView181.setTitle(getRoot().getResources().getString(R.string.apply_provider));
            mboundView191.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView191.setIndicatorVisibility(8);
            mboundView191.setTitle(getRoot().getResources().getString(R.string.admission_provider));
            mboundView201.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView201.setIndicatorVisibility(8);
            mboundView201.setTitle(getRoot().getResources().getString(R.string.provider_in_charge));
            mboundView211.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView211.setIndicatorVisibility(8);
            mboundView211.setTitle(getRoot().getResources().getString(R.string.inpatient_number));
            mboundView221.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView221.setIndicatorVisibility(8);
            mboundView221.setTitle(getRoot().getResources().getString(R.string.berth_number));
            mboundView231.setPadding((int) getRoot().getResources().getDimension(R.dimen.dp_8));
            mboundView231.setIndicatorVisibility(8);
            mboundView231.setTitle(getRoot().getResources().getString(R.string.advance_deposit));
            patientInfo.setReadOnly(Boolean.TRUE);
        }
        // Writes rows 161, 191 and 221 from the shared ward mask.
        if ((dirtyFlags & 0x201c1L) != 0L) {
            mboundView161.getRoot().setVisibility(admissionWardVisibility);
            mboundView161.setValue(admissionWardText);
            mboundView191.getRoot().setVisibility(admissionProviderVisibility);
            mboundView191.setValue(admissionProviderText);
            mboundView221.getRoot().setVisibility(bedVisibility);
            mboundView221.setValue(bedText);
        }
        // Writes row 171 with the appointed date text, "" for a null date.
        if ((dirtyFlags & 0x20541L) != 0L) {
            mboundView171.getRoot().setVisibility(appointAdmissionDateVisibility);
            mboundView171.setValue(appointAdmissionDateText);
        }
        // Writes row 201, which also refreshes on BR.userpsd changes of the order parameter.
        if ((dirtyFlags & 0x301c1L) != 0L) {
            mboundView201.getRoot().setVisibility(primaryProviderVisibility);
            mboundView201.setValue(primaryProviderText);
        }
        // The theme color goes to mboundView4 and mboundView6 and becomes footerTv's background
        // tint. setBackgroundTintList needs API level 21, hence the SDK check.
        if ((0x21008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setTextColor(mboundView4, themeColor);
            ViewBindingAdapters.setTextColor(mboundView6, themeColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                footerTv.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        if ((0x22008L & dirtyFlags) != 0L) {
            // statusTextColor is 0 when the UI object is null.
            mboundView7.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x20941L) != 0L) {
            // Label and comment views share one visibility, so both hide when the comment is
            // empty.
            mboundView8.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(mboundView9, comment);
            mboundView9.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x20130L) != 0L) {
            // Passes the patient, possibly null, to the header binding, which renders it in its
            // own pass.
            patientInfo.setPatient(patient);
        }
        if ((dirtyFlags & 0x20104L) != 0L) {
            // Tells the header whether to show its visit status; a null LiveData value has already
            // become false.
            patientInfo.setShowVisitStatus(visitStatusFlag);
        }
        if ((dirtyFlags & 0x24141L) != 0L) {
            // Passes the diagnosis list, possibly null, to ViewBindingAdapters.setItems for the
            // recycler view.
            ViewBindingAdapters.setItems(recyclerView, admissionDiagnosisList);
        }
        // Runs each include's pending bindings right away, so the values, titles and visibility
        // pushed into them above appear in the same frame as the parent's views.
        ViewDataBinding.executeBindingsOn(patientInfo);
        ViewDataBinding.executeBindingsOn(mboundView151);
        ViewDataBinding.executeBindingsOn(mboundView161);
        ViewDataBinding.executeBindingsOn(mboundView171);
        ViewDataBinding.executeBindingsOn(mboundView181);
        ViewDataBinding.executeBindingsOn(mboundView191);
        ViewDataBinding.executeBindingsOn(mboundView201);
        ViewDataBinding.executeBindingsOn(mboundView211);
        ViewDataBinding.executeBindingsOn(mboundView221);
        ViewDataBinding.executeBindingsOn(mboundView231);
    }
}

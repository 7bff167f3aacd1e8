/*
 * Binds a transfer-procedure form: one patient's details and avatar, a choosable target
 * organization, and two text inputs whose edits flow back into the view model. Every observed
 * object or LiveData sits in one of 12 slots, 0 to 11; a change there, or a call to setViewModel,
 * setProcedureName or invalidateAll, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, looks up only the values whose masks intersect
 * them, moves each observer to the current object, then writes only the affected views. The two
 * InverseBindingListener fields carry typed text back into the comment and reason LiveData, which
 * in turn trigger a rebind of the same inputs.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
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

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.base.WheelPickerData;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.procedure.transfer.CreateTransferProcedureViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

import api.UserSession;

/**
 * Every view update goes through executeBindings; the other methods only set dirty bits, register
 * observers or store values.
 */
public class FragmentCreateTransferProcedureBindingImpl extends FragmentCreateTransferProcedureBinding {

    /**
     * Describes 33 binding slots in total, two of which belong to an included std_btn_dash layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings puts them at indices 26 to 32 so
     * the superclass can expose them as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The layout at index 17 includes std_btn_dash, and its binding is placed at index 24,
        // which becomes cancelButton; the next call puts the index 19 include at 25, which becomes
        // confirmButton.
        sIncludes.setIncludes(17, new String[]{"std_btn_dash"}, new int[]{24}, new int[]{com.module.common.ui.R.layout.std_btn_dash});
        sIncludes.setIncludes(19, new String[]{"std_btn_dash"}, new int[]{25}, new int[]{com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_scroll_view, 26);
        sViewsWithIds.put(R.id.flex_name_and_id, 27);
        sViewsWithIds.put(R.id.rlPatientNameAndAge, 28);
        sViewsWithIds.put(R.id.tv_organization_star, 29);
        sViewsWithIds.put(R.id.tv_reason_star, 30);
        sViewsWithIds.put(R.id.recycler_diagnosis, 31);
        sViewsWithIds.put(R.id.recycler_project, 32);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Its visibility follows organizationsSelectable, so it is hidden whenever the organization
     * list is null or empty.
     */
    @NonNull
    public final AppCompatImageView mboundView12;
    /**
     * Shows the character count of the reason text, and takes the UI text color.
     */
    @NonNull
    public final TextView mboundView15;
    /**
     * Holds the include at index 17; mboundView19 likewise holds the include at index 19.
     */
    @NonNull
    public final RelativeLayout mboundView17;
    @NonNull
    public final RelativeLayout mboundView19;
    /**
     * Both are attached to their inputs only in the full-rebind pass (bit 0x100000), so they exist
     * before any watcher can fire.
     */
    public InverseBindingListener fromInputandroidTextAttrChanged;
    public InverseBindingListener toInputandroidTextAttrChanged;
    /**
     * Bits 0x1 to 0x800 mirror slots 0 to 11, 0x1000 is the view model, 0x2000 the procedure name,
     * 0x4000 to 0x80000 are single-property changes, and 0x100000 requests a full rebind; higher
     * bits are only set inside executeBindings.
     */
    public long mDirtyFlags;

    public FragmentCreateTransferProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflated views are collected into a 33-entry array, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public FragmentCreateTransferProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observer slots, which matches the cases 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12, (TextView) bindings[23], (EditText) bindings[22], (EditText) bindings[14],
                (StdBtnDashBinding) bindings[24], (StdBtnDashBinding) bindings[25], (FlexboxLayout) bindings[27],
                (CustomCircleImage) bindings[2], (TextView) bindings[21], (TextView) bindings[18],
                (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[13],
                (TextView) bindings[1], (RecyclerView) bindings[31], (RecyclerView) bindings[32],
                (LinearLayoutCompat) bindings[28], (NestedScrollView) bindings[26], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[11],
                (TextView) bindings[29], (TextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[16],
                (TextView) bindings[30]
        );
        // Two-way binding for fromInput. Typed text goes into the view model's comment LiveData. If
        // there is no view model or no LiveData, the edit is simply not stored.
        this.fromInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString reads the current text of the field as a String.
                String etStatustext = TextViewBindingAdapter.getTextString(fromInput);
                CreateTransferProcedureViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData commentData = viewModel.getComment();
                    if (commentData != null) {
                        // Setting the value makes slot 8 dirty and rebinds fromInput with the same
                        // text. TextViewBindingAdapter.setText leaves the field alone when the
                        // text already matches, so the cursor does not jump.
                        commentData.setValue(etStatustext);
                    }
                }
            }
        };
        // Two-way binding for toInput, written to the view model's reason LiveData. The same
        // null rules apply as for fromInput.
        this.toInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String etStatus3text = TextViewBindingAdapter.getTextString(toInput);
                CreateTransferProcedureViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData reasonData = viewModel.getReason();
                    if (reasonData != null) {
                        reasonData.setValue(etStatus3text);
                    }
                }
            }
        };
        // All bits set makes the binding count as pending until invalidateAll, at the end of the
        // constructor, narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate each bound view.
        this.titleView.setTag(null);
        this.fromInput.setTag(null);
        this.toInput.setTag(null);
        // Registers the included button bindings as children of this binding.
        setContainedBinding(this.cancelButton);
        setContainedBinding(this.confirmButton);
        this.avatarImage.setTag(null);
        this.nameView.setTag(null);
        this.deptView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.reasonView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.remarkView.setTag(null);
        this.emptyView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads all of
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the 0x100000 bit alone is enough, because every mask tested
            // in executeBindings includes it.
            mDirtyFlags = 1048576L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // for a full refresh.
        cancelButton.invalidateAll();
        confirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; the children are asked only when this binding itself is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included button counts as pending for the whole form.
        if (cancelButton.hasPendingBindings()) {
            return true;
        }
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the framework to schedule a rebind, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0:
                return onListChanged((MutableLiveData) object, fieldId);
            case 1:
                return onWheelPickerChanged((WheelPickerData) object, fieldId);
            case 2:
                return onUiChanged((UI) object, fieldId);
            case 3:
                return onSecondButtonChanged((StdBtnDashBinding) object, fieldId);
            case 4:
                return onFirstButtonChanged((StdBtnDashBinding) object, fieldId);
            case 5:
                return onPersonDetailChanged((PersonDetail) object, fieldId);
            case 6:
                return onPatientChanged((ItemPatient) object, fieldId);
            case 7:
                return onPatientLiveDataChanged((MutableLiveData) object, fieldId);
            case 8:
                return onDiagnosisTextChanged((MutableLiveData) object, fieldId);
            case 9:
                return onGenderChanged((Information) object, fieldId);
            case 10:
                return onTransferTargetChanged((MutableLiveData) object, fieldId);
            case 11:
                return onReasonTextChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onListChanged(MutableLiveData ViewModelOrganizations, int fieldId) {
        // fieldId 0 is reported for a LiveData value change or a whole-object change, so the bit
        // for the entire slot is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWheelPickerChanged(WheelPickerData DataSelectedOrganization, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 840) {
            synchronized (this) {
                mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onUiChanged(UI DataUi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
            return true;
        } else if (fieldId == 1593) {
            synchronized (this) {
                mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondButtonChanged(StdBtnDashBinding ModuleCommonStdBtnDashSecondStdBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstButtonChanged(StdBtnDashBinding ModuleCommonStdBtnDashFirstStdBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPersonDetailChanged(PersonDetail EntityPersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 1013) {
            synchronized (this) {
                mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    private boolean onPatientChanged(ItemPatient DataPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 976) {
            synchronized (this) {
                mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onPatientLiveDataChanged(MutableLiveData ViewModelPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 976) {
            synchronized (this) {
                mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onDiagnosisTextChanged(MutableLiveData ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onGenderChanged(Information EntityGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 840) {
            synchronized (this) {
                mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTransferTargetChanged(MutableLiveData ViewModelSelectedOrganization, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onReasonTextChanged(MutableLiveData ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData values reach this binding only while a LifecycleOwner is set, so the same owner
        // is passed to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        cancelButton.setLifecycleOwner(lifecycleOwner);
        confirmButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the two handled here return false, which tells the caller the variable
        // does not belong to this layout.
        if (1741 == variableId) {
            setViewModel((CreateTransferProcedureViewModel) variable);
        } else if (1102 == variableId) {
            setProcedureName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateTransferProcedureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1000 is in every mask that reads from the view model, so the next bind moves all
            // LiveData observers to the new model's data.
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setProcedureName(@Nullable String procedureName) {
        this.mProcedureName = procedureName;
        synchronized (this) {
            // 0x2000 is only in the procedure-name mask, so only statusView is rewritten.
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(1102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock; a change that arrives while views are
            // being written sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateTransferProcedureViewModel viewModel = mViewModel;
        String procedureName = mProcedureName;
        List organizationsValue;
        boolean organizationsNotNull;
        String xid;
        String contactNumber;
        String displayedAge;
        String nameCN;
        boolean xidNull;
        boolean contactNumberNull;
        boolean displayedAgeNull;
        boolean nameCNNull;
        boolean birthDateNull;
        String patientResidentIDNormal;
        boolean residentIdNull;
        String photographUrl;
        String genderName;
        String commentValue;
        boolean organizationNameNull;
        String reasonValue;
        String reasonLength;
        boolean hasContactNumber;
        boolean hasResidentId;
        Drawable defaultAvatar;
        boolean genderNameNull;
        String organizationName;
        String birthDateString;
        boolean hasXid;
        // This mask leaves out the UI bits, the button bits and the procedure-name bit. A change
        // to only those skips every view-model lookup below, and all the derived locals keep their
        // defaults.
        if ((0x1e5fe3L & dirtyFlags) != 0L) {
            long organizationsFlags = dirtyFlags & 0x101001L;
            if (organizationsFlags != 0L) {
                LiveData organizationsData;
                if (viewModel != null) {
                    organizationsData = viewModel.getOrganizations();
                } else {
                    organizationsData = null;
                }
                // Moves the slot 0 observer to the current organizations LiveData; if there is no
                // view model, null is passed and the slot observes nothing.
                updateLiveDataRegistration(0, organizationsData);
                if (organizationsData != null) {
                    organizationsValue = (List) organizationsData.getValue();
                } else {
                    organizationsValue = null;
                }
                organizationsNotNull = organizationsValue != null;
                if (organizationsFlags != 0L) {
                    // 0x4000000000 records in this pass that the list is non-null; the
                    // organizationsNotEmpty check further down reads this bit.
                    if (organizationsNotNull) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                organizationsNotNull = false;
                organizationsValue = null;
            }
            // Covers every bit that can affect patient-derived text, resident ID, avatar or
            // gender, so all of them go through one patient lookup.
            if ((dirtyFlags & 0x1e12e0L) != 0L) {
                LiveData patientData;
                if (viewModel != null) {
                    patientData = viewModel.getPatient();
                } else {
                    patientData = null;
                }
                // Both the LiveData (slot 7) and the patient inside it (slot 6) are observed, so a
                // new patient value and a property change on the current patient each trigger a
                // rebind.
                updateLiveDataRegistration(7, patientData);
                Patient patient;
                if (patientData != null) {
                    patient = (ItemPatient) patientData.getValue();
                } else {
                    patient = null;
                }
                updateRegistration(6, patient);
                long patientInfoFlags = dirtyFlags & 0x1010c0L;
                // Null patient, or null fields, leave these strings null; they become "" further
                // down before they reach a view.
                if (patientInfoFlags != 0L) {
                    DateValue birthDate;
                    if (patient != null) {
                        xid = patient.getXID();
                        contactNumber = patient.getContactNumber();
                        displayedAge = patient.getDisplayedAge();
                        birthDate = patient.getBirthDate();
                        nameCN = patient.getNameCN();
                    } else {
                        xid = null;
                        contactNumber = null;
                        displayedAge = null;
                        birthDate = null;
                        nameCN = null;
                    }
                    // isEmpty, not the null check, decides visibility: a blank XID or contact
                    // number hides its label, while null only turns the text into "".
                    boolean xidEmpty = TextUtils.isEmpty(xid);
                    xidNull = xid == null;
                    boolean contactNumberEmpty = TextUtils.isEmpty(contactNumber);
                    contactNumberNull = contactNumber == null;
                    displayedAgeNull = displayedAge == null;
                    nameCNNull = nameCN == null;
                    if (patientInfoFlags != 0L) {
                        // These bits record the null-or-not choice for each value in this pass;
                        // the displayed strings are worked out again from the boolean locals.
                        dirtyFlags |= xidNull ? 4398046511104L : 2199023255552L;
                    }
                    if ((dirtyFlags & 0x1010c0L) != 0L) {
                        dirtyFlags |= contactNumberNull ? 68719476736L : 34359738368L;
                    }
                    if ((dirtyFlags & 0x1010c0L) != 0L) {
                        dirtyFlags |= displayedAgeNull ? 17179869184L : 8589934592L;
                    }
                    if ((dirtyFlags & 0x1010c0L) != 0L) {
                        dirtyFlags |= nameCNNull ? 4294967296L : 2147483648L;
                    }
                    if (birthDate != null) {
                        birthDateString = birthDate.getStringValue();
                    } else {
                        birthDateString = null;
                    }
                    hasXid = !xidEmpty;
                    hasContactNumber = !contactNumberEmpty;
                    birthDateNull = birthDateString == null;
                    if ((dirtyFlags & 0x1010c0L) != 0L) {
                        dirtyFlags |= birthDateNull ? 268435456L : 134217728L;
                    }
                } else {
                    birthDateString = null;
                    xid = null;
                    contactNumber = null;
                    displayedAge = null;
                    hasXid = false;
                    nameCN = null;
                    hasContactNumber = false;
                    xidNull = false;
                    birthDateNull = false;
                    contactNumberNull = false;
                    displayedAgeNull = false;
                    nameCNNull = false;
                }
                // Includes 0x40000, so property 976 on the patient refreshes this block even when
                // the broader patient-info bits are clear.
                long residentIdFlags = dirtyFlags & 0x1410c0L;
                if (residentIdFlags != 0L) {
                    if (patient != null) {
                        patientResidentIDNormal = patient.getPatientResidentIDNormal();
                    } else {
                        patientResidentIDNormal = null;
                    }
                    // A resident ID of "" is shown as text but hides labelSix, because visibility
                    // follows isEmpty.
                    residentIdNull = patientResidentIDNormal == null;
                    boolean residentIdEmpty = TextUtils.isEmpty(patientResidentIDNormal);
                    if (residentIdFlags != 0L) {
                        dirtyFlags |= residentIdNull ? 1099511627776L : 549755813888L;
                    }
                    hasResidentId = !residentIdEmpty;
                } else {
                    hasResidentId = false;
                    patientResidentIDNormal = null;
                    residentIdNull = false;
                }
                // The person detail is re-registered in slot 5 on each avatar bind, so a change to
                // its photograph URL (property 1013) reloads the image.
                long avatarFlags = dirtyFlags & 0x1210e0L;
                if (avatarFlags != 0L) {
                    boolean male;
                    PersonDetail personDetail;
                    if (patient != null) {
                        male = patient.isMale();
                        personDetail = patient.getPersonDetail();
                    } else {
                        personDetail = null;
                        male = false;
                    }
                    updateRegistration(5, personDetail);
                    if (avatarFlags != 0L) {
                        dirtyFlags |= male ? 67108864L : 33554432L;
                    }
                    // A null patient gives male false, so it falls back to the woman default
                    // drawable.
                    defaultAvatar = AppCompatResources.getDrawable(avatarImage.getContext(),
                            male ? R.drawable.default_patient_man : R.drawable.default_patient_woman);
                    if (personDetail != null) {
                        photographUrl = personDetail.getPhotographUrl();
                    } else {
                        photographUrl = null;
                    }
                } else {
                    defaultAvatar = null;
                    photographUrl = null;
                }
                // Gender is looked up through the patient each time, so a new patient also moves
                // the slot 9 observer to its gender.
                long genderFlags = dirtyFlags & 0x1812c0L;
                if (genderFlags != 0L) {
                    Information gender;
                    if (patient != null) {
                        gender = patient.getGender();
                    } else {
                        gender = null;
                    }
                    // Gender is observed in slot 9 so a change to its name refreshes
                    // labelTwo.
                    updateRegistration(9, gender);
                    if (gender != null) {
                        genderName = gender.getNameCN();
                    } else {
                        genderName = null;
                    }
                    genderNameNull = genderName == null;
                    if (genderFlags != 0L) {
                        dirtyFlags |= genderNameNull ? 4194304L : 2097152L;
                    }
                } else {
                    genderName = null;
                    genderNameNull = false;
                }
            } else {
                genderName = null;
                defaultAvatar = null;
                birthDateString = null;
                photographUrl = null;
                genderNameNull = false;
                xid = null;
                contactNumber = null;
                displayedAge = null;
                hasXid = false;
                nameCN = null;
                hasContactNumber = false;
                xidNull = false;
                birthDateNull = false;
                contactNumberNull = false;
                displayedAgeNull = false;
                nameCNNull = false;
                hasResidentId = false;
                patientResidentIDNormal = null;
                residentIdNull = false;
            }
            // Comment LiveData in slot 8; its value feeds fromInput.
            if ((dirtyFlags & 0x101100L) != 0L) {
                LiveData commentData;
                if (viewModel != null) {
                    commentData = viewModel.getComment();
                } else {
                    commentData = null;
                }
                // Re-registering on each bind keeps slot 8 on the current view model's comment,
                // which fromInputandroidTextAttrChanged also writes to.
                updateLiveDataRegistration(8, commentData);
                if (commentData != null) {
                    commentValue = (String) commentData.getValue();
                } else {
                    commentValue = null;
                }
            } else {
                commentValue = null;
            }
            // Covers the LiveData holding the selection (slot 10), the WheelPickerData inside it
            // (slot 1) and its property 840.
            long organizationFlags = dirtyFlags & 0x105402L;
            if (organizationFlags != 0L) {
                LiveData selectedOrganizationData;
                if (viewModel != null) {
                    selectedOrganizationData = viewModel.getSelectedOrganization();
                } else {
                    selectedOrganizationData = null;
                }
                updateLiveDataRegistration(10, selectedOrganizationData);
                Information selectedOrganization;
                if (selectedOrganizationData != null) {
                    selectedOrganization = (WheelPickerData) selectedOrganizationData.getValue();
                } else {
                    selectedOrganization = null;
                }
                // The selected value is observed as well as its holder, so renaming the current
                // selection updates labelThree without a new selection.
                updateRegistration(1, selectedOrganization);
                if (selectedOrganization != null) {
                    organizationName = selectedOrganization.getNameCN();
                } else {
                    organizationName = null;
                }
                organizationNameNull = organizationName == null;
                if (organizationFlags != 0L) {
                    dirtyFlags |= organizationNameNull ? 1073741824L : 536870912L;
                }
            } else {
                organizationName = null;
                organizationNameNull = false;
            }
            // Reason LiveData in slot 11, which toInputandroidTextAttrChanged writes to on each
            // edit.
            if ((dirtyFlags & 0x101800L) != 0L) {
                LiveData reasonData;
                if (viewModel != null) {
                    reasonData = viewModel.getReason();
                } else {
                    reasonData = null;
                }
                updateLiveDataRegistration(11, reasonData);
                if (reasonData != null) {
                    reasonValue = (String) reasonData.getValue();
                } else {
                    reasonValue = null;
                }
                // The count is the string length: "abc" gives "3", and null gives "0", so
                // mboundView15 never shows an empty count.
                reasonLength = String.valueOf(reasonValue != null ? reasonValue.length() : 0);
            } else {
                reasonValue = null;
                reasonLength = null;
            }
        } else {
            reasonValue = null;
            organizationName = null;
            organizationNameNull = false;
            genderName = null;
            genderNameNull = false;
            birthDateString = null;
            photographUrl = null;
            organizationsValue = null;
            commentValue = null;
            defaultAvatar = null;
            reasonLength = null;
            hasXid = false;
            organizationsNotNull = false;
            xid = null;
            contactNumber = null;
            displayedAge = null;
            nameCN = null;
            xidNull = false;
            birthDateNull = false;
            contactNumberNull = false;
            displayedAgeNull = false;
            nameCNNull = false;
            patientResidentIDNormal = null;
            residentIdNull = false;
            hasContactNumber = false;
            hasResidentId = false;
        }
        // Procedure name is a plain variable; it changes only through setProcedureName, which sets
        // 0x2000.
        long procedureNameFlags = dirtyFlags & 0x102000L;
        boolean procedureNameNull;
        if (procedureNameFlags != 0L) {
            procedureNameNull = procedureName == null;
            if (procedureNameFlags != 0L) {
                dirtyFlags |= procedureNameNull ? 16777216L : 8388608L;
            }
        } else {
            procedureNameNull = false;
        }
        Integer tintColor;
        int textColor;
        // UI colors depend on slot 2 and the two UI property bits, which the big view-model block
        // ignores.
        if ((dirtyFlags & 0x118004L) != 0L) {
            UI ui = UI.getInstance();
            // UI.getInstance is observed in slot 2 so its tint and text-color changes reach the
            // views.
            updateRegistration(2, ui);
            if ((dirtyFlags & 0x108004L) != 0L && ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
            if ((dirtyFlags & 0x110004L) != 0L) {
                // safeUnbox turns a null Integer into 0, so a missing UI or color yields color 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            tintColor = null;
        }
        long avatarFlags = dirtyFlags & 0x1210e0L;
        // The session token is read only when the avatar is about to be reloaded.
        String token = avatarFlags != 0L ? UserSession.getInstance().getToken() : null;
        long genderFlags = dirtyFlags & 0x1812c0L;
        if (genderFlags != 0L) {
            if (genderNameNull) {
                // A null gender name is shown as "" rather than passed on as null.
                genderName = "";
            }
        } else {
            genderName = null;
        }
        long procedureNameTextFlags = dirtyFlags & 0x102000L;
        if (procedureNameTextFlags != 0L) {
            if (procedureNameNull) {
                procedureName = "";
            }
        } else {
            procedureName = null;
        }
        long patientInfoFlags = dirtyFlags & 0x1010c0L;
        String xidText;
        String contactNumberText;
        String displayedAgeText;
        String nameText;
        // Each null string becomes "" here, so labels are cleared instead of keeping old text.
        if (patientInfoFlags != 0L) {
            if (birthDateNull) {
                birthDateString = "";
            }
            xidText = xidNull ? "" : xid;
            contactNumberText = contactNumberNull ? "" : contactNumber;
            displayedAgeText = displayedAgeNull ? "" : displayedAge;
            nameText = nameCNNull ? "" : nameCN;
        } else {
            birthDateString = null;
            xidText = null;
            contactNumberText = null;
            displayedAgeText = null;
            nameText = null;
        }
        long organizationFlags = dirtyFlags & 0x105402L;
        String organizationText;
        if (organizationFlags != 0L) {
            organizationText = organizationNameNull ? "" : organizationName;
        } else {
            organizationText = null;
        }
        // If the list was null, 0x4000000000 is clear and this is false. If non-null, it is true
        // only when the list has at least one element.
        boolean organizationsNotEmpty = (dirtyFlags & 0x4000000000L) != 0L
                ? !(organizationsValue != null ? organizationsValue.isEmpty() : false) : false;
        long residentIdFlags = dirtyFlags & 0x1410c0L;
        String residentIdText = residentIdFlags != 0L ? residentIdNull ? "" : patientResidentIDNormal : null;
        long organizationsFlags = dirtyFlags & 0x101001L;
        // The organization picker is only shown and enabled when there are organizations to choose from.
        boolean organizationsSelectable;
        if (organizationsFlags != 0L) {
            // Example: null list gives false, an empty list gives false, and a list of two
            // organizations gives true, which shows mboundView12 and enables labelThree.
            organizationsSelectable = organizationsNotNull ? organizationsNotEmpty : false;
        } else {
            organizationsSelectable = false;
        }
        if ((dirtyFlags & 0x108004L) != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices keep the untinted
            // background while the other views are still tinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                titleView.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
                labelEight.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            }
            ViewBindingAdapters.setTint(nameView, tintColor);
            ViewBindingAdapters.setTint(deptView, tintColor);
            ViewBindingAdapters.setTint(timeView, tintColor);
            ViewBindingAdapters.setTint(statusView, tintColor);
            ViewBindingAdapters.setTint(reasonView, tintColor);
            ViewBindingAdapters.setTint(remarkView, tintColor);
        }
        if ((0x101100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(fromInput, commentValue);
        }
        // 0x100000 is set only by invalidateAll, so watchers, button labels and the limit text are
        // applied once per full rebind and not on each keystroke.
        if ((0x100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(fromInput, null, null, null, fromInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(toInput, null, null, null, toInputandroidTextAttrChanged);
            cancelButton.setText(getRoot().getResources().getString(R.string.transfer_procedure_insert_diagnosis));
            confirmButton.setText(getRoot().getResources().getString(R.string.procedure_order_detail_insert));
            TextView limitView = labelNine;
            // The limit text is formatted with 200. Only this label uses the number; no length
            // check is applied to toInput here.
            TextViewBindingAdapter.setText(limitView,
                    limitView.getResources().getString(R.string.limit_diagonal_d, Integer.valueOf(200)));
        }
        if ((0x101800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(toInput, reasonValue);
            // The count and the input text change together. Typing "abc" sets reason, sets 0x800
            // through slot 11, and this block then writes "abc" back to toInput and "3" to
            // mboundView15.
            TextViewBindingAdapter.setText(mboundView15, reasonLength);
        }
        if (avatarFlags != 0L) {
            // Passes the photograph URL, the session token and the gender-based default drawable;
            // the null, null, false, false arguments are fixed for this view.
            ViewBindingAdapters.loadImage(avatarImage, photographUrl, null, null, token, defaultAvatar, false, false);
        }
        if (procedureNameTextFlags != 0L) {
            TextViewBindingAdapter.setText(statusView, procedureName);
        }
        if (organizationsFlags != 0L) {
            // Visibility and enabled state both follow organizationsSelectable, so the
            // organization label cannot be tapped when there is nothing to choose.
            ViewBindingAdapters.setVisible(mboundView12, organizationsSelectable);
            labelThree.setEnabled(organizationsSelectable);
        }
        if ((dirtyFlags & 0x110004L) != 0L) {
            // labelEight also takes the UI tint as its background, so its text color and tint come
            // from the same UI instance.
            mboundView15.setTextColor(textColor);
            labelEight.setTextColor(textColor);
        }
        if (patientInfoFlags != 0L) {
            TextViewBindingAdapter.setText(emptyView, displayedAgeText);
            TextViewBindingAdapter.setText(labelOne, birthDateString);
            TextViewBindingAdapter.setText(labelFive, nameText);
            // Visibility is set before the text, and both come from the same pass. A contact
            // number of "" or null leaves the label hidden.
            ViewBindingAdapters.setVisible(labelSeven, hasContactNumber);
            TextViewBindingAdapter.setText(labelSeven, contactNumberText);
            ViewBindingAdapters.setVisible(labelEight, hasXid);
            TextViewBindingAdapter.setText(labelEight, xidText);
        }
        if (genderFlags != 0L) {
            TextViewBindingAdapter.setText(labelTwo, genderName);
        }
        if (organizationFlags != 0L) {
            TextViewBindingAdapter.setText(labelThree, organizationText);
        }
        if (residentIdFlags != 0L) {
            // Resident-ID visibility and text use the 0x1410c0 mask, so a patient property 976
            // change rewrites only this label.
            ViewBindingAdapters.setVisible(labelSix, hasResidentId);
            TextViewBindingAdapter.setText(labelSix, residentIdText);
        }
        // Children run after the parent, so text set on the buttons in this pass is applied before
        // the method returns.
        ViewDataBinding.executeBindingsOn(cancelButton);
        ViewDataBinding.executeBindingsOn(confirmButton);
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field; the three setters below behave the same way.
     */
    public void setInfoPrefix(String infoPrefix) {
        this.mInfoPrefix = infoPrefix;
    }

    public void setTextCount(int textCount) {
        this.mTextCount = textCount;
    }

    public void setPatient(com.module.data.model.patient.ItemPatient patient) {
        this.mPatient = patient;
    }

    public void setOrganization(com.module.entities.base.WheelPickerData organization) {
        this.mOrganization = organization;
    }
}

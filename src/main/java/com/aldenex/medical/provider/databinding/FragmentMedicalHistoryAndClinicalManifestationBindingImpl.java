/*
 * Binds a layout that shows a patient's name and tinted controls. The Patient variable supplies
 * the name text. The UI singleton supplies a toolbar tint color, applied to two text views and to
 * the action view's background. Both objects are observed, UI as local field 0 and the patient as
 * field 1. Their change callbacks and setPatient only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, then reruns only the name branch (mask 0xa)
 * or the tint branch (mask 0xd) that they select.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentMedicalHistoryAndClinicalManifestationBindingImpl extends FragmentMedicalHistoryAndClinicalManifestationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold the views listed by id; mapBindings fills slots 0 to 4 with the views
        // the constructor reads.
        sViewsWithIds.put(R.id.tv_select_patient, 5);
        sViewsWithIds.put(R.id.rv_medical_history, 6);
        sViewsWithIds.put(R.id.rv_clinical_manifestation, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentMedicalHistoryAndClinicalManifestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMedicalHistoryAndClinicalManifestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields (UI and patient); bindings[7] and bindings[6] are the two lists,
        // bindings[4] is actionView and bindings[5] is selectPatientView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside both 0xa and 0xd, so both the name and the tint branches run.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 952 is accepted; any other id returns false and changes nothing.
        if (952 == variableId) {
            setPatient((com.module.entities.patient.Patient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(@Nullable com.module.entities.patient.Patient Patient) {
        // Registers the new patient before storing it, so later field changes on it reach
        // onChangePatient and set bit 1, which selects the name branch.
        updateRegistration(1, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(952);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangePatient((com.module.entities.patient.Patient) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatient(com.module.entities.patient.Patient Patient, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiStateToolbarTintColor = null;
        com.module.entities.patient.Patient patient = mPatient;
        com.module.data.common.UI uiState = null;
        java.lang.String patientNameCN = null;
        boolean patientNameCNIsNull = false;
        java.lang.String patientNameCNIsNullValueIsNullPatientNameCN = null;

        if ((dirtyFlags & 0xdL) != 0) {

            // read UI instance
            uiState = UI.getInstance();
            updateRegistration(0, uiState);

            if (uiState != null) {
                // read UI.toolbarTintColor
                uiStateToolbarTintColor = uiState.getToolbarTintColor();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (patient != null) {
                    // read patient.nameCN
                    patientNameCN = patient.getNameCN();
                }


                // read patient.nameCN == null
                patientNameCNIsNull = (patientNameCN) == (null);
            // Records the name null check as bit 5 (null) or bit 4 (non-null).
            if ((dirtyFlags & 0xaL) != 0) {
                if (patientNameCNIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read patient.nameCN == null ? "" : patient.nameCN
                patientNameCNIsNullValueIsNullPatientNameCN = ((patientNameCNIsNull) ? ("") : (patientNameCN));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A patient without a name, or no patient at all, shows "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, patientNameCNIsNullValueIsNullPatientNameCN);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.applyTintColor(this.mboundView2, uiStateToolbarTintColor);
            ViewBindingAdapters.applyTintColor(this.mboundView3, uiStateToolbarTintColor);
            // setBackgroundTintList exists from API 21, so on older devices the action view's
            // background stays untinted while the two text views are still tinted.
            if(getBuildSdkInt() >= 21) {
                // safeUnbox turns a null tint color into 0 instead of throwing on unboxing.
                this.actionView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(uiStateToolbarTintColor)));
            }
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = UI
        bit 1 = patient
        bit 2 = UI.toolbarTintColor
        bit 3 = invalidate all
        bit 4 = patient.nameCN != null
        bit 5 = patient.nameCN == null
    flag mapping end*/
}
